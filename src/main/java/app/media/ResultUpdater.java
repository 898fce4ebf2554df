/*
 * Extracts FLAC audio as a resumable state machine: each read call does one step and returns 0 to
 * be called again, -1 at end of input, or what a pending seek returns. States 0 to 3 skip any
 * leading ID3 data, check the stream marker and parse metadata blocks into an immutable
 * StreamInfo. State 4 checks the first frame's sync code and publishes a seek map. Later states
 * copy frame bytes to the single track, finding each frame boundary by scanning for the next valid
 * frame header. init must run before read, and seek rewinds or retargets the state.
 */
package app.media;

import com.google.android.gms.internal.ads.zzafj;
import com.google.android.gms.internal.ads.zzbk;

import java.util.Arrays;
import java.util.List;

public final class ResultUpdater implements Extractor {
    /**
     * Holds 42 bytes peeked in state 1 from the stream marker onward: the 4 marker bytes plus 38
     * more, the same span state 3 reads for a type-0 block when it comes first. getFormat later
     * receives the whole array.
     */
    public final byte[] streamInfoBuffer;
    /**
     * Working buffer for frame data, filled up to its 32768-byte capacity; position marks the next
     * byte not yet sent to the track and limit the end of valid data.
     */
    public final ParsableByteArray frameBuffer;
    /**
     * Receives, through checkAndReadFrameHeader, the first sample number of a frame header that
     * matched during the boundary search.
     */
    public final PositionHolder frameInfo;
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public StreamInfo streamInfo;
    public FlacSeeker seeker;
    public zzbk metadata;
    /**
     * 0 skip ID3, 1 peek marker bytes, 2 read marker, 3 metadata blocks, 4 first frame and seek
     * map, 5 frames; only seek with offset 0 sets it back to 0.
     */
    public int readState;
    /**
     * The first two bytes of the first frame, checked in state 4 and passed to every later header
     * check.
     */
    public int frameHeader;
    /**
     * Minimum distance into a frame before a new header is accepted, and the tail margin in the
     * end-of-input scan; set to max(minFrameSize, 6).
     */
    public int frameSearchLimit;
    /**
     * Bytes of the current frame already passed to sampleData across calls; becomes the sample
     * size when the frame ends, then resets to 0.
     */
    public int bytesConsumed;
    /**
     * Holds the first sample number of the current frame, not a time; it is converted to
     * microseconds only when sample metadata is written. -1 means the number must first be read
     * from the next frame header.
     */
    public long timeUs;

