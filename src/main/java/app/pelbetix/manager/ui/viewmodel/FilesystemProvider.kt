/*
 * Defers resolving a Filesystem from Koin until the function is called, using the qualifier and
 * parameter factory captured at construction.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.data.platform.Filesystem
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FilesystemProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Filesystem {
    /**
     * A KoinScopeComponent resolves from its own scope, anything else from the root scope.
     */
    override fun invoke(): Filesystem = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(Filesystem::class, qualifier, parameters)
}
