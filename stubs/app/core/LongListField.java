// Stand-in for Internal.LongList of a shaded protobuf copy: a list of long values.
package app.core;

import java.util.List;

public interface LongListField extends List {
}
