/*
 * Base for the UI tests. It runs MainActivity under Robolectric with native graphics and reads
 * screens by walking the Compose semantics tree of the activity window, or of the newest showing
 * dialog. Texts, content descriptions and editable text count as labels. click and setText find a
 * node by label, invoke the action on it or its nearest ancestor that has it, then idle. Time
 * moves only through idle, which runs the paused main looper, while waitUntil also sleeps so
 * background threads can progress. Koin's global context is stopped after each test.
 */
package app.pelbetix.manager

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app under Robolectric and works its screens through the Compose semantics tree.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    val app: ManagerApplication get() = RuntimeEnvironment.getApplication() as ManagerApplication

    /**
     * Resolves from the global Koin context of the running app.
     */
    inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()

    /**
     * Ends with the main looper idle: a Compose frame still pending when Robolectric resets the
     * looper would leave the main thread's dispatcher waiting for it, and no later test would
     * recompose.
     */
    @After
    fun stopApp() {
        idle()
        stopKoin()
    }

    /**
     * setup takes the activity through create, start and resume; the idle afterwards lets the
     * first frames compose.
     */
    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    fun idle(millis: Long = 200) {
        // Advances the main looper's clock by millis and runs every task due by then, so delayed
        // work such as animations completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Lets the main looper and the background threads run until [condition] holds.
     */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        // Uses wall-clock time, not looper time, because the condition may depend on real
        // background threads.
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            idle(50)
            // The sleep gives other threads real time to run; idle alone only moves the looper
            // clock.
            Thread.sleep(20)
        }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Depth-first search that returns the first ViewRootForTest found under the view.
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(window: View?): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // Walks the unmerged tree, so each text keeps its own node. A null window or one without a
        // Compose root gives an empty list.
        window?.let(::findRoot)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun nodes(activity: Activity) = nodes(activity.window.decorView)

    /**
     * The nodes of the newest dialog that shows: a dialog has a window of its own.
     */
    private fun dialogNodes() = nodes(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    /**
     * A node's Text is a list of annotated strings. A node with no text, description or editable
     * text has no labels.
     */
    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)

    fun texts(activity: Activity) = nodes(activity).flatMap { it.labels() }

    fun dialogTexts() = dialogNodes().flatMap { it.labels() }

    private fun List<SemanticsNode>.find(label: String, index: Int = 0) =
        filter { label in it.labels() }.getOrNull(index) ?: error("no \"$label\" in ${flatMap { it.labels() }}")

    fun node(activity: Activity, label: String, index: Int = 0) = nodes(activity).find(label, index)

    /**
     * The node that has [action]: [node] or the nearest one around it.
     */
    private fun <T : Function<Boolean>> act(node: SemanticsNode, action: SemanticsPropertyKey<AccessibilityAction<T>>): T {
        var current: SemanticsNode? = node
        // Walks up through parents, because a text node often sits inside the clickable one. If no
        // ancestor has the action, the !! below throws.
        while (current != null && action !in current.config) current = current.parent
        return current!!.config[action].action!!
    }

    /**
     * Clicks the node labelled [label], or the nearest clickable one around it.
     */
    fun click(activity: Activity, label: String, index: Int = 0) {
        act(node(activity, label, index), SemanticsActions.OnClick)()
        // Idling after the action lets the resulting recomposition and navigation run before the
        // next lookup.
        idle()
    }

    fun clickInDialog(label: String) {
        act(dialogNodes().find(label), SemanticsActions.OnClick)()
        idle()
    }

    fun setText(activity: Activity, label: String, value: String) {
        act(node(activity, label), SemanticsActions.SetText)(AnnotatedString(value))
        idle()
    }

    fun setTextInDialog(label: String, value: String) {
        act(dialogNodes().find(label), SemanticsActions.SetText)(AnnotatedString(value))
        idle()
    }

    fun screenshot(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // Needs a laid-out decor view; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
