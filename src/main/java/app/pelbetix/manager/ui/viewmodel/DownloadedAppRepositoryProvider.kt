/*
 * Wraps a Koin lookup of DownloadedAppRepository in a function object; each invoke repeats the
 * lookup with the stored qualifier and parameters.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.repository.DownloadedAppRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DownloadedAppRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DownloadedAppRepository {
    /**
     * The root scope is the fallback when the component has no scope of its own.
     */
    override fun invoke(): DownloadedAppRepository = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(DownloadedAppRepository::class, qualifier, parameters)
}
