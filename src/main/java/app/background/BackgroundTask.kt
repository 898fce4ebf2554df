/*
 * BackgroundTask is a Runnable whose integer kind picks one of many unrelated jobs, and each job
 * casts payload to the type that job expects, so a mismatched pair fails with ClassCastException
 * inside run. The jobs close streams, drive process lifecycle events, save preferences, refresh
 * views and popups, ask MediaStore to delete files, recreate an activity, load emoji font
 * metadata, release analytics listeners, and walk a folder tree to group images taken moments
 * apart. Any kind outside 0 to 27 refreshes a ListItem. All state lives in the payload objects,
 * and kind and payload are fixed at construction, so posting the same instance again repeats the
 * same job.
 */
package app.background

import android.app.Activity
import android.content.SharedPreferences
import android.media.ExifInterface
import android.os.Build
import android.os.Trace
import android.provider.MediaStore
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.ads.MobileAds
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.calvonix.privatephoto.Activities.RenamedFilesUpdater
import com.calvonix.privatephoto.PrivateFav.PrivatePreviewActivity
import com.calvonix.privatephoto.Splash.SplashActivity
import app.media.PlaybackAnalytics
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.zip.ZipInputStream
import activityhost.ActionRunner
import activityhost.PendingRunnableHolder
import setup.AdRequestConfig
import analyticsevents.AnalyticsEvent
import bandwidth.BandwidthSampleSource
import comparators.SortComparator
import dropdown.DropdownController
import dropdown.DropdownPopupHolder
import app.files.AppConstants
import app.files.MediaIndexer
import app.files.PendingDelete
import emoji.FontRequestWorker
import emoji.MetadataReader
import emoji.MetadataRepo
import eventactions.ActionHandler
import eventbus.EventPoster
import events.ProgressEvent
import executors.ViewHolderAdapter
import fontcompat.TypefaceFactory
import fontcompat.TypefaceLoader
import groups.DuplicateGroup
import handlertasks.ArgTask
import app.util.AppHelper
import app.gallery.ui.DeleteImageClickListener
import listitems.ListItem
import binding.DialogProgressBinding
import ui.MainThreadRunner
import ui.AddPhotoDialogBinding
import presenter.PresenterHolder
import processlifecycle.AppLifecycleHost
import androidx.lifecycle.Lifecycle
import recreate.ActivityRecreateHelper
import recreate.RecreateLifecycleCallbacks
import app.ui.callbacks.PendingSettle
import app.folder.StaticInitRunnable
import streams.PathUtils
import tracing.TraceConfig
import viewtasks.ViewTask

/**
 * Both properties are read-only, so one instance always does the same job; callers pick the job by
 * pairing a kind with the payload type its branch casts to.
 */
class BackgroundTask(val kind: Int, val payload: Any) : Runnable {

    /**
     * count, firstAmount and secondAmount are not kept; this constructor only fixes kind 12 with
     * the sample source as payload.
     */
    constructor(sampleSource: BandwidthSampleSource, count: Int, firstAmount: Long, secondAmount: Long) : this(12, sampleSource)

