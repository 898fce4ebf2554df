/*
 * Splits an MPEG-2 video elementary stream into samples and derives the track format from its
 * sequence header. consume scans each buffer for start codes, with startCodeState carrying partial
 * prefixes across buffers. Until the format is known, header bytes are collected in sequenceHeader
 * and then decoded once into width, height, pixel ratio and frame duration. Certain start codes
 * close the current sample and open the next; the next sample's time is the seek time from seek,
 * or else the previous time plus frameDurationUs. With a sink, user-data units gathered in
 * userDataReader go to it with the current frame time. createTracks must run before consume or
 * finishFrame, since both use trackOutput.
 */
package app.media;

import android.util.Pair;

import nal.NalBuffer;

import java.util.Arrays;
import java.util.Collections;

public final class VideoStreamParser implements StreamReader {
    /**
     * Indexed by the header's frame-rate code minus one; codes outside 1 to 8 leave the duration
     * at 0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public long bytesRead;
    public long frameDurationUs;
    public long frameStartOffset;
    public boolean frameStarted;
    public boolean keyFrame;
    public long pendingTimeUs;
    /**
     * Prefix-matching flags kept between calls so that a start code split across two buffers is
     * still found.
     */
    public final boolean[] startCodeState;
    public final UserDataSink sink;
    public final SequenceHeaderBuffer sequenceHeader;
    public boolean seenSequenceHeader;
    public long frameTimeUs;
    public String trackId;
    public TrackOutput trackOutput;
    public boolean formatParsed;
    public final NalBuffer userDataReader;
    public final ParsableByteArray userDataOutput;

