/*
 * Holds dashboard UI pieces as composable lambdas in top-level values, so each lambda is created
 * once and the same instance can be passed to a slot on every recomposition. The pieces cover a
 * dot badge on an update icon, the add-patches button label, the floating button icon chosen by
 * DashboardFabState, a continue label, a bug-report icon, and the title and body text of one
 * dialog.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.outlined.BugReport
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.pelbetix.manager.R

/**
 * Badge is given no content and a 6 dp size, so it draws as a small dot; dashboardBadgedBoxIcon
 * passes it as its badge slot.
 */
internal val dashboardBadge: @Composable (BoxScope.() -> Unit) = {
    Badge(
        modifier = Modifier.size(6.dp),
    )
}

/**
 * The String argument is the content description of the Update icon, so the caller supplies the
 * label for accessibility.
 */
internal val dashboardBadgedBoxIcon: @Composable (String) -> Unit = { it ->
    BadgedBox(
        badge = dashboardBadge,
    ) {
        Icon(Icons.Filled.Update, it)
    }
}

internal val fabAddPatchesText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.fab_add_patches),
    )
}

/**
 * The AnimatedContentScope receiver with a state argument fits the content lambda of
 * AnimatedContent, which calls it with the target DashboardFabState.
 */
internal val fabStateIcon:
    @Composable (AnimatedContentScope.(DashboardFabState) -> Unit) =
    { state ->
        when (state) {
            // Only this branch gives a content description; the Add and ScrollToTop icons pass
            // null, so they have no spoken label of their own.
            DashboardFabState.EditBundles -> {
                Icon(
                    Icons.Outlined.Edit,
                    stringResource(R.string.edit),
                )
            }

            DashboardFabState.AddBundles -> {
                Icon(Icons.Default.Add, null)
            }

            DashboardFabState.ScrollToTop -> {
                Icon(Icons.Filled.KeyboardArrowUp, null)
            }
        }
    }

/**
 * The RowScope receiver fits the content slot of a Material 3 button.
 */
internal val continueButtonText:
    @Composable (RowScope.() -> Unit) =
    {
        Text(stringResource(id = R.string.continue_))
    }

internal val bugReportIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.Outlined.BugReport,
        null,
    )
}

/**
 * Title and description are separate lambdas so they can fill the title and text slots of one
 * dialog.
 */
internal val android11BugDialogTitle: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.android_11_bug_dialog_title),
    )
}

internal val android11BugDialogDescription: @Composable (() -> Unit) = {
    Text(
        text = stringResource(R.string.android_11_bug_dialog_description),
    )
}
