/*
 * Serves as the remapping function of Map.compute for one path: compute passes the list already
 * mapped to the hash, or null, and this appends the path to that list or to a new one and returns
 * the list to be stored.
 */
package duplicate;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

import java.util.ArrayList;
import java.util.function.BiFunction;

public final class PathListAccumulator implements BiFunction
{
    public final String path;
    
    public PathListAccumulator(final String s) {
        this.path = s;
    }
    
    @Override
    public final Object apply(final Object o, final Object o2) {
        final String hash = (String)o;
        final ArrayList list = (ArrayList)o2;
        final int defaultMode = Duplicate_Activity.DEFAULT_MODE;
        ArrayList list2;
        if (list != null) {
            list2 = list;
        }
        else {
            list2 = new ArrayList<String>();
        }
        list2.add(this.path);
        return list2;
    }
}
