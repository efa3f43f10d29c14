package app.pelbetix.manager.ui.screen.settings

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.pelbetix.manager.AppTest
import app.pelbetix.manager.domain.manager.PreferencesManager
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowDialog

/**
 * Starts on the dashboard, works the dialog shown last (AppTest's helpers see the activity's
 * window only) and ends with the main looper idle: a Compose frame still pending when Robolectric
 * resets the looper leaves the main thread's AndroidUiDispatcher waiting for it, and no later test
 * in the JVM recomposes.
 */
abstract class SettingsTest : AppTest() {
    @Before
    fun skipOnboarding() {
        get<PreferencesManager>().onboardingCompleted.update(true)
    }

    @After
    fun settle() = idle()

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The node labelled [label] in the dialog, or the nearest one around it that has [action].
     */
    private fun dialogNode(label: String, action: Any): SemanticsNode {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            nodes += node
            node.children.forEach(::walk)
        }
        walk(findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        var node: SemanticsNode? = nodes.first { n -> label in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        while (node != null && node.config.none { it.key == action }) node = node.parent
        return node!!
    }

    fun clickInDialog(label: String) {
        dialogNode(label, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    fun setTextInDialog(label: String, value: String) {
        dialogNode(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
