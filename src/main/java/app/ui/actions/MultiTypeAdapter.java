/*
 * Backs three kinds of RecyclerView list with one adapter class, chosen by viewType. Type 0 is a
 * folder browser whose rows open folders through ActionClickListener, type 1 is a player settings
 * list of titles, optional subtitles and optional icons, and any other type is a grid of album
 * images loaded with Glide. The four Object fields are reused with different real types per
 * viewType, and each of getItemCount, onCreateViewHolder and onBindViewHolder casts them the same
 * way. So the fields must be filled to match the type before the list is shown.
 */
package app.ui.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import k8.StyledPlayerControlView;
import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import k8.f0_2;
import k8.r_2;

import app.media4.MediaFolder;
import app.collage.AlbumImageHolder;
import app.holder.IndexedClickListener;
import app.model.FolderEntry;

import views.ViewFinder;

import ui.binding.RecycleDialogBinding;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0: the Context used to inflate rows. Type 1: the title array. Other types: the
     * CollageGalleryActivity.
     */
    public Object source;
    /**
     * Type 0: the ArrayList of FolderEntry rows. Type 1: the subtitle array. Other types: the
     * MediaFolder whose imagePaths are shown.
     */
    public Object items;
    /**
     * Type 0: the SimpleDateFormat for modified dates. Type 1: the StyledPlayerControlView.
     */
    public Object playerView;
    /**
     * Type 1: the icon array. Type 0: the DialogHolder that ActionClickListener reads to reach the
     * folder dialog.
     */
    public Object icons;
    public final int viewType;
    public MultiTypeAdapter(StyledPlayerControlView playerControlView, String[] strArr, Drawable[] drawableArr) {
        // items gets one empty slot per title, so subtitles stay null, and hidden, until written.
        // The three arrays are indexed by the same position, so the icon array must be at least as
        // long as the titles.
        viewType = 1;
        this.playerView = playerControlView;
        this.source = strArr;
        this.items = new String[strArr.length];
        this.icons = drawableArr;
    }

    /**
     * Leaves all four Object fields null; a caller must set the ones its viewType reads before the
     * list asks for a count.
     */
    public MultiTypeAdapter(int type) {
        viewType = type;
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0: {
                ArrayList list = (ArrayList) items;
                return list.size();
            }

            case 1: {
                return ((String[]) source).length;
            }

            default: {
                // Every type other than 0 and 1 counts the folder's image paths.
                return ((MediaFolder) items).imagePaths.size();
            }
        }
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            case 1:
                // Settings rows use their position as a stable id; other types keep RecyclerView's
                // default.
                return (long)position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewType) {
            case 0: {
                FolderViewHolder holder = (FolderViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
                // The parent row shows ".." and hides the date line. Other rows show the file name
                // and its lastModified time formatted with the SimpleDateFormat stored in
                // playerView.
                if (((FolderEntry)list.get(position)).isParent) {
                    holder.binding.cancelButton.setText("..");
                    holder.binding.deleteButton.setVisibility(View.GONE);
                } else {
                    File file = new File(((FolderEntry)list.get(position)).path);
                    holder.binding.cancelButton.setText(file.getName());
                    SimpleDateFormat simpleDateFormat = (SimpleDateFormat) playerView;
                    String dateText = simpleDateFormat.format(file.lastModified());
                    RecycleDialogBinding binding = holder.binding;
                    binding.deleteButton.setText(dateText);
                    holder.binding.deleteButton.setVisibility(View.VISIBLE);
                }

                // A new ActionClickListener of kind 0 is set on every bind, so the click always
                // carries the row's current position.
                holder.binding.rootLayout.setOnClickListener(new ActionClickListener(this, position, 0));
                return;
            }

            case 1: {
                f0_2 holder = (f0_2) viewHolder;
                String title = ((String[]) source)[position];
                holder.u.setText(title);
                String subTitle = ((String[]) items)[position];
                TextView tview = holder.v;
                // A null subtitle or icon hides its view; a non-null value is written without
                // making the view visible again.
                if (subTitle == null) {
                    tview.setVisibility(View.GONE);
                } else {
                    tview.setText(subTitle);
                }

                Drawable icon = ((Drawable[]) icons)[position];
                ImageView imgView = holder.w;
                if (icon == null) {
                    imgView.setVisibility(View.GONE);
                } else {
                    imgView.setImageDrawable(icon);
                }

                return;
            }

            default: {
                AlbumImageHolder holder = (AlbumImageHolder) viewHolder;
                CollageGalleryActivity activity = (CollageGalleryActivity) source;
                MediaFolder imgFolder = (MediaFolder) items;

                String imgPath = (String) imgFolder.imagePaths.get(position);
                // Glide loads the image path into the row's ImageView tied to the activity's
                // lifecycle; the click listener is an IndexedClickListener of kind 2 with the row
                // position.
                Glide.with(activity).load(imgPath).into(holder.imageView);

                IndexedClickListener clickHandler = new IndexedClickListener(this, position, 2);
                holder.itemView.setOnClickListener(clickHandler);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        switch (viewType) {
            case 0: {
                Context context = (Context) source;
                View inflated = LayoutInflater.from(context).inflate(R.layout.item_storage_adapter, parent, false);
                FolderViewHolder viewHolder = new FolderViewHolder(inflated);

                // layout tracks the id being checked, so the exception below names whichever of
                // the two text views was missing first.
                int layout = R.id.folderNameTextView;

                {
                    TextView folderName = (TextView)
                            ViewFinder.findChildView(R.id.folderNameTextView, inflated);

                    if (folderName != null) {
                        layout = R.id.folderPathTextView;
                        TextView folderPath = (TextView)
                                ViewFinder.findChildView(R.id.folderPathTextView, inflated);

                        if (folderPath != null) {
                            // The root view is cast to LinearLayout, so item_storage_adapter must
                            // have a LinearLayout root or this throws ClassCastException.
                            LinearLayout rootLayout = (LinearLayout) inflated;
                            RecycleDialogBinding binding = new RecycleDialogBinding(
                                    rootLayout,
                                    folderName,
                                    folderPath
                            );

                            viewHolder.binding = binding;
                            return viewHolder;
                        }
                    }
                }

                // Reached only when a required text view is missing from the inflated row; the
                // message carries that view's resource name.
                throw new NullPointerException(
                        "Missing required view with ID: "
                                .concat(inflated.getResources().getResourceName(layout))
                );
            }

            case 1: {
                StyledPlayerControlView playerView = (StyledPlayerControlView) this.playerView;
                View itemView = LayoutInflater.from(playerView.getContext())
                        .inflate(r_2.exo_styled_settings_list_item, parent, false);
                // Settings rows are inflated with the player view's context and held by an f0_2
                // built with that view.
                f0_2 holder = new f0_2(playerView, itemView);
                return holder;
            }

            default: {
                CollageGalleryActivity activity = (CollageGalleryActivity) this.source;
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.piclist_row_list_album, parent, false);

                // The holder's imageView is assigned by hand right after construction, since
                // onBindViewHolder loads images into it.
                AlbumImageHolder holder = new AlbumImageHolder(view);
                ImageView imgItem = view.findViewById(R.id.imageItem);
                holder.imageView = imgItem;
                ImageView selIcon = view.findViewById(R.id.selIcon);
                return holder;
            }
        }
    }
}
