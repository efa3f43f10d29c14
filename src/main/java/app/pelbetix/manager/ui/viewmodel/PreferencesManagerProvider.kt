/*
 * Provides PreferencesManager as a function backed by Koin; the qualifier and parameter factory
 * given here are passed unchanged to every lookup.
 */
package app.pelbetix.manager.ui.viewmodel

import app.pelbetix.manager.domain.manager.PreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PreferencesManagerProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> PreferencesManager {
    /**
     * Components that are not a KoinScopeComponent resolve from the root scope.
     */
    override fun invoke(): PreferencesManager = ((component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope)
        .get(PreferencesManager::class, qualifier, parameters)
}
