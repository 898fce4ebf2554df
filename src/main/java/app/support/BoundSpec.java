/*
 * Immutable value holding a name, minimum and maximum bounds, a percent and a count, with
 * equality, hashing and a text form that all cover the same five fields.
 */
package app.support;

import java.util.Arrays;

import app.collage.listeners.TypedHolder;
import app.common.Preconditions;

public final class BoundSpec {
    public final int count;
    public final double maxBound;
    public final double minBound;
    public final String name;
    public final double percent;

    public BoundSpec(String str, double d, double d2, double d3, int i) {
        this.name = str;
        this.minBound = d;
        this.maxBound = d2;
        this.percent = d3;
        this.count = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a BoundSpec, including null, is unequal. Names go through
        // Preconditions.equal and the bounds use ==, while percent uses Double.compare, so two NaN
        // percents count as equal.
        if (!(obj instanceof BoundSpec)) {
            return false;
        }
        BoundSpec boundSpec = (BoundSpec) obj;
        return Preconditions.equal(this.name, boundSpec.name) && this.maxBound == boundSpec.maxBound && this.minBound == boundSpec.minBound && this.count == boundSpec.count && Double.compare(this.percent, boundSpec.percent) == 0;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)});
    }

    @Override
    public final String toString() {
        // Fields are appended in the order name, minBound, maxBound, percent, count, each with the
        // value first and its label second.
        TypedHolder typedHolder = new TypedHolder(this);
        typedHolder.appendKeyValue(this.name, "name");
        typedHolder.appendKeyValue(this.minBound, "minBound");
        typedHolder.appendKeyValue(this.maxBound, "maxBound");
        typedHolder.appendKeyValue(this.percent, "percent");
        typedHolder.appendKeyValue(this.count, "count");
        return typedHolder.toString();
    }
}
