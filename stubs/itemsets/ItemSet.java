// Stand-in for a library component built from its providers; it only keeps them.
package itemsets;

import app.media2.ResourceHolder;

import values.ValueProvider;

public final class ItemSet {
    public final Object[] providers;

    public ItemSet(ValueProvider width, ValueProvider heightLayout, ValueProvider filePath, ValueProvider fileName, ItemSource height, ItemSource lastModified, ResourceHolder size) {
        this.providers = new Object[]{width, heightLayout, filePath, fileName, height, lastModified, size};
    }
}
