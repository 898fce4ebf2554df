// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): a rectangle of the screen (top a, left b, right c, bottom d).
package oa;

public class m_2 {
    public int a;
    public int b;
    public int c;
    public int d;
}
