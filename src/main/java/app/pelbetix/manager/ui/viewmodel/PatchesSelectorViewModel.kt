package app.pelbetix.manager.ui.viewmodel

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pelbetix.manager.data.platform.Filesystem
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import app.pelbetix.manager.domain.repository.PatchSelectionRepository
import app.pelbetix.manager.patcher.patch.PatchBundleInfo
import app.pelbetix.manager.patcher.patch.PatchInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.io.File

/**
 * The patches of each bundle for [packageName] and which of them are selected. Changes are saved
 * as they are made.
 */
class PatchesSelectorViewModel(
    val packageName: String,
    private val selectionRepository: PatchSelectionRepository
) : ViewModel(), KoinComponent {
    private val patchBundleRepository: PatchBundleRepository by lazy(PatchBundleRepositoryProvider(this, null, null))
    private val fs: Filesystem by lazy(FilesystemProvider(this, null, null))

    val bundles = patchBundleRepository.scopedBundleInfoFlow(packageName)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The selected patch names by bundle uid; a bundle without a saved selection starts with its
     * patches that are used by default.
     */
    val selection = mutableStateMapOf<Int, Set<String>>()

    /**
     * Option values by bundle uid, patch name and key.
     */
    val options = mutableStateMapOf<Int, Map<String, Map<String, String>>>()

    init {
        viewModelScope.launch {
            val saved = selectionRepository.getSelection(packageName)
            options.putAll(selectionRepository.getOptions(packageName))
            bundles.collect { bundles ->
                bundles.filter { it.uid !in selection }.forEach { bundle ->
                    selection[bundle.uid] = saved[bundle.uid] ?: bundle.patches.filter { it.include }.map { it.name }.toSet()
                }
            }
        }
    }

    fun isSelected(uid: Int, patch: PatchInfo) = selection[uid]?.contains(patch.name) ?: patch.include

    fun togglePatch(bundle: PatchBundleInfo.Scoped, patch: PatchInfo) {
        val selected = selection[bundle.uid].orEmpty()
        updateSelection(bundle.uid, if (patch.name in selected) selected - patch.name else selected + patch.name)
    }

    /**
     * Deselects the patches of [bundle], or of every bundle when it is null.
     */
    fun deselectAll(bundle: PatchBundleInfo.Scoped?) {
        (bundle?.let { listOf(it.uid) } ?: selection.keys.toList()).forEach { updateSelection(it, emptySet()) }
    }

    private fun updateSelection(uid: Int, patches: Set<String>) {
        selection[uid] = patches
        viewModelScope.launch { selectionRepository.updateSelection(packageName, mapOf(uid to patches)) }
    }

    fun setOption(uid: Int, patch: PatchInfo, key: String, value: String) {
        val bundle = options[uid].orEmpty()
        val values = bundle + (patch.name to bundle[patch.name].orEmpty() + (key to value))
        options[uid] = values
        viewModelScope.launch { selectionRepository.updateOptions(packageName, mapOf(uid to values)) }
    }

    val storageRoot: File get() = fs.storageRoot

    /**
     * The folders and the files in [dir], each sorted by name.
     */
    suspend fun listDirectory(dir: File) = withContext(Dispatchers.IO) {
        dir.listFiles().orEmpty().sortedBy { it.name.lowercase() }.partition { it.isDirectory }
    }
}
