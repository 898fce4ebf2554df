/*
 * Immutable name and value pair whose name is normalized on construction, so equality and hashing
 * use the normalized name.
 */
package app.media;

public final class NameValuePair {
    public final String name;
    public final String value;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public NameValuePair(String string, String string2) {
        this.name = Util.normalizeName(string);
        this.value = string2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && NameValuePair.class == object.getClass()) {
            NameValuePair other = (NameValuePair) object;
            if (Util.equal(this.name, other.name) && Util.equal(this.value, other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // value must be non-null here, while a null name hashes as 0. Pairs that are equal by
        // equals still get equal hashes.
        int n = this.value.hashCode() * 31;
        String name = this.name;
        return n + (name != null ? name.hashCode() : 0);
    }
}
