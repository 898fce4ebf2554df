/*
 * ActionDispatcher implements many callback interfaces in one class, and each callback casts the
 * mutable `target` to the type it needs before acting on it. The callbacks A and onContinue branch
 * on `kind`. Every other callback assumes its target type and ignores `kind`. Callers must
 * therefore pair the kind or constructor with a matching target, or the cast throws
 * ClassCastException. Apart from the coroutine frames used by n, `kind` and `target` are the only
 * state that calls share.
 */
package app.dispatch2

import app.holder.ItemClickListener
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.ViewerActionClickListener
import app.utils.AdHelper
import com.google.android.material.internal.CollapsingTextHelper
import com.google.android.material.resources.CancelableFontCallback
import com.calvonix.privatephoto.Activities.Folder_Image_activity
import com.calvonix.privatephoto.Activities.Show_ImageActivity
import com.calvonix.privatephoto.PrivateFav.ChangePAsswordActivity
import com.calvonix.privatephoto.PrivateFav.PasswordActivity
import com.calvonix.privatephoto.RecycleData.RecycleBinActivity
import com.calvonix.privatephoto.Splash.SplashActivity
import com.calvonix.privatephoto.TrimVideo.ui.TrimVideoActivity
import deferred.DeferredAction
import gate.ActionGate
import ads.ContinueCallback
import app.media.np
import app.media.xb1
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import m5.a0_2
import m5.b0_2
import m5.h0_2
import m5.i0_2
import m5.o0_2
import m5.p0_2
import m5.q0_2
import m5.y_2
import model.MediaItem
import consent.f0_2
import app.core.y3_2
import selection.ItemLongClickListener
import shared.SharedMedia
import com.google.android.exoplayer2.Player
import app.measurement.k0_2
import app.measurement.y2_2
import viewer.TapListener
import views.LayoutController

