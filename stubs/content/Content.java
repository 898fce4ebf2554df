// Stand-in for Lottie's Content (bundled copy, renamed): a piece of a shape layer that may look at
// the contents before and after it.
package content;

import java.util.List;

public interface Content {
    void setContents(List contentsBefore, List contentsAfter);
}
