package app.holder;

/** A media grid's item handler: a tap opens the item (or toggles it while selecting), a long-press selects. */
public interface ItemClickListener {

    void onItemClick(int position);

    void onItemLongClick(int position);
}
