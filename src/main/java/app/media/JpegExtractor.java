/*
 * Reads a JPEG stream one marker at a time and looks in XMP APP1 segments for a motion-photo
 * description. When that description yields a video start offset, it seeks there, publishes a JPEG
 * image track and hands the rest of the file to a MotionPhotoReader. read is a state machine on
 * the state field: 0 reads a marker, 1 its length, 2 the segment body, 4 moves to and probes the
 * video, 5 delegates to the reader, and 6 is finished. init must run before read or endReading,
 * because both need the output. sniff, read and readUnsignedShort all share one six-byte scratch
 * buffer.
 */
package app.media;

import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzbk;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import wrappers.InputWrapper;

public final class JpegExtractor implements Extractor {
    public ExtractorOutput output;
    public MotionPhotoReader motionPhotoReader;
    /**
     * Starts at 0. A seek to position 0 puts it back to 0, and endReading sets 6; any value
     * without a branch makes read throw IllegalStateException.
     */
    public int state;
    /**
     * Set from the first APP1 XMP segment that is examined. While it stays null, later XMP APP1
     * segments are still examined.
     */
    public zzagr motionPhotoMetadata;
    /**
     * The last marker read, also written by sniff; state 2 checks it to choose between parsing and
     * skipping the body.
     */
    public int marker;
    public final ParsableByteArray scratch;
    /**
     * Body length of the current segment: the stored length minus the two length bytes, so a
     * stored 16 gives 14.
     */
    public int segmentLength;
    /**
     * Video offset taken from the metadata. It is compared with input positions and added to seek
     * targets, so it acts as a byte position. -1 means no video was found, so reaching start of
     * scan ends reading.
     */
    public long motionPhotoPresentationTimeUs;
    /**
     * The input the current wrapper was built for; a different input object in state 5 forces a
     * new wrapper.
     */
    public ExtractorInput currentInput;
    public InputWrapper inputWrapper;

