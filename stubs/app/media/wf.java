// Stand-in for an ads SDK flag group: c is off.
package app.media;

public final class wf {
    public static final Flag c = new Flag("gads:background_load", Boolean.FALSE);
}
