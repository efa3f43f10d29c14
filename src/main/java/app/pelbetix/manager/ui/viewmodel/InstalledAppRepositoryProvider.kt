/*
 * Supplies an InstalledAppRepository through Koin as a () -> InstalledAppRepository function,
 * resolving it on each call rather than when the provider is built.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.repository.InstalledAppRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InstalledAppRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> InstalledAppRepository {
    /**
     * Uses the component's own scope if it is a KoinScopeComponent, else the root scope.
     */
    override fun invoke(): InstalledAppRepository = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(InstalledAppRepository::class, qualifier, parameters)
}
