/*
 * Turns a Koin lookup of PatchBundleRepository into a callable, so the dependency is fetched only
 * when invoke runs and again on every later call.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.repository.PatchBundleRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PatchBundleRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PatchBundleRepository {
    /**
     * Chooses the component's own scope if it has one, the root scope otherwise.
     */
    override fun invoke(): PatchBundleRepository = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(PatchBundleRepository::class, qualifier, parameters)
}
