package app.ui.actions;

import android.view.View;

import androidx.recyclerview.widget.p_2;

import ui.binding.RecycleDialogBinding;

public final class FolderViewHolder extends p_2 {
    public RecycleDialogBinding binding;

    public FolderViewHolder(View view) {
        super(view);
    }
}