    override fun run() {
        when (kind) {
            0 -> {
                val inputStream = payload as InputStream
                PathUtils.closeInput(inputStream)
            }
            1 -> {
                val zipInputStream = payload as ZipInputStream
                PathUtils.closeZipInput(zipInputStream)
            }
            2 -> {
                val background = payload as DeferredWork
                background.runDeferred()
            }
            3 -> {
                val host = payload as AppLifecycleHost
                val registry = host.registry
                // ON_PAUSE is sent only when no activity is resumed, and pauseSent is set first so
                // the stop check below can see it in the same pass.
                if (host.resumedCount == 0) {
                    host.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                // ON_STOP needs pauseSent, so stop never goes out before a pause; with
                // resumedCount 0 and startedCount 0 both events fire, pause first.
                if (host.startedCount == 0 && host.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    host.stopSent = true
                }
            }
            4 -> {
                val holder = payload as PendingRunnableHolder
                // Execute and drop the pending runnable reference.
                holder.pendingRunnable?.let { pending ->
                    pending.run()
                    // The field is cleared only after run returns, so if the runnable throws, the
                    // reference stays set.
                    holder.pendingRunnable = null
                }
            }
            5 -> {
                ActionRunner.dispatch(payload as ActionRunner)
            }
            6 -> {
                val settle = payload as PendingSettle
                // posted is cleared before the state check so that a new settle can be posted even
                // when this one does nothing.
                settle.posted = false
                val sheetBehavior = settle.owner as SideSheetBehavior<*>
                // The sheet's drag helper is private: while the state is 2 (settling), setState
                // settles on toward the same pendingState, or sets it once the sheet is there.
                if (sheetBehavior.state == 2) {
                    sheetBehavior.setState(settle.pendingState)
                }
            }
            7 -> {
                val saver = payload as AddPhotoDialogBinding
                // Locking on the deque keeps other writers that lock on it from changing it while
                // it is turned into a string.
                synchronized(saver.items as ArrayDeque<*>) {
                    val editor = (saver.preferences as SharedPreferences).edit()
                    val key = saver.key as String
                    val builder = StringBuilder()
                    for (item in saver.items as ArrayDeque<*>) {
                        builder.append(item as String)
                        // Each item is followed by the separator, so the stored value ends with
                        // one: items "a" and "b" with "," give "a,b,", and an empty deque gives an
                        // empty string.
                        builder.append(saver.separator as String)
                    }
                    // commit writes synchronously, so this thread waits until the preferences are
                    // stored.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            8 -> {
                val handler = payload as ActionHandler
                handler.event.action
                // The result completes with null on every run of this branch.
                handler.result.complete(null)
            }
            9 -> {
                val carouselLayout = payload as CarouselLayoutManager
                // The alignment is set again to the value it already has.
                carouselLayout.setCarouselAlignment(carouselLayout.carouselAlignment)
            }
            10 -> {
                val delay = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP
                val timeBar = payload as DefaultTimeBar
                timeBar.hideScrubber(false)
            }
            11 -> {
                val delay = StyledPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS
                val playerControlView = payload as StyledPlayerControlView
                // The progress update is private to the view; it is redrawn instead.
                playerControlView.invalidate()
            }
            12 -> {
                val dialogHelper = payload as BandwidthSampleSource
                val analytics = dialogHelper.analytics
                val progressBinding = analytics.queueTracker as DialogProgressBinding
                val activeDownload = progressBinding.periods
                // With no periods tracked, null is passed on to eventTimeFor in place of a last
                // period.
                val lastDownload = if (activeDownload.isEmpty()) null else activeDownload.last()
                analytics.sendEvent(analytics.eventTimeFor(lastDownload), 1006, AnalyticsEvent(20))
            }
            13 -> {
                (payload as DropdownController).setActive(true)
            }
            14 -> {
                val dropdownPopupHolder = payload as DropdownPopupHolder
                val isPopupShowing = dropdownPopupHolder.autoCompleteView.isPopupShowing
                // The current popup state both sets the checked state and is cached in
                // popupShowing, so the two stay equal after this runs.
                dropdownPopupHolder.setPopupChecked(isPopupShowing)
                dropdownPopupHolder.popupShowing = isPopupShowing
            }
            15 -> {
                (payload as TextInputLayout).editText!!.requestLayout()
            }
            16 -> {
                val previewActivity = payload as PrivatePreviewActivity
                val uris = previewActivity.tempList
                // createDeleteRequest exists only from API 30, so on older devices this branch
                // does nothing.
                if (android.os.Build.VERSION.SDK_INT >= 30) {
                    try {
                        val deleteRequest = MediaStore.createDeleteRequest(
                            previewActivity.contentResolver,
                            uris
                        )
                        // Request code 1001 is what the activity sees in its result callback for
                        // this delete prompt.
                        previewActivity.startIntentSenderForResult(
                            deleteRequest.intentSender,
                            1001,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    } catch (e: Exception) {
                        // Any failure building or launching the request is swallowed, and no
                        // prompt is shown.
                        e.fillInStackTrace()
                    }
                }
            }
            17 -> {
                val activity = payload as Activity
                // A finishing activity is left alone, so nothing is recreated.
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28 the platform recreate is used directly.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // On API 26 and 27 the reflective relaunch method is required; on older
                        // versions either performStop method is enough to try the reflective path.
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val relaunchMethod = ActivityRecreateHelper.relaunchMethod
                        if ((!needsRelaunch || relaunchMethod != null) &&
                            (ActivityRecreateHelper.performStopLegacyMethod != null ||
                                ActivityRecreateHelper.performStopMethod != null)
                        ) {
                            try {
                                // The activity token and main thread are read by reflection; if
                                // either is null the code falls through to the plain recreate at
                                // the end.
                                val token = ActivityRecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreateHelper.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateLifecycleCallbacks(activity)
                                        // The callbacks are registered before the relaunch so they
                                        // are in place while the activity is torn down and
                                        // rebuilt.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        val handler = ActivityRecreateHelper.mainHandler
                                        handler.post(ArgTask(10, callbacks, token))
                                        try {
                                            if (needsRelaunch) {
                                                // The relaunch is invoked on the main thread object
                                                // with the token and nine further arguments, in the
                                                // order this method expects.
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posting in finally means this task is queued whether
                                            // or not the relaunch threw.
                                            handler.post(ArgTask(11, application, callbacks))
                                        }
                                        // Returning here skips the fallback recreate, so the
                                        // activity is restarted once.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any failure falls back to a plain recreate below.
                            }
                        }
                        // Reached when the reflective members are missing, a reflected value is
                        // null, or the reflective path threw.
                        activity.recreate()
                    }
                }
            }
            18 -> {
                val glSurfaceView = payload as SphericalGLSurfaceView
                val surface = glSurfaceView.videoSurface
                // The listener list, the surface texture and the fields holding them are private
                // to the view, which releases and clears them itself once it is detached; only the
                // surface is public.
                surface?.release()
            }
            19 -> {
                val editText = payload as EditText
                // Focus is taken first, and the follow-up is posted so it runs on a later pass of
                // the view's message queue.
                editText.requestFocus()
                editText.post(ViewTask(2, editText))
            }
            20 -> {
                val presenterHolder = payload as PresenterHolder
                // The holder is wrapped in a kind 27 QueuedTask and handed to the holder's own
                // executor, not run here.
                val queuedTask = QueuedTask(27, presenterHolder)
                val adapter = presenterHolder.executor as ViewHolderAdapter
                adapter.enqueue(queuedTask)
            }
            21 -> {
                val renamedFilesUpdater = payload as RenamedFilesUpdater
                val folderActivity = renamedFilesUpdater.activity
                val listAdapter = folderActivity.adapter
                // With an adapter in place only its rows are redrawn; without one the activity
                // builds the list again.
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged()
                } else {
                    folderActivity.refreshList()
                }
            }
            22 -> {
                val deleteClickListener = payload as DeleteImageClickListener
                val showImageActivity = deleteClickListener.activity
                // The isNotEmpty guard keeps an empty list from being indexed; the entry removed
                // is the one at the pager's current position.
                if (showImageActivity.imageList.isNotEmpty()) {
                    showImageActivity.imageList.removeAt((showImageActivity.binding.viewPager as ViewPager).currentItem)
                }
            }
            23 -> {
                val delay = SplashActivity.DEFAULT_VALUE
                val splashActivity = payload as SplashActivity
                MobileAds.a(splashActivity, AdRequestConfig(0))
                // After the call on MobileAds, a kind 4 StaticInitRunnable is run on the UI
                // thread.
                splashActivity.runOnUiThread(StaticInitRunnable(4))
            }
            24 -> {
                val utilsWorker = payload as MainThreadRunner
                utilsWorker.runWork()
            }
            25 -> {
                val task = payload as FontRequestWorker
                synchronized(task.lock) {
                    // With no callback there is no one to tell the result, so the font is never
                    // fetched.
                    if (task.callback == null) return
                }
                try {
                    val result = task.fetchFonts()
                    val code = result.resultCode
                    if (code == 2) {
                        synchronized(task.lock) {}
                    }
                    // Any result code other than 0 is thrown here and reaches the catch below,
                    // which reports it through onFailed.
                    if (code != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($code)")
                    }
                    val traceTag = TraceConfig.level
                    // Two trace sections are nested, and each is ended in its own finally, so both
                    // are closed even when building the typeface fails.
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val metadataRepo = try {
                        val typeface = TypefaceFactory.impl.createFromFonts(task.context, arrayOf(result), 0)
                        val buffer = TypefaceLoader.mapFile(task.context, result.uri)
                        // A null typeface or a file that could not be mapped both end the load as
                        // a failure.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(task.lock) {
                        // The callback is read again under the lock, since it may have been
                        // cleared while the font loaded; if onLoaded throws, the catch reports the
                        // same error through onFailed.
                        task.callback?.onLoaded(metadataRepo)
                    }
                    task.cleanup()
                } catch (t: Throwable) {
                    synchronized(task.lock) {
                        task.callback?.onFailed(t)
                    }
                    // cleanup runs once on either path: after a successful delivery or after a
                    // failure.
                    task.cleanup()
                }
            }
            26 -> {
                val collector = payload as PlaybackAnalytics
                // The event is sent before the listeners are marked released.
                collector.sendEvent(collector.currentEventTime(), 1028, AnalyticsEvent(18))
                val registry = collector.listeners
                val entries = registry.entries
                for (entry in entries) {
                    // Every entry is marked released, and only entries that need a finish event
                    // are passed to the iteration event with their built flags.
                    entry.isReleased = true
                    if (entry.needsFinishEvent) {
                        val flags = entry.flagsBuilder.build()
                        val listener = entry.listener
                        registry.iterationEvent.fire(listener, flags)
                    }
                }
                // Clearing the entries and setting released leaves the registry empty and flagged
                // after this runs.
                entries.clear()
                registry.released = true
            }
            27 -> {
                val indexer = payload as MediaIndexer
                // pendingPaths is the indexer's own list, not a copy, so the walk adds to and
                // takes from it directly.
                val pendingPaths = indexer.files
                // Breadth-first walk from appRootDir. pendingPaths works as a FIFO queue through
                // removeAt(0).
                pendingPaths.add(indexer.appRootDir)
                var folderTask: AppHelper? = indexer.store
                while (true) {
                    val empty = pendingPaths.isEmpty()
                    // store is read again on each pass, so if it becomes null during the walk,
                    // later progress and group posts stop, and the final finish event depends on
                    // its value after the loop.
                    folderTask = indexer.store
                    if (empty) {
                        break
                    }
                    if (pendingPaths.size > 0) {
                        val folder = File(pendingPaths.removeAt(0) as String)
                        // A hidden directory is skipped with its whole subtree, since its children
                        // are never queued.
                        if (folder.isDirectory && folder.isHidden) {
                            continue
                        }
                        if (folderTask != null) {
                            folder.absolutePath
                        }
                        val pendingDeletes = ArrayList<Any?>()
                        // Only directories produce entries; a queued path that is a plain file
                        // yields an empty list and no groups.
                        if (folder.isDirectory) {
                            val files = folder.listFiles()
                            if (files != null) {
                                var fileCount = 0
                                for (file in files) {
                                    if (file.isDirectory) {
                                        // Subdirectories go to the end of the queue, so every
                                        // folder at one depth is handled before any deeper one.
                                        pendingPaths.add(file.absolutePath)
                                    } else {
                                        val name = file.name
                                        // Text after the last dot, lowercased with the root
                                        // locale: "IMG.JPG" gives "jpg", and a name with no dot
                                        // gives "".
                                        val extension = if (name != null && name.lastIndexOf(".") != -1) {
                                            name.substring(name.lastIndexOf(".") + 1).lowercase(Locale.ROOT)
                                        } else {
                                            ""
                                        }
                                        // Only these eight extensions count as images:
                                        // "photo.JPEG" gives "jpeg" and matches, while "clip.mp4"
                                        // is skipped.
                                        if (extension == "jpg" || extension == "gif" || extension == "png" || extension == "jpeg" || extension == "bmp" || extension == "wbmp" || extension == "ico" || extension == "jpe") {
                                            // While running is set, no EXIF is read and the
                                            // file gets no date. The finally block always clears
                                            // the flag.
                                            val dateTaken = if (!indexer.running) {
                                                try {
                                                    indexer.running = true
                                                    val dateTime = ExifInterface(file.absolutePath).getAttribute("DateTime")
                                                    indexer.running = false
                                                    dateTime
                                                } catch (e: IOException) {
                                                    e.printStackTrace()
                                                    null
                                                } finally {
                                                    indexer.running = false
                                                }
                                            } else {
                                                null
                                            }
                                            file.length()
                                            // scanTotal counts every image file, whether or not it
                                            // has a date.
                                            indexer.scanTotal++
                                            if (++fileCount == 20) {
                                                indexer.scanProgress++
                                                if (folderTask != null) {
                                                    file.absolutePath
                                                    file.length()
                                                    val percent = MediaIndexer.computeZoomRatio(indexer.scanProgress)
                                                    val permissionCode = AppConstants.CAMERA_PERMISSION_CODE
                                                    EventPoster.getDefault().post(ProgressEvent(percent, "progress", ArrayList()))
                                                }
                                                fileCount = 0
                                            }
                                            // Only images with an EXIF date string become entries,
                                            // so images without one are never grouped.
                                            if (dateTaken != null) {
                                                val pendingDelete = PendingDelete()
                                                val absolutePath = file.absolutePath
                                                pendingDelete.documentId = absolutePath
                                                // The patterns are tried in order and the first to
                                                // parse wins; if both fail, dateModified keeps the
                                                // value PendingDelete starts with.
                                                for (pattern in arrayOf("yyyy:MM:dd HH:mm:ss", "yyyy:MM:dd HH:mm::ss")) {
                                                    try {
                                                        val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                                                        val date = sdf.parse(dateTaken)
                                                        pendingDelete.dateModified = date!!.time
                                                        break
                                                    } catch (e2: Exception) {
                                                        e2.printStackTrace()
                                                    }
                                                }
                                                pendingDeletes.add(pendingDelete)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        val sortedDeletes = pendingDeletes.toTypedArray()
                        // The grouping below compares each entry only with the one before it, so
                        // it relies on the order SortComparator(12) gives.
                        Arrays.sort(sortedDeletes, SortComparator(12))
                        // Zero or one entry can form no group, so such folders skip grouping.
                        if (sortedDeletes.size > 1) {
                            var prev = sortedDeletes[0] as PendingDelete
                            var dupGroup = ArrayList<PendingDelete>()
                            dupGroup.add(prev)
                            var progressCount = 0
                            for (i in 1 until sortedDeletes.size) {
                                val current = sortedDeletes[i] as PendingDelete
                                // Every fifth entry adds 5 to scanProgress, posts progress when a
                                // store is set, and sleeps for 1 millisecond.
                                if (++progressCount == 5) {
                                    indexer.scanProgress += 5
                                    if (folderTask != null) {
                                        val percent = MediaIndexer.computeZoomRatio(indexer.scanProgress)
                                        val permissionCode = AppConstants.CAMERA_PERMISSION_CODE
                                        EventPoster.getDefault().post(ProgressEvent(percent, "progress", ArrayList()))
                                    }
                                    try {
                                        Thread.sleep(1L)
                                    } catch (e2: InterruptedException) {
                                        e2.printStackTrace()
                                    }
                                    progressCount = 0
                                }
                                // Images taken within 5.1 seconds of the previous one join the same group.
                                if (current.dateModified != 0L) {
                                    // With prev at 10000 ms, an entry at 15000 ms (gap 5000) joins
                                    // the group, while one at 15200 ms (gap 5200) starts a new
                                    // group.
                                    if (current.dateModified - prev.dateModified < 5100L) {
                                        dupGroup.add(current)
                                    } else {
                                        // A group is published only if it holds more than one
                                        // image, so a lone image is never reported.
                                        if (folderTask != null && dupGroup.size > 1) {
                                            AppHelper.publishGroup(DuplicateGroup(dupGroup))
                                        }
                                        dupGroup = ArrayList()
                                        dupGroup.add(current)
                                    }
                                    // prev only advances for images with a nonzero dateModified, so
                                    // undated entries do not break a chain.
                                    prev = current
                                }
                            }
                            // The last open group is flushed after the loop under the same size
                            // rule.
                            if (folderTask != null && dupGroup.size > 1) {
                                AppHelper.publishGroup(DuplicateGroup(dupGroup))
                            }
                        }
                    }
                }
                if (folderTask != null) {
                    val count = indexer.scanTotal
                    try {
                        // resultList is set to an empty list if it was null, so the finish event
                        // never carries null.
                        AppConstants.resultList = AppConstants.resultList ?: ArrayList<Any?>()
                        // The finish event carries the total image count as a double.
                        EventPoster.getDefault().post(ProgressEvent(count.toDouble(), "finish", AppConstants.resultList))
                    } catch (e: Exception) {
                        e.fillInStackTrace()
                    }
                }
            }
            else -> {
                // Every kind not matched above, including negative ones, treats the payload as a
                // ListItem.
                val listItem = payload as ListItem
                listItem.refresh(true)
            }
        }
    }
}
