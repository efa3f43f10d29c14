/*
 * Serves both as an OkHttp Callback and as a one-argument function whose behavior is picked by
 * classId, with call and continuation holding the two objects that branch needs. As a Callback, a
 * response resumes the stored continuation with success, and a failure resumes it with the
 * exception unless the call was cancelled. As a function, invoke casts its argument and both
 * fields to whatever the chosen branch expects, then cancels a call, handles a key event, builds a
 * snapshot, toggles a selection or hands a list element to a stored lambda. A classId paired with
 * the wrong objects fails with ClassCastException. Branch 4 reads and bumps a reflected counter
 * shared with the snapshot runtime under its lock.
 */
package coil.util

import android.view.InputDevice
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException

import app.pelbetix.manager.data.room.apps.downloaded.DownloadedApp
import app.pelbetix.manager.domain.bundles.PatchBundleSource
import app.pelbetix.manager.patcher.patch.PatchBundleInfo
import app.pelbetix.manager.patcher.patch.PatchInfo
import app.pelbetix.manager.ui.viewmodel.BundleListViewModel
import app.pelbetix.manager.ui.viewmodel.DownloadsViewModel
import app.pelbetix.manager.ui.viewmodel.PatchesSelectorViewModel

import coil.disk.DiskLruCache.Editor

import com.google.common.util.concurrent.ListenableFuture

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

import ru.welsatia.ackpine.DisposableSubscriptionContainer
import ru.welsatia.ackpine.impl.session.AbstractSession

/**
 * A [Callback] that resumes a [CancellableContinuation] with the result of a [Call].
 * [invoke] runs one of several small callbacks, chosen by [classId].
 */
