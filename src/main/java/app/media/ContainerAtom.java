/*
 * Models a container node in a tree of typed atoms. It remembers the offset where it starts and
 * keeps its children in two separate lists, leaf atoms and nested containers, which callers fill
 * directly through the public fields. Lookups scan one list in insertion order and return the
 * first child whose type matches, or null.
 */
package app.media;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContainerAtom extends Atom {
    public final ArrayList leaves;
    public final long startOffset;
    public final ArrayList containers;

    public ContainerAtom(int type, long startOffset) {
        super(type);
        this.startOffset = startOffset;
        this.leaves = new ArrayList();
        this.containers = new ArrayList();
    }

    /**
     * When two children share a type the earlier-added one wins; leaves are never searched here,
     * and a non-ContainerAtom placed in containers fails the cast.
     */
    public final ContainerAtom getContainer(int type) {
        ArrayList containers = this.containers;
        int index = 0;
        int size;
        for(size = containers.size(); index < size; ++index) {
            ContainerAtom container = (ContainerAtom)containers.get(index);
            if(container.type == type) {
                return container;
            }
        }

        return null;
    }

    public final LeafAtom getLeaf(int type) {
        ArrayList leaves = this.leaves;
        int index = 0;
        int size;
        for(size = leaves.size(); index < size; ++index) {
            LeafAtom leaf = (LeafAtom)leaves.get(index);
            if(leaf.type == type) {
                return leaf;
            }
        }

        return null;
    }

    @Override
    public final String toString() {
        return Atom.getAtomTypeString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
    }
}
