// Stand-in for material's ViewUtils.RelativePadding under the used name.
package app.widget;

public class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
