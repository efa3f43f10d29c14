/*
 * Tracks one bundle, chosen by uid, from the repository's sources. source is an eager StateFlow.
 * patches is cold: each collection waits for the first non-null source, then collects
 * bundleInfoFlow through PatchesFilterCollector with that source. The delete, refresh and
 * auto-update actions each launch a repository call in viewModelScope.
 */
package app.pelbetix.manager.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.domain.bundles.PatchBundleSource
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import app.pelbetix.manager.patcher.patch.PatchInfo
import app.pelbetix.manager.ui.component.bundle.PatchesFilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * One bundle, by [uid]: its row, its patches and what can be done with it.
 */
class BundleInformationViewModel(private val uid: Int) : ViewModel(), KoinComponent {
    private val patchBundleRepository: PatchBundleRepository by lazy(PatchBundleRepositoryProvider(this, null, null))

    /**
     * Null until the row is read, and again once the bundle is deleted.
     */
    val source = patchBundleRepository.sources.map { sources -> sources.find { it.uid == uid } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * If the bundle never appears, collection suspends here. The source is fixed when collection
     * starts, so later changes to it are not seen by that collection.
     */
    val patches: Flow<List<PatchInfo>> = flow {
        patchBundleRepository.bundleInfoFlow.collect(PatchesFilterCollector<Nothing>(this, source.filterNotNull().first()))
    }

    /**
     * onDeleted runs only after remove returns, and on viewModelScope's main dispatcher.
     */
    fun delete(source: PatchBundleSource, onDeleted: () -> Unit) = viewModelScope.launch {
        patchBundleRepository.remove(source)
        onDeleted()
    }

    /**
     * Updates only this bundle, by passing its entity in a one-element list.
     */
    fun refresh(source: PatchBundleSource) = viewModelScope.launch { patchBundleRepository.update(listOf(source.entity)) }

    fun setAutoUpdate(source: PatchBundleSource, value: Boolean) =
        viewModelScope.launch { patchBundleRepository.setAutoUpdate(source, value) }
}
