// Stand-in for core's Insets under the used name.
package app.geometry;

public class EdgeInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
