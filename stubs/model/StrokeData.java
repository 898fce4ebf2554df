// Stand-in for Lottie's ShapeStroke model (bundled copy, renamed): the stroke values a stroke
// content is built from.
package model;

import java.util.List;

import keyframe.AnimatableValue;

public class StrokeData {
    public String name;
    public boolean hidden;
    public int capType;
    public int joinType;
    public float miterLimit;
    public AnimatableValue color;
    public AnimatableValue opacity;
    public AnimatableValue width;
    public List dashes;
    public AnimatableValue offset;
}
