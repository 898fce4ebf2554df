package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.callbacks.PathCallback;
import app.holders.DialogHolder;
import app.media.DialogHelper;
import app.model.FolderEntry;
import app.ui.actions.MultiTypeAdapter;

/**
 * The folder picker of the album pages' "+" button (layout dialog_folder_picker): it starts at the
 * storage root and lists the visible sub-folders of the current folder, with a ".." row once below
 * the root. Tapping a row (ActionClickListener 0) moves into it or up; "Select" hands the current
 * folder to the callback, which asks for the new album's name there.
 */
public final class DeleteConfirmDialog extends Dialog {
    public final PathCallback callback;
    /** The rows shown: FolderEntry items. */
    public final ArrayList entries = new ArrayList();
    /** The folders walked into, the root first; the last one is shown. */
    public final ArrayList pathStack = new ArrayList();
    public String currentPath;
    public final MultiTypeAdapter adapter;
    private final TextView pathText;

    public DeleteConfirmDialog(Activity activity, PathCallback callback) {
        super(activity, R.style.WideDialog_Style);
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_folder_picker);
        Window window = getWindow();
        if (window != null) {
            DialogHelper.applyColor(0, window);
        }
        pathText = findViewById(R.id.folderPickerPath);

        adapter = new MultiTypeAdapter(0);
        adapter.source = activity;
        adapter.items = entries;
        adapter.playerView = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        adapter.icons = new DialogHolder(this);
        RecyclerView recyclerView = findViewById(R.id.folderPickerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        currentPath = Environment.getExternalStorageDirectory().getPath();
        pathStack.add(currentPath);
        loadFolder(currentPath);

        findViewById(R.id.folderPickerCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.folderPickerSelect).setOnClickListener(this::onSelect);
    }

    private void onSelect(View view) {
        dismiss();
        callback.onPath(currentPath);
    }

    /** Adds the visible sub-folders of the folder, by name, after the rows already there. */
    public void loadFolder(String path) {
        pathText.setText(path);
        File[] folders = new File(path).listFiles(file -> file.isDirectory() && !file.isHidden());
        if (folders == null) {
            return;
        }
        Arrays.sort(folders, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File folder : folders) {
            entries.add(new FolderEntry(folder.getPath()));
        }
    }
}