// Shared callback implementation: `kind` picks the behaviour, `target` holds the object it works on.
class ActionDispatcher(
    @JvmField
    val kind: Int,
    @JvmField
    var target: Any?,
) : ContinueCallback, b0_2, o0_2, f0_2, f5.h_2, ItemClickListener, ItemLongClickListener, ya.c_2,
    l6.b_2, MenuBuilder.Callback, Player.Listener, k0_2, TapListener, vi.b_2, CancelableFontCallback.ApplyFont {

    /**
     * The tag is not stored. Kind 22 keeps the handler as target, which is the y2_2 that l casts
     * to.
     */
    constructor(handler: y2_2, tag: String) : this(22, handler)

    /**
     * Only the controller is kept, with kind 26. The layout argument is dropped.
     */
    constructor(layout: LinearLayout, controller: LayoutController) : this(26, controller)

    // Some kinds create their own target; kind 21 starts without one
    constructor(kind: Int) : this(
        kind, when (kind) {
            5 -> y_2()
            // Eight bytes hold exactly one long, which is what e writes on each call.
            8 -> ByteBuffer.allocate(8)
            // selectItem casts its target to this type.
            20 -> xb1(1)
            21 -> null
            // Any kind not listed gets a HashMap, the type putBundleValues writes into.
            27 -> ArrayList<Any>()
            else -> HashMap<Any, Any>()
        }
    )

    /**
     * Kind 2 builds an i0_2 from the target Resources and a loader from the factory. Kind 3 passes
     * this dispatcher itself. Every other kind casts target to y_2, which the single-int
     * constructor creates for kind 5.
     */
    override fun A(multiFactory: h0_2): a0_2 {
        return when (kind) {
            2 -> {
                // Asks the factory for the loader that turns a Uri into an InputStream.
                val uriLoader = multiFactory.b(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                i0_2(resources, uriLoader)
            }

            3 -> q0_2(this)
            else -> n5.a_2(target as y_2)
        }
    }

    /**
     * State 3 hides the play button, clears the ended flag and runs the ready task. State 4 shows
     * the button and marks playback ended. Other states change nothing.
     */
    override fun onPlaybackStateChanged(state: Int) {
        // The cast throws unless target is a TrimVideoActivity.
        val activity = target as TrimVideoActivity
        if (state != 3) {
            if (state == 4) {
                activity.playButton.setVisibility(View.VISIBLE)
                activity.playbackEnded = true
            }
        } else {
            activity.playbackEnded = false
            activity.playButton.setVisibility(View.GONE)
            // Runs only after the button is hidden and the ended flag is cleared.
            activity.onReadyTask.run()
        }
    }

    // Stores the fetched config values once the task has succeeded
    override fun C(task: ya.o_2) {
        // A task that did not succeed leaves the stored preferences unchanged.
        if (task.j()) {
            val activity = target as SplashActivity
            // parseInt throws NumberFormatException on a non-integer value. If "Incount" fails,
            // "cAppOpen" has already been stored by this line.
            AdHelper.putIntPref(Integer.parseInt(activity.errorLogger.a("cAppOpen")), "cAppOpen")
            AdHelper.putIntPref(Integer.parseInt(activity.errorLogger.a("Incount")), "Incount")
            val policyLink = activity.errorLogger.a("PolicyLink")
            AdHelper.prefsEditor.putString("PolicyLink", policyLink)
            // commit writes the edits at once, and its result is not checked.
            AdHelper.prefsEditor.commit()
        }
    }

    override fun apply(typeface: Typeface) {
        val helper = target as CollapsingTextHelper
        // setCollapsedTypeface recalculates the text only when the typeface really changes.
        if (helper.collapsedTypeface != typeface) {
            helper.setCollapsedTypeface(typeface)
        }
    }

    /**
     * Only a true `selected` reaches the tracker. A false value changes nothing here.
     */
    fun selectItem(index: Int, selected: Boolean) {
        val tracker = target as xb1
        if (selected) {
            tracker.a(index)
        }
    }

    /**
     * `op.a` selects the change: 1 added, 2 removed, 4 updated, 8 moved. Any other value is
     * ignored. The layout manager must be set or `!!` throws.
     */
    fun dispatchUpdate(op: s2.a_2) {
        val cmd = op.a
        val recycler = target as RecyclerView
        when (cmd) {
            1 -> recycler.layoutManager!!.onItemsAdded(recycler, op.b, op.c)
            2 -> recycler.layoutManager!!.onItemsRemoved(recycler, op.b, op.c)
            4 -> recycler.layoutManager!!.onItemsUpdated(recycler, op.b, op.c)
            // For a move, `op.b` and `op.c` are the from and to positions, and the item count is
            // fixed at 1.
            8 -> recycler.layoutManager!!.onItemsMoved(recycler, op.b, op.c, 1)
        }
    }

    // Prefers a holder whose view is not hidden
    fun findViewHolderForPosition(position: Int): RecyclerView.ViewHolder? {
        val recycler = target as RecyclerView
        val childCount = recycler.childCount
        var found: RecyclerView.ViewHolder? = null
        // A hidden match is kept as a fallback but the loop goes on. A visible match stops the
        // loop. Example: hidden child at index 0 and visible child at index 1, both at position 5,
        // gives the index-1 holder.
        for (index in 0 until childCount) {
            val holder = recycler.getChildViewHolder(recycler.getChildAt(index))
            // A removed holder has no adapter position (the removed flag itself is not public).
            if (holder != null && holder.absoluteAdapterPosition != RecyclerView.NO_POSITION && holder.layoutPosition == position) {
                // The layout manager finds no item view for a hidden child.
                if (recycler.layoutManager!!.findContainingItemView(holder.itemView) != null) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // A fallback that is still hidden is rejected, so the result is either a visible holder or
        // null.
        if (recycler.layoutManager!!.findContainingItemView(found.itemView) == null) {
            return null
        }
        return found
    }

    /**
     * The adapter must be attached, or `!!` throws.
     */
    fun invalidateRange(positionStart: Int, itemCount: Int) {
        val recycler = target as RecyclerView
        // The holders' update flags, the view cache and the items-changed flag are private to
        // RecyclerView; notifyItemRangeChanged is the public call that marks the same range.
        recycler.adapter!!.notifyItemRangeChanged(positionStart, itemCount)
    }

    fun shiftPositionsForInsert(positionStart: Int, itemCount: Int) {
        val recycler = target as RecyclerView
        // The holders' position offsets and the structure flags are private to RecyclerView;
        // notifyItemRangeInserted is the public call that shifts the same holders.
        recycler.adapter!!.notifyItemRangeInserted(positionStart, itemCount)
    }

    /**
     * `from` and `to` are adapter positions for a single item.
     */
    fun moveItemPositions(from: Int, to: Int) {
        val recycler = target as RecyclerView
        // The holders' position offsets and the structure flags are private to RecyclerView;
        // notifyItemMoved is the public call that offsets the same holders.
        recycler.adapter!!.notifyItemMoved(from, to)
    }

    // Copies supported values; primitive arrays are stored as boxed arrays
    fun putBundleValues(map: HashMap<*, *>) {
        // Each key must be a String, or the cast throws. Entries copied before an invalid value
        // stay in the destination map.
        for (entry in map.entries) {
            val key = entry.key as String
            val value = entry.value
            @Suppress("UNCHECKED_CAST")
            val destination = target as HashMap<String, Any?>
            // A null value is stored as a null entry, not skipped.
            if (value == null) {
                destination[key] = null
                continue
            }
            val c: Class<*> = value.javaClass
            // The test compares exact classes: boxed primitives, String and their object arrays
            // are stored unchanged. Only values outside that set go into the conversion branch
            // below.
            if (c != java.lang.Boolean::class.java && c != java.lang.Byte::class.java && c != java.lang.Integer::class.java
                    && c != java.lang.Long::class.java && c != java.lang.Float::class.java && c != java.lang.Double::class.java
                    && c != String::class.java && c != Array<Boolean>::class.java && c != Array<Byte>::class.java && c != Array<Int>::class.java
                    && c != Array<Long>::class.java && c != Array<Float>::class.java && c != Array<Double>::class.java && c != Array<String>::class.java) {
                var index = 0
                // Each primitive array is copied element by element into a boxed array of the same
                // length. For example, IntArray [1, 2] is stored as Array<Int> [1, 2].
                if (value is BooleanArray) {
                    val booleans = value
                    val empty = m3.e.b
                    val boxed = Array(booleans.size) { false }
                    while (index < booleans.size) {
                        boxed[index] = booleans[index]
                        index++
                    }
                    destination[key] = boxed
                    continue
                }
                if (value is ByteArray) {
                    val bytes = value
                    val empty = m3.e.b
                    val boxed = Array(bytes.size) { 0.toByte() }
                    while (index < bytes.size) {
                        boxed[index] = bytes[index]
                        index++
                    }
                    destination[key] = boxed
                    continue
                }
                if (value is IntArray) {
                    val ints = value
                    val empty = m3.e.b
                    val boxed = Array(ints.size) { 0 }
                    while (index < ints.size) {
                        boxed[index] = ints[index]
                        index++
                    }
                    destination[key] = boxed
                    continue
                }
                if (value is LongArray) {
                    val longs = value
                    val empty = m3.e.b
                    val boxed = Array(longs.size) { 0L }
                    while (index < longs.size) {
                        boxed[index] = longs[index]
                        index++
                    }
                    destination[key] = boxed
                    continue
                }
                if (value is FloatArray) {
                    val floats = value
                    val empty = m3.e.b
                    val boxed = Array(floats.size) { 0f }
                    while (index < floats.size) {
                        boxed[index] = floats[index]
                        index++
                    }
                    destination[key] = boxed
                    continue
                }
                if (value !is DoubleArray) {
                    // Any other type, such as a List or a CharArray, stops the copy with this
                    // exception, which names the key and the class.
                    throw IllegalArgumentException("Key $key has invalid type $c")
                }
                val doubles = value
                val empty = m3.e.b
                val boxed = Array(doubles.size) { 0.0 }
                while (index < doubles.size) {
                    boxed[index] = doubles[index]
                    index++
                }
                destination[key] = boxed
                continue
            }
            destination[key] = value
        }
    }

    override fun a_4(): Any {
        val defaultValue = oa.r_2.b
        oa.s_2.c(defaultValue)
        return oa.h_2(target as p0_2, defaultValue)
    }

    /**
     * A tap during a slideshow only stops the slideshow. Otherwise the toolbar flips between
     * VISIBLE and GONE, and an INVISIBLE toolbar counts as hidden and becomes VISIBLE.
     */
    override fun toggleToolbar() {
        val activity = target as Show_ImageActivity
        // A tap during a slideshow stops it, which shows the toolbar again.
        if (activity.slideshowActive) {
            Show_ImageActivity.stopSlideShow(activity)
        } else if ((activity.binding.toolbar as Toolbar).visibility == View.VISIBLE) {
            (activity.binding.toolbar as Toolbar).setVisibility(View.GONE)
        } else {
            (activity.binding.toolbar as Toolbar).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Feeds the key bytes, then the eight big-endian bytes of the long, into the digest. A null
     * value throws at `!!`.
     */
    override fun e(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        val longValue = value as Long?
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // The one shared buffer is locked so that concurrent calls cannot overwrite each other's
        // bytes before they are read.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // Resetting the position to 0 is needed because putLong advances it. A second call
            // without the reset would throw BufferOverflowException.
            digest.update(buffer.putLong(longValue!!).array())
        }
    }

    /**
     * Returns true whenever a listener is present, whatever the listener itself returns.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (target as np).v as PopupMenu.OnMenuItemClickListener?
        if (listener != null) {
            listener.onMenuItemClick(item)
            return true
        }
        return false
    }

    override fun get(): Any {
        val packageName = ((target as j4.c_2).s as Context).packageName
        // A null package name raises this NullPointerException instead of returning null.
        return packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    override fun j(uri: Uri): g5.e {
        return g5.a_2(target as ContentResolver, uri, 1)
    }

    /**
     * Menu mode changes need no action.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * Only status, error and body are passed on, always with true as the first argument. Source
     * and headers are dropped.
     */
    override fun l(
        source: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?
    ) {
        (target as y2_2).x(true, status, error, body)
    }

    /**
     * Kind 0 opens the password-change screen and kind 4 closes the recycle bin. Every other kind
     * opens PasswordActivity with "isOpenPrivate" false and "Imagereturn" true.
     */
    override fun onContinue() {
        when (kind) {
            0 -> {
                val holder = target as SettingClickListener
                holder.activity.startActivity(Intent(holder.activity, ChangePAsswordActivity::class.java))
                return
            }

            4 -> {
                (target as RecycleBinActivity).finish()
                return
            }

            else -> {
                val holder = target as ViewerActionClickListener
                holder.activity.startActivity(Intent(holder.activity, PasswordActivity::class.java).putExtra("isOpenPrivate", false).putExtra("Imagereturn", true))
                return
            }
        }
    }

    // Runs the block with a safe collector that is released when the block finishes or fails
    override fun n(collector: vi.c_2, continuation: CoroutineStackFrame): Any {
        val frame: vi.a_2
        // A set sign bit marks a frame being resumed. Subtracting it clears the marker so the
        // label in `x` can be read directly.
        if (continuation is vi.a_2 && (continuation.x and Int.MIN_VALUE) != 0) {
            continuation.x -= Int.MIN_VALUE
            frame = continuation
        } else {
            // A first call wraps this dispatcher and the caller's continuation in a new frame.
            frame = vi.a_2(this, continuation as Continuation<*>)
        }
        val result = frame.v
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val unit = Unit
        val safeCollector: wi.h_2
        when (frame.x) {
            0 -> {
                y3_2.q(result)
                val context = frame.context
                kotlin.jvm.internal.Intrinsics.checkNotNull(context)
                val created = wi.h_2(collector, context)
                val outcome = try {
                    // The collector and label 1 are saved before the call, so a suspended run
                    // resumes in case 1 with the same collector.
                    frame.u = created
                    frame.x = 1
                    (target as m1.s_2).f(created, frame)
                } catch (e: Throwable) {
                    // If the call throws, the collector is released before the exception
                    // propagates.
                    created.n()
                    throw e
                }
                // On suspension the marker goes back to the caller, and the collector stays open
                // until case 1 runs.
                if (outcome === suspended) {
                    return suspended
                }
                safeCollector = created
            }

            1 -> {
                safeCollector = frame.u
                try {
                    y3_2.q(result)
                } catch (e: Throwable) {
                    safeCollector.n()
                    throw e
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached after direct completion or a successful resume, so the collector is released
        // exactly once on every path.
        safeCollector.n()
        return unit
    }

    // In selection mode toggles the item, otherwise opens the media items starting at the tapped one
    override fun onItemClick(position: Int) {
        // `displayItems` can hold entries that are not MediaItem. Only MediaItem taps react.
        val activity: Folder_Image_activity = target as Folder_Image_activity
        val item: Any? = activity.displayItems[position]
        if (item is MediaItem) {
            if (item.selectionMode) {
                item.selected = !item.selected
                activity.adapter.notifyItemChanged(position)
                Folder_Image_activity.refreshSelection(activity)
            } else {
                val list: ArrayList<MediaItem> = ArrayList<MediaItem>()
                var startIndex = -1
                // Builds the list of MediaItems and maps the tapped position into it. Example:
                // [header, A, B, header, C] with position 4 gives list [A, B, C] and startIndex 2.
                for (index in 0 until activity.displayItems.size) {
                    if (activity.displayItems[index] is MediaItem) {
                        list.add(activity.displayItems[index] as MediaItem)
                        if (position == index) {
                            startIndex = list.size - 1
                        }
                    }
                }
                // The shared list is replaced with a fresh one that holds exactly the items
                // collected here.
                SharedMedia.items = ArrayList()
                SharedMedia.items.addAll(list)
                ActionGate.proceed(activity, DeferredAction(this, startIndex, 19))
            }
        }
    }

    /**
     * A long press on a MediaItem puts every MediaItem into selection mode and selects only the
     * pressed one. Every row changes, so the whole adapter is refreshed.
     */
    override fun onItemLongClick(position: Int) {
        val activity = target as Folder_Image_activity
        val item = activity.displayItems[position]
        if (item is MediaItem) {
            for (index in 0 until activity.displayItems.size) {
                if (activity.displayItems[index] != null) {
                    val other = activity.displayItems[index]
                    if (other is MediaItem) {
                        other.selectionMode = true
                    }
                }
            }
            item.selectionMode = true
            item.selected = true
            activity.adapter.notifyDataSetChanged()
            Folder_Image_activity.refreshSelection(activity)
        }
    }

    /**
     * The playback state is ignored. While playing, the button is GONE (8), otherwise VISIBLE (0).
     */
    override fun onPlayWhenReadyChanged(playing: Boolean, state: Int) {
        (target as TrimVideoActivity).playButton.setVisibility(if (playing) 8 else 0)
    }
}
