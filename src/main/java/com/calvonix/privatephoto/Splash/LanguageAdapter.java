/*
 * Binds one row per code in the activity's languageCodes. The activity's selectedIndex is the one
 * shared selection: it is read when each row is bound and written when a row is tapped.
 */
package com.calvonix.privatephoto.Splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.R;

import java.util.Locale;

/** Rows of the language screen: each language in its own name; a tap selects it. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final LanguageActivity activity;

    public LanguageAdapter(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageHolder(row);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        // Each language's name is shown in that language itself, so "de" shows "Deutsch".
        Locale locale = new Locale(activity.languageCodes.get(position));
        holder.languageName.setText(locale.getDisplayLanguage(locale));
        holder.languageRadio.setChecked(position == activity.selectedIndex);
        holder.itemView.setOnClickListener(view -> {
            // The row's position is read at click time, not the position captured when the row was
            // bound. It is -1 (NO_POSITION) while the row's position is pending.
            activity.selectedIndex = holder.getAdapterPosition();
            // Rebinding every row unchecks the previously selected radio button, so only one row
            // stays checked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return activity.languageCodes.size();
    }

    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final TextView languageName;
        public final RadioButton languageRadio;

        public LanguageHolder(View row) {
            super(row);
            languageName = row.findViewById(R.id.languageName);
            languageRadio = row.findViewById(R.id.languageRadio);
        }
    }
}
