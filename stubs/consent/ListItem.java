// Stand-in for the consent SDK's list item model (the consent SDK is not served here): only the type
// app.holder.ItemViewHolder holds; nothing reads it.
package consent;

public final class ListItem {
}
