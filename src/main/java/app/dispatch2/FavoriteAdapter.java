/*
 * RecyclerView adapter for the favorites grid, whose list mixes date headers and media items.
 * getItemViewType sorts each entry into a header or photo type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it. Headers get a Today, Yesterday or date label;
 * photos get a Glide thumbnail, an optional name row, a video duration and a selection tick. Photo
 * rows also get click and long-click listeners that carry this adapter and the bound position. The
 * public fields are set from outside, and activity and dateFormat must be non-null by the first
 * bind.
 */
package app.dispatch2;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.calvonix.privatephoto.R;

import app.media.WindowUtils;
import app.media.ConsentRequest;
import app.collage.listeners.TypedHolder;
import app.gallery.actions.ActionHandler;
import app.ui.actions.ActionClickListener;
import app.holder.ItemLongClickListener;
import model.MediaItem;
import model.DateHeader;
import app.text.ListJoiner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * View type codes. getItemViewType returns only these two values, and both onCreateViewHolder
     * and onBindViewHolder switch on them.
     */
    private static final int FAV_ITEM_PHOTOS_TYPE_INT = 2;
    public static final int FAV_ITEM_HEADER_TYPE_INT = 1;
    public Activity activity;
    /**
     * Raw list of MediaItem entries and header entries. Only a MediaItem counts as a photo; every
     * other element is cast to DateHeader when bound.
     */
    public ArrayList items;
    /**
     * When true, photo rows show the item name beneath the thumbnail.
     */
    public boolean showHeaders;
    public ActionHandler imageLoader;
    /**
     * Must produce the same text as the DateHeader titles, since headers are matched against today
     * and yesterday by string equality.
     */
    public SimpleDateFormat dateFormat;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object item;
        // An out-of-range position throws inside the try, and the catch treats it as a photo row
        // instead of passing the exception on.
        try {
            item = this.items.get(position);
            if(item instanceof MediaItem){
                return FAV_ITEM_PHOTOS_TYPE_INT;
            }
            else{
                return FAV_ITEM_HEADER_TYPE_INT;
            }
        }
        catch (Exception e){
            e.fillInStackTrace();
            return FAV_ITEM_PHOTOS_TYPE_INT;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.getItemViewType(position)) {
            case FAV_ITEM_HEADER_TYPE_INT:
                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                TypedHolder binding = headerViewHolder.binding;
                DateHeader dateHeader = (DateHeader) this.items.get(position);

                // Today and yesterday are recomputed on every bind, so a header bound again after
                // midnight gets a new label. A title that matches neither keeps its own text.
                Calendar calendar = Calendar.getInstance();
                final String date_today = this.dateFormat.format(calendar.getTimeInMillis());
                calendar.add(Calendar.DATE, -1);

                String date_yesterday = this.dateFormat.format(calendar.getTimeInMillis());
                String dateString = dateHeader.title;
                if (dateString.equals(date_today)) {
                    // If the date is equal to today's date, show "Today"
                    dateString = this.activity.getString(R.string.today_txt_string);
                } else if (dateString.equals(date_yesterday)) {
                    // If the date is equal to yesterday's date, show "Yesterday"
                    dateString = this.activity.getString(R.string.yesterday_txt_string);
                }
                // Otherwise show the date itself
                ((TextView) binding.owner).setText(dateString);
                return;
            case FAV_ITEM_PHOTOS_TYPE_INT:
                final MediaItem item = (MediaItem) this.items.get(position);
                // The thumbnail is loaded from the item path with disk caching turned off and is
                // center-cropped into the holder's thumbnail view.
                Glide.with(this.activity.getApplicationContext()).
                        load(item.path).
                        diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().
                        into((ImageView) ((PhotoViewHolder) holder).binding.thumbnail);
                final ConsentRequest binding2 = ((PhotoViewHolder) holder).binding;

                // The name row shows only when showHeaders is set.
                if (this.showHeaders) {
                    ((TextView) binding2.nameText).setText(item.name);
                    ((LinearLayout) binding2.nameLayout).setVisibility(View.VISIBLE);
                } else {
                    ((LinearLayout) binding2.nameLayout).setVisibility(View.GONE);
                }
                if (item.isVideo) {
                    ((LinearLayout) binding2.durationLayout).setVisibility(View.VISIBLE);
                    // Duration is shown as mm:ss, or hh:mm:ss when it has hours
                    final TextView durationView = (TextView) binding2.durationText;
                    final long durationMs = item.duration;
                    // Worked example: 3,725,000 ms gives hours 1, minutes 62 and seconds 5.
                    // Minutes over 59 are reduced to 62 % 60 = 2, so the text is 01:02:05. For
                    // 125,000 ms, hours is 0 and the text is 02:05.
                    final long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
                    final long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs);
                    // Seconds are the total seconds minus the seconds in whole minutes, so they
                    // stay in 0..59.
                    final long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs));
                    String minuteText;
                    // Minutes below 10 imply zero hours and are padded directly. From 60 up, only
                    // the minutes within the current hour are shown.
                    if (minutes < 10L) {
                        minuteText = WindowUtils.concat("0", minutes);
                    } else if (minutes >= 60L) {
                        final long minutesInHour = minutes % 60L;
                        if (minutesInHour < 10L) {
                            minuteText = WindowUtils.concat("0", minutesInHour);
                        } else {
                            minuteText = String.valueOf(minutesInHour);
                        }
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    String secondText;
                    if (seconds < 10L) {
                        secondText = WindowUtils.concat("0", seconds);
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    String hourText;
                    if (hours < 10L) {
                        hourText = WindowUtils.concat("0", hours);
                    } else {
                        hourText = String.valueOf(hours);
                    }
                    String durationString;
                    // The hour field is added only for durations of one hour or more.
                    if (hours == 0L) {
                        durationString = ListJoiner.join(minuteText, ":", secondText);
                    } else {
                        durationString = hourText + ":" + minuteText + ":" + secondText;
                    }
                    durationView.setText((CharSequence) durationString);
                } else {
                    ((LinearLayout) binding2.durationLayout).setVisibility(View.GONE);
                }
                if (item.selected) {
                    ((ImageView) binding2.checkIcon).setVisibility(View.VISIBLE);
                    ((ImageView) binding2.checkIcon).setImageResource(R.drawable.ic_check_1);

                } else {
                    ((ImageView) binding2.checkIcon).setVisibility(View.GONE);
                }
                // The position is fixed at bind time. The codes 3 and 1 are passed to the click
                // and long-click listener classes along with this adapter.
                holder.itemView.setOnClickListener((View.OnClickListener) new ActionClickListener(this, position, 3));
                holder.itemView.setOnLongClickListener((View.OnLongClickListener) new ItemLongClickListener(this, position, 1));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {

        final Activity activity = this.activity;
        // The type code comes from getItemViewType, which returns only 1 or 2.
        switch (i) {
            case FAV_ITEM_HEADER_TYPE_INT:
                // The header holder keeps the binding so that onBindViewHolder can reach its owner
                // text view.
                final TypedHolder binding = TypedHolder.createHeaderHolder(LayoutInflater.from(activity), viewGroup);
                final HeaderViewHolder headerViewHolder = new HeaderViewHolder((LinearLayout) binding.data);
                (headerViewHolder).binding = binding;
                return headerViewHolder;
            case FAV_ITEM_PHOTOS_TYPE_INT:
                final ConsentRequest binding2 = ConsentRequest.inflate(LayoutInflater.from(activity), viewGroup);
                final PhotoViewHolder photoViewHolder = new PhotoViewHolder((LinearLayout) binding2.root);
                photoViewHolder.binding = binding2;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                this.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                return photoViewHolder;
            default:
                return null;
        }
    }

}
