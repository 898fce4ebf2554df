package selection;

/** A list's long-press handler: the long-pressed position starts or extends the selection. */
public interface ItemLongClickListener {

    void onItemLongClick(int position);
}
