/*
 * Renders AboutMatchWidget in a Robolectric ComponentActivity, then finds the Compose host in the
 * view tree and walks its unmerged semantics tree. This lets the test count how many nodes carry
 * the caller's test tag. Both walks are recursive depth-first sequences that yield a node before
 * its children.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valvorix.common.common_ui.presentation.ui_model.match.AboutMatchWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MainItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutMatchWidgetTest {

    /** The caller's modifier (here a test tag) goes on the widget's row only, not again on its main card. */
    @Test
    fun theCallersModifierMarksTheWidgetOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val model = AboutMatchWidgetUIModel("about", MainItemModel("Full time", false, false, null, "Arena", "", "", "", null), null, null)

        // The five empty lambdas fill the widget's callback parameters; none is invoked in this
        // test.
        activity.setContent { AboutMatchWidget(Modifier.testTag("about"), model, {}, {}, {}, {}, {}) }
        // Idling the main looper lets composition and layout finish before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The Compose host view implements ViewRootForTest, and single() requires exactly one of
        // them under the decor view.
        val root = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().single()
        // The unmerged tree keeps every node's own TestTag, so a tag repeated on an inner node
        // would push the count above 1.
        assertEquals(1, nodes(root.semanticsOwner.unmergedRootSemanticsNode).count { it.config.getOrNull(SemanticsProperties.TestTag) == "about" })
    }

    /**
     * Pre-order walk: the view itself, then each child subtree in child index order.
     */
    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(nodes(it)) }
    }
}
