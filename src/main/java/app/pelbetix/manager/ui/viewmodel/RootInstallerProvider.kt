/*
 * Fetches a RootInstaller from Koin whenever the provider is called, letting code hold a () ->
 * RootInstaller instead of the instance.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.installer.RootInstaller
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RootInstallerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> RootInstaller {
    /**
     * Prefers the component's own scope, falling back to the root scope.
     */
    override fun invoke(): RootInstaller = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(RootInstaller::class, qualifier, parameters)
}
