/*
 * Exposes setFilterText as a one-argument callable bound to one view model, recording the arity,
 * owner class, name and JVM signature for reflection.
 */
package app.pelbetix.manager.ui.screen

import app.pelbetix.manager.ui.viewmodel.AppsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound function reference to AppsViewModel::setFilterText.
class SetFilterTextFunction(
    viewModel: AppsViewModel,
) : FunctionReferenceImpl(
    1,
    viewModel,
    AppsViewModel::class.java,
    "setFilterText",
    "setFilterText(Ljava/lang/String;)V",
    0,
), (String) -> Any? {
    /**
     * Forwards the text to the receiver that was passed to the superclass, and returns Unit.
     */
    override fun invoke(p: String) {
        (receiver as AppsViewModel).setFilterText(p)
    }
}
