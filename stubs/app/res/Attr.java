// Stand-in for material's R.attr under its renamed name: the attribute ids it uses, from
// material's generated R.
package app.res;

public final class Attr {
    public static final int materialCalendarStyle = com.google.android.material.R.attr.materialCalendarStyle;
}
