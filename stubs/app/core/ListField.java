// Stand-in for Internal.ProtobufList of the Firebase measurement SDK's protobuf copy: a repeated
// field.
package app.core;

import java.util.List;

public interface ListField extends List {
}