    public ResultUpdater() {
        this.streamInfoBuffer = new byte[42];
        this.frameBuffer = new ParsableByteArray(0, new byte[32768]);
        this.frameInfo = new PositionHolder();
        this.readState = 0;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        FramePredicate id3Predicate = FlacMetadataReader.id3FramePredicate;
        // The ID3 read advances the peek position past any leading tag, so the marker check looks
        // at the bytes after it; the parsed metadata is not kept.
        zzbk metadata = new IndexedCallback(2).peekId3Data(defaultInput, id3Predicate);
        if (metadata != null) {
            int entryCount = metadata.r.length;
        }

        ParsableByteArray scratch = new ParsableByteArray(4);
        ((DefaultExtractorInput) input).peekFully(scratch.data, 0, 4, false);
        // FLAC stream marker
        return scratch.readUnsignedInt() == 1716281667L;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        // Each case does one step and returns 0 so the caller calls again. States 0 to 4 run once
        // per parse, or again after a seek to offset 0, and all later calls land in default.
        switch (this.readState) {
            case 0:
                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
                // The starting peek position lets the tag size be measured as how far the ID3 peek
                // advanced.
                long position = defaultInput.getPeekPosition();
                zzbk id3Metadata = new IndexedCallback(2).peekId3Data(defaultInput, null);
                // Metadata that is null or has an empty r array is dropped, leaving this.metadata
                // null.
                zzbk metadata = id3Metadata != null && id3Metadata.r.length != 0 ? id3Metadata : null;

                // The bytes peeked over for the tag are now skipped for real, so the read position
                // sits just past the tag.
                long skipped = defaultInput.getPeekPosition() - position;
                ((DefaultExtractorInput) input).skipFully((int) skipped);
                this.metadata = metadata;
                this.readState = 1;
                return 0;
            case 1:
                ((DefaultExtractorInput) input).peekFully(this.streamInfoBuffer, 0, 42, false);
                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                // State 1 only peeked and then reset the peek position, so the 42 bytes are still
                // unread and state 2 reads the first four of them.
                this.readState = 2;
                return 0;
            case 2:
                ParsableByteArray scratch = new ParsableByteArray(4);
                ((DefaultExtractorInput) input).readFully(scratch.data, 0, 4, false);
                // Unlike sniff, this check consumes the four marker bytes; a mismatch ends parsing
                // with a malformed-container error.
                if (scratch.readUnsignedInt() != 1716281667L) throw ParserException.createForMalformedContainer(null, "Failed to read FLAC stream marker.");

                this.readState = 3;
                return 0;
            case 3: {
                // Starts from any earlier StreamInfo, which only exists when a seek to offset 0
                // re-runs this state; a type-0 block replaces it anyway.
                StreamInfo streamInfo = this.streamInfo;
                boolean lastFrame;

                do {
                    ((DefaultExtractorInput) input).peekBufferPosition = 0;
                    // Each block header is peeked, not read: the first bit flags the last block,
                    // the next 7 bits give the block type and the next 24 bits the body length.
                    byte[] header = new byte[4];
                    Packet scratchBits = new Packet(header, 4, 1, (byte) 0);
                    ((DefaultExtractorInput) input).peekFully(header, 0, 4, false);
                    lastFrame = scratchBits.readBit();
                    int type = scratchBits.readBits(7);
                    // Adding 4 makes length cover the header too, because the header was only
                    // peeked; a body length of 34 gives 38 bytes to read or skip.
                    int length = scratchBits.readBits(24) + 4;
                    if (type == 0) {
                        // Type 0 reads exactly 38 bytes, header included, whatever its length
                        // field says.
                        byte[] data = new byte[38];
                        ((DefaultExtractorInput) input).readFully(data, 0, 38, false);
                        streamInfo = new StreamInfo(4, data);
                    } else {
                        // Every other block type needs the values from a type-0 block, so a stream
                        // whose first block is not type 0 fails here with
                        // IllegalArgumentException.
                        if (streamInfo == null) {
                            throw new IllegalArgumentException();
                        }

                        // StreamInfo is immutable, so each handled block builds a copy that
                        // changes only the seek table or the metadata; types other than 3, 4 and 6
                        // are skipped, header included.
                        switch (type) {
                            case 3 -> {
                                ParsableByteArray metaData = new ParsableByteArray(length);
                                ((DefaultExtractorInput) input).readFully(metaData.data, 0, length, false);
                                SeekTable seekTable = FlacMetadataReader.readSeekTable(metaData);
                                streamInfo = new StreamInfo(streamInfo.minBlockSizeSamples, streamInfo.maxBlockSizeSamples, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, seekTable, streamInfo.metadata);
                            }
                            case 4 -> {
                                ParsableByteArray vorbisData = new ParsableByteArray(length);
                                ((DefaultExtractorInput) input).readFully(vorbisData.data, 0, length, false);
                                // The 4 header bytes are dropped before parsing, because readFully
                                // fetched the peeked header along with the body.
                                vorbisData.skipBytes(4);
                                List comments = Arrays.asList((String[]) FlacMetadataReader.readVorbisCommentHeader(vorbisData, false, false).comments);
                                zzbk zzbkCur = streamInfo.metadata;
                                zzbk candidate = FlacMetadataReader.parseVorbisComments(comments);
                                // With no earlier metadata the parsed comments are used alone;
                                // otherwise the result of calling d on the existing metadata with
                                // them is kept.
                                zzbk newMetadata = zzbkCur == null ? candidate : zzbkCur.d(candidate);
                                streamInfo = new StreamInfo(streamInfo.minBlockSizeSamples, streamInfo.maxBlockSizeSamples, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, newMetadata);
                            }
                            case 6 -> {
                                ParsableByteArray pictureData = new ParsableByteArray(length);
                                ((DefaultExtractorInput) input).readFully(pictureData.data, 0, length, false);
                                // As for type 4, the header bytes fetched with the body are
                                // skipped first.
                                pictureData.skipBytes(4);
                                ArraySequence picture = ImmutableSequence.of(zzafj.a(pictureData));
                                zzbk zzbkCur = streamInfo.metadata;
                                zzbk candidate = new zzbk(picture);
                                zzbk newMetadata = zzbkCur == null ? candidate : zzbkCur.d(candidate);
                                streamInfo = new StreamInfo(streamInfo.minBlockSizeSamples, streamInfo.maxBlockSizeSamples, streamInfo.minFrameSize, streamInfo.maxFrameSize, streamInfo.sampleRate, streamInfo.channels, streamInfo.bitsPerSample, streamInfo.totalSamples, streamInfo.seekTable, newMetadata);
                            }
                            default -> ((DefaultExtractorInput) input).skipFully(length);
                        }
                    }

                    int sdkInt = MediaUtil.SDK_INT;
                    // Stored after every block, so this.streamInfo holds the latest copy even
                    // before the last block is read.
                    this.streamInfo = streamInfo;
                } while (!lastFrame);

                // With a minFrameSize of 0 or 4 the limit is 6; with 14 it is 14.
                this.frameSearchLimit = Math.max(this.streamInfo.minFrameSize, 6);
                // trackOutput comes from init, so init must run before this state; the format uses
                // the 42 peeked bytes and the ID3 metadata from state 0.
                this.trackOutput.format(this.streamInfo.getFormat(this.streamInfoBuffer, this.metadata));
                this.readState = 4;
                return 0;
            }
            case 4: {
                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                ParsableByteArray bitArray = new ParsableByteArray(2);
                ((DefaultExtractorInput) input).peekFully(bitArray.data, 0, 2, false);
                // readUnsignedShort combines the two peeked bytes into a 16-bit value, and
                // shifting right by 2 keeps its top 14 bits for the check below.
                int headerPeek = bitArray.readUnsignedShort();
                // the first 14 bits of a frame header are the frame sync code
                if ((headerPeek >> 2) != 16382) {
                    ((DefaultExtractorInput) input).peekBufferPosition = 0;
                    throw ParserException.createForMalformedContainer(null, "First frame does not start with sync code.");
                }

                ((DefaultExtractorInput) input).peekBufferPosition = 0;
                // The first frame's two header bytes are stored for every later header check; the
                // peek position is back at 0, so the frame's bytes are still unread when the frame
                // states begin.
                this.frameHeader = headerPeek;

                ExtractorOutput extractorOutput = this.output;
                int sdkInt = MediaUtil.SDK_INT;
                // The current input position, where the first frame starts, is what the seek maps
                // receive here.
                long streamLength = ((DefaultExtractorInput) input).position;
                StreamInfo streamInfo = this.streamInfo;
                // getClass() throws NullPointerException if no StreamInfo was parsed.
                streamInfo.getClass();
                SeekMap seekMap;
                // Three cases: a seek table gives a table-based map; with no table but a known
                // input length and sample count, a FlacSeeker searches by timestamp; otherwise the
                // map is built from the duration alone.
                if (streamInfo.seekTable != null) {
                    seekMap = new BasicSeekMap(streamInfo, streamLength, 0);
                } else if (((DefaultExtractorInput) input).streamLength != -1L && streamInfo.totalSamples > 0L) {
                    int flacFrameIndex = this.frameHeader;
                    IndexedCallback timestampSearch = new IndexedCallback(3, streamInfo);
                    FlacTimestampSeeker searchResult = new FlacTimestampSeeker(streamInfo, flacFrameIndex);
                    long startOffset = streamInfo.getDurationUs();
                    long inputLength = ((DefaultExtractorInput) input).streamLength;
                    int minFrameSize = streamInfo.minFrameSize;
                    // Estimates bytes per frame: the average of min and max frame size plus 1 when
                    // the max is known, e.g. (14 + 10000) / 2 + 1 = 5008. Otherwise it is block
                    // size times channels times bits per sample / 8, plus 64, using the block size
                    // only when min and max agree and else 4096, e.g. 4096 * 2 * 16 / 8 + 64 =
                    // 16448.
                    long minFrameBytes = streamInfo.maxFrameSize > 0 ? ((long) streamInfo.maxFrameSize + minFrameSize) / 2L + 1L : (streamInfo.minBlockSizeSamples == streamInfo.maxBlockSizeSamples && streamInfo.minBlockSizeSamples > 0 ? streamInfo.minBlockSizeSamples : 4096L) * streamInfo.channels * streamInfo.bitsPerSample / 8L + 64L;
                    int minDistance = Math.max(6, minFrameSize);
                    long totalSamples = streamInfo.totalSamples;
                    this.seeker = new FlacSeeker(timestampSearch, searchResult, startOffset, totalSamples, streamLength, inputLength, minFrameBytes, minDistance);
                    // The seeker is kept so later reads can serve pending seeks and seek() can set
                    // targets on it.
                    seekMap = this.seeker.seekMap;
                } else {
                    long startOffset = streamInfo.getDurationUs();
                    seekMap = new BasicSeekMap(startOffset, 0L);
                }

                extractorOutput.seekMap(seekMap);
                this.readState = 5;
                return 0;
            }
            // Frame states: a pending seek on the FlacSeeker is served first. Otherwise each call
            // either reads the next frame's sample number, when timeUs is -1, or moves buffered
            // bytes to the track up to the next frame boundary.
            default:
                // getClass() throws NullPointerException if init or the metadata state never ran.
                this.trackOutput.getClass();
                this.streamInfo.getClass();
                FlacSeeker seeker = this.seeker;
                if (seeker != null && seeker.pendingSeek != null) {
                    return seeker.handlePendingSeek((DefaultExtractorInput) input, seekPosition);
                }

                // After a seek the frame's sample number is unknown, so it is read from the header
                // at the current position without consuming any bytes.
                if (this.timeUs == -1L) {
                    ((DefaultExtractorInput) input).peekBufferPosition = 0;
                    ((DefaultExtractorInput) input).advancePeekPosition(1, false);

                    // Header byte 1 is peeked after skipping byte 0; its lowest bit marks variable
                    // block size, which decides below whether the coded number counts samples or
                    // frames.
                    byte[] flags = new byte[1];
                    ((DefaultExtractorInput) input).peekFully(flags, 0, 1, false);
                    boolean isVariableBlockSize = 1 == (flags[0] & 1);
                    ((DefaultExtractorInput) input).advancePeekPosition(2, false);

                    // After 4 header bytes comes a coded number, taken as up to 6 bytes for fixed
                    // and 7 for variable block size.
                    int frameData = isVariableBlockSize ? 7 : 6;
                    ParsableByteArray frameSample = new ParsableByteArray(frameData);
                    DefaultExtractorInput peekInput = (DefaultExtractorInput) input;
                    int offset;
                    int read;
                    // peeks up to frameData bytes, stopping early at the end of the input
                    for (offset = 0; offset < frameData; offset += read) {
                        int remaining = frameData - offset;
                        peekInput.ensureSpaceForPeek(remaining);
                        int peekBufferLength = peekInput.peekBufferLength;
                        int peekBufferPosition = peekInput.peekBufferPosition;
                        int available = peekBufferLength - peekBufferPosition;
                        // An empty peek buffer is refilled from upstream; with end of input
                        // allowed, read is -1 at the end and the loop stops with fewer bytes.
                        if (available == 0) {
                            read = peekInput.readFromUpstream(peekInput.peekBuffer, peekBufferPosition, remaining, 0, true);
                            if (read != -1) {
                                peekInput.peekBufferLength += read;
                                System.arraycopy(peekInput.peekBuffer, peekInput.peekBufferPosition, frameSample.data, offset, read);
                                peekInput.peekBufferPosition += read;
                            }
                        } else {
                            read = Math.min(remaining, available);
                            System.arraycopy(peekInput.peekBuffer, peekInput.peekBufferPosition, frameSample.data, offset, read);
                            peekInput.peekBufferPosition += read;
                        }
                        if (read == -1) {
                            break;
                        }
                    }

                    // Limiting to the bytes actually peeked keeps the number parser from reading
                    // past what was obtained.
                    frameSample.setLimit(offset);
                    // Resetting the peek position means nothing of the header was consumed, so the
                    // next call copies this frame from its first byte.
                    peekInput.peekBufferPosition = 0;
                    try {
                        long frameNumber = frameSample.readUtf8EncodedLong();
                        if (!isVariableBlockSize) {
                            // With fixed block size the coded value is a frame index, so frame 10
                            // with a 4096-sample block becomes sample 40960.
                            frameNumber *= this.streamInfo.maxBlockSizeSamples;
                        }

                        this.timeUs = frameNumber;
                    } catch (NumberFormatException e) {
                        // A number that does not decode becomes a malformed-container error.
                        throw ParserException.createForMalformedContainer(null, null);
                    }
                } else {
                    ParsableByteArray frameBufferLocal = this.frameBuffer;
                    boolean endOfInput = false;
                    // The buffer is topped up only while it has room, appending after the current
                    // limit.
                    if (frameBufferLocal.limit < 32768) {
                        byte[] data = frameBufferLocal.data;
                        int tilOffset = frameBufferLocal.limit;
                        int read = ((DefaultExtractorInput) input).read(data, tilOffset, 32768 - tilOffset);
                        boolean endOfStream = read == -1;

                        if (!endOfStream) {
                            frameBufferLocal.setLimit(tilOffset + read);
                        } else if (frameBufferLocal.bytesLeft() == 0) {
                            // Sample number to microseconds: sample 44100 at 44100 Hz gives
                            // 1000000.
                            long sampleTime = this.timeUs * 1000000L;
                            int sdkInt = MediaUtil.SDK_INT;
                            sampleTime = sampleTime / this.streamInfo.sampleRate;
                            this.trackOutput.sampleMetadata(sampleTime, 1, this.bytesConsumed, 0, null);
                            return -1;
                        }

                        endOfInput = endOfStream;
                    }

                    int frameBufferLocalStart = frameBufferLocal.position;
                    // A new header is not accepted within the first frameSearchLimit bytes of a
                    // frame, so those are passed over, counting what earlier calls already
                    // consumed; a limit of 14 with 10 bytes consumed skips 4 more.
                    if (this.bytesConsumed < this.frameSearchLimit) {
                        frameBufferLocal.skipBytes(Math.min(this.frameSearchLimit - this.bytesConsumed, frameBufferLocal.bytesLeft()));
                    }

                    this.streamInfo.getClass();
                    int offset = frameBufferLocal.position;
                    long bytesRead;

                    searchLoop:
                    while (true) {
                        // Headers are tested only where at least 16 bytes follow, so the header
                        // check has that much to read; nearer the end the search waits for more
                        // data unless input has ended.
                        if (offset > frameBufferLocal.limit - 16) {
                            if (endOfInput) {
                                while (true) {
                                    int bufferLimit = frameBufferLocal.limit;
                                    // At end of input the tail is scanned too, but only up to
                                    // frameSearchLimit bytes before the limit; a match whose check
                                    // ran past the limit or threw is rejected.
                                    if (offset <= bufferLimit - this.frameSearchLimit) {
                                        frameBufferLocal.setPosition(offset);
                                        boolean peek = false;

                                        try {
                                            peek = FlacFrameReader.checkAndReadFrameHeader(
                                                    frameBufferLocal,
                                                    this.streamInfo,
                                                    this.frameHeader,
                                                    this.frameInfo);
                                        } catch (IndexOutOfBoundsException e) {
                                            // a header cut off by the end of the data counts as no match
                                        }

                                        if (frameBufferLocal.position > frameBufferLocal.limit || !peek) {
                                            ++offset;
                                            continue;
                                        }

                                        frameBufferLocal.setPosition(offset);
                                        bytesRead = this.frameInfo.value;
                                        break searchLoop;
                                    }

                                    // No further header, so all remaining bytes belong to the
                                    // current frame.
                                    frameBufferLocal.setPosition(bufferLimit);
                                    break;
                                }
                            } else {
                                // Not at end of input: the search stops before the short tail and
                                // leaves it for after the next refill.
                                frameBufferLocal.setPosition(offset);
                            }

                            // -1 means no boundary was found yet, so the frame stays open.
                            bytesRead = -1L;
                            break;
                        }

                        frameBufferLocal.setPosition(offset);
                        // On a match the position returns to the header start, so the bytes before
                        // it end the current frame and frameInfo.value gives the next frame's
                        // first sample number.
                        if (FlacFrameReader.checkAndReadFrameHeader(frameBufferLocal, this.streamInfo, this.frameHeader, this.frameInfo)) {
                            frameBufferLocal.setPosition(offset);
                            bytesRead = this.frameInfo.value;
                            break;
                        }

                        ++offset;
                    }

                    // Everything from the start position to the boundary or search stop goes to
                    // the track now, even when the frame is not finished.
                    int frameSize = frameBufferLocal.position - frameBufferLocalStart;
                    frameBufferLocal.setPosition(frameBufferLocalStart);
                    this.trackOutput.sampleData(frameSize, frameBufferLocal);
                    this.bytesConsumed += frameSize;
                    // A found boundary closes the frame: its metadata uses the bytes accumulated
                    // over all calls, then the next frame's sample number becomes current.
                    if (bytesRead != -1L) {
                        long sampleTimeUs = this.timeUs * 1000000L;
                        int sdkInt = MediaUtil.SDK_INT;
                        sampleTimeUs = sampleTimeUs / this.streamInfo.sampleRate;
                        this.trackOutput.sampleMetadata(sampleTimeUs, 1, this.bytesConsumed, 0, null);
                        this.bytesConsumed = 0;
                        this.timeUs = bytesRead;
                    }

                    // Fewer than 16 unsent bytes are moved to the front so the next read can fill
                    // the rest; 10 bytes left at position 32758 move to indexes 0 to 9 with limit
                    // 10.
                    if (frameBufferLocal.bytesLeft() < 16) {
                        int remaining = frameBufferLocal.bytesLeft();
                        System.arraycopy(frameBufferLocal.data, frameBufferLocal.position, frameBufferLocal.data, 0, remaining);
                        frameBufferLocal.setPosition(0);
                        frameBufferLocal.setLimit(remaining);
                    }
                }

                return 0;
        }
    }

