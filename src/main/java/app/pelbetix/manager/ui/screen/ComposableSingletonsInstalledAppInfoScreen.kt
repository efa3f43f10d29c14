/*
 * Holds the installed-app-info screen's fixed UI pieces as composable lambdas in top-level values,
 * so each is built once and reused. The pieces are an arrow icon labelled for viewing applied
 * patches, OK and Cancel labels for button rows, and the unpatch title and description text.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

/**
 * Unlike most icons here, this arrow gets a content description because it carries the
 * view-applied-patches meaning.
 */
internal val viewAppliedPatchesIcon: @Composable (() -> Unit) = {
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowRight,
        stringResource(R.string.view_applied_patches)
    )
}

/**
 * RowScope receivers on OK and Cancel fit button content slots.
 */
internal val okButtonText: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.ok))
}

internal val cancelButtonText: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.cancel))
}

internal val unpatchAppText: @Composable (() -> Unit) = {
    Text(stringResource(R.string.unpatch_app))
}

internal val unpatchDescriptionText: @Composable (() -> Unit) = {
    Text(stringResource(R.string.unpatch_description))
}
