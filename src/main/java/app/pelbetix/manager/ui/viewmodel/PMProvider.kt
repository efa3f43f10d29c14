/*
 * Resolves PM from Koin each time the function is invoked, with the stored qualifier and optional
 * parameter factory.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.util.PM
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PMProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PM {
    /**
     * Falls back to the root scope for components without a scope.
     */
    override fun invoke(): PM = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(PM::class, qualifier, parameters)
}
