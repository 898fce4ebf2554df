/*
 * Implements an extractor whose behaviour depends on the type given at construction. For type 0,
 * init stores the output, and sniff or the first read peeks the first page to install a reader.
 * read then drives that reader as an OggStream through states: 0 parses header packets, 1 skips to
 * the payload start, 2 reads or seeks among data packets and emits samples, and 3 ends. Types 1
 * and 2 read fixed-size chunks into a buffer and hand them to a ChunkReader whose tracks init
 * creates. read returns 0 to continue, 1 to jump to seekPosition, and -1 at the end.
 */
package app.media;

import app.extractor.HeaderSeeker;
import app.extractor.PacketReader;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class StreamExtractor implements Extractor {
    public final int type; // 0 = page stream whose reader is picked by sniffing, 1 and 2 = fixed-size chunk streams
    public Object output; // ExtractorOutput for type 0, ChunkReader otherwise
    public Object reader; // OggStream for type 0, read buffer otherwise
    /**
     * For type 0 this is set once the first read has created the track and reset the stream. For
     * types 1 and 2 it is set after the first chunk resets the ChunkReader time, and seek clears
     * it again.
     */
    public boolean started;

    /**
     * Type 0 leaves output and reader null until init and sniffHeader fill them. For types 1 and 2
     * the buffer capacity equals the byte count read requests per call, 2786 or 16384.
     */
    public StreamExtractor(int type) {
        this.type = type;
        switch (type) {
            case 1:
                output = new ChunkReader(0, 0, null);
                reader = new ParsableByteArray(2786);
                break;
            case 2:
                output = new ChunkReader(0, 1, null);
                reader = new ParsableByteArray(16384);
                break;
        }
    }

    /**
     * Returns this instance for every type.
     */
    @Override
    public final Extractor getUnderlying() {
        switch (type) {
            case 0:
                return this;
            default:
                return this;
        }
    }

    /**
     * Returns the shared empty list for every type.
     */
    @Override
    public final List getSniffFailures() {
        switch (type) {
            case 0:
                {
                    FixedListIterator iterator = FixedList.EMPTY_ITERATOR;
                    return ArrayFixedList.EMPTY;
                }
            case 1:
                {
                    FixedListIterator iterator = FixedList.EMPTY_ITERATOR;
                    return ArrayFixedList.EMPTY;
                }
            default:
                {
                    FixedListIterator iterator = FixedList.EMPTY_ITERATOR;
                    return ArrayFixedList.EMPTY;
                }
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (type) {
            // With no reader yet, nothing happens. Otherwise the page header fields and packet
            // buffer are cleared, and segmentIndex is set to -1 with populated false, so the next
            // readPacket starts from a fresh page.
            case 0:
                OggStream o = (OggStream) reader;
                if (o != null) {
                    PacketReader pageReader = o.packetReader;
                    FrameHeader header = (FrameHeader) pageReader.pageHeader;
                    header.type = 0;
                    header.granulePosition = 0;
                    header.count = 0;
                    header.headerSize = 0;
                    header.bodySize = 0;
                    PacketReader currentReader = o.packetReader;
                    ((ParsableByteArray) currentReader.packet).reset(0);
                    o.packetReader.segmentIndex = -1;
                    o.packetReader.populated = false;
                    // Seeking to 0 resets the stream, passing whether a seek map still has to be
                    // built. A non-zero position matters only once headers are parsed (state not
                    // 0). In that case the target granule becomes sampleRate × timeUs / 1,000,000;
                    // for example, 48000 and 2,500,000 µs give 120000, and state 2 lets read emit
                    // once that granule is reached.
                    if (position == 0L) {
                        o.reset(!o.seekMapSet);
                    } else if (o.state != 0) {
                        o.targetGranule = ((o.sampleRate * timeUs) / 1000000L);
                        SeekMap seeker = o.seekMap;
                        int version = Platform.version;
                        seeker.startSeek(o.targetGranule);
                        o.state = 2;
                    }
                }
                return;
            case 1:
                // Clearing started makes the next read reset the ChunkReader time to 0.
                this.started = false;
                ((ChunkReader) this.output).seek();
                return;
            default:
                this.started = false;
                ((ChunkReader) this.output).seek();
                return;
        }
    }

    /**
     * The input must be an ExtractorInput. The method returns 0 when more calls are needed, 1 when
     * seekPosition holds a byte position to move to, and -1 when the stream is finished.
     */
    @Override
    public final int read(ExtractorInputSource input, PositionHolder seekPosition) throws IOException {
        switch (type) {
            case 0:
                // init must have run first, so that output is set.
                Assertions.checkNotNull((ExtractorOutput) output);
                // Without a prior sniff on this instance the reader is chosen here; resetting
                // peekPosition to 0 discards the bytes peeked while choosing.
                if (((OggStream) reader) == null) {
                    if (!sniffHeader((ExtractorInput) input)) {
                        throw ParserException.create(null, "Failed to determine bitstream type");
                    }
                    ((ExtractorInput) input).peekPosition = 0;
                }
                // Runs once: it creates track 0 of type 1, ends track registration, and fully
                // resets the stream before any packet is read.
                if (!this.started) {
                    TrackOutput track = ((ExtractorOutput) output).track(0, 1);
                    ((ExtractorOutput) output).endTracks();
                    OggStream o = (OggStream) reader;
                    o.output = (ExtractorOutput) output;
                    o.trackOutput = track;
                    o.reset(true);
                    this.started = true;
                }
                OggStream o = (OggStream) reader;
                Assertions.checkNotNull(o.trackOutput);
                int version = Platform.version;
                int state = o.state;
                if (state != 0) {
                    // State 1 skips payloadStart bytes and then moves to data reading.
                    if (state == 1) {
                        ((ExtractorInput) input).skipFully((int) o.payloadStart);
                        o.state = 2;
                        return 0;
                    } else if (state == 2) {
                        // The seek map answers with a byte position to jump to (non-negative), -1
                        // for nothing to do, or an encoded granule below -1; a result of -102
                        // calls onSeek(100).
                        SeekMap seeker = o.seekMap;
                        long seekResult = seeker.read((ExtractorInput) input);
                        if (seekResult >= 0) {
                            seekPosition.position = seekResult;
                            return 1;
                        }
                        if (seekResult < -1) {
                            o.onSeek(-(seekResult + 2));
                        }
                        // The seek index is handed to the output only once per stream.
                        if (!o.seekMapSet) {
                            SeekIndex index = o.seekMap.createSeekIndex();
                            Assertions.checkNotNull(index);
                            o.output.setSeekMap(index);
                            o.seekMapSet = true;
                        }
                        // A positive pendingLength means the first data packet, read while parsing
                        // headers, is still in the buffer, so it is used instead of reading
                        // another.
                        if (o.pendingLength > 0 || o.packetReader.readPacket((ExtractorInput) input)) {
                            o.pendingLength = 0;
                            ParsableByteArray packet = (ParsableByteArray) o.packetReader.packet;
                            // preparePayload gives the packet's granule count. The packet is
                            // written only when that count is non-negative and the packet reaches
                            // targetGranule. Its time comes from the granule before it: current
                            // 96000 at sampleRate 48000 gives 2,000,000 µs. After writing, the
                            // target is replaced by -1 for later packets.
                            long granules = o.preparePayload(packet);
                            if (granules >= 0) {
                                long current = o.currentGranule;
                                long target = o.targetGranule;
                                if (current + granules >= target) {
                                    long sampleTimeUs = (current * 1000000L) / o.sampleRate;
                                    o.trackOutput.sampleData(packet.limit, packet);
                                    o.trackOutput.sampleMetadata(sampleTimeUs, 1, packet.limit, 0, null);
                                    o.targetGranule = -1;
                                }
                            }
                            // currentGranule advances whether or not the packet was written.
                            o.currentGranule += granules;
                            return 0;
                        } else {
                            // With no further packet, the stream ends in state 3.
                            o.state = 3;
                            return -1;
                        }
                    }
                    // State 3, or any state other than 0 to 2, keeps returning -1.
                    return -1;
                }
                // State 0 reads packets until one is not a header. After each header packet,
                // payloadStart moves to the current input position, so it ends at the start of the
                // first data packet, and pendingLength holds that packet's size.
                PacketReader packets = o.packetReader;
                while (packets.readPacket((ExtractorInput) input)) {
                    o.pendingLength = ((ExtractorInput) input).position - o.payloadStart;
                    SetupData setup = o.setupData;
                    PacketReader pageReader = o.packetReader;
                    ParsableByteArray payload = (ParsableByteArray) pageReader.packet;
                    long payloadStart = o.payloadStart;
                    if (o.readHeaders(payload, payloadStart, setup)) {
                        o.payloadStart = ((ExtractorInput) input).position;
                    } else {
                        // The first non-header packet fixes the format: its sample rate is stored,
                        // and the track format is sent only once.
                        TrackFormat format = (TrackFormat) o.setupData.format;
                        o.sampleRate = format.sampleRate;
                        if (!o.formatSet) {
                            o.trackOutput.format(format);
                            o.formatSet = true;
                        }
                        // A seeker from the setup data wins. An input of unknown length (-1) gets
                        // ErrorLogConsumer(18). Otherwise a SeekPointReader is built from
                        // payloadStart, the input length, the current page's header plus body
                        // size, its granule position, and whether header type bit 4 is set.
                        if (((HeaderSeeker) o.setupData.seeker) != null) {
                            o.seekMap = (HeaderSeeker) o.setupData.seeker;
                        } else if (((ExtractorInput) input).length == -1) {
                            o.seekMap = new ErrorLogConsumer(18);
                        } else {
                            PacketReader headerReader = o.packetReader;
                            FrameHeader header = (FrameHeader) headerReader.pageHeader;
                            int headerType = header.type;
                            boolean endFlag = (headerType & 4) != 0;
                            OggStream stream = (OggStream) reader;
                            long streamStart = stream.payloadStart;
                            PacketReader streamPackets = stream.packetReader;
                            FrameHeader sizeHeader = (FrameHeader) streamPackets.pageHeader;
                            long pageSize = sizeHeader.headerSize + sizeHeader.bodySize;
                            FrameHeader granuleHeader = (FrameHeader) streamPackets.pageHeader;
                            stream.seekMap = new SeekPointReader(stream, streamStart, ((ExtractorInput) input).length, pageSize, granuleHeader.granulePosition, endFlag);
                        }
                        o.state = 2;
                        // The packet buffer is grown to at least 65025 bytes, keeping its contents
                        // and limit, before data packets are read.
                        ParsableByteArray buffer = (ParsableByteArray) o.packetReader.packet;
                        byte[] data = buffer.data;
                        if (data.length != 65025) {
                            byte[] byteData = Arrays.copyOf(data, Math.max(65025, buffer.limit));
                            buffer.replaceData(buffer.limit, byteData);
                        }
                        return 0;
                    }
                }
                // The input ended while headers were still being read.
                o.state = 3;
                return -1;
            case 1:
                // Reads at most 2786 bytes into the buffer's array; the position and limit then
                // frame exactly the bytes read, so a short final chunk keeps its real length.
                ParsableByteArray chunk = (ParsableByteArray) reader;
                byte[] chunkData = chunk.data;
                int bytesRead = ((ExtractorInput) input).read(chunkData, 0, 2786);
                if (bytesRead == -1) {
                    return -1;
                }
                chunk.setPosition(0);
                chunk.setLimit(bytesRead);
                // The first chunk after construction or seek restarts the ChunkReader time at 0.
                if (!this.started) {
                    ((ChunkReader) output).timeUs = 0;
                    this.started = true;
                }
                ((ChunkReader) output).consume(chunk);
                return 0;
            default:
                // Works the same as type 1, with 16384-byte blocks.
                ParsableByteArray block = (ParsableByteArray) reader;
                byte[] blockData = block.data;
                int blockBytesRead = ((ExtractorInput) input).read(blockData, 0, 16384);
                if (blockBytesRead == -1) {
                    return -1;
                }
                block.setPosition(0);
                block.setLimit(blockBytesRead);
                if (!this.started) {
                    ((ChunkReader) output).timeUs = 0;
                    this.started = true;
                }
                ((ChunkReader) output).consume(block);
                return 0;
        }
    }

    /**
     * Does nothing for any type.
     */
    @Override
    public final void release() {
        switch (type) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean sniff(ExtractorInputSource input) {
        switch (type) {
            // A ParserException while reading the page counts as no match; a match also installs
            // the reader that read will use.
            case 0:
                try {
                    return sniffHeader((ExtractorInput) input);
                } catch (ParserException e) {
                    return false;
                }
            case 1:
                ParsableByteArray frameScratch = new ParsableByteArray(10);
                int frameStart = 0;
                boolean frameFound = false;
                // 4801587 is "ID3": skip any tags before the first frame
                while (true) {
                    ((ExtractorInput) input).peekFully(frameScratch.data, 0, 10, false);
                    frameScratch.setPosition(0);
                    if (frameScratch.readUnsignedInt24() != 4801587) {
                        break;
                    }
                    // The three bytes after the tag are skipped, then a synchsafe size is read;
                    // frameStart grows by that size plus the 10-byte header, so 1000 gives 1010.
                    frameScratch.skipBytes(3);
                    int tagSize = frameScratch.readSynchSafeInt();
                    frameStart += tagSize + 10;
                    ((ExtractorInput) input).advancePeekPosition(tagSize, false);
                }
                ((ExtractorInput) input).peekPosition = 0;
                ((ExtractorInput) input).advancePeekPosition(frameStart, false);
                // Peeking restarts at frameStart. A match needs four frames in a row that each
                // start with marker 2935 where the previous one ended. A mismatch retries at the
                // next byte offset with the count reset, giving up after 8192 offsets.
                int framePosition = frameStart;
                int frameCount = 0;
                while (true) {
                    ((ExtractorInput) input).peekFully(frameScratch.data, 0, 6, false);
                    frameScratch.setPosition(0);
                    if (frameScratch.readUnsignedShort() != 2935) {
                        ((ExtractorInput) input).peekPosition = 0;
                        framePosition++;
                        if (framePosition - frameStart >= 8192) {
                            break;
                        }
                        ((ExtractorInput) input).advancePeekPosition(framePosition, false);
                        frameCount = 0;
                    } else {
                        frameCount++;
                        if (frameCount >= 4) {
                            frameFound = (true);
                            break;
                        }
                        byte[] frameBytes = frameScratch.data;
                        int frameSize;
                        if (frameBytes.length < 6) {
                            frameSize = -1;
                        } else {
                            // When bits 3 to 7 of byte 5 exceed 10, the size is the low 3 bits of
                            // byte 2 and byte 3, plus one, doubled: 767 gives 1536. Otherwise the
                            // top two and low six bits of byte 4 look it up in SyncFrameSizes.
                            int ac3SyncframeAudioSampleCount = (frameBytes[5] & 248) >> 3;
                            if (ac3SyncframeAudioSampleCount > 10) {
                                frameSize = ((frameBytes[2] & 7) << 8 | (frameBytes[3] & 255)) + 1 << 1;
                            } else {
                                int frmsizecod = frameBytes[4] & 63;
                                int ac3ChannelCount = (frameBytes[4] & 192) >> 6;
                                frameSize = SyncFrameSizes.frameSize(ac3ChannelCount, frmsizecod);
                            }
                        }
                        // An unknown size (-1) ends the scan with no match; otherwise peeking
                        // skips the frame's remaining bytes, its size minus the 6 already peeked.
                        if (frameSize == -1) {
                            break;
                        }
                        ((ExtractorInput) input).advancePeekPosition(frameSize - 6, false);
                    }
                }
                return frameFound;
            default:
                // Uses the same tag skipping and 8192-offset scan as type 1, but the frames start
                // with marker 44096 or 44097 and are 7-byte peeks.
                ParsableByteArray scratch = new ParsableByteArray(10);
                int startPosition = 0;
                boolean found = false;
                // 4801587 is "ID3": skip any tags before the first frame
                while (true) {
                    ((ExtractorInput) input).peekFully(scratch.data, 0, 10, false);
                    scratch.setPosition(0);
                    if (scratch.readUnsignedInt24() != 4801587) {
                        break;
                    }
                    scratch.skipBytes(3);
                    int tagSize = scratch.readSynchSafeInt();
                    startPosition += tagSize + 10;
                    ((ExtractorInput) input).advancePeekPosition(tagSize, false);
                }
                ((ExtractorInput) input).peekPosition = 0;
                ((ExtractorInput) input).advancePeekPosition(startPosition, false);
                int headerPosition = startPosition;
                int validFramesCount = 0;
                while (true) {
                    ((ExtractorInput) input).peekFully(scratch.data, 0, 7, false);
                    scratch.setPosition(0);
                    int syncBytes = scratch.readUnsignedShort();
                    if (syncBytes == 44096 || syncBytes == 44097) {
                        validFramesCount++;
                        if (validFramesCount >= 4) {
                            found = (true);
                            break;
                        }
                        byte[] headerBytes = scratch.data;
                        int frameSize;
                        if (headerBytes.length < 7) {
                            frameSize = -1;
                        } else {
                            // Bytes 2 and 3 hold the payload length with a 4-byte header; 65535
                            // there means a 24-bit length in bytes 4 to 6 with a 7-byte header,
                            // and marker 44097 adds 2. Bytes 2 and 3 holding 256 with marker 44097
                            // give 262, so peeking advances 255.
                            int payloadSize = (headerBytes[2] & 255) << 8 | (headerBytes[3] & 255);
                            int headerLength;
                            if (payloadSize == 65535) {
                                payloadSize = ((headerBytes[6] & 255) | ((headerBytes[4] & 255) << 16)) | ((headerBytes[5] & 255) << 8);
                                headerLength = 7;
                            } else {
                                headerLength = 4;
                            }
                            if (syncBytes == 44097) {
                                headerLength += 2;
                            }
                            frameSize = headerLength + payloadSize;
                        }
                        if (frameSize == -1) {
                            break;
                        }
                        ((ExtractorInput) input).advancePeekPosition(frameSize - 7, false);
                    } else {
                        ((ExtractorInput) input).peekPosition = 0;
                        // With no marker, the scan retries from the next byte offset and restarts
                        // the frame count.
                        headerPosition++;
                        if (headerPosition - startPosition >= 8192) {
                            break;
                        }
                        ((ExtractorInput) input).advancePeekPosition(headerPosition, false);
                        validFramesCount = 0;
                    }
                }
                return found;
        }
    }

    /**
     * Type 0 only stores the output, and the track is created on the first read. Types 1 and 2 let
     * the ChunkReader create its tracks at once, end registration, and register a FixedSeekIndex
     * built from fixed values.
     */
    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (type) {
            case 0:
                this.output = extractorOutput;
                return;
            case 1:
                TrackIdGenerator chunkIds = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1);
                ((ChunkReader) this.output).createTracks(extractorOutput, chunkIds);
                extractorOutput.endTracks();
                extractorOutput.setSeekMap(new FixedSeekIndex(-9223372036854775807L, 0));
                return;
            default:
                TrackIdGenerator blockIds = new TrackIdGenerator(Integer.MIN_VALUE, 0, 1);
                ((ChunkReader) this.output).createTracks(extractorOutput, blockIds);
                extractorOutput.endTracks();
                extractorOutput.setSeekMap(new FixedSeekIndex(-9223372036854775807L, 0));
                return;
        }
    }

    private void finishSeek() {
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void releaseResources() {
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }

    private void initTracks() {
        switch (type) {
            case 0:
                return;
            default:
                return;
        }
    }

    // Peeks the first page and picks the stream reader that matches its packet.
    public boolean sniffHeader(ExtractorInput extractorInput) throws ParserException {
        FrameHeader header = new FrameHeader();
        // A page qualifies only if its header reads and header type bit 0x02 is set. At most 8
        // body bytes are peeked: a 30-byte body gives 8, while a 3-byte body gives 3, too short
        // for the first test.
        if (header.populate(extractorInput, true) && (header.type & 0x02) == 0x02) {
            int length = Math.min(header.bodySize, 8);
            ParsableByteArray scratch = new ParsableByteArray(length);
            extractorInput.peekFully(scratch.data, 0, length, false);
            scratch.setPosition(0);
            // Five or more bytes starting with 127 and then a fixed 4-byte value select
            // FlacReader.
            if (scratch.bytesLeft() >= 5 && scratch.readUnsignedByte() == 127 && scratch.readUnsignedInt() == 1179402563) {
                reader = new FlacReader();
            } else {
                scratch.setPosition(0);
                try {
                    // Each later test rewinds scratch to 0. A ParserException from
                    // HeaderChecks.verify falls back to the OggReader signature test, and true is
                    // returned only after a reader is installed.
                    if (HeaderChecks.verify(1, scratch, true)) {
                        reader = new Mp3Reader();
                    } else {
                        scratch.setPosition(0);
                        if (!OggReader.matchesSignature(scratch, OggReader.SIGNATURE)) {
                            return false;
                        }
                        reader = new OggReader();
                    }
                } catch (ParserException e) {
                    scratch.setPosition(0);
                    if (!OggReader.matchesSignature(scratch, OggReader.SIGNATURE)) {
                        return false;
                    }
                    reader = new OggReader();
                }
            }
            return true;
        }
        return false;
    }
}
