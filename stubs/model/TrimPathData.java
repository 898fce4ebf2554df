// Stand-in for Lottie's ShapeTrimPath model (bundled copy, renamed): start, end and offset values,
// the trim type and whether it is hidden.
package model;

import keyframe.AnimatableValue;

public class TrimPathData {
    public int type;
    public AnimatableValue start;
    public AnimatableValue end;
    public AnimatableValue offset;
    public boolean ignoreHidden;
}
