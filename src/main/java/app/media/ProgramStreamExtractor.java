/*
 * Extractor that splits a packetized program stream into separate elementary streams. sniff checks
 * the first 14 bytes against a fixed bit pattern. Each read call handles one step: while the input
 * length is known and no duration has been read, it first locates the first and last clock values
 * to compute a duration, then builds a seek map, and afterwards reads one packet, sending payload
 * packets to a per-stream PesReader created on first sight. New tracks stop being added once the
 * input passes a scan limit, and seek resets the timestamp base and every reader.
 */
package app.media;

import android.util.SparseArray;

import java.util.List;

public final class ProgramStreamExtractor
    implements Extractor
{

    /**
     * Shared scratch for packet headers and payloads; grown when a packet exceeds 4096 bytes, with
     * its limit restored after each packet.
     */
    public final ParsableByteArray packetBuffer = new ParsableByteArray(4096);
    /**
     * PesReaders keyed by the low byte of the packet code, so each stream number gets exactly one
     * reader.
     */
    public final SparseArray pesReaders = new SparseArray();
    public final PsDurationReader psDurationReader = new PsDurationReader(0);
    public boolean seekReaderInitialized;
    /**
     * Created only when a duration is known; while it has a pending seek table, read delegates to
     * it.
     */
    public FlacSeeker seekReader;
    /**
     * Input position at which the latest audio or video reader was created; it anchors the track
     * scan limit.
     */
    public long firstPosition;
    public boolean foundAudio;
    public boolean foundVideo;
    /**
     * Once true, no new readers are created and packets of streams without a reader are skipped.
     */
    public boolean ignoreTracks;
    public ExtractorOutput extractorOutput;
    public final TimestampAdjuster timestampAdjuster = new TimestampAdjuster();

    public ProgramStreamExtractor()
    {
    }

    @Override
    public void init(ExtractorOutput extractorOutput)
    {
        this.extractorOutput = extractorOutput;
    }

    @Override
    public boolean sniff(ExtractorInputSource input)
    {
        byte scratch[] = new byte[14];
        ExtractorInput extractorInput = (ExtractorInput)input;
        extractorInput.peekFully(scratch, 0, 14, false);
        // The first four bytes, read big-endian, must equal 442.
        if (((scratch[0] & 0xff) << 24 | (scratch[1] & 0xff) << 16 | (scratch[2] & 0xff) << 8 | (scratch[3] & 0xff)) != 442)
        {
            return false;
        }
        // Mask 0xc4 keeps bits 7, 6 and 2 of byte 4; the value 68 requires bit 7 clear and bits 6
        // and 2 set.
        if ((scratch[4] & 0xc4) != 68)
        {
            return false;
        }
        // Single fixed bits in bytes 6, 8, 9 and 12 must all be set; any clear one rejects the
        // input.
        if ((scratch[6] & 4) != 4)
        {
            return false;
        }
        if ((scratch[8] & 4) != 4)
        {
            return false;
        }
        if ((scratch[9] & 1) != 1)
        {
            return false;
        }
        if ((scratch[12] & 3) != 3)
        {
            return false;
        }
        // The low three bits of byte 13 give extra bytes to skip before the next code; byte 0xFA
        // skips 2 bytes.
        extractorInput.advancePeekPosition(scratch[13] & 7, false);
        extractorInput.peekFully(scratch, 0, 3, false);
        // The three bytes that follow must be 00 00 01 for the input to be accepted.
        if (((scratch[0] & 0xff) << 16 | (scratch[1] & 0xff) << 8 | scratch[2] & 0xff) != 1)
        {
            return false;
        } else
        {
            return true;
        }
    }

    @Override
    public int read(ExtractorInputSource input, PositionHolder position)
        throws ParserException
    {
        byte b = -1;
        Assertions.checkNotNull(extractorOutput);
        ExtractorInput extractorInput = (ExtractorInput)input;
        long length = extractorInput.length;
		
		boolean flag;
		// flag is false only when length is exactly -1; for any other value, even one below -1,
		// the duration search and the remaining-bytes check below run.
		if(length < -1)
		{
			flag = true;
		}
		else if(length == b)
		{
			flag = false;
		}
		else
		{
			flag = true;
		}
		
        if (flag && !psDurationReader.durationRead)
        {
            // The duration is taken from the first and the last SCR value of the stream.
            int result = 1;
            // -9223372036854775807 marks "no value" throughout; result stays 1 on paths that only
            // store a target in position.position and read nothing.
            long scrValue = -9223372036854775807L;
            ParsableByteArray durationBuffer = psDurationReader.packetBuffer;
            // The last clock value is searched first, near the end of the input; the first value
            // is searched on a later call.
            if (psDurationReader.lastScrRead)
            {
                // With no clock value at the end no duration can be computed, so durationRead is
                // set and the search stops with durationUs left unchanged.
                if (psDurationReader.lastScrValue == -9223372036854775807L)
                {
                    durationBuffer.reset(0, Util.EMPTY_BYTE_ARRAY);
                    psDurationReader.durationRead = true;
                    extractorInput.peekBufferPosition = 0;
                    return 0;
                }
                if (psDurationReader.firstScrRead)
                {
                    long firstScrValue = psDurationReader.firstScrValue;
                    if (firstScrValue == -9223372036854775807L)
                    {
                        durationBuffer.reset(0, Util.EMPTY_BYTE_ARRAY);
                        psDurationReader.durationRead = true;
                        extractorInput.peekBufferPosition = 0;
                        return 0;
                    }
                    TimestampAdjuster scrTimestampAdjuster = psDurationReader.scrTimestampAdjuster;
                    long firstTimestampUs = scrTimestampAdjuster.adjustTsTimestamp(firstScrValue);
                    // Both values pass through the same adjuster, first then next, so durationUs
                    // is the difference between the adjusted last and first values.
                    psDurationReader.durationUs = scrTimestampAdjuster.adjustNextTsTimestamp(psDurationReader.lastScrValue) - firstTimestampUs;
                    durationBuffer.reset(0, Util.EMPTY_BYTE_ARRAY);
                    psDurationReader.durationRead = true;
                    extractorInput.peekBufferPosition = 0;
                    return 0;
                }
                // At most 20000 bytes from the start are scanned; a 5000-byte input is scanned
                // whole.
                int bytesToSearch = (int)Math.min(20000L, extractorInput.length);
                // If the input is not at 0, only the target 0 is stored and the scan happens on
                // the call made after repositioning.
                if (extractorInput.position != 0L)
                {
                    position.position = 0L;
                } else
                {
                    durationBuffer.ensureCapacity(bytesToSearch);
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.peekFully(durationBuffer.data, 0, bytesToSearch, false);
                    int searchPosition = durationBuffer.position;
                    int searchLimit = durationBuffer.limit;
                    // Scans forward for a 442 marker; the first one whose clock value parses ends
                    // the search, and if none parses the no-value marker is stored.
                    for (; searchPosition < searchLimit - 3; searchPosition++)
                    {
                        if (PsDurationReader.peekIntAtPosition(searchPosition, durationBuffer.data) == 442)
                        {
                            durationBuffer.setPosition(searchPosition + 4);
                            long scr = PsDurationReader.readScrValueFromPack(durationBuffer);
                            if (scr != -9223372036854775807L)
                            {
                                scrValue = scr;
                                break;
                            }
                        }
                    }
                    psDurationReader.firstScrValue = scrValue;
                    psDurationReader.firstScrRead = true;
                    result = 0;
                }
            } else
            {
                long inputLength = extractorInput.length;
                int bytesToSearch = (int)Math.min(20000L, inputLength);
                // The search window ends at the input's end; for a 50000-byte input it starts at
                // 30000.
                long searchStartPosition = inputLength - bytesToSearch;
                if (extractorInput.position != searchStartPosition)
                {
                    position.position = searchStartPosition;
                } else
                {
                    durationBuffer.ensureCapacity(bytesToSearch);
                    extractorInput.peekBufferPosition = 0;
                    extractorInput.peekFully(durationBuffer.data, 0, bytesToSearch, false);
                    int searchStart = durationBuffer.position;
                    // Scans backward from the last four-byte window, so the latest marker with a
                    // readable clock value is chosen.
                    for (int searchPosition = durationBuffer.limit - 4; searchPosition >= searchStart; searchPosition--)
                    {
                        if (PsDurationReader.peekIntAtPosition(searchPosition, durationBuffer.data) == 442)
                        {
                            durationBuffer.setPosition(searchPosition + 4);
                            long scr = PsDurationReader.readScrValueFromPack(durationBuffer);
                            if (scr != -9223372036854775807L)
                            {
                                scrValue = scr;
                                break;
                            }
                        }
                    }
                    psDurationReader.lastScrValue = scrValue;
                    psDurationReader.lastScrRead = true;
                    result = 0;
                }
            }
            return result;
        }
        // Runs once, after the duration search has finished or when it was skipped.
        if (!seekReaderInitialized)
        {
            seekReaderInitialized = true;
            long durationUs = psDurationReader.durationUs;
            // -0x7fffffffffffffff is the same no-value marker; with a known duration a seeker
            // spanning the whole input is built, otherwise a plain SeekMap with that duration and
            // position 0 is reported.
            if (durationUs != -0x7fffffffffffffffL)
            {
                FlacSeeker seeker = new FlacSeeker(new ErrorLogConsumer(10), new TimestampReader(psDurationReader.scrTimestampAdjuster), durationUs, durationUs + 1L, 0L, length, 188L, 1000);
                seekReader = seeker;
                extractorOutput.seekMap(seeker.seekMap);
            } else
            {
                extractorOutput.seekMap(new SeekMap(durationUs, 0L));
            }
        }
        // While the seeker has a pending seek table, each read moves toward the seek target
        // instead of parsing packets.
        if (seekReader != null && seekReader.seekTable != null)
        {
            return seekReader.readSeekPosition(extractorInput, position);
        }
        extractorInput.peekBufferPosition = 0;
        long nextSynchBytesLength = -1L;
        if (flag)
        {
            nextSynchBytesLength = length - extractorInput.getPeekPosition();
        }
        // With a known length, fewer than 4 remaining bytes ends reading with -1.
        if (nextSynchBytesLength != -1L && nextSynchBytesLength < 4L)
        {
            return -1;
        }
        ParsableByteArray packetBuffer_x = packetBuffer;
        // A false result from this peek also ends reading with -1.
        if (!extractorInput.peekFully(packetBuffer_x.data, 0, 4, true))
        {
            return -1;
        }
        packetBuffer_x.setPosition(0);
        int startCodeOrPacketType = packetBuffer_x.readInt();
        int startCode;
        PesReader payloadReader;
        int pesPacketLength1;
        // Code 441 ends extraction.
        if (startCodeOrPacketType == 441)
        {
            return -1;
        }
        // For 442 the low three bits of byte 9 are added to 14; a byte 9 of 0xF8 skips exactly 14
        // bytes.
        if (startCodeOrPacketType == 442)
        {
            extractorInput.peekFully(packetBuffer.data, 0, 10, false);
            packetBuffer.setPosition(9);
            extractorInput.skipFully((packetBuffer.readUnsignedByte() & 0x7) + 14);
            return 0;
        }

        // For 443 the next two bytes give a length, and 6 more cover the code and length field, so
        // a length of 12 skips 18 bytes.
        if (startCodeOrPacketType == 443)
        {
            extractorInput.peekFully(packetBuffer.data, 0, 2, false);
            packetBuffer.setPosition(0);
            extractorInput.skipFully(packetBuffer.readUnsignedShort() + 6);
            return 0;
        }

        // A value without the 00 00 01 prefix is not a packet start, so the input moves one byte
        // and the search resumes on the next call.
        if (startCodeOrPacketType >> 8 != 1)
        {
            extractorInput.skipFully(1);
            return 0;
        }
        startCode = startCodeOrPacketType & 0xff;
        payloadReader = (PesReader)pesReaders.get(startCode);
        if (!ignoreTracks)
        {
            if (payloadReader == null)
            {
                ElementaryStreamReader streamReader = null;
                // 189 gets a private-stream reader, codes 192 to 223 an audio reader and 224 to
                // 239 a video reader; other codes get no reader and their packets are skipped.
                if (startCode == 189)
                {
                    streamReader = new PrivateStreamReader(0, 0, null);
                    foundAudio = true;
                    firstPosition = extractorInput.position;
                } else
                if ((startCodeOrPacketType & 0xe0) == 192)
                {
                    streamReader = new MpegAudioReader(null, 0);
                    foundAudio = true;
                    firstPosition = extractorInput.position;
                } else
                if ((startCodeOrPacketType & 0xf0) == 224)
                {
                    streamReader = new VideoStreamParser(null);
                    foundVideo = true;
                    firstPosition = extractorInput.position;
                }
                if (streamReader != null)
                {
                    TrackIdGenerator idGenerator = new TrackIdGenerator(0x80000000, startCode, 256);
                    streamReader.createTracks(extractorOutput, idGenerator);
                    // Every reader shares the extractor's timestampAdjuster, so all streams use
                    // one time base.
                    payloadReader = new PesReader(streamReader, timestampAdjuster);
                    pesReaders.put(startCode, payloadReader);
                }
            }

            long maxScanPosition;
            // With both audio and video found, tracks end 8192 bytes after the latest new reader;
            // otherwise they end after 1048576 bytes.
            if (foundAudio && foundVideo)
            {
                maxScanPosition = firstPosition + 8192L;
            } else
            {
                maxScanPosition = 0x100000L;
            }
            if (extractorInput.position > maxScanPosition)
            {
                ignoreTracks = true;
                extractorOutput.endTracks();
            }
        }
        extractorInput.peekFully(packetBuffer.data, 0, 2, false);
        packetBuffer.setPosition(0);
        // The 16-bit length excludes the 6-byte code and length field; a length of 2028 means 2034
        // bytes to skip or read.
        pesPacketLength1 = packetBuffer.readUnsignedShort() + 6;
        if (payloadReader == null)
        {
            extractorInput.skipFully(pesPacketLength1);
        } else
        {
            packetBuffer.ensureCapacity(pesPacketLength1);
            extractorInput.readFully(packetBuffer.data, 0, pesPacketLength1, false);
            packetBuffer.setLimit(pesPacketLength1);
            // Position 6 lies past the code and length, at the 3-byte header prefix.
            packetBuffer.setPosition(6);
            Packet pesScratch_x = payloadReader.pesScratch;
            packetBuffer.readBytes(pesScratch_x.data, 0, 3);
            pesScratch_x.setPosition(0);
            pesScratch_x.skipBits(8);
            payloadReader.hasPts = pesScratch_x.readBit();
            payloadReader.hasDts = pesScratch_x.readBit();
            pesScratch_x.skipBits(6);
            // The third prefix byte is the header data length; a value larger than the scratch
            // array returns 0 without passing the packet on, its bytes already read.
            pesPacketLength1 = pesScratch_x.readBits(8);
            if (pesPacketLength1 > pesScratch_x.data.length)
            {
                packetBuffer.setLimit(packetBuffer.data.length);
                return 0;
            }
            packetBuffer.readBytes(pesScratch_x.data, 0, pesPacketLength1);
            pesScratch_x.setPosition(0);
            long pesTimeUs = 0L;
            if (payloadReader.hasPts)
            {
                long pts;
                pesScratch_x.skipBits(4);
                pts = pesScratch_x.readBits(3);
                pesScratch_x.skipBits(1);
                // Builds a 33-bit value from 3, 15 and 15 bit parts with single marker bits
                // skipped; parts 1, 0 and 5 give 1 << 30 | 5 = 1073741829.
                pts = pesScratch_x.readBits(15) << 15 | pts << 30;
                pesScratch_x.skipBits(1);
                pts = pts | pesScratch_x.readBits(15);
                pesScratch_x.skipBits(1);
                TimestampAdjuster timestampAdjuster_x = payloadReader.timestampAdjuster;
                // The first DTS after construction or a seek is passed to the adjuster once,
                // before the PTS is adjusted.
                if (!payloadReader.dtsAdjusted && payloadReader.hasDts)
                {
                    pesScratch_x.skipBits(4);
                    int secondPart = pesScratch_x.readBits(3);
                    pesScratch_x.skipBits(1);
                    int thirdPart = pesScratch_x.readBits(15);
                    pesScratch_x.skipBits(1);
                    int fourthPart = pesScratch_x.readBits(15);
                    pesScratch_x.skipBits(1);
                    timestampAdjuster_x.adjustTsTimestamp((long)secondPart << 30 | (long)thirdPart << 15 | fourthPart);
                    payloadReader.dtsAdjusted = true;
                }
                pesTimeUs = timestampAdjuster_x.adjustTsTimestamp(pts);
            }
            ElementaryStreamReader elementaryStreamReader = payloadReader.reader;
            // Called in this order for each packet: seek with the packet time, consume from just
            // past the header, then finishFrame.
            elementaryStreamReader.seek(4, pesTimeUs);
            elementaryStreamReader.consume(packetBuffer);
            elementaryStreamReader.finishFrame(false);
            // Restores the full limit so the next peek into packetBuffer may use the whole array.
            packetBuffer.setLimit(packetBuffer.data.length);
        }
        return 0;
    }

    @Override
    public void release()
    {
    }

    @Override
    public void seek(long position, long timeUs)
    {
        long adjusterFirstSampleTimestampUs;
        // The first sample time is read under the adjuster's own lock.
        synchronized(timestampAdjuster)
        {
            adjusterFirstSampleTimestampUs = timestampAdjuster.firstSampleTimestampUs;
        }
        // The first sample time is set to timeUs when none is set, or when the current offset is
        // set, nonzero and differs from timeUs.
        boolean flag = adjusterFirstSampleTimestampUs != -9223372036854775807L;
        if (flag)
        {
            long adjusterTimestampOffsetUs = timestampAdjuster.getTimestampOffset();
            flag = adjusterTimestampOffsetUs != -9223372036854775807L && adjusterTimestampOffsetUs != 0L && adjusterTimestampOffsetUs != timeUs;
            if (flag)
            {
                timestampAdjuster.setFirstSampleTimestampUs(timeUs);
            }
        } else
        {
            timestampAdjuster.setFirstSampleTimestampUs(timeUs);
        }
        if (seekReader != null)
        {
            seekReader.seekToPosition(timeUs);
        }
        // Each reader clears its DTS flag and stream state, so the next packet repeats the DTS
        // step and parses from a reset state.
        for (int i = 0; i < pesReaders.size(); i++)
        {
            PesReader pesReader = (PesReader)pesReaders.valueAt(i);
            pesReader.dtsAdjusted = false;
            pesReader.reader.reset();
        }
    }

    @Override
    public Extractor getExtractor()
    {
        return this;
    }

    @Override
    public List getTrackInfos()
    {
        IndexedListIterator iterator = EmptyIterators.EMPTY_ITERATOR;
        return EmptyLists.EMPTY_LIST;
    }

}
