package app.ui.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.p_2;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import k8.f0_2;
import k8.r_2;

import app.albums.ImageFolder;
import app.collage.AlbumImageHolder;
import app.holder.IndexedClickListener;
import app.model.FolderEntry;

import app.views.ViewFinder;

import ui.binding.RecycleDialogBinding;

public final class MultiTypeAdapter extends androidx.recyclerview.widget.g_2 {

    public Object source;
    public Object items;
    public Object playerView;
    public Object icons;
    public final int viewType;
    public MultiTypeAdapter(StyledPlayerControlView playerControlView, String[] strArr, Drawable[] drawableArr) {
        viewType = 1;
        this.playerView = playerControlView;
        this.source = strArr;
        this.items = new String[strArr.length];
        this.icons = drawableArr;
    }

    public MultiTypeAdapter(int type) {
        viewType = type;
    }

    @Override
    public final int a() {
        switch (viewType) {
            case 0: {
                ArrayList list = (ArrayList) items;
                return list.size();
            }

            case 1: {
                return ((String[]) source).length;
            }

            default: {
                return ((ImageFolder) items).imagePaths.size();
            }
        }
    }

    @Override
    public long b(int position) {
        switch (viewType) {
            case 1:
                return (long)position;
            default:
                return super.b(position);
        }
    }

    @Override
    public final void e(p_2 viewHolder, int position) {
        switch (viewType) {
            case 0: {
                FolderViewHolder holder = (FolderViewHolder) viewHolder;
                ArrayList list = (ArrayList) items;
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

                holder.binding.rootLayout.setOnClickListener(new ActionClickListener(this, position, 0));
                return;
            }

            case 1: {
                f0_2 holder = (f0_2) viewHolder;
                String title = ((String[]) source)[position];
                holder.u.setText(title);
                String subTitle = ((String[]) items)[position];
                TextView tview = holder.v;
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
                ImageFolder imgFolder = (ImageFolder) items;

                String imgPath = (String) imgFolder.imagePaths.get(position);
                com.bumptech.glide.a_2.d(activity).m(imgPath).y(holder.imageView);

                IndexedClickListener clickHandler = new IndexedClickListener(this, position, 2);
                holder.a.setOnClickListener(clickHandler);
            }
        }
    }

    @Override
    public final p_2 f(ViewGroup parent, int position) {
        switch (viewType) {
            case 0: {
                Context context = (Context) source;
                View inflated = LayoutInflater.from(context).inflate(R.layout.item_storage_adapter, parent, false);
                FolderViewHolder viewHolder = new FolderViewHolder(inflated);

                int layout = R.id_2.folderNameTextView;

                {
                    TextView folderName = (TextView)
                            ViewFinder.findChildView(R.id_2.folderNameTextView, inflated);

                    if (folderName != null) {
                        layout = R.id_2.folderPathTextView;
                        TextView folderPath = (TextView)
                                ViewFinder.findChildView(R.id_2.folderPathTextView, inflated);

                        if (folderPath != null) {
                            LinearLayout rootLayout = (LinearLayout) inflated;
                            RecycleDialogBinding binding = new RecycleDialogBinding(
                                    (LinearLayout) inflated,
                                    folderName,
                                    folderPath,
                                    rootLayout
                            );

                            viewHolder.binding = binding;
                            return viewHolder;
                        }
                    }
                }

                throw new NullPointerException(
                        "Missing required view with ID: "
                                .concat(inflated.getResources().getResourceName(layout))
                );
            }

            case 1: {
                StyledPlayerControlView playerView = (StyledPlayerControlView) this.playerView;
                View itemView = LayoutInflater.from(playerView.getContext())
                        .inflate(r_2.exo_styled_settings_list_item, parent, false);
                f0_2 holder = new f0_2(playerView, itemView);
                return holder;
            }

            default: {
                CollageGalleryActivity activity = (CollageGalleryActivity) this.source;
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.piclist_row_list_album, parent, false);

                AlbumImageHolder holder = new AlbumImageHolder(view);
                ImageView imgItem = view.findViewById(R.id_2.imageItem);
                holder.imageView = imgItem;
                ImageView selIcon = view.findViewById(R.id_2.selIcon);
                return holder;
            }
        }
    }
}
