/*
 * Shows one installed app's details from InstalledAppInfoViewModel, which Koin builds with the
 * package name, and draws two dialogs over the scaffold. The unpatch confirmation is driven by a
 * local saveable flag. The applied-patches dialog appears whenever the view model's appliedPatches
 * is non-null and closes through hideAppliedPatches, so its visibility lives in the view model.
 * Unpatching passes onBackClick into vm.unpatch, so when to go back is left to the view model.
 */
package app.pelbetix.manager.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.apps.installed.InstallType
import app.pelbetix.manager.ui.component.AppInfo
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.GroupHeader
import app.pelbetix.manager.ui.viewmodel.InstalledAppInfoViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A patched app: its data, the patches applied to it and its removal.
 */
@Composable
fun InstalledAppInfoScreen(
    packageName: String,
    onBackClick: () -> Unit,
    vm: InstalledAppInfoViewModel = koinViewModel { parametersOf(packageName) }
) {
    // rememberSaveable keeps the confirmation open across configuration changes. The flag is
    // cleared before unpatch is called, so the dialog is not drawn again while unpatching runs.
    var showUnpatchDialog by rememberSaveable { mutableStateOf(false) }
    if (showUnpatchDialog) {
        AlertDialog(
            onDismissRequest = { showUnpatchDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showUnpatchDialog = false
                        vm.unpatch(onBackClick)
                    },
                    content = okButtonText
                )
            },
            dismissButton = { TextButton({ showUnpatchDialog = false }, content = cancelButtonText) },
            title = unpatchAppText,
            text = unpatchDescriptionText
        )
    }
    // A null appliedPatches means the dialog is hidden. The applied-patches list item below asks
    // for it through showAppliedPatches.
    vm.appliedPatches?.let { patches ->
        AlertDialog(
            onDismissRequest = vm::hideAppliedPatches,
            confirmButton = { TextButton(vm::hideAppliedPatches) { Text(stringResource(R.string.close)) } },
            title = { Text(stringResource(R.string.applied_patches)) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Each entry destructures into a bundle heading and its patch names. For
                    // example, one bundle with three names draws one GroupHeader followed by three
                    // indented lines.
                    patches.forEach { (bundle, names) ->
                        GroupHeader(bundle)
                        names.forEach { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
                    }
                }
            }
        )
    }

    // Returning from the content lambda while installedApp is null leaves only the top bar, so
    // none of the rows below run until the app is loaded.
    AppScaffold(topBar = { AppTopBar(stringResource(R.string.app_info), it, onBackClick) }) { padding ->
        val app = vm.installedApp ?: return@AppScaffold
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            AppInfo(vm.icon, vm.label, app.version)
            // Rows are built from pairs of title resource and value. The install type is turned
            // into text here, and any type other than MOUNT is shown as the default install.
            listOf(
                R.string.package_name to app.currentPackageName,
                R.string.original_package_name to app.originalPackageName,
                R.string.install_type to stringResource(if (app.installType == InstallType.MOUNT) R.string.mount_install else R.string.default_install)
            ).forEach { (title, value) ->
                ListItem(headlineContent = { Text(stringResource(title)) }, supportingContent = { Text(value) })
            }
            ListItem(
                modifier = Modifier.clickable { vm.showAppliedPatches() },
                headlineContent = { Text(stringResource(R.string.applied_patches)) },
                trailingContent = viewAppliedPatchesIcon
            )
            // The button only opens the confirmation; unpatching happens in the dialog's confirm
            // action.
            Button({ showUnpatchDialog = true }, Modifier.padding(16.dp)) { Text(stringResource(R.string.unpatch)) }
        }
    }
}
