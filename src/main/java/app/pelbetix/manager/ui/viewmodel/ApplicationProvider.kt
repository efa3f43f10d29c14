/*
 * Looks up an Application from Koin each time it is invoked, so it can be passed around as a plain
 * () -> Application function.
 */
package app.pelbetix.manager.ui.viewmodel

import android.app.Application
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ApplicationProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Application {
    /**
     * Scoped components resolve from their own scope; others use the root scope.
     */
    override fun invoke(): Application = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(Application::class, qualifier, parameters)
}
