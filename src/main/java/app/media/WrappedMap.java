/*
 * Map view over a multimap's key-to-values map, in which each value comes back as a wrapped list
 * bound to the owner and its key. Mode 0 treats owner as a MapBackedMultimap and delegate as a
 * plain Map; any other mode treats owner as a TreeListMultimap and delegate as a SortedMap. size,
 * hashCode, toString and equals read delegate directly. remove and clear also update the owner,
 * either by adjusting totalSize or by calling its clearAll. The entry-set and values views are
 * built lazily and cached here, while the key set is cached on the owner.
 */
package app.media;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.RandomAccess;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import multimap.NavigableTreeKeySet;
import multimap.RandomAccessTreeList;
import multimap.SortedTreeKeySet;
import multimap.TreeEntry;
import multimap.TreeEntryIterator;
import multimap.TreeEntrySet;
import multimap.TreeKeySet;
import multimap.TreeListMultimap;

public class WrappedMap extends AbstractMap {
    /**
     * Selects the owner and delegate types every method uses: 0 for MapBackedMultimap, anything
     * else for TreeListMultimap.
     */
    public final int mode;
    /**
     * Built by values() on first call and reused on later calls.
     */
    public transient AbstractCollection valuesCache;
    /**
     * Keys mapped to their value collections; it is either the owner's whole map or a narrower
     * map, and clear tells the two apart by identity.
     */
    public final transient Map delegate;
    /**
     * Built by entrySet() on first call; it holds a MapEntrySet in mode 0 and a TreeEntrySet
     * otherwise.
     */
    public transient AbstractSet entrySetCache;
    /**
     * Owning multimap, cast to the type that mode selects, so an owner of the wrong type fails
     * with ClassCastException on first use.
     */
    public final Serializable owner;

    public WrappedMap(Serializable owner, Map map, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.delegate = map;
    }

    /**
     * For a TreeListMultimap owner, builds an entry whose value is a wrapped list for the key. The
     * RandomAccess variant is used when the backing collection is RandomAccess, so the view keeps
     * that marker.
     */
    public TreeEntry wrapEntry(Entry entry) {
        Object key = entry.getKey();
        Collection values = (Collection) entry.getValue();
        WrappedList wrapped;
        if (values instanceof RandomAccess) {
            wrapped = new RandomAccessTreeList((TreeListMultimap) owner, key, (List) values, null);
        } else {
            wrapped = new WrappedList((TreeListMultimap) owner, key, (List) values, null);
        }
        return new TreeEntry(key, wrapped);
    }

