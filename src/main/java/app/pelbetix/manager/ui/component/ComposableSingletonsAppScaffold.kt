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
     * Accepts the scroll behavior but ignores it, so this slot renders nothing.
     */
    internal val `lambda$1713532011`: @Composable (TopAppBarScrollBehavior) -> Unit = {}

    internal val `lambda$-1523312725`: @Composable () -> Unit = {}

    internal val `lambda$593991115`: @Composable () -> Unit = {}

    /**
     * Back arrow is auto-mirrored, so it flips under right-to-left layouts; the resource label is
     * what screen readers announce.
     */
    internal val `lambda$216752727`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }

    internal val `lambda$-143049118`: @Composable RowScope.() -> Unit = {}

    /**
     * Same back icon as above, kept as a separate shared instance.
     */
    internal val `lambda$1591636751`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.back)
        )
    }

    internal val `lambda$255705316`: @Composable RowScope.() -> Unit = {}
}
