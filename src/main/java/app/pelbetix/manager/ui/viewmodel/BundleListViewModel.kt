/*
 * Keeps the dashboard's bundle selection as uids and acts on it. Each action reads the
 * repository's current sources once, keeps those whose uid is selected, runs the repository call,
 * and then clears the selection.
 */
package app.pelbetix.manager.ui.viewmodel

import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * The dashboard's bundle list; selected bundles, by uid, can be updated or deleted together.
 */
class BundleListViewModel : ViewModel(), KoinComponent {
    private val patchBundleRepository: PatchBundleRepository by lazy(PatchBundleRepositoryProvider(this, null, null))

    /**
     * A snapshot state set, so the UI recomposes on any change; it holds uids rather than sources,
     * so the values stay valid when the sources list emits again.
     */
    val selectedSources = mutableStateSetOf<Int>()

    /**
     * Selected uids that are no longer among the sources are skipped.
     */
    private suspend fun selected() = patchBundleRepository.sources.first().filter { it.uid in selectedSources }

    /**
     * Removes the bundles one after another, and clears the selection only after the last remove
     * returns.
     */
    fun deleteSelected() = viewModelScope.launch {
        selected().forEach { patchBundleRepository.remove(it) }
        selectedSources.clear()
    }

    /**
     * All selected bundles go to the repository in a single update call.
     */
    fun updateSelected() = viewModelScope.launch {
        patchBundleRepository.update(selected().map { it.entity })
        selectedSources.clear()
    }
}
