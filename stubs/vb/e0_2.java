// Stand-in for material ViewUtils.RelativePadding: the padding a view had before insets.
package vb;

public class e0_2 {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
