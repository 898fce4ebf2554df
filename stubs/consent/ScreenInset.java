// Stand-in for the consent SDK's screen inset record under a renamed name.
package consent;

public final class ScreenInset {
    public Integer top;
    public Integer left;
    public Integer right;
    public Integer bottom;
}