    public VideoStreamParser(UserDataSink sink) {
        this.sink = sink;
        this.startCodeState = new boolean[4];
        SequenceHeaderBuffer headerBuffer = new SequenceHeaderBuffer();
        headerBuffer.data = new byte[128];
        this.sequenceHeader = headerBuffer;
        // The user-data reader and its output exist only when there is a sink; every user-data
        // step checks userDataReader for null.
        if (sink != null) {
            this.userDataReader = new NalBuffer(178, 1);
            this.userDataOutput = new ParsableByteArray();
        } else {
            this.userDataOutput = null;
            this.userDataReader = null;
        }
        // This sentinel marks a time as unknown; sample output and time advancing both test for
        // it.
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override // app.media.StreamReader
    public final void reset() {
        // Clears the scanning state for a discontinuity. formatParsed, trackOutput and
        // frameDurationUs are kept, so the header is not collected or decoded again after a reset.
        NalUtils.clearPrefixFlags(this.startCodeState);
        SequenceHeaderBuffer headerBuffer = this.sequenceHeader;
        headerBuffer.active = false;
        headerBuffer.length = 0;
        headerBuffer.extensionOffset = 0;
        if (this.userDataReader != null) {
            this.userDataReader.reset();
        }
        this.bytesRead = 0L;
        this.seenSequenceHeader = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override // app.media.StreamReader
    public final void finishFrame(boolean endOfStream) {
        Assertions.D(this.trackOutput);
        // The pending sample is written only at end of stream; its size runs from frameStartOffset
        // to everything read so far.
        if (endOfStream) {
            int flags = this.keyFrame ? 1 : 0;
            VideoStreamParser videoStreamParser = this;
            TrackOutput output = videoStreamParser.trackOutput;
            long timeUs = videoStreamParser.frameTimeUs;
            long position = videoStreamParser.bytesRead;
            videoStreamParser = this;
            int size = (int) (position - videoStreamParser.frameStartOffset);
            output.f(timeUs, flags, size, 0, null);
        }
    }

    @Override // app.media.StreamReader
    public final void consume(ParsableByteArray dataArray) {
        Assertions.D(this.trackOutput);
        int offset = dataArray.position;
        int limit = dataArray.limit;
        byte[] data = dataArray.data;
        // bytesRead advances by dataArray.n(), and the whole array goes to trackOutput.a before
        // scanning. The loop below therefore only finds where samples begin and end, and bytesRead
        // already counts bytes past the start code being handled.
        this.bytesRead += dataArray.n();
        this.trackOutput.a(dataArray.n(), dataArray);
        while (true) {
            int startCodeOffset = NalUtils.findNalUnit(data, offset, limit, this.startCodeState);
            SequenceHeaderBuffer headerBuffer = this.sequenceHeader;
            NalBuffer userData = this.userDataReader;
            // With no further start code, the rest of the buffer is kept for a header or user-data
            // unit still being collected, and scanning resumes with the next buffer.
            if (startCodeOffset == limit) {
                if (!this.formatParsed) {
                    headerBuffer.append(data, offset, limit);
                }
                if (userData != null) {
                    userData.append(data, offset, limit);
                }
                return;
            }
            byte[] bytes = dataArray.data;
            int nextOffset = startCodeOffset + 3;
            // The code value is the byte right after the three-byte prefix.
            int startCodeValue = bytes[nextOffset] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.formatParsed) {
                if (lengthToStartCode > 0) {
                    headerBuffer.append(data, offset, startCodeOffset);
                }
                // lengthToStartCode is negative when the prefix began in the previous buffer, and
                // those bytes were already appended, so they are trimmed from the header length; a
                // value of -2 removes 2 bytes.
                int bytesAlreadyPassed = lengthToStartCode < 0 ? -lengthToStartCode : 0;
                if (headerBuffer.active) {
                    int newLength = headerBuffer.length - bytesAlreadyPassed;
                    headerBuffer.length = newLength;
                    // The first value-181 code seen while collecting records where the extension
                    // starts and keeps collecting; any other code ends the header and triggers
                    // decoding.
                    if (headerBuffer.extensionOffset == 0 && startCodeValue == 181) {
                        headerBuffer.extensionOffset = newLength;
                        headerBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                    } else {
                        headerBuffer.active = false;
                        String str = this.trackId;
                        str.getClass();
                        byte[] copyOf = Arrays.copyOf(headerBuffer.data, headerBuffer.length);
                        // Width is 12 bits from byte 4 and the high nibble of byte 5; height is 12
                        // bits from the low nibble of byte 5 and byte 6. For example, bytes 45, 1
                        // and 224 give width 720 and height 480.
                        int byte4 = copyOf[4] & 255;
                        byte byte5 = copyOf[5];
                        int byte6 = copyOf[6] & 255;
                        int aspectBits = copyOf[7] & 240;
                        int width = (byte5 & 255) >> 4 | byte4 << 4;
                        int aspectRatioCode = aspectBits >> 4;
                        int height = (byte5 & 15) << 8 | byte6;
                        float f;
                        // The code in the high nibble of byte 7 sets the pixel ratio. Code 2 at
                        // 720 by 480 gives 480*4/(720*3) = 0.889, and any code other than 2, 3 or
                        // 4 gives 1.
                        if (aspectRatioCode != 2) {
                            if (aspectRatioCode != 3) {
                                if (aspectRatioCode != 4) {
                                    f = 1.0f;
                                } else {
                                    f = (float) (height * 121) / (width * 100);
                                }
                            } else {
                                f = (float) (height * 16) / (width * 9);
                            }
                        } else {
                            f = (float) (height * 4) / (width * 3);
                        }
                        FormatBuilder builder = new FormatBuilder();
                        builder.id = str;
                        builder.setMimeType("video/mpeg2");
                        builder.width = width;
                        builder.height = height;
                        builder.pixelRatio = f;
                        builder.initData = Collections.singletonList(copyOf);
                        TrackFormat format = new TrackFormat(builder);
                        // For example, a low nibble of 4 gives index 3, which is 29.97 fps; with
                        // equal extension fields, the duration is 1000000/29.97 = 33366 us.
                        int frameRateCode = (copyOf[7] & 15) - 1;
                        long durationUs = 0L;
                        if (frameRateCode >= 0 && frameRateCode < 8) {
                            double frameRate = FRAME_RATES[frameRateCode];
                            byte extension = copyOf[headerBuffer.extensionOffset + 9];
                            // The extension byte sits 9 bytes past extensionOffset; when its two
                            // fields differ, they scale the rate by (n+1)/(d+1), so 1 and 0 double
                            // it.
                            int numerator = (extension & 96) >> 5;
                            int denominator = extension & 31;
                            if (numerator != denominator) {
                                frameRate *= (numerator + 1.0d) / (denominator + 1);
                            }
                            durationUs = (long) (1000000.0d / frameRate);
                        }
                        Pair pair = Pair.create(format, Long.valueOf(durationUs));
                        this.trackOutput.c((TrackFormat) pair.first);
                        this.frameDurationUs = ((Long) pair.second).longValue();
                        // From here on, no more bytes go into the header buffer.
                        this.formatParsed = true;
                    }
                } else if (startCodeValue == 179) {
                    // A value-179 code starts collecting, with the prefix appended ahead of the
                    // header bytes.
                    headerBuffer.active = true;
                    headerBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                } else {
                    headerBuffer.append(SequenceHeaderBuffer.START_CODE, 0, 3);
                }
            }
            if (userData != null) {
                // Prefix bytes that fell in the previous buffer are passed to finish. When finish
                // reports a complete unit, the unit is unescaped, wrapped in userDataOutput and
                // given to the sink stamped with the current frameTimeUs.
                int bytesPassed = lengthToStartCode > 0 ? 0 : -lengthToStartCode;
                if (lengthToStartCode > 0) {
                    userData.append(data, offset, startCodeOffset);
                }
                if (userData.finish(bytesPassed)) {
                    byte[] userBytes = userData.data;
                    int unescapedLength = NalUtils.unescape(userData.length, userBytes);
                    int level = RuntimeInfo.LEVEL;
                    ParsableByteArray parsableByteArray = this.userDataOutput;
                    parsableByteArray.g(unescapedLength, userData.data);
                    this.sink.consume(this.frameTimeUs, parsableByteArray);
                }
                // A new user-data unit starts only for value 178 when the byte at
                // startCodeOffset+2 equals 1.
                if (startCodeValue == 178 && dataArray.data[startCodeOffset + 2] == 1) {
                    userData.start(178);
                }
            }
            // Values 0 and 179 mark sample boundaries. bytesAfterStartCode counts the bytes from
            // the start code to the end of this buffer, which belong to the next sample.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesAfterStartCode = limit - startCodeOffset;
                // The previous sample is written only if a frame was open, the format is known and
                // its time is set. For example, bytesRead 1000, frameStartOffset 300 and 200 bytes
                // after the start code give size 500 and a new frameStartOffset of 800.
                if (this.frameStarted && this.formatParsed && this.frameTimeUs != -9223372036854775807L) {
                    int flags = this.keyFrame ? 1 : 0;
                    int size = (int) (this.bytesRead - this.frameStartOffset) - bytesAfterStartCode;
                    this.trackOutput.f(this.frameTimeUs, flags, size, bytesAfterStartCode, null);
                }
                // A value-0 code right after a value-179 code finds frameStarted false and
                // seenSequenceHeader true, so the header and the picture after it stay one sample.
                if (!this.seenSequenceHeader || this.frameStarted) {
                    this.frameStartOffset = this.bytesRead - bytesAfterStartCode;
                    long timeUs = this.pendingTimeUs;
                    // A seek time wins; otherwise the time advances by one frame duration, or
                    // stays unset if there is no earlier time.
                    if (timeUs == -9223372036854775807L) {
                        timeUs = this.frameTimeUs != -9223372036854775807L ? this.frameTimeUs + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.frameTimeUs = timeUs;
                    this.keyFrame = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.seenSequenceHeader = true;
                }
                this.frameStarted = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // Value 184 marks the current sample as a key frame, so it is written with flag 1.
                this.keyFrame = true;
            }
            offset = nextOffset;
        }
    }

    @Override // app.media.StreamReader
    public final void createTracks(ExtractorOutput extractorOutput, TrackIds trackIdGenerator) {
        // The same id generator is passed on to the sink, which creates its own track from it.
        trackIdGenerator.generate();
        trackIdGenerator.ensureInitialized();
        this.trackId = trackIdGenerator.formatId;
        trackIdGenerator.ensureInitialized();
        this.trackOutput = extractorOutput.v(trackIdGenerator.trackId, 2);
        UserDataSink userDataSink = this.sink;
        if (userDataSink != null) {
            userDataSink.createTracks(extractorOutput, trackIdGenerator);
        }
    }

    @Override // app.media.StreamReader
    public final void seek(int flags, long timeUs) {
        // Only stores the time. At the next sample boundary it becomes that sample's time and is
        // then cleared.
        this.pendingTimeUs = timeUs;
    }
}
