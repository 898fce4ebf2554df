/*
 * Value object pairing a required SharedLock with an optional AlbumListFragment subscriber,
 * comparing and hashing over both fields.
 */
package app.session;

import id.AlbumListFragment;

import locking.SharedLock;
import support.FragmentHost;

public final class Dependency {
    public final SharedLock mutex;
    /**
     * Mutable and included in equals and hashCode, so assigning it changes the hash of a
     * Dependency already held in a hash-based collection.
     */
    public AlbumListFragment subscriber;

    public Dependency(SharedLock mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o)return true;
        if(!(o instanceof Dependency))return false;
        Dependency c = (Dependency)o;
        SharedLock m = c.mutex;
        if(!this.mutex.equals(m))return false;
        AlbumListFragment s = c.subscriber;
        if(!FragmentHost.areEqual(this.subscriber, s))return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h;
        // Example: a mutex hash of 2 and a null subscriber give 2*31 + 0 = 62; mutex must be
        // non-null or this line throws.
        h = (this.mutex.hashCode()*31);
        AlbumListFragment s = this.subscriber;
        h = (h+(s == null?0: s.hashCode()));
        return h;
    }

    @Override
    public final String toString() {
        String s = ("Dependency(mutex="+this.mutex);
        s += (", subscriber="+this.subscriber);
        s += ")";
        return s;
    }
}
