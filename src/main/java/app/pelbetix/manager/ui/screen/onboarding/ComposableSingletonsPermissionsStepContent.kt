/*
 * Supplies a shared composable lambda that fills a button row with the localized permission-grant
 * label in the theme's labelMedium style.
 */
package app.pelbetix.manager.ui.screen.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.pelbetix.manager.R

/**
 * The object's val is built once, so all callers share one lambda instance.
 */
object ComposableSingletonsPermissionsStepContentKt {
    // Content of the "grant permission" button
    internal val grantButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.permission_grant),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