class ContinuationCallback(
    @JvmField val classId: Int,
    @JvmField val call: Any?,
    @JvmField val continuation: Any?,
) : (Any?) -> Any?, Callback {

    /**
     * The result type depends on the branch: Unit for side-effect branches, Boolean for key and
     * selection checks, a MutableSnapshot for branch 4, the lambda's own result for most index
     * branches, and the constant 1 for branch 20.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? = when (classId) {
        0 -> {
            // Anything thrown while cancelling is swallowed, so this handler never throws back
            // into its caller.
            try {
                (call as RealCall).cancel()
            } catch (_: Throwable) {
            }
            Unit
        }

        1 -> {
            val keyEvent = o as KeyEvent
            val handled: Boolean
            // This applies only to the Back key while selection handles are showing; any other
            // key, or any other handle state, returns false.
            if ((call as LegacyTextFieldState).handleState == HandleState.Selection &&
                keyEvent.nativeKeyEvent.keyCode == android.view.KeyEvent.KEYCODE_BACK
            ) {
                // Only KeyUp clears the selection and consumes the event, so the matching KeyDown
                // returns false and is left for other handlers.
                if (keyEvent.type == KeyEventType.KeyUp) {
                    (continuation as TextFieldSelectionManager).deselect(null)
                    handled = true
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }

        2 -> {
            val keyEvent = o as KeyEvent
            val nativeKeyEvent = keyEvent.nativeKeyEvent
            val focusOwner = call as FocusOwner
            val device = nativeKeyEvent.device
            var handled = false
            // The device must have a D-pad and be physical, or virtual with HDMI as its source.
            // The event must be a KeyDown that does not come from a keyboard source. For example,
            // a virtual device whose source is the keyboard never moves focus here.
            if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) &&
                (!device.isVirtual || nativeKeyEvent.source == InputDevice.SOURCE_HDMI) &&
                keyEvent.type == KeyEventType.KeyDown && nativeKeyEvent.source != InputDevice.SOURCE_KEYBOARD
            ) {
                // Each arrow key moves focus one step in its direction, and the key counts as
                // handled only if moveFocus reports success.
                if (isKeyCode(android.view.KeyEvent.KEYCODE_DPAD_UP, nativeKeyEvent)) {
                    handled = (focusOwner as FocusOwnerImpl).moveFocus(FocusDirection.Up, true)
                } else if (isKeyCode(android.view.KeyEvent.KEYCODE_DPAD_DOWN, nativeKeyEvent)) {
                    handled = (focusOwner as FocusOwnerImpl).moveFocus(FocusDirection.Down, true)
                } else if (isKeyCode(android.view.KeyEvent.KEYCODE_DPAD_LEFT, nativeKeyEvent)) {
                    handled = (focusOwner as FocusOwnerImpl).moveFocus(FocusDirection.Left, true)
                } else if (isKeyCode(android.view.KeyEvent.KEYCODE_DPAD_RIGHT, nativeKeyEvent)) {
                    handled = (focusOwner as FocusOwnerImpl).moveFocus(FocusDirection.Right, true)
                } else if (isKeyCode(android.view.KeyEvent.KEYCODE_DPAD_CENTER, nativeKeyEvent)) {
                    // The center button counts as handled even when there is no keyboard
                    // controller to show.
                    val keyboardController = (continuation as LegacyTextFieldState).keyboardController
                    if (keyboardController != null) {
                        (keyboardController as DelegatingSoftwareKeyboardController).show()
                    }
                    handled = true
                }
            }
            handled
        }

        3 -> {
            val editor = call as Editor
            val waiter = continuation as CancellableContinuation<*>
            // The waiter is removed while holding the entry's monitor, so the change to the
            // written list does not overlap other code that locks the same entry.
            synchronized(editor.entry) {
                (editor.written as ArrayList<Any?>).remove(waiter)
            }
            Unit
        }

        4 -> {
            val set = o as SnapshotIdSet
            // Reading and incrementing under the snapshot lock gives each snapshot a distinct id;
            // a counter at 7 yields id 7 and leaves 8.
            val snapshotId: Long = synchronized(lock) {
                val id = nextSnapshotId.getLong(null)
                nextSnapshotId.setLong(null, id + 1)
                id
            }
            MutableSnapshot(
                snapshotId,
                set,
                call as ((Any) -> Unit)?,
                continuation as ((Any) -> Unit)?,
            )
        }

        5 -> {
            val e = o as Throwable?
            if (e is WorkerStoppedException) {
                (call as ListenableWorker).stop(e.reason)
            }
            (continuation as ListenableFuture<*>).cancel(false)
            Unit
        }

        // Branches 6 and 10 pass both the index and the element stored at it; an index outside the
        // list throws IndexOutOfBoundsException.
        6, 10 -> {
            val index = (o as Number).toInt()
            (call as (Int, Any?) -> Any?).invoke(index, (continuation as List<*>)[index])
        }

        // These branches pass only the element, not its index.
        7, 8, 9, 11, 12, 14, 15, 16, 18, 22, 23, 24, 26 -> {
            val index = (o as Number).toInt()
            (call as (Any?) -> Any?).invoke((continuation as List<*>)[index])
        }

        13 -> {
            val selected = o as Boolean
            val source = continuation as PatchBundleSource
            val viewModel = call as BundleListViewModel
            // Checking the box adds the source's uid to the selection, and unchecking it removes
            // that uid.
            if (selected) {
                viewModel.selectedSources.add(source.uid)
            } else {
                viewModel.selectedSources.remove(source.uid)
            }
            Unit
        }

        // The stored string becomes the first argument and the incoming value the second; the
        // lambda's result is discarded.
        17 -> {
            (call as (String, Any?) -> Any?).invoke(continuation as String, o)
            Unit
        }

        19 -> {
            val index = (o as Number).toInt()
            (call as (Any?) -> Any?).invoke((continuation as ArrayList<*>)[index])
        }

        20 -> {
            val index = (o as Number).toInt()
            (call as (Any?) -> Any?).invoke((continuation as ArrayList<*>)[index])
            // The constant 1 is returned whatever the lambda produced.
            1
        }

        21 -> {
            // Whether a patch is selected is decided by the view model for the bundle's uid.
            val info = o as PatchInfo
            val scoped = call as PatchBundleInfo.Scoped
            (continuation as PatchesSelectorViewModel).isSelected(scoped.uid, info)
        }

        25 -> {
            val viewModel = call as DownloadsViewModel
            val downloadedApp = continuation as DownloadedApp
            val appSelection = viewModel.appSelection
            // Each call flips membership, so two calls in a row leave the selection as it was.
            if (appSelection.contains(downloadedApp)) {
                appSelection.remove(downloadedApp)
            } else {
                appSelection.add(downloadedApp)
            }
            Unit
        }

        27 -> {
            val info = o as PatchInfo
            val scoped = call as PatchBundleInfo.Scoped
            // The !! throws NullPointerException when no selection is stored for the bundle's uid.
            // Otherwise the patch counts as selected when its name appears in that set.
            val selection = (continuation as Map<*, *>)[scoped.uid]!!
            (selection as Set<*>).contains(info.name)
        }

        else -> {
            (call as DisposableSubscriptionContainer).dispose()
            (continuation as AbstractSession<*>).cancel()
            // Any classId not matched above, such as 28, disposes the subscriptions first and then
            // cancels the session.
            Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call, e: IOException) {
        // A failure on a cancelled call leaves the continuation untouched; only failures of live
        // calls are delivered as Result.failure.
        if (!(call as RealCall).isCanceled()) {
            (continuation as CancellableContinuation<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * Every response is delivered as a success, whatever its HTTP status code.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call, response: Response) {
        (continuation as CancellableContinuation<Response>).resumeWith(Result.success(response))
    }
}

/** The Compose runtime's private snapshot id counter, which branch 4 reads and bumps. */
private val nextSnapshotId = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    .getDeclaredField("nextSnapshotId").apply { isAccessible = true }

/** Whether [keyEvent] carries the given Android key code. */
private fun isKeyCode(keyCode: Int, keyEvent: android.view.KeyEvent): Boolean =
    keyEvent.keyCode == keyCode
