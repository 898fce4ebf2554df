/*
 * Describes codenamed version ranges and builds two fixed tables of them when the class loads:
 * defaultProfiles with nine entries and extendedProfiles with ten. In both tables the first entry
 * spans versions 1 to 14, and the rest cover narrower ranges.
 */
package app.media;

final public class ReleaseTrack {
    public final String codename;
    public final int minVersion;
    public final int maxVersion;

    final public static ArrayFixedList defaultProfiles;
    final public static ArrayFixedList extendedProfiles;

    static {
        // Each array is passed with its element count to checkElements before FixedList.asList
        // wraps it with that same count, so the counts must match the array lengths.
        Object[] defaults = new Object[] {
                new ReleaseTrack(1, 14, "tqgt"),
                new ReleaseTrack(1, 2, "l.dl"),
                new ReleaseTrack(2, 3, "l.rcc"),
                new ReleaseTrack(3, 4,"l.cs"),
                new ReleaseTrack(4, 5,"l.cts"),
                new ReleaseTrack(6, 7, "l.gs"),
                new ReleaseTrack(7, 8, "l.jse"),
                new ReleaseTrack(8, 9,"l.gs-sdkcore"),
                new ReleaseTrack(9, 14,"l.gs-pp")};
        FixedListIterator iterator = FixedList.EMPTY_ITERATOR;
        BaseLogger.checkElements(9, defaults);
        defaultProfiles = FixedList.asList(9, defaults);
        Object[] extended = new Object[] {
                new ReleaseTrack(1, 14,"l.al"),
                new ReleaseTrack(1, 2,"l.dl"),
                new ReleaseTrack(2, 3, "l.rcc"),
                new ReleaseTrack(3, 4,"l.cs"),
                new ReleaseTrack(4, 5,"l.cts"),
                new ReleaseTrack(6, 7,"l.gs"),
                new ReleaseTrack(7, 10,"l.jse"),
                new ReleaseTrack(10, 11,"l.gad-js"),
                new ReleaseTrack(11, 12,"l.http"),
                new ReleaseTrack(12, 13,"l.nml-js")};
        BaseLogger.checkElements(10, extended);
        extendedProfiles = FixedList.asList(10, extended);
    }

    /**
     * Arguments come in the order min, max, codename, unlike the field order; new ReleaseTrack(7,
     * 10, ...) gives minVersion 7 and maxVersion 10.
     */
    public ReleaseTrack(int minVersion, int maxVersion, String codename) {
        this.codename = codename;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }
}
