/*
 * Shows one patch bundle, found by uid through a view model built with that uid, and lets the user
 * delete it, refresh it or switch its auto-update. The source flow gates everything: nothing is
 * drawn until it emits a non-null source. Patches come from a second flow and are listed only
 * after the user expands the patches row. Keys, content types and row content come from shared
 * list helpers.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.bundle.PatchListContentTypeFunction
import app.pelbetix.manager.ui.component.bundle.PatchListItemContent
import app.pelbetix.manager.ui.component.bundle.PatchListKeyFunction
import app.pelbetix.manager.ui.component.bundle.PatchListNullKey
import app.pelbetix.manager.ui.viewmodel.BundleInformationViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A bundle's name, version and source, its auto-update switch and its patches. Every composable
 * lambda here captures a value, so none is moved into the first commit's singletons object.
 */
@Composable
fun BundleInformationScreen(uid: Int, onBackClick: () -> Unit) {
    // uid is passed as a Koin parameter, so the view model is created for this bundle.
    val vm: BundleInformationViewModel = koinViewModel { parametersOf(uid) }
    // While source is null the function returns early and draws nothing. It recomposes once the
    // flow emits.
    val source = vm.source.collectAsStateWithLifecycle().value ?: return
    // Starts as an empty list, so the list shows no rows until the flow emits.
    val patches by vm.patches.collectAsStateWithLifecycle(emptyList())
    // Saved so that the expanded state survives a rotation. It starts collapsed.
    var showPatches by rememberSaveable { mutableStateOf(false) }
    // Labels are resolved here, in composable scope, and captured by the lambdas below as icon
    // descriptions and row text.
    val back = stringResource(R.string.back)
    val delete = stringResource(R.string.delete)
    val refresh = stringResource(R.string.refresh)
    val autoUpdate = stringResource(R.string.auto_update)
    val patchesLabel = stringResource(R.string.patches)

    AppScaffold(
        topBar = {
            AppTopBar(
                title = source.name,
                scrollBehavior = it,
                onBackClick = onBackClick,
                backIcon = { `ComposableSingletons$BundleInformationScreenKt`.backIcon(back) },
                actions = {
                    IconButton(onClick = { vm.delete(source, onBackClick) }) {
                        // The button holding this icon passes onBackClick into vm.delete, so
                        // leaving the screen after a delete is left to the view model.
                        `ComposableSingletons$BundleInformationScreenKt`.deleteIcon(delete)
                    }
                    IconButton(onClick = { vm.refresh(source) }) {
                        // Refresh hands the current source to vm.refresh. Nothing is returned to
                        // the screen.
                        `ComposableSingletons$BundleInformationScreenKt`.refreshIcon(refresh)
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding)) {
            // Each pair maps a label resource to its value. A null versionHash shows as an empty
            // line rather than removing the row.
            listOf(
                R.string.version to source.entity.versionHash.orEmpty(),
                R.string.source to source.entity.source.toString()
            ).forEach { (label, value) ->
                ListItem(overlineContent = { Text(stringResource(label)) }, headlineContent = { Text(value) })
            }
            // The whole row is toggleable and the Switch has a null onCheckedChange, so a tap
            // anywhere calls vm.setAutoUpdate once. The switch only mirrors
            // source.entity.autoUpdate.
            ListItem(
                modifier = Modifier.toggleable(source.entity.autoUpdate) { vm.setAutoUpdate(source, it) },
                headlineContent = { Text(autoUpdate) },
                trailingContent = {
                    Switch(
                        checked = source.entity.autoUpdate,
                        onCheckedChange = null,
                        thumbContent = if (source.entity.autoUpdate) {
                            // The thumb icon follows the same flag, so it changes only when the
                            // source emits the new value.
                            `ComposableSingletons$BundleInformationScreenKt`.switchCheckedIcon
                        } else {
                            `ComposableSingletons$BundleInformationScreenKt`.switchUncheckedIcon
                        }
                    )
                }
            )
            // A tap flips showPatches. The trailing arrow icon is the same in both states.
            ListItem(
                modifier = Modifier.clickable { showPatches = !showPatches },
                headlineContent = { Text(patchesLabel) },
                trailingContent = `ComposableSingletons$BundleInformationScreenKt`.arrowRightIcon
            )
            // weight(1f) gives the list the height left under the rows above it.
            if (showPatches) LazyColumn(Modifier.weight(1f)) {
                // The row count is taken from the current list. The key helper is given each
                // patch's name, so names should differ within a bundle.
                items(
                    count = patches.size,
                    key = PatchListKeyFunction({ it.name }, patches),
                    contentType = PatchListContentTypeFunction(PatchListNullKey, patches)
                ) { index ->
                    with(PatchListItemContent(patches)) { Content(index) }
                }
            }
        }
    }
}
