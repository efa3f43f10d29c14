/*
 * Holds one shared no-op composable lambda used as empty extra content.
 */
package app.pelbetix.manager.ui.component

import androidx.compose.runtime.Composable

object `ComposableSingletons$AppInfoKt` {
    internal val emptyExtraContent: @Composable () -> Unit = {}
}
