/*
 * Turns one shared list that mixes DateHeader and MediaItem entries into a grid: getItemViewType
 * picks the row type from each entry's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. Header titles are compared with today's and yesterday's dates
 * formatted in the same pattern, so they must have been written in that pattern to be relabelled.
 * The adapter never changes items or the items' selection flags itself; callers change them and
 * must notify the adapter.
 */
package app.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calvonix.privatephoto.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import model.DateHeader;
import model.MediaItem;

/**
 * The media grid: DateHeader rows (view type 1, a full row, "Today" / "Yesterday" or the date)
 * and MediaItem cells (view type 0: thumbnail, video duration, the name when showHeaders is set,
 * and a check mark in selection mode). Taps and long-presses on a cell go to listener with the
 * cell's position.
 */
public final class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;

    public final Context context;
    /**
     * The list passed in is kept by reference, so edits made by the caller show up on the next
     * bind.
     */
    public final ArrayList items;
    /** Gallery_label_display: shows each file's name on its cell. */
    public boolean showHeaders;
    public final ItemClickListener listener;
    /** The pattern the grids group days by. */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMM dd yyyy", Locale.getDefault());

    public MediaGridAdapter(Context context, ArrayList items, boolean showHeaders, ItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.showHeaders = showHeaders;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not a DateHeader must be a MediaItem, because onBindViewHolder casts
        // it to one.
        return items.get(position) instanceof DateHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.media_grid_header, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.media_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checking the holder's class matches the view type, since each type creates only its own
        // holder class.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(dayLabel(((DateHeader) items.get(position)).title));
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        MediaItem item = (MediaItem) items.get(position);
        Glide.with(context).load(item.path).centerCrop().into(itemHolder.thumbnail);
        // Both branches set visibility because holders are recycled; without the else, a cell
        // could keep a name bar that was shown for an earlier item.
        if (showHeaders) {
            itemHolder.name.setText(item.name);
            itemHolder.nameLayout.setVisibility(View.VISIBLE);
        } else {
            itemHolder.nameLayout.setVisibility(View.GONE);
        }
        if (item.isVideo) {
            itemHolder.duration.setText(formatDuration(item.duration));
            itemHolder.durationLayout.setVisibility(View.VISIBLE);
        } else {
            itemHolder.durationLayout.setVisibility(View.GONE);
        }
        // With selectionMode true and selected false, the cell shows an empty box; when selected
        // is true, it shows a ticked box; when both are false, the check mark is hidden.
        if (item.selectionMode || item.selected) {
            itemHolder.check.setImageResource(item.selected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
            itemHolder.check.setVisibility(View.VISIBLE);
        } else {
            itemHolder.check.setVisibility(View.GONE);
        }
        // The position is read when the tap happens rather than captured at bind time, so rows
        // inserted or removed since the bind do not shift which item is reported.
        itemHolder.itemView.setOnClickListener(v -> listener.onItemClick(itemHolder.getAdapterPosition()));
        itemHolder.itemView.setOnLongClickListener(v -> {
            listener.onItemLongClick(itemHolder.getAdapterPosition());
            // Returning true consumes the long-press, so no click is also sent for it.
            return true;
        });
    }

    /** Today's and yesterday's titles read "Today" and "Yesterday"; other days keep their date. */
    private String dayLabel(String title) {
        Calendar calendar = Calendar.getInstance();
        // This is an exact string match with today's date, formatted in the default locale, so a
        // title written in another locale or pattern keeps its date.
        if (dateFormat.format(calendar.getTime()).equals(title)) {
            return context.getString(R.string.today_txt_string);
        }
        // Calendar.add rolls back across month and year ends, so on 1 March the date checked is
        // the last day of February.
        calendar.add(Calendar.DATE, -1);
        if (dateFormat.format(calendar.getTime()).equals(title)) {
            return context.getString(R.string.yesterday_txt_string);
        }
        return title;
    }

    /** mm:ss, or h:mm:ss from one hour. */
    static String formatDuration(long durationMs) {
        // For 3,725,000 ms this gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so
        // the result is "1:02:05"; 65,000 ms gives "01:05".
        long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.gridHeaderText);
        }
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final LinearLayout nameLayout;
        final TextView name;
        final LinearLayout durationLayout;
        final TextView duration;
        final ImageView check;

        ItemHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.gridThumbnail);
            nameLayout = view.findViewById(R.id.gridNameLayout);
            name = view.findViewById(R.id.gridNameText);
            durationLayout = view.findViewById(R.id.gridDurationLayout);
            duration = view.findViewById(R.id.gridDurationText);
            check = view.findViewById(R.id.gridCheck);
        }
    }
}
