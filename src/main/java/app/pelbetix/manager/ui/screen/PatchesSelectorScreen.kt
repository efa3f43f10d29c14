/*
 * Lists, for one package, each loaded bundle from PatchesSelectorViewModel. Every bundle gets a
 * header with its selected count and a row per patch that toggles selection through the view
 * model. Two local states drive dialogs: scopeBundle opens a choice to deselect across all bundles
 * or just one, and fileOption opens a path picker whose result is stored with vm.setOption.
 * Options of type "file" get their own rows, showing the value stored in vm.options under bundle
 * uid, patch name and option key.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pelbetix.manager.R
import app.pelbetix.manager.patcher.patch.PatchBundleInfo
import app.pelbetix.manager.patcher.patch.PatchInfo
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.patches.PatchesListHeader
import app.pelbetix.manager.ui.component.patches.PathSelectorDialog
import app.pelbetix.manager.ui.component.patches.ScopeDialog
import app.pelbetix.manager.ui.component.patches.SourceSectionHeader
import app.pelbetix.manager.ui.viewmodel.PatchesSelectorViewModel
import coil.util.ContinuationCallback
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The patches of each bundle for [packageName], grouped by bundle, to select and to set file
 * options for.
 */
@Composable
fun PatchesSelectorScreen(packageName: String, onBackClick: () -> Unit) {
    val vm: PatchesSelectorViewModel = koinViewModel { parametersOf(packageName) }
    val bundles by vm.bundles.collectAsStateWithLifecycle()
    // Branch 27 needs the selection of each bundle it counts, so a bundle shows once it has one.
    val loaded = bundles.filter { it.uid in vm.selection }
    // Both dialog triggers use remember rather than rememberSaveable, so an open dialog closes on
    // recreation. Null means no dialog.
    var scopeBundle by remember { mutableStateOf<PatchBundleInfo.Scoped?>(null) }
    var fileOption by remember { mutableStateOf<Triple<PatchBundleInfo.Scoped, PatchInfo, PatchInfo.Option>?>(null) }

    // deselectAll(null) serves the all-patches choice and deselectAll(bundle) serves this bundle
    // only. Both choices close the dialog afterwards.
    scopeBundle?.let { bundle ->
        ScopeDialog(
            onDismissRequest = { scopeBundle = null },
            onAllPatches = {
                vm.deselectAll(null)
                scopeBundle = null
            },
            onBundlePatches = {
                vm.deselectAll(bundle)
                scopeBundle = null
            }
        )
    }
    // Destructures the stored triple so the picker's result goes to the right bundle uid, patch
    // and option key.
    fileOption?.let { (bundle, patch, option) ->
        PathSelectorDialog(vm.storageRoot, vm::listDirectory, onDismissRequest = { fileOption = null }) {
            vm.setOption(bundle.uid, patch, option.key, it.path)
            fileOption = null
        }
    }

    AppScaffold(topBar = { AppTopBar(stringResource(R.string.patches), it, onBackClick) }) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            item { PatchesListHeader(packageName) }
            // Each bundle adds one header item keyed by its uid, then its patches. Patch keys pair
            // the uid with the patch name, so a patch named X in bundles 1 and 2 gets the distinct
            // keys (1, X) and (2, X).
            loaded.forEach { bundle ->
                item(key = bundle.uid) {
                    val isSelected = ContinuationCallback(27, bundle, vm.selection)
                    // The first number counts the patches for which isSelected returns true, and
                    // the second is the bundle's total. Tapping the header opens the scope dialog
                    // for this bundle.
                    SourceSectionHeader(bundle.name, bundle.patches.count { isSelected(it) as Boolean }, bundle.patches.size) {
                        scopeBundle = bundle
                    }
                }
                items(bundle.patches, key = { bundle.uid to it.name }) { patch ->
                    val checked = ContinuationCallback(21, bundle, vm).invoke(patch) as Boolean
                    // The Checkbox has no handler of its own. The toggleable row calls
                    // togglePatch, and checked is computed again when the row recomposes.
                    ListItem(
                        modifier = Modifier.toggleable(checked) { vm.togglePatch(bundle, patch) },
                        leadingContent = { Checkbox(checked = checked, onCheckedChange = null) },
                        headlineContent = { Text(patch.name) },
                        supportingContent = patch.description?.let { { Text(it) } }
                    )
                    // Only options whose type is the string "file" get a row. A row shows a
                    // subtitle only once a value is stored for that bundle, patch and key.
                    patch.options.filter { it.type == "file" }.forEach { option ->
                        ListItem(
                            modifier = Modifier.clickable { fileOption = Triple(bundle, patch, option) },
                            headlineContent = { Text(option.title) },
                            supportingContent = vm.options[bundle.uid]?.get(patch.name)?.get(option.key)?.let { { Text(it) } }
                        )
                    }
                }
            }
        }
    }
}
