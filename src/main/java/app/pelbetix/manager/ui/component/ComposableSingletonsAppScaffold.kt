/*
 * Keeps reusable composable lambdas for scaffold slots in one object, so each slot default is a
 * single shared instance rather than a new lambda on each call. Most of them draw nothing, while
 * the two icon lambdas draw the same auto-mirrored back arrow labeled with the back string
 * resource.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

object `ComposableSingletons$AppScaffoldKt` {

    /**
     * Takes the scroll behavior only to match the top bar slot type and ignores it.
     */
    internal val emptyTopBar: @Composable (TopAppBarScrollBehavior) -> Unit = {}

    internal val emptyBottomBar: @Composable () -> Unit = {}

    internal val emptyFloatingActionButton: @Composable () -> Unit = {}

    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }

    internal val emptyActions: @Composable RowScope.() -> Unit = {}

    internal val composableTitleBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }

    internal val composableTitleEmptyActions: @Composable RowScope.() -> Unit = {}
}
