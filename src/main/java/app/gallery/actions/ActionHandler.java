/*
 * Bundles many unrelated callback and adapter roles in one class, where the integer kind and the
 * untyped target pick the behaviour. Each method casts target to the one type it needs, so calling
 * a method on an instance built around a different target type fails with ClassCastException.
 * readBinaryElement and parseElement read EBML container elements into the MkvParser target's
 * track, cue, seek and block state, and track their progress through a block in parser.blockState.
 * getCacheDirectory, buildCacheFileName, writeCacheFile and findCachedFile share one naming scheme
 * under a single cache folder. The other methods handle gallery clicks, follow-up navigation,
 * media-list actions and signal-collection results, or forward to a builder, store, set or
 * resolver held in target.
 */
package app.gallery.actions;

import adrequest.AdRequestParams;

import ads.AdManager;
import ads.ContinueCallback;

import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.analytics.task.AnalyticsTask;
import app.analytics.task.DispatchHolder;
import app.analytics.task.TaskHost;
import app.background.NetworkCacheProvider;
import app.events.CompletionListener;
import app.files.AppConstants;
import app.folder.ToolbarClickListener;
import app.gallery.MediaGalleryFragment;
import app.gallery.MediaListFragment;
import app.gallery.PhotoGalleryFragment;
import app.gallery.CopyMoveCallback;
import app.holder.ResultHolder;
import app.media.AdLoaderTask;
import app.media.EventReporter;
import app.media.FeatureSwitches;
import app.media.Flag;
import app.media.Flags;
import app.media.ListenerSink;
import app.media.ListenerStore;
import app.media.StatusListener;
import app.media.ValueSupplier;
import model.MediaAddedEvent;
import model.MediaItem;
import app.transfer.CopyDoneUpdater;
import app.ui.actions.UriOpener;

import bridge.ServiceBridge;

import bytes.ParsableBytes;

import callbacks.LoadCallback;

import app.holder.ItemClickListener;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.calvonix.privatephoto.Home.SettingToolsActivity;
import com.calvonix.privatephoto.ImageEdit.GlryRotateImageActivity;
import com.calvonix.privatephoto.PrivateFav.FavoriteActivity;
import com.calvonix.privatephoto.PrivateFav.PasswordActivity;
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity;
import com.calvonix.privatephoto.PrivateFav.ResetSecQueActivity;
import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.Splash.LanguageActivity;

import common.BackgroundExecutors;
import common.Logger2;
import common.PositionCallback;

import config.FlagStore;

import contentinfo.ContentInfoApi;
import contentinfo.ContentInfoBuilder;
import contentinfo.ContentInfoWrapper;

import dialog.CopyMoveDialog;

import decoding.ContentException;
import decoding.InputException;
import decoding.LoaderException;
import decoding.SourceException;
import decoding.StreamException;

import extractor.EncryptionData;
import extractor.ListRefreshTask;

import fetchers.ContentUriFetcher;
import fetchers.UriFetcher;

import callback.ResultCallback;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import com.airbnb.lottie.network.FileExtension;

import loaders.ConfigHolder;
import loaders.DecoderHolder;
import loaders.ModelHolder;
import loaders.ResourceLoader;
import loaders.TimedItemSource;
import loaders.UnitLoader;

import mkv.MkvParser;
import mkv.MkvTrack;
import mkv.VarintReader;

import parser.MoveDoneUpdater;

import preview.TapListener;

import reporting.ReportUtil;

import runtime.AdsRuntime;

import signals.SignalGenerator;
import signals.WebViewResult;

import text.TextUtil;

import ui.binding.RecycleDialogBinding;

import video.ColorSpaces;

public final class ActionHandler implements ContentInfoBuilder, ListenerSink, ServiceBridge, ContinueCallback, TapListener, ValueSupplier, ResultCallback, ResultHolder, CompletionListener, ItemClickListener, UriOpener, ModelHolder, TimedItemSource {

    /**
     * Selects the behaviour in the methods that branch on it (buildLoader and onContinue). The
     * other methods ignore it and depend only on what target holds.
     */
    public final int kind;
    /**
     * The object every method works on. Its runtime type must match the cast in whichever method
     * is called, for example MkvParser for the element readers or PhotoGalleryFragment for the
     * click handlers.
     */
    public final Object target;

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 11 with an empty LinkedHashSet is the form removeListener expects. The set keeps
     * insertion order and ignores duplicate listeners.
     */
    public ActionHandler() {
        this.kind = 11;
        this.target = new LinkedHashSet();
    }

    /**
     * Kind 1 wraps a ContentInfo builder created from the clip and the int argument.
     * buildContentInfo, setContentUri, setExtras and setFlags cast target back to that builder.
     */
    public ActionHandler(ClipData clipData, int i) {
        this.kind = 1;
        this.target = ContentInfoApi.createBuilder(clipData, i);
    }