    /**
     * Returns the shared empty sequence.
     */
    @Override
    public final List getSniffFailures() {
        SequenceIterator iterator = ImmutableSequence.EMPTY_ITERATOR;
        return ArraySequence.EMPTY;
    }

    @Override
    public final Extractor getExtractor() {
        return this;
    }

    /**
     * Offset 0 restarts parsing from state 0, re-reading the header; any other offset hands the
     * target time to the seeker, which exists only when state 4 built one. Seeking to time 0 keeps
     * sample number 0, while any other time sets -1 so the next frame header supplies it; the
     * frame buffer and byte count are cleared in both cases.
     */
    @Override
    public final void seek(long offset, long timeUs) {
        if (offset == 0L) {
            this.readState = 0;
        } else {
            FlacSeeker seeker = this.seeker;
            if (seeker != null) {
                seeker.setSeekTargetUs(timeUs);
            }
        }

        this.timeUs = timeUs != 0L ? -1L : 0L;
        this.bytesConsumed = 0;
        this.frameBuffer.reset(0);
    }

    /**
     * Holds no resources of its own, so there is nothing to free.
     */
    @Override
    public final void release() {
    }

    /**
     * Creates the one track, id 0 and type 1, and declares that no more tracks follow; read writes
     * the format and samples to it.
     */
    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }
}
