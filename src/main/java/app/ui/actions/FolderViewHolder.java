/*
 * View holder for the folder rows of MultiTypeAdapter; binding is null until onCreateViewHolder
 * sets it.
 */
package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.RecycleDialogBinding;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public RecycleDialogBinding binding;

    public FolderViewHolder(View view) {
        super(view);
    }
}