    // Long keys are replaced by their MD5 hex digest so the file name stays within the length limit.
    public static String buildCacheFileName(String str, FileExtension fileType, boolean z) {
        // For a temporary name the extension gets a .temp prefix, so an extension of .json becomes
        // .temp.json and the room left for the key shrinks by five characters.
        String extension = fileType.extension;
        if (z) {
            extension = ".temp".concat(extension);
        }
        String sanitized = str.replaceAll("\\W+", "");
        // The key part may use at most 242 characters minus the extension length, for example 237
        // with a five-character extension.
        int length = 242 - extension.length();
        if (sanitized.length() <= length) {
            return TextUtil.concat("lottie_cache_", sanitized, extension);
        }
        try {
            // MD5 yields 16 bytes, each printed as two lowercase hex digits, so the replacement
            // key is 32 characters long.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(sanitized.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", Byte.valueOf(b)));
            }
            sanitized = sb.toString();
        } catch (NoSuchAlgorithmException unused) {
            // Without MD5 the sanitized key is cut to the allowed length instead, so keys that
            // share that prefix map to one file.
            sanitized = sanitized.substring(0, length);
        }
        return TextUtil.concat("lottie_cache_", sanitized, extension);
    }

    /**
     * Flags are initialized first because the registry lookup below reads them. The work goes to
     * the background executor only when both the feature switch and backgroundLoadEnabled are
     * true; otherwise AdLoaderTask.load runs directly on the calling thread.
     */
    public static void startLoad(Context context, AdRequestParams params, LoadCallback callback) {
        Flags.initialize(context);
        if (!((Boolean) FeatureSwitches.backgroundLoad.get()).booleanValue() || !((Boolean) FlagStore.instance.registry.get(Flags.backgroundLoadEnabled)).booleanValue()) {
            new AdLoaderTask(0, context, params.request).load(callback);
        } else {
            BackgroundExecutors.background.execute(new AnalyticsTask(context, params, callback, 5, false));
        }
    }

    /**
     * Kind 27 builds a ResourceLoader from the Resources target and a delegate that the config
     * builds for Uri to AssetFileDescriptor. Every other kind returns a UnitLoader around this
     * handler.
     */
    @Override
    public DecoderHolder buildLoader(ConfigHolder configHolder) {
        switch (this.kind) {
            default:
                return new UnitLoader(this);
            case 27:
                return new ResourceLoader((Resources) this.target, configHolder.build(Uri.class, AssetFileDescriptor.class));
        }
    }

    // Reads the payload of a binary element into the current track, seek entry or block.
    public void readBinaryElement(int id, int contentSize, ListRefreshTask input) throws EOFException, InterruptedIOException,
            LoaderException, SourceException, StreamException, ContentException, InputException, MoveDoneUpdater {
        // Ids 161 and 163 read a block in stages: blockState 0 is before the track number, 1 is
        // before the header, and 2 is while samples are written. Id 165 reads block-additional
        // data, and the remaining ids fill the seek entry or fields of parser.currentTrack after
        // calling requireTrack.
        MkvParser parser = (MkvParser) this.target;
        SparseArray tracks = parser.tracks;
        // Counts the bytes held in scratch after the track number: two timecode bytes, one flags
        // byte and, for laced blocks, the sample-count byte. Lace-size bytes are appended after
        // these and advance the count.
        int headerSize = 4;
        if (id != 161 && id != 163) {
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        // Any id not handled above is rejected with
                                        // MoveDoneUpdater rather than skipped.
                                        throw MoveDoneUpdater.create(null,
                                                new StringBuilder(26).append("Unexpected id: ").append(id).toString());
                                    }
                                    parser.requireTrack(id);
                                    // The array is sized to the payload and assigned to the track
                                    // before readFully fills it, so the track holds the array as
                                    // soon as the read starts.
                                    input.readFully(parser.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                                } else {
                                    parser.requireTrack(id);
                                    input.readFully(parser.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                                }
                            } else {
                                // The payload is read into the tail of a zeroed four-byte buffer,
                                // so a payload shorter than four bytes gets leading zeros before
                                // readUnsignedInt reads all four. The start offset 4 - contentSize
                                // requires a payload of at most four bytes.
                                ParsableBytes seekIdBuffer = parser.seekIdBuffer;
                                Arrays.fill(seekIdBuffer.data, (byte) 0);
                                input.readFully(seekIdBuffer.data, 4 - contentSize, contentSize, false);
                                seekIdBuffer.setPosition(0);
                                parser.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
                            }
                        } else {
                            // Unlike the other track fields, this payload is read before
                            // requireTrack. It is then handed to a new EncryptionData stored as
                            // the current track's cryptoData.
                            byte[] bs = new byte[contentSize];
                            input.readFully(bs, 0, contentSize, false);
                            parser.requireTrack(id);
                            parser.currentTrack.cryptoData = new EncryptionData(1, 0, 0, bs);
                        }
                    } else {
                        parser.requireTrack(id);
                        input.readFully(parser.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
                    }
                } else {
                    parser.requireTrack(id);
                    MkvTrack track = parser.currentTrack;
                    // The payload is kept as dolbyVisionConfig only when blockAddIdType, set by
                    // parseElement id 16871, equals one of the two accepted values. Otherwise it
                    // is skipped, so the input still advances past it.
                    int addIdType = track.blockAddIdType;
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(contentSize);
                    } else {
                        input.readFully(track.dolbyVisionConfig = new byte[contentSize], 0, contentSize, false);
                    }
                }
            } else if (parser.blockState == 2) {
                MkvTrack track = (MkvTrack) tracks.get(parser.blockTrackNumber);
                // The data is kept only for additional id 4 on a V_VP9 track, reusing
                // blockAdditionalData after resetting it to the payload size. Any other
                // combination is skipped.
                if (parser.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                    ParsableBytes additional = parser.blockAdditionalData;
                    additional.reset(contentSize);
                    input.readFully(additional.data, 0, contentSize, false);
                } else {
                    input.skipFully(contentSize);
                }
            }
        } else {
            int state = parser.blockState;
            ParsableBytes scratch = parser.scratch;
            // State 0 reads the track number as a varint of at most 8 bytes and records its
            // encoded length, which the later size calculations subtract from contentSize. The
            // duration is reset to a fixed value so a duration from an earlier block does not
            // carry over, and scratch is emptied before header bytes are appended.
            if (state == 0) {
                VarintReader varintReader = parser.varintReader;
                parser.blockTrackNumber = (int) varintReader.readUnsignedVarint(input, false, true, 8);
                parser.blockTrackNumberLength = varintReader.length;
                parser.blockDurationUs = -9223372036854775807L;
                parser.blockState = 1;
                scratch.reset(0);
            }
            // An unknown track number leaves track null, and the rest of the block is skipped at
            // the end of this branch.
            MkvTrack track = (MkvTrack) tracks.get(parser.blockTrackNumber);
            if (track != null) {
                // Dereferences the track's output, so a track without one fails here with
                // NullPointerException before any header byte is read.
                track.output.getClass();
                if (parser.blockState == 1) {
                    // Reads the two timecode bytes and the flags byte into scratch at offsets 0 to
                    // 2.
                    parser.readScratch(input, 3);
                    // Bits 1-2 of the flags byte give the lacing type.
                    int lacing = (scratch.data[2] & 6) >> 1;
                    // With no lacing the block holds one sample that fills everything after the
                    // track number and the three header bytes. For example, contentSize 500 with a
                    // one-byte track number gives 496.
                    if (lacing == 0) {
                        parser.blockSampleCount = 1;
                        int[] sizes = parser.blockSampleSizes;
                        // The sizes array is reused between blocks and is only replaced when it is
                        // too small.
                        if (sizes == null) {
                            sizes = new int[1];
                        } else if (sizes.length < 1) {
                            sizes = new int[Math.max(sizes.length * 2, 1)];
                        }
                        parser.blockSampleSizes = sizes;
                        sizes[0] = contentSize - parser.blockTrackNumberLength - 3;
                    } else {
                        // Laced blocks carry a fourth header byte holding the sample count minus
                        // one, so a byte of 2 means three samples.
                        parser.readScratch(input, 4);
                        int sampleCount = (scratch.data[3] & 0xff) + 1;
                        parser.blockSampleCount = sampleCount;
                        // A replacement array gets the larger of double the old length and the
                        // sample count. A 4-entry array asked for 10 samples becomes 10 long, and
                        // one asked for 5 becomes 8 long.
                        int[] sizes = parser.blockSampleSizes;
                        if (sizes == null) {
                            sizes = new int[sampleCount];
                        } else if (sizes.length < sampleCount) {
                            sizes = new int[Math.max(sizes.length * 2, sampleCount)];
                        }
                        parser.blockSampleSizes = sizes;
                        if (lacing != 2) {
                            if (lacing == 1) {
                                // Each size except the last is the sum of bytes read one at a time
                                // until a byte other than 255 appears, and the last sample takes
                                // what remains. With contentSize 1000, a one-byte track number,
                                // three samples and lace bytes 255, 10, 50, the sizes are 265 and
                                // 50, headerSize ends at 7, and the last size is 1000 - 1 - 7 -
                                // 315 = 677.
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = parser.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    parser.blockSampleSizes[sampleIndex] = 0;
                                    while (true) {
                                        int next = headerSize + 1;
                                        parser.readScratch(input, next);
                                        int value = scratch.data[headerSize] & 0xff;
                                        int size = parser.blockSampleSizes[sampleIndex] += value;
                                        if (value != 255) {
                                            totalSize += size;
                                            sampleIndex++;
                                            headerSize = next;
                                            break;
                                        }
                                        headerSize = next;
                                    }
                                }
                                parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                            } else {
                                if (lacing != 3) {
                                    throw MoveDoneUpdater.create(null,
                                            new StringBuilder(36).append("Unexpected lacing value: ").append(lacing)
                                            .toString());
                                }
                                // Lacing 3 stores each size except the last as a varint whose byte
                                // length is given by the first set bit of its leading byte. The
                                // marker bit is cleared and the following bytes are appended; the
                                // first size is absolute and each later one is added to the
                                // previous size.
                                int sampleIndex = 0;
                                int totalSize = 0;
                                int lastIndex;
                                while (true) {
                                    lastIndex = parser.blockSampleCount - 1;
                                    if (sampleIndex >= lastIndex) {
                                        break;
                                    }
                                    parser.blockSampleSizes[sampleIndex] = 0;
                                    int next = headerSize + 1;
                                    parser.readScratch(input, next);
                                    // A zero leading byte has no set bit to mark the varint
                                    // length, so the block is rejected.
                                    if (scratch.data[headerSize] == 0) {
                                        throw MoveDoneUpdater.create(null, "No valid varint length mask found");
                                    }
                                    int bitIndex = 0;
                                    long value;
                                    while (true) {
                                        if (bitIndex >= 8) {
                                            value = 0L;
                                            headerSize = next;
                                            break;
                                        }
                                        // Scans from the high bit down; a first set bit found
                                        // after bitIndex clear bits means the varint is bitIndex +
                                        // 1 bytes long.
                                        int mask = 1 << 7 - bitIndex;
                                        if ((scratch.data[headerSize] & mask) == 0) {
                                            bitIndex++;
                                            continue;
                                        }
                                        int end = next + bitIndex;
                                        parser.readScratch(input, end);
                                        // Clears the length marker and appends the next bitIndex
                                        // bytes. A leading byte 0x40 followed by 0x64 is a
                                        // two-byte varint worth 100.
                                        value = scratch.data[headerSize] & 0xff & ~mask;
                                        for (; next < end; next++) {
                                            value = value << 8 | scratch.data[next] & 0xff;
                                        }
                                        // Sizes after the first are stored as signed differences.
                                        if (sampleIndex > 0) {
                                            // The bias is 63 for a one-byte varint and 8191 for a
                                            // two-byte one. A byte 0x9F carries 31 - 63 = -32,
                                            // which turns a previous size of 100 into 68.
                                            value -= (1L << bitIndex * 7 + 6) - 1L;
                                        }
                                        headerSize = end;
                                        break;
                                    }
                                    // The decoded value must fit in an int before it is added to
                                    // the previous size.
                                    if (value < -2147483648L || value > 2147483647L) {
                                        throw MoveDoneUpdater.create(null, "EBML lacing sample size out of range.");
                                    }
                                    int size = (int) value;
                                    int[] sampleSizes = parser.blockSampleSizes;
                                    if (sampleIndex != 0) {
                                        size += sampleSizes[sampleIndex - 1];
                                    }
                                    sampleSizes[sampleIndex] = size;
                                    totalSize += size;
                                    sampleIndex++;
                                }
                                parser.blockSampleSizes[lastIndex] = contentSize - parser.blockTrackNumberLength - headerSize - totalSize;
                            }
                        } else {
                            // Lacing 2 splits the space after the track number and four header
                            // bytes evenly by integer division. With contentSize 1000, a one-byte
                            // track number and three samples, each gets 995 / 3 = 331, and the
                            // remainder is not assigned to any sample.
                            int available = contentSize - parser.blockTrackNumberLength - 4;
                            int count = parser.blockSampleCount;
                            Arrays.fill(sizes, 0, count, available / count);
                        }
                    }
                    // The timecode is a signed 16-bit offset from the cluster time, because the
                    // high byte keeps its sign through the shift. Bytes 0xFF 0xFE give -2, which
                    // is scaled to microseconds and added to the cluster timecode that
                    // parseElement id 231 sets.
                    byte[] header = scratch.data;
                    int high = header[0] << 8;
                    int timecode = header[1] & 0xff | high;
                    long clusterTime = parser.clusterTimecodeUs;
                    parser.blockTimeUs = parser.scaleTimecodeToUs(timecode) + clusterTime;
                    // blockFlags is 1 for every block on a track of type 2 and for id 163 blocks
                    // whose flags byte has its top bit set; all other blocks get 0.
                    parser.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 0x80) != 128) ? 0 : 1;
                    // In state 2 a later call for the same block skips the header and resumes at
                    // blockSampleIndex.
                    parser.blockState = 2;
                    parser.blockSampleIndex = 0;
                }
                // For id 163 each sample is written and committed at once. Its time is the block
                // time plus its index times the default sample duration converted from ns to us,
                // so a 20,000,000 ns duration puts sample 2 at blockTimeUs + 40,000. Afterwards
                // the state returns to 0 for the next block.
                if (id == 163) {
                    while (true) {
                        int index = parser.blockSampleIndex;
                        if (index >= parser.blockSampleCount) {
                            break;
                        }
                        int written = parser.writeSampleData(input, track, parser.blockSampleSizes[index]);
                        long blockTime = parser.blockTimeUs;
                        parser.commitSample(track, parser.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime, parser.blockFlags, written, 0);
                        parser.blockSampleIndex++;
                    }
                    parser.blockState = 0;
                    return;
                }
                // For id 161 the sample data is written but nothing is committed here. Each size
                // entry is replaced by the value writeSampleData returns, and blockState stays at
                // 2.
                while (true) {
                    int index = parser.blockSampleIndex;
                    if (index >= parser.blockSampleCount) {
                        return;
                    }
                    int[] sizes = parser.blockSampleSizes;
                    sizes[index] = parser.writeSampleData(input, track, sizes[index]);
                    parser.blockSampleIndex++;
                }
            }
            // For an unknown track only the track-number bytes have been consumed, so the rest of
            // the payload is skipped and the next block starts from state 0.
            input.skipFully(contentSize - parser.blockTrackNumberLength);
            parser.blockState = 0;
        }
    }

    /**
     * Returns -1 whatever time is passed in.
     */
    @Override
    public int getLastKnownIndex(long j) {
        return -1;
    }

    /**
     * Registers the listener with the ListenerStore held in target.
     */
    @Override
    public void attachListener(StatusListener listener) {
        ((ListenerStore) this.target).register(listener);
    }

    @Override
    public ContentInfoWrapper buildContentInfo() {
        // Builds the kind 1 builder into a platform ContentInfo and wraps it in a Dispatcher and a
        // ContentInfoWrapper. Settings made through setContentUri, setExtras or setFlags after
        // this call do not reach the object already built.
        return new ContentInfoWrapper(new Dispatcher(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public Object get() {
        return this.target;
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Synchronized on this handler. It removes from the set made by the no-argument constructor,
     * and removing an absent listener leaves the set unchanged.
     */
    public synchronized void removeListener(CopyDoneUpdater listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    @Override
    public UriFetcher openDescriptor(Uri uri) {
        // Each call creates a new ContentUriFetcher over the resolver in target for the given uri.
        return new ContentUriFetcher((ContentResolver) this.target, uri, 0);
    }

    @Override
    public long getPositionOffset(int i) {
        // Returns 0 for any index.
        return 0L;
    }

    @Override
    public void onContinue() {
        // Chooses the navigation step by kind. Any kind not listed falls to the default, which
        // expects an app.dispatch2.SettingClickListener target.
        switch (this.kind) {
            case 8:
                ToolbarClickListener toolbarClickListener = (ToolbarClickListener) this.target;
                toolbarClickListener.activity.startActivity(new Intent(toolbarClickListener.activity, AllImageActivity.class));
                // Turns off the transition animation for the activity just started.
                toolbarClickListener.activity.overridePendingTransition(0, 0);
                return;
            case 9:
                SettingToolsActivity settingToolsActivity = (SettingToolsActivity) this.target;
                settingToolsActivity.intent = new Intent(settingToolsActivity, CollageGalleryActivity.class);
                // The frameImage extra is set on the intent stored on the activity, and that same
                // intent is then started.
                settingToolsActivity.intent.putExtra("frameImage", true);
                settingToolsActivity.startActivity(settingToolsActivity.intent);
                return;
            case 10:
                app.folder.SettingClickListener settingClickListener = (app.folder.SettingClickListener) this.target;
                // After launching the language screen with from set to Setting, the settings
                // activity finishes itself.
                Intent intent = new Intent(settingClickListener.activity, (Class<?>) LanguageActivity.class);
                intent.putExtra("from", "Setting");
                settingClickListener.activity.startActivity(intent);
                settingClickListener.activity.finish();
                return;
            case 17:
                // Here target is a Dispatcher whose own target is the MediaGalleryFragment. Both
                // extras are set to false.
                Dispatcher dispatcher = (Dispatcher) this.target;
                ((MediaGalleryFragment) dispatcher.target).startActivity(new Intent(((MediaGalleryFragment) dispatcher.target).requireContext(), (Class<?>) PasswordActivity.class).putExtra("isOpenPrivate", false).putExtra("Imagereturn", false));
                return;
            // Kinds 20 and 23 only finish their activity.
            case 20:
                ((GlryRotateImageActivity) this.target).finish();
                return;
            case 23:
                ((FavoriteActivity) this.target).finish();
                return;
            default:
                app.dispatch2.SettingClickListener settingClickListener2 = (app.dispatch2.SettingClickListener) this.target;
                settingClickListener2.activity.startActivity(new Intent(settingClickListener2.activity, (Class<?>) ResetSecQueActivity.class));
                return;
        }
    }

    @Override
    public void onItemClick(int i) {
        // Rows that are not MediaItems are ignored by both click handlers.
        PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) this.target;
        Object obj = photoGalleryFragment.displayItems.get(i);
        if (obj instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) obj;
            // In selection mode a tap only flips the item's selected flag, redraws that row and
            // lets the fragment recount the selection.
            if (mediaItem.selectionMode) {
                if (mediaItem.selected) {
                    mediaItem.selected = false;
                } else {
                    mediaItem.selected = true;
                }
                photoGalleryFragment.adapter.notifyItemChanged(i);
                PhotoGalleryFragment.updateSelection(photoGalleryFragment);
                return;
            }
            // Outside selection mode the rows are filtered to MediaItems, and the tapped row's
            // display index is translated to its index in the filtered list. For rows [header, A,
            // B, header, C], tapping index 4 gives 2.
            ArrayList<MediaItem> arrayList = new ArrayList<>();
            int i2 = -1;
            for (int i3 = 0; i3 < photoGalleryFragment.displayItems.size(); i3++) {
                if (photoGalleryFragment.displayItems.get(i3) instanceof MediaItem) {
                    arrayList.add((MediaItem) photoGalleryFragment.displayItems.get(i3));
                    if (i == i3) {
                        i2 = arrayList.size() - 1;
                    }
                }
            }
            // The viewer's list (mediaItems) is replaced with a new list rather than cleared, so
            // earlier holders of the old list keep their copy.
            AppConstants.mediaItems = new ArrayList<>();
            AppConstants.mediaItems.addAll(arrayList);
            // The translated position travels in a PositionCallback handed to the interstitial
            // flow. The shared mediaItems list is filled before this call.
            AdManager.showInterstitial(photoGalleryFragment.getActivity(), new PositionCallback(this, i2, 3));
        }
    }

    @Override
    public void onItemLongClick(int i) {
        // A long press on a media row puts every media row into selection mode and selects the
        // pressed one. The whole adapter is refreshed because every media row's state changes.
        PhotoGalleryFragment photoGalleryFragment = (PhotoGalleryFragment) this.target;
        Object obj = photoGalleryFragment.displayItems.get(i);
        if (obj instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) obj;
            for (int i2 = 0; i2 < photoGalleryFragment.displayItems.size(); i2++) {
                if (photoGalleryFragment.displayItems.get(i2) != null) {
                    Object obj2 = photoGalleryFragment.displayItems.get(i2);
                    if (obj2 instanceof MediaItem) {
                        ((MediaItem) obj2).selectionMode = true;
                    }
                }
            }
            mediaItem.selectionMode = true;
            mediaItem.selected = true;
            photoGalleryFragment.adapter.notifyDataSetChanged();
            PhotoGalleryFragment.updateSelection(photoGalleryFragment);
        }
    }

    /**
     * Tries the JSON, ZIP and GZIP names in that order and returns the first file that exists, or
     * null. Only non-temporary names are checked, so a file written by writeCacheFile under its
     * .temp name is not found here.
     */
    public File findCachedFile(String str) {
        File file = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getCacheDirectory(), buildCacheFileName(str, FileExtension.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    // Stores the value of an unsigned integer element.
    public void parseElement(int i, long j) throws MoveDoneUpdater {
        // Most ids write a field of the current track after requireTrack; others set block,
        // cluster, cue or seek state. The version and algorithm ids accept only fixed values and
        // throw MoveDoneUpdater otherwise, and any id not listed is ignored.
        MkvParser parser = (MkvParser) this.target;
        // Only dereferences the parser, so a null target throws NullPointerException here.
        parser.getClass();
        // ContentEncodingOrder must be 0 and ContentEncodingScope must be 1; these two ids are
        // checked before the switch.
        if (i != 20529) {
            if (i != 20530) {
                boolean z = true;
                switch (i) {
                    case 131:
                        parser.requireTrack(i);
                        parser.currentTrack.type = (int) j;
                        return;
                    case 136:
                        parser.requireTrack(i);
                        // Only the value 1 sets the flag; any other value clears it.
                        parser.currentTrack.flagDefault = j != 1 ? false : z;
                        return;
                    case 155:
                        // Converted with scaleTimecodeToUs; it replaces the value that is reset at
                        // the start of each block.
                        parser.blockDurationUs = parser.scaleTimecodeToUs(j);
                        return;
                    case 159:
                        parser.requireTrack(i);
                        parser.currentTrack.channelCount = (int) j;
                        return;
                    case 176:
                        parser.requireTrack(i);
                        parser.currentTrack.width = (int) j;
                        return;
                    case 179:
                        parser.requireCues(i);
                        // Each cue time is appended after requireCues, and its cluster position is
                        // added under id 241.
                        parser.cueTimesUs.add(parser.scaleTimecodeToUs(j));
                        return;
                    case 186:
                        parser.requireTrack(i);
                        parser.currentTrack.height = (int) j;
                        return;
                    case 215:
                        parser.requireTrack(i);
                        parser.currentTrack.number = (int) j;
                        return;
                    case 231:
                        parser.clusterTimecodeUs = parser.scaleTimecodeToUs(j);
                        return;
                    case 238:
                        parser.blockAdditionalId = (int) j;
                        return;
                    case 241:
                        // Only the first cluster position seen while
                        // seenClusterPositionForCuePoint is false is recorded. Later ones are
                        // ignored until that flag is cleared again.
                        if (parser.seenClusterPositionForCuePoint) {
                            return;
                        }
                        parser.requireCues(i);
                        parser.cueClusterPositions.add(j);
                        parser.seenClusterPositionForCuePoint = true;
                        return;
                    case 251:
                        // Only the presence of this element matters; its value is ignored.
                        parser.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        parser.requireTrack(i);
                        parser.currentTrack.blockAddIdType = (int) j;
                        return;
                    case 16980:
                        // Compression is accepted only with value 3; any other value stops parsing
                        // with an exception.
                        if (j != 3) {
                            throw MoveDoneUpdater.create(null, "ContentCompAlgo " + j + " not supported");
                        }
                        return;
                    case 17029:
                        // Read versions 1 and 2 are the only ones accepted.
                        if (j < 1 || j > 2) {
                            throw MoveDoneUpdater.create(null, "DocTypeReadVersion " + j + " not supported");
                        }
                        return;
                    case 17143:
                        if (j != 1) {
                            throw MoveDoneUpdater.create(null, "EBMLReadVersion " + j + " not supported");
                        }
                        return;
                    case 18401:
                        if (j != 5) {
                            throw MoveDoneUpdater.create(null, "ContentEncAlgo " + j + " not supported");
                        }
                        return;
                    case 18408:
                        if (j != 1) {
                            throw MoveDoneUpdater.create(null, "AESSettingsCipherMode " + j + " not supported");
                        }
                        return;
                    case 21420:
                        // The seek position is stored relative to the start of the segment
                        // content. A value of 100 with segmentContentPosition 4000 gives 4100.
                        parser.seekEntryPosition = parser.segmentContentPosition + j;
                        return;
                    case 21432:
                        // Maps values 0, 1, 3 and 15 to stereoMode 0, 2, 1 and 3. Any other value
                        // leaves the earlier stereoMode in place.
                        int i2 = (int) j;
                        parser.requireTrack(i);
                        if (i2 == 0) {
                            parser.currentTrack.stereoMode = 0;
                            return;
                        } else if (i2 == 1) {
                            parser.currentTrack.stereoMode = 2;
                            return;
                        } else if (i2 == 3) {
                            parser.currentTrack.stereoMode = 1;
                            return;
                        } else if (i2 != 15) {
                            return;
                        } else {
                            parser.currentTrack.stereoMode = 3;
                            return;
                        }
                    case 21680:
                        parser.requireTrack(i);
                        parser.currentTrack.displayWidth = (int) j;
                        return;
                    case 21682:
                        parser.requireTrack(i);
                        parser.currentTrack.displayUnit = (int) j;
                        return;
                    case 21690:
                        parser.requireTrack(i);
                        parser.currentTrack.displayHeight = (int) j;
                        return;
                    case 21930:
                        parser.requireTrack(i);
                        parser.currentTrack.flagForced = j != 1 ? false : z;
                        return;
                    case 21998:
                        parser.requireTrack(i);
                        parser.currentTrack.maxBlockAdditionId = (int) j;
                        return;
                    case 22186:
                        parser.requireTrack(i);
                        parser.currentTrack.codecDelayNs = j;
                        return;
                    case 22203:
                        parser.requireTrack(i);
                        parser.currentTrack.seekPreRollNs = j;
                        return;
                    case 25188:
                        parser.requireTrack(i);
                        parser.currentTrack.audioBitDepth = (int) j;
                        return;
                    case 30321:
                        parser.requireTrack(i);
                        // Projection values 0 to 3 are copied as they are; any other value leaves
                        // projectionType unchanged.
                        int i3 = (int) j;
                        if (i3 == 0) {
                            parser.currentTrack.projectionType = 0;
                            return;
                        } else if (i3 == 1) {
                            parser.currentTrack.projectionType = 1;
                            return;
                        } else if (i3 == 2) {
                            parser.currentTrack.projectionType = 2;
                            return;
                        } else if (i3 != 3) {
                            return;
                        } else {
                            parser.currentTrack.projectionType = 3;
                            return;
                        }
                    case 2352003:
                        parser.requireTrack(i);
                        // readBinaryElement multiplies this by the sample index and divides by
                        // 1000 to time the samples of id 163 blocks.
                        parser.currentTrack.defaultSampleDurationNs = (int) j;
                        return;
                    case 2807729:
                        parser.timecodeScale = j;
                        return;
                    default:
                        switch (i) {
                            case 21945:
                                parser.requireTrack(i);
                                int i4 = (int) j;
                                // The range values are swapped: 1 becomes colorRange 2 and 2
                                // becomes 1, and other values are ignored.
                                if (i4 == 1) {
                                    parser.currentTrack.colorRange = 2;
                                    return;
                                } else if (i4 != 2) {
                                    return;
                                } else {
                                    parser.currentTrack.colorRange = 1;
                                    return;
                                }
                            case 21946:
                                parser.requireTrack(i);
                                int i5 = (int) j;
                                // Transfer values 1, 6 and 7 map to 3, 16 maps to 6 and 18 maps to
                                // 7. Every other value yields -1, which leaves colorTransfer
                                // unchanged.
                                int i6 = (i5 == 1 || i5 == 6 || i5 == 7) ? 3 : i5 == 16 ? 6 : i5 == 18 ? 7 : -1;
                                if (i6 != -1) {
                                    parser.currentTrack.colorTransfer = i6;
                                    return;
                                }
                                return;
                            case 21947:
                                parser.requireTrack(i);
                                // hasColorInfo is set even when ColorSpaces.toColorSpace returns
                                // -1 and colorSpace keeps its earlier value.
                                parser.currentTrack.hasColorInfo = true;
                                int i8 = ColorSpaces.toColorSpace((int) j);
                                if (i8 != -1) {
                                    parser.currentTrack.colorSpace = i8;
                                    return;
                                }
                                return;
                            case 21948:
                                parser.requireTrack(i);
                                parser.currentTrack.maxContentLuminance = (int) j;
                                return;
                            case 21949:
                                parser.requireTrack(i);
                                parser.currentTrack.maxFrameAverageLuminance = (int) j;
                                return;
                            default:
                                return;
                        }
                }
            } else if (j != 1) {
                throw MoveDoneUpdater.create(null, "ContentEncodingScope " + j + " not supported");
            }
        } else if (j != 0) {
            throw MoveDoneUpdater.create(null, "ContentEncodingOrder " + j + " not supported");
        }
    }

    /**
     * Asks the callback of the TaskHost in target to refresh.
     */
    public void notifyDataChanged() {
        ((TaskHost) this.target).callback.refresh();
    }

    /**
     * Forwards to the ContentInfo.Builder created by the kind 1 constructor, as setFlags does.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.target, i);
    }

    /**
     * Returns the lottie_network_cache folder under the context's cache directory and creates it
     * on each call if it is missing. A plain file with that name is deleted first so the folder
     * can be made.
     */
    public File getCacheDirectory() {
        NetworkCacheProvider provider = (NetworkCacheProvider) this.target;
        // Dereferences the provider, so a null target fails with NullPointerException.
        provider.getClass();
        File file = new File(((Context) provider.context).getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Copies the stream in 1 KB chunks into a file whose extension starts with .temp, which
     * findCachedFile does not look up. The nested finally blocks close the output and then the
     * input, on success and on failure alike.
     */
    public File writeCacheFile(String str, InputStream inputStream, FileExtension fileType) throws IOException {
        File file = new File(getCacheDirectory(), buildCacheFileName(str, fileType, true));
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        // Flushes before returning; the inner finally still closes the output
                        // afterwards.
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    @Override
    public List getItems(long j) {
        // Returns the list held in target for every time value.
        return (List) this.target;
    }

    @Override
    public void onSignalError(Throwable th) {
        // Reports the error first. The sgf event then records the message, the fixed query, format
        // and type values, and the attempt count before it is incremented.
        AdsRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        Pair[] pairs = new Pair[6];
        SignalGenerator generator = (SignalGenerator) this.target;
        EventReporter reporter = generator.eventReporter;
        pairs[0] = new Pair<>("sgf_reason", th.getMessage());
        pairs[1] = new Pair<>("se", "query_g");
        pairs[2] = new Pair<>("ad_format", "BANNER");
        pairs[3] = new Pair<>("rtype", Integer.toString(6));
        pairs[4] = new Pair<>("scar", "true");
        AtomicInteger attempts;
        pairs[5] = new Pair<>("sgi_rn", Integer.toString((attempts = generator.initAttempts).get()));
        ReportUtil.report(reporter, "sgf", pairs);
        Flag retryFlag = Flags.signalRetryEnabled;
        FlagStore store = FlagStore.instance;
        // Retries only while the retry flag is on and the WebView is not marked ready. The counter
        // is incremented on each such failure, and a retry starts while the old count is below
        // maxSignalRetries. With a limit of 3, failures at counts 0, 1 and 2 retry and the fourth
        // does not.
        if ((Boolean) store.registry.get(retryFlag) && !generator.webViewReady.get()) {
            int andIncrement = attempts.getAndIncrement();
            Flag maxRetriesFlag = Flags.maxSignalRetries;
            if (andIncrement < ((Integer) store.registry.get(maxRetriesFlag)).intValue()) {
                generator.retryInitialization();
            }
        }
    }

    @Override
    public void onResult(Object obj) {
        WebViewResult result = (WebViewResult) obj;
        // Success is always logged, but the sgs event is sent and webViewReady set only when the
        // retry flag is on. With the flag off, this method does not mark the WebView ready.
        Logger2.info("Initialized webview successfully for SDKCore.");
        Flag retryFlag = Flags.signalRetryEnabled;
        if ((Boolean) FlagStore.instance.registry.get(retryFlag)) {
            Pair[] pairs = new Pair[5];
            SignalGenerator generator = (SignalGenerator) this.target;
            EventReporter reporter = generator.eventReporter;
            pairs[0] = new Pair<>("se", "query_g");
            pairs[1] = new Pair<>("ad_format", "BANNER");
            pairs[2] = new Pair<>("rtype", Integer.toString(6));
            pairs[3] = new Pair<>("scar", "true");
            pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.initAttempts.get()));
            ReportUtil.report(reporter, "sgs", pairs);
            generator.webViewReady.set(true);
        }
    }

    @Override
    public void togglePreviewOverlay() {
        // During a slideshow a tap only stops the slideshow; otherwise it shows or hides the
        // bottom bar.
        PrivatePreviewActivity privatePreviewActivity = (PrivatePreviewActivity) this.target;
        if (privatePreviewActivity.slideShowActive) {
            PrivatePreviewActivity.stopSlideShow(privatePreviewActivity);
        } else if (privatePreviewActivity.binding.bottomBar.getVisibility() == View.VISIBLE) {
            privatePreviewActivity.binding.bottomBar.setVisibility(View.GONE);
        } else {
            privatePreviewActivity.binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getViewType() {
        // Always reports view type 1.
        return 1;
    }

    @Override
    public void onActionEvent(Object obj) {
        // The select-all and copy/move branches share this as their loop index. Each event takes
        // at most one branch, so either loop starts from 0.
        int i = 0;
        MediaAddedEvent event = (MediaAddedEvent) obj;
        // Only events with state 0 are handled, and every action, Select included, is ignored
        // while selectedCount is 0.
        if (event.state == 0) {
            MediaListFragment mediaListFragment = (MediaListFragment) this.target;
            if (mediaListFragment.selectedCount == 0) {
                return;
            }
            // Actions are matched by name, ignoring case.
            String str = event.action;
            if (str.equalsIgnoreCase("share")) {
                ArrayList arrayList = new ArrayList();
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                for (int i2 = 0; i2 < mediaListFragment.displayItems.size(); i2++) {
                    if (mediaListFragment.displayItems.get(i2) != null) {
                        Object obj2 = mediaListFragment.displayItems.get(i2);
                        if (obj2 instanceof MediaItem) {
                            MediaItem mediaItem = (MediaItem) obj2;
                            if (mediaItem.selected) {
                                // Each selected path becomes a content URI under the
                                // packageName.provider FileProvider authority, so the receiving
                                // app can read it with the granted read permission.
                                arrayList.add(FileProvider.getUriForFile(mediaListFragment.requireContext(), mediaListFragment.requireContext().getPackageName() + ".provider", new File(mediaItem.path)));
                            }
                        }
                    }
                }
                intent.setType("*/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The chooser is started for a result under request code 909.
                mediaListFragment.startActivityForResult(Intent.createChooser(intent, mediaListFragment.getActivity().getString(R.string.txt_share_with_string)), 909);
            } else if (str.equalsIgnoreCase("delete")) {
                // On API 30 and later with the recycle bin off, the selected items are deleted
                // through a system consent request. In every other case the recycle dialog below
                // handles the delete.
                if (Build.VERSION.SDK_INT >= 30 && !mediaListFragment.preferences.isRecycleBinEnabled()) {
                    ArrayList<Uri> arrayList2 = new ArrayList<>();
                    for (int i3 = 0; i3 < mediaListFragment.displayItems.size(); i3++) {
                        if (mediaListFragment.displayItems.get(i3) != null) {
                            Object obj3 = mediaListFragment.displayItems.get(i3);
                            if (obj3 instanceof MediaItem) {
                                MediaItem mediaItem2 = (MediaItem) obj3;
                                if (mediaItem2.selected) {
                                    File file = new File(mediaItem2.path);
                                    // Videos and images go through different helpers to get their
                                    // MediaStore URIs.
                                    if (mediaItem2.isVideo) {
                                        arrayList2.add(mediaListFragment.getVideoUri(mediaListFragment.getActivity(), file.getPath()));
                                    } else {
                                        arrayList2.add(mediaListFragment.getImageUri(file.getPath(), mediaListFragment.getActivity()));
                                    }
                                }
                            }
                        }
                    }
                    ContentResolver contentResolver = mediaListFragment.getActivity().getContentResolver();
                    try {
                        // The consent dialog's result comes back under request code 2222.
                        IntentSender intentSender = MediaStore.createDeleteRequest(contentResolver, arrayList2).getIntentSender();
                        try {
                            mediaListFragment.startIntentSenderForResult(intentSender, 2222, null, 0, 0, 0, null);
                        } catch (IntentSender.SendIntentException e2) {
                            e2.fillInStackTrace();
                        }
                    } catch (SecurityException e) {
                        e.fillInStackTrace();
                        // If building the request throws a RecoverableSecurityException, its user
                        // action is launched instead under request code 2221. Any other
                        // SecurityException ends the action without a prompt.
                        RecoverableSecurityException recoverable = e instanceof RecoverableSecurityException ? (RecoverableSecurityException) e : null;
                        if (Build.VERSION.SDK_INT >= 26 && recoverable != null) {
                            IntentSender intentSender = recoverable.getUserAction().getActionIntent().getIntentSender();
                            try {
                                mediaListFragment.startIntentSenderForResult(intentSender, 2221, null, 0, 0, 0, null);
                            } catch (IntentSender.SendIntentException e2) {
                                e2.fillInStackTrace();
                            }
                        }
                    }
                    return;
                }
                // The recycle dialog has no title (window feature 1) and a transparent background,
                // and it closes on an outside touch. Its delete button hands the fragment and the
                // dialog to a DialogClickListener, and cancel dismisses it.
                Dialog dialog = new Dialog(mediaListFragment.getActivity(), R.style.WideDialog_Style);
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                RecycleDialogBinding inflate = RecycleDialogBinding.inflate(mediaListFragment.getLayoutInflater());
                dialog.setContentView(inflate.rootLayout);
                dialog.setCanceledOnTouchOutside(true);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
                inflate.deleteButton.setOnClickListener(new app.folder.DialogClickListener(mediaListFragment, dialog, 6));
                inflate.cancelButton.setOnClickListener(new app.folder.DismissClickListener(dialog, 22));
                dialog.show();
            } else if (str.equalsIgnoreCase("Select")) {
                // Select all marks every media row selected, counting the rows and summing their
                // sizes. It passes both totals to the activity and stores the count in
                // selectedCount, so items of size 100, 200 and 300 give 3 and 600.
                if (event.selectAll) {
                    int i4 = 0;
                    long j = 0;
                    while (i < mediaListFragment.displayItems.size()) {
                        if (mediaListFragment.displayItems.get(i) != null) {
                            Object obj4 = mediaListFragment.displayItems.get(i);
                            if (obj4 instanceof MediaItem) {
                                MediaItem mediaItem3 = (MediaItem) obj4;
                                i4++;
                                j += mediaItem3.size;
                                mediaItem3.selected = true;
                            }
                        }
                        i++;
                    }
                    androidx.recyclerview.widget.RecyclerView.Adapter mediaAdapter = mediaListFragment.mediaAdapter;
                    if (mediaAdapter != null) {
                        mediaAdapter.notifyDataSetChanged();
                    }
                    MediaListFragment.allVideosActivity.updateSelectionInfo(false, true, i4, j);
                    mediaListFragment.selectedCount = i4;
                    return;
                }
                // Without selectAll the activity is told that nothing is selected, and the
                // selection is cleared.
                MediaListFragment.allVideosActivity.updateSelectionInfo(true, false, 0, 0L);
                mediaListFragment.clearSelection();
            } else if (str.equalsIgnoreCase("copy") || str.equalsIgnoreCase("move")) {
                // Copy and move gather the selected MediaItems and open a CopyMoveDialog over the
                // event's folder list. The callback carries the action name so one path serves
                // both, and any exception while opening the dialog is swallowed.
                ArrayList arrayList3 = new ArrayList();
                while (i < mediaListFragment.displayItems.size()) {
                    if (mediaListFragment.displayItems.get(i) != null) {
                        Object obj5 = mediaListFragment.displayItems.get(i);
                        if (obj5 instanceof MediaItem) {
                            MediaItem mediaItem4 = (MediaItem) obj5;
                            if (mediaItem4.selected) {
                                arrayList3.add(mediaItem4);
                            }
                        }
                    }
                    i++;
                }
                try {
                    ArrayList arrayList4 = event.folders;
                    new CopyMoveDialog(mediaListFragment.getActivity(), str, arrayList4, new CopyMoveCallback(mediaListFragment, str, arrayList3, 2)).show();
                } catch (Exception unused) {
                }
            } else if (str.equalsIgnoreCase("MediaVault")) {
                // With a vault password set, a non-cancelable confirmation offers lock and cancel.
                // The colours are set after show() because AlertDialog creates its buttons only
                // then; -2 is the negative button and -1 the positive one.
                if (mediaListFragment.preferences.isVaultPasswordSet()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mediaListFragment.getActivity());
                    builder.setTitle(R.string.are_txt_you_sure_want_to_lock_this_string);
                    builder.setMessage(R.string.lock_txt_msg_string);
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.action_txt_lock_string, new app.gallery.DialogClickListener(2, mediaListFragment));
                    builder.setNegativeButton(mediaListFragment.getString(R.string.action_txt_cancel_string), new app.gallery.DismissClickListener(3));
                    AlertDialog create = builder.create();
                    create.show();
                    create.getButton(-2).setTextColor(ContextCompat.getColor(mediaListFragment.getActivity(), R.color.gray_color));
                    create.getButton(-1).setTextColor(ContextCompat.getColor(mediaListFragment.getActivity(), R.color.color_app_color));
                    return;
                }
                // Without a password the interstitial is shown, with a DispatchHolder of kind 18
                // around this handler as the follow-up.
                AdManager.showInterstitial(mediaListFragment.getActivity(), new DispatchHolder(18, this));
            }
        }
    }
}
