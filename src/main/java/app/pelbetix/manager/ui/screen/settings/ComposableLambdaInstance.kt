package app.pelbetix.manager.ui.screen.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * What `composableLambdaInstance` means in ComposableSingletonsImportExportSettingsScreen.kt, in
 * place of the runtime's. The Compose compiler already wraps each `@Composable` literal there in a
 * ComposableLambda, and Kotlin's casts to a function type count any ComposableLambda as a
 * Function2: a literal that takes no argument keeps the runtime's keyed wrapper.
 */
internal fun composableLambdaInstance(key: Int, tracked: Boolean, block: @Composable () -> Unit): Any =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

/**
 * A literal that takes an argument gets a plain three-argument function that calls it: the cast
 * to Function3 there, and the one the runtime makes when a wrapper calls the literal, would throw
 * ClassCastException on a ComposableLambda.
 */
@Suppress("UNUSED_PARAMETER")
internal fun <P> composableLambdaInstance(key: Int, tracked: Boolean, block: @Composable (P) -> Unit): Any {
    val lambda = block as Any as ComposableLambda
    return { p: P, c: Composer, changed: Int -> lambda(p, c, changed); Unit }
}
