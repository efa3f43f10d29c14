/*
 * Delays resolving WorkerRepository from Koin until invocation; a null qualifier or null parameter
 * factory is forwarded to get as is.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.worker.WorkerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class WorkerRepositoryProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> WorkerRepository {
    /**
     * The lookup runs in the component's scope when it is a KoinScopeComponent, in the root scope
     * otherwise.
     */
    override fun invoke(): WorkerRepository = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(WorkerRepository::class, qualifier, parameters)
}