    public JpegExtractor() {
        // Six bytes is the largest read into it, used by the Exif header check in sniff.
        this.scratch = new ParsableByteArray(6);
        this.motionPhotoPresentationTimeUs = -1L;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public final int read(ExtractorInputSource extractorInput, PositionHolder seekPosition) throws IOException {
        int currentState = this.state;
        ParsableByteArray parsableBytes = this.scratch;
        switch (currentState) {
            case 0: {
                // The buffer is shared across states, so each read starts from a reset.
                parsableBytes.reset(2);
                ((ExtractorInput) extractorInput).readFully(parsableBytes.data, 0, 2, false);
                int marker = parsableBytes.readUnsignedShort();
                this.marker = marker;
                // Start of scan: the image data follows.
                if (marker == 65498) {
                    // With a video offset known, image scanning stops and the extractor moves to
                    // the video; without one there is nothing more to extract, so the tracks are
                    // ended.
                    if (this.motionPhotoPresentationTimeUs != -1L) {
                        this.state = 4;
                    } else {
                        endReading();
                    }
                } else if ((marker < 65488 || marker > 65497) && marker != 65281) {
                    // Markers other than the standalone ones carry a length.
                    this.state = 1;
                }
                // Returning 0 asks the caller to call read again. Standalone markers leave the
                // state at 0, so the next call reads another marker.
                return 0;
            }
            case 1: {
                parsableBytes.reset(2);
                ((ExtractorInput) extractorInput).readFully(parsableBytes.data, 0, 2, false);
                // The stored length counts its own two bytes, so a stored 2 gives an empty body.
                this.segmentLength = parsableBytes.readUnsignedShort() - 2;
                this.state = 2;
                return 0;
            }
            case 2: {
                // APP1 segment, which may hold XMP metadata.
                if (this.marker == 65505) {
                    // The whole body is read so its strings can be parsed. The first
                    // null-terminated string must be the XMP namespace, and the second is the XMP
                    // packet.
                    ParsableByteArray segment = new ParsableByteArray(this.segmentLength);
                    ((ExtractorInput) extractorInput).readFully(segment.data, 0, this.segmentLength, false);
                    if (this.motionPhotoMetadata == null && "http://ns.adobe.com/xap/1.0/".equals(segment.readNullTerminatedString())) {
                        String xmp = segment.readNullTerminatedString();
                        if (xmp != null) {
                            // Starts as the input length, which the container walk below counts
                            // down from. An unknown length (-1) skips parsing and leaves the
                            // metadata null.
                            long position = ((ExtractorInput) extractorInput).length;
                            zzagr metadata = null;
                            if (position != -1L) {
                                InputWrapper xmpResult = null;
                                // break parse leaves this block with xmpResult still null, which
                                // ends up as no metadata.
                                parse:
                                try {
                                    XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                                    parser.setInput(new StringReader(xmp));
                                    parser.next();
                                    // The first event must open x:xmpmeta; otherwise the thrown
                                    // exception is caught below and the XMP is ignored.
                                    if (!XmlPullParserUtil.isStartTag(parser, "x:xmpmeta")) {
                                        throw ParserException.malformed(null, "Couldn't find xmp metadata");
                                    }
                                    ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                                    AbstractCollection items = ArrayImmutableList.EMPTY;
                                    long presentationTimestampUs = -9223372036854775807L;
                                    // Reads events until x:xmpmeta closes; a later matching tag
                                    // replaces the items found by an earlier one.
                                    do {
                                        parser.next();
                                        if (XmlPullParserUtil.isStartTag(parser, "rdf:Description")) {
                                            String motionPhotoFlag = null;
                                            // Takes the first of the four motion-photo attribute
                                            // names that is present.
                                            for (int i = 0; i < 4 && motionPhotoFlag == null; i++) {
                                                motionPhotoFlag = XmlPullParserUtil.getAttributeValue(parser, XmpParser.MOTION_PHOTO_ATTRIBUTES[i]);
                                            }
                                            // Only a description that flags a motion photo is usable.
                                            if (motionPhotoFlag == null || Integer.parseInt(motionPhotoFlag) != 1) {
                                                break parse;
                                            }
                                            // The first present timestamp attribute wins, and a
                                            // stored -1 becomes the same sentinel the value starts
                                            // from.
                                            presentationTimestampUs = -9223372036854775807L;
                                            for (int i = 0; i < 4; i++) {
                                                String timestamp = XmlPullParserUtil.getAttributeValue(parser, XmpParser.PRESENTATION_TIMESTAMP_ATTRIBUTES[i]);
                                                if (timestamp != null) {
                                                    long parsed = Long.parseLong(timestamp);
                                                    presentationTimestampUs = parsed != -1L ? parsed : -9223372036854775807L;
                                                    break;
                                                }
                                            }
                                            items = ArrayImmutableList.EMPTY;
                                            // An offset attribute builds a two-item list, with the
                                            // image at index 0 and then a video item whose
                                            // constructor receives the offset. With no offset the
                                            // list stays empty and no metadata results.
                                            for (int i = 0; i < 2; i++) {
                                                String offset = XmlPullParserUtil.getAttributeValue(parser, XmpParser.VIDEO_OFFSET_ATTRIBUTES[i]);
                                                if (offset != null) {
                                                    long videoOffset = Long.parseLong(offset);
                                                    items = ImmutableList.of(new ContainerItem(0L, 0L, "image/jpeg"),
                                                            new ContainerItem(videoOffset, 0L, "video/mp4"));
                                                    break;
                                                }
                                            }
                                        } else if (XmlPullParserUtil.isStartTag(parser, "Container:Directory")) {
                                            items = XmpParser.parseDirectory(parser, "Container", "Item");
                                        } else if (XmlPullParserUtil.isStartTag(parser, "GContainer:Directory")) {
                                            items = XmpParser.parseDirectory(parser, "GContainer", "GContainerItem");
                                        }
                                    } while (!XmlPullParserUtil.isEndTag(parser, "x:xmpmeta"));
                                    // An empty item list leaves xmpResult null, so no metadata is
                                    // built.
                                    if (!items.isEmpty()) {
                                        xmpResult = new InputWrapper(presentationTimestampUs, items);
                                    }
                                } catch (XmlPullParserException | ParserException | NumberFormatException e) {
                                    XmpParser.logWarning("Ignoring unexpected XMP metadata");
                                }
                                if (xmpResult != null) {
                                    ArrayImmutableList containerItems = (ArrayImmutableList) xmpResult.payload;
                                    int itemCount = containerItems.size;
                                    // With fewer than two items no metadata is built.
                                    if (itemCount >= 2) {
                                        long photoStartPosition = -1L;
                                        long photoSize = -1L;
                                        long videoStartPosition = -1L;
                                        long videoSize = -1L;
                                        boolean videoFound = false;
                                        // Walk the items backwards from the end of the file.
                                        for (int i = itemCount - 1; i >= 0; i--) {
                                            ContainerItem item = (ContainerItem) containerItems.get(i);
                                            videoFound |= "video/mp4".equals(item.mimeType);
                                            long itemStartPosition;
                                            // Item 0 starts at 0 and ends at the start of the item
                                            // after it, minus its own length. Every later item
                                            // spans its padding value back from where the item
                                            // above it started. For example, take length 1000,
                                            // padding 300 on item 1 and length 0 on item 0. Item 1
                                            // then spans 700 to 1000, and item 0 spans 0 to 700,
                                            // giving photo start 0 and size 700.
                                            if (i == 0) {
                                                position -= item.length;
                                                itemStartPosition = 0L;
                                            } else {
                                                itemStartPosition = position - item.padding;
                                            }
                                            long itemEndPosition = position;
                                            position = itemStartPosition;
                                            // A video item's span becomes the video range, as in
                                            // the example above: start 700, size 300. If that span
                                            // is empty, the flag carries on to the next lower
                                            // item. Assignments from lower indices overwrite those
                                            // from higher ones.
                                            if (videoFound && position != itemEndPosition) {
                                                videoSize = itemEndPosition - position;
                                                videoStartPosition = position;
                                                videoFound = false;
                                            }
                                            if (i == 0) {
                                                photoSize = itemEndPosition;
                                            }
                                            if (i == 0) {
                                                photoStartPosition = position;
                                            }
                                        }
                                        // All four values must have been set, so a list with no
                                        // video item yields no metadata.
                                        if (videoStartPosition != -1L && videoSize != -1L && photoStartPosition != -1L && photoSize != -1L) {
                                            metadata = new zzagr(photoStartPosition, photoSize, xmpResult.value, videoStartPosition, videoSize);
                                        }
                                    }
                                }
                            }
                            // Stored even when null, so a later XMP APP1 segment gets another try.
                            this.motionPhotoMetadata = metadata;
                            if (metadata != null) {
                                // This is the value state 4 compares with the input position and
                                // seeks to.
                                this.motionPhotoPresentationTimeUs = metadata.u;
                            }
                        }
                    }
                } else {
                    ((ExtractorInput) extractorInput).skipFully(this.segmentLength);
                }
                // Every segment, parsed or skipped, returns to reading the next marker.
                this.state = 0;
                return 0;
            }
            case 4: {
                long position = ((ExtractorInput) extractorInput).position;
                long motionPhotoPosition = this.motionPhotoPresentationTimeUs;
                // Until the input sits at the video offset, the method sets the seek target and
                // returns 1 so the caller repositions; the next call then takes this branch.
                if (position == motionPhotoPosition) {
                    ExtractorInput input = (ExtractorInput) extractorInput;
                    // A one-byte probe that allows end of input. false means nothing follows the
                    // offset, so reading ends.
                    if (!input.readFullyOrEnd(parsableBytes.data, 0, 1, true)) {
                        endReading();
                    } else {
                        // Resets the peek position to the start of the buffer before the reader
                        // sniffs.
                        input.peekBufferPosition = 0;
                        // The reader is created once and is dropped only by a seek to position 0.
                        if (this.motionPhotoReader == null) {
                            this.motionPhotoReader = new MotionPhotoReader(BoxFactory.DEFAULT, 8);
                        }
                        InputWrapper wrapper = this.inputWrapper = new InputWrapper(input, this.motionPhotoPresentationTimeUs);
                        // If the reader does not recognise the data at the offset, reading ends
                        // with only the JPEG parsed.
                        if (this.motionPhotoReader.sniff(wrapper)) {
                            this.motionPhotoReader.init(new InputWrapper(this.motionPhotoPresentationTimeUs, Objects.requireNonNull(this.output)));
                            zzagr metadata = this.motionPhotoMetadata;
                            metadata.getClass();
                            ExtractorOutput output = this.output;
                            output.getClass();
                            // The image track is declared with the JPEG MIME type and the
                            // motion-photo metadata attached to its format, before switching to
                            // delegation.
                            TrackOutput trackOutput = output.track(1024, 4);
                            FormatBuilder formatBuilder = new FormatBuilder();
                            formatBuilder.sampleMimeType = MimeTypes.normalize("image/jpeg");
                            formatBuilder.metadata = new zzbk(-9223372036854775807L, metadata);
                            trackOutput.format(new Format(formatBuilder));
                            this.state = 5;
                        } else {
                            endReading();
                        }
                    }
                    return 0;
                }
                seekPosition.position = motionPhotoPosition;
                return 1;
            }
            case 5: {
                // The wrapper is rebuilt when it is missing or when the caller passes a different
                // input object, keeping it bound to the current input and offset.
                if (this.inputWrapper == null || extractorInput != this.currentInput) {
                    ExtractorInput input = this.currentInput = (ExtractorInput) extractorInput;
                    this.inputWrapper = new InputWrapper(input, this.motionPhotoPresentationTimeUs);
                }
                MotionPhotoReader motionPhotoReader = this.motionPhotoReader;
                motionPhotoReader.getClass();
                int result = motionPhotoReader.read(this.inputWrapper, seekPosition);
                // A seek request from the reader is shifted by the video offset: a request for 100
                // with the video at 5000 sends the caller to 5100.
                if (result == 1) {
                    seekPosition.position += this.motionPhotoPresentationTimeUs;
                }
                return result;
            }
            // Terminal state: every later call returns -1.
            case 6:
                return -1;
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Needs init to have run, since a null output throws. Ends the tracks, publishes a SeekMap and
     * moves to state 6.
     */
    public final void endReading() {
        ExtractorOutput output = this.output;
        output.getClass();
        output.endTracks();
        this.output.seekMap(new SeekMap(-9223372036854775807L, 0L));
        this.state = 6;
    }

    @Override
    public final void release() {
    }

    @Override
    public final Extractor getUnderlyingExtractor() {
        return this;
    }

    /**
     * Accepts only a start-of-image marker followed by an APP1 segment whose body begins with the
     * Exif header. At most one APP0 segment may sit between them and is skipped. Any other segment
     * order fails. Also sets the marker field as a side effect.
     */
    @Override
    public final boolean sniff(ExtractorInputSource extractorInputSource) {
        ExtractorInput extractorInput = (ExtractorInput) extractorInputSource;
        // Start of image marker.
        if (this.readUnsignedShort(extractorInput) != 65496) {
            return false;
        }
        int n = this.readUnsignedShort(extractorInput);
        this.marker = n;
        ParsableByteArray parsableBytes = this.scratch;
        // Skip an APP0 segment.
        if (n == 65504) {
            parsableBytes.reset(2);
            extractorInput.readFullyOrEnd(parsableBytes.data, 0, 2, false);
            // The APP0 length includes its own two bytes, so two fewer are skipped.
            extractorInput.advancePeekPosition(parsableBytes.readUnsignedShort() - 2, false);
            n = this.readUnsignedShort(extractorInput);
            this.marker = n;
        }
        if (n == 65505) {
            // Skips the APP1 length field to reach the header.
            extractorInput.advancePeekPosition(2, false);
            parsableBytes.reset(6);
            extractorInput.readFullyOrEnd(parsableBytes.data, 0, 6, false);
            // "Exif" followed by two zero bytes.
            if (parsableBytes.readUnsignedInt() == 1165519206L && parsableBytes.readUnsignedShort() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final List getSniffFailureDetails() {
        // Always reports no failure details.
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ArrayImmutableList.EMPTY;
    }

    /**
     * A seek to position 0 restarts marker parsing and discards the reader. Any other position is
     * forwarded only while delegating in state 5, and is ignored otherwise.
     */
    @Override
    public final void seek(long l, long l2) {
        if (l == 0L) {
            this.state = 0;
            this.motionPhotoReader = null;
        } else if (this.state == 5) {
            MotionPhotoReader motionPhotoReader = this.motionPhotoReader;
            motionPhotoReader.getClass();
            motionPhotoReader.seek(l, l2);
        }
    }

    /**
     * Reads two bytes into the shared scratch buffer and decodes them, overwriting whatever the
     * buffer held.
     */
    public final int readUnsignedShort(ExtractorInput extractorInput) {
        ParsableByteArray parsableBytes = this.scratch;
        parsableBytes.reset(2);
        extractorInput.readFullyOrEnd(parsableBytes.data, 0, 2, false);
        return parsableBytes.readUnsignedShort();
    }
}
