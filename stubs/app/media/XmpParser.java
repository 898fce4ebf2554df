// Stand-in for ExoPlayer's MotionPhotoXmpParser under a bundled name: the XMP attribute names of a
// motion photo, and its container directory.
package app.media;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmpParser {
    public static final String[] MOTION_PHOTO_ATTRIBUTES = {"Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] PRESENTATION_TIMESTAMP_ATTRIBUTES = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] VIDEO_OFFSET_ATTRIBUTES = {"Camera:MicroVideoOffset", "GCamera:MicroVideoOffset"};

    private XmpParser() {
    }

    /** The items of a container directory; empty if an item lacks its mime type or semantic. */
    public static ArrayImmutableList parseDirectory(XmlPullParser parser, String containerPrefix, String itemPrefix)
            throws XmlPullParserException, IOException {
        ArrayList<ContainerItem> items = new ArrayList<>();
        String itemTag = containerPrefix + ":Item";
        String directoryTag = containerPrefix + ":Directory";
        do {
            parser.next();
            if (XmlPullParserUtil.isStartTag(parser, itemTag)) {
                String mime = XmlPullParserUtil.getAttributeValue(parser, itemPrefix + ":Mime");
                String semantic = XmlPullParserUtil.getAttributeValue(parser, itemPrefix + ":Semantic");
                String length = XmlPullParserUtil.getAttributeValue(parser, itemPrefix + ":Length");
                String padding = XmlPullParserUtil.getAttributeValue(parser, itemPrefix + ":Padding");
                if (mime == null || semantic == null) {
                    return ArrayImmutableList.EMPTY;
                }
                // Unlike ExoPlayer, whose container items also keep the semantic, this stub checks
                // only that the semantic is present and stores just the length, padding and mime.
                items.add(new ContainerItem(length != null ? Long.parseLong(length) : 0L,
                        padding != null ? Long.parseLong(padding) : 0L, mime));
            }
        } while (!XmlPullParserUtil.isEndTag(parser, directoryTag));
        return new ArrayImmutableList(items.toArray());
    }

    public static void logWarning(String message) {
        Log.w("MotionPhotoXmpParser", message);
    }
}