    /**
     * Works like wrapEntry but for a MapBackedMultimap owner, and produces a KeyValueEntry.
     */
    public KeyValueEntry wrapNavigableEntry(Entry entry) {
        Object key = entry.getKey();
        Collection values = (Collection) entry.getValue();
        WrappedList wrapped;
        if (values instanceof RandomAccess) {
            wrapped = new RandomAccessWrappedList((MapBackedMultimap) owner, key, (List) values, null);
        } else {
            wrapped = new WrappedList((MapBackedMultimap) owner, key, (List) values, null);
        }
        return new KeyValueEntry(key, wrapped);
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                // When delegate is the owner's entire map, owner.clearAll empties everything in
                // one step; otherwise only this view's keys are removed.
                if (delegate == ((MapBackedMultimap) this.owner).map) {
                    ((MapBackedMultimap) this.owner).clearAll();
                    return;
                }
                // Removes this view's entries one at a time through its entry iterator instead of
                // clearing delegate directly, so keys outside the view stay in the owner.
                MapEntryIterator entries = new MapEntryIterator(this);
                while (entries.hasNext()) {
                    entries.next();
                    entries.remove();
                }
                return;
            default:
                // The same split for a TreeListMultimap owner, compared against its sorted map.
                if (((SortedMap) delegate) == ((TreeListMultimap) this.owner).map) {
                    ((TreeListMultimap) this.owner).clearAll();
                    return;
                }
                TreeEntryIterator treeEntries = new TreeEntryIterator(this);
                while (treeEntries.hasNext()) {
                    treeEntries.next();
                    treeEntries.remove();
                }
                return;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        switch (mode) {
            case 0: {
                boolean contains = false;
                Map map = this.delegate;
                // getClass() throws NullPointerException if delegate is null, which the try below
                // would otherwise swallow.
                map.getClass();

                try {
                    // Keys the map rejects, such as null or an incomparable type in a sorted map,
                    // read as absent instead of throwing.
                    contains = map.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }

                return contains;
            }
            default: {
                boolean contains = false;
                Map map = (SortedMap) this.delegate;
                map.getClass();

                try {
                    contains = map.containsKey(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }

                return contains;
            }
        }
    }

    @Override
    public final Set entrySet() {
        switch (mode) {
            case 0:
                // Built on the first call and reused; mode is final, so the cache always holds the
                // type this branch casts to.
                MapEntrySet entries = (MapEntrySet) this.entrySetCache;
                if (entries == null) {
                    entries = new MapEntrySet(this);
                    this.entrySetCache = entries;
                }
                return entries;
            default:
                TreeEntrySet treeEntries = (TreeEntrySet) this.entrySetCache;
                if (treeEntries == null) {
                    treeEntries = new TreeEntrySet(this);
                    this.entrySetCache = treeEntries;
                }
                return treeEntries;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (mode) {
            case 0:
                // Equality is decided by comparing delegate with obj, with the identity check as a
                // shortcut.
                return this == obj || delegate.equals(obj);
            default:
                return this == obj || ((SortedMap) delegate).equals(obj);
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (mode) {
            case 0: {
                Map map = delegate;
                map.getClass();
                Object value = null;

                try {
                    // A lookup that fails on a rejected key gives null, the same as a missing key.
                    value = map.get(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }

                Collection collection = (Collection) value;
                if (collection == null) {
                    return null;
                } else {
                    MapBackedMultimap owningMultimap = ((MapBackedMultimap) owner);
                    List list = (List) collection;

                    // Each call returns a new wrapped view with obj as its key, not the stored
                    // list itself; the RandomAccess form is kept when the stored list has it.
                    if (list instanceof RandomAccess) {
                        return new RandomAccessWrappedList(owningMultimap, obj, list, null);
                    } else {
                        return new WrappedList(owningMultimap, obj, list, null);
                    }
                }
            }
            default: {
                Map map = ((SortedMap) delegate);
                map.getClass();
                Object value = null;

                try {
                    value = map.get(obj);
                } catch (ClassCastException | NullPointerException ignored) {
                }

                Collection collection = (Collection) value;
                if (collection == null) {
                    return null;
                } else {
                    TreeListMultimap treeMultimap = ((TreeListMultimap) owner);
                    List list = (List) collection;

                    if (list instanceof RandomAccess) {
                        return new RandomAccessTreeList(treeMultimap, obj, list, null);
                    } else {
                        return new WrappedList(treeMultimap, obj, list, null);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (mode) {
            case 0:
                // The hash comes from delegate, consistent with equals, which also compares
                // through delegate.
                int code = delegate.hashCode();
                return code;
            default:
                int sortedCode = ((SortedMap) delegate).hashCode();
                return sortedCode;
        }
    }

    @Override
    public Set keySet() {
        switch (this.mode) {
            case 0:
                // The key set is stored on the owner and built from owner.map, not from delegate,
                // so every WrappedMap of that owner shares it.
                MapBackedMultimap owningMultimap = (MapBackedMultimap) this.owner;
                MultimapKeySet keys = owningMultimap.keySetCache;
                if (keys == null) {
                    Map map = owningMultimap.map;
                    // The most specific wrapper is chosen: navigable before sorted before plain.
                    if (map instanceof NavigableMap) {
                        keys = new NavigableMultimapKeySet(owningMultimap, (NavigableMap) map);
                    } else if (map instanceof SortedMap) {
                        keys = new SortedMultimapKeySet(owningMultimap, (SortedMap) map);
                    } else {
                        keys = new MultimapKeySet(owningMultimap, map);
                    }
                    owningMultimap.keySetCache = keys;
                }

                return keys;
            default:
                TreeListMultimap treeMultimap = (TreeListMultimap) this.owner;
                Set set = treeMultimap.keySetCache;
                if (set == null) {
                    TreeMap treeMap = treeMultimap.map;
                    // A non-null TreeMap always implements NavigableMap, so it reaches the
                    // NavigableTreeKeySet branch.
                    if (!(treeMap instanceof NavigableMap)) {
                        if (treeMap instanceof SortedMap) {
                            set = new SortedTreeKeySet(treeMultimap, treeMap);
                        } else {
                            set = new TreeKeySet(treeMultimap, treeMap);
                        }
                        treeMultimap.keySetCache = set;
                    } else {
                        set = new NavigableTreeKeySet(treeMultimap, treeMap);
                        treeMultimap.keySetCache = set;
                    }
                }

                return set;
        }
    }

    @Override
    public final Object remove(Object obj) {
        switch (mode) {
            case 0:
                // Removing the key from delegate first detaches its collection, and the copy
                // returned below keeps the values for the caller.
                Collection collection = (Collection) delegate.remove(obj);
                if (collection == null) {
                    return null;
                } else {
                    MapBackedMultimap owningMultimap = (MapBackedMultimap) this.owner;
                    // createCollection has to return an ArrayList for the cast below. For example,
                    // a key holding [a, b] with totalSize 5 returns a new list [a, b], leaves
                    // totalSize at 3 and empties the old list.
                    Collection copy = owningMultimap.createCollection();
                    ((ArrayList) copy).addAll(collection);
                    owningMultimap.totalSize -= collection.size();
                    // The old collection is emptied only after its size has been subtracted;
                    // clearing it first would subtract 0.
                    collection.clear();
                    return copy;
                }
            default:
                Collection removed = (Collection) ((SortedMap) delegate).remove(obj);
                if (removed == null) {
                    return null;
                } else {
                    TreeListMultimap treeMultimap = (TreeListMultimap) this.owner;
                    List list = treeMultimap.createList();
                    list.addAll(removed);
                    // Same order as mode 0: copy the values, subtract the size, then clear.
                    treeMultimap.totalSize -= removed.size();
                    removed.clear();
                    return list;
                }
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                // Counts keys in delegate, not values.
                int count = delegate.size();
                return count;
            default:
                int sortedCount = ((SortedMap) delegate).size();
                return sortedCount;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                String text = delegate.toString();
                return text;
            default:
                String sortedText = ((SortedMap) delegate).toString();
                return sortedText;
        }
    }

    @Override
    public final Collection values() {
        switch (mode) {
            case 0:
                MapValues values = (MapValues) this.valuesCache;
                if (values == null) {
                    // The second argument is 2 in mode 0 and 4 otherwise, and the view is cached
                    // like the entry set.
                    values = new MapValues(this, 2);
                    this.valuesCache = values;
                }
                return values;
            default:
                MapValues sortedValues = (MapValues) this.valuesCache;
                if (sortedValues == null) {
                    sortedValues = new MapValues(this, 4);
                    this.valuesCache = sortedValues;
                }
                return sortedValues;
        }
    }
}
