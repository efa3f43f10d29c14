/*
 * Manages the signing keystore and the saved patch data. The keystore section shows the alias and
 * password from the view model's StateFlows, with buttons that copy each one and buttons that open
 * system document pickers for import and export. Import takes two steps: the picked URI goes to
 * startKeystoreImport, ImportKeystoreDialog then shows while selectedKeystore is non-null, and
 * importKeystore or cancelKeystoreImport ends it. Slot content comes from the singletons object
 * aliased as Slots; each value is cast at its point of use to the function type its slot expects,
 * and these unchecked casts are why UNCHECKED_CAST is suppressed.
 */
package app.pelbetix.manager.ui.screen.settings

import android.content.ClipData
import android.content.ClipboardManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.GroupHeader
import app.pelbetix.manager.ui.viewmodel.ImportExportViewModel
import org.koin.androidx.compose.koinViewModel
import app.pelbetix.manager.ui.screen.settings.`ComposableSingletons$ImportExportSettingsScreenKt` as Slots

/**
 * The signing keystore, with its import, export and credentials, and the reset of the saved patch
 * selections and options.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImportExportSettingsScreen(onBackClick: () -> Unit, vm: ImportExportViewModel = koinViewModel()) {
    // Used only by copy, to look up the ClipboardManager.
    val context = LocalContext.current
    val alias by vm.keystoreAlias.collectAsState()
    val pass by vm.keystorePass.collectAsState()
    // The dialog has three states: null means no dialog, true means the selection reset, false
    // means the options reset. The value is saved so an open dialog survives recreation.
    var confirmReset by rememberSaveable { mutableStateOf<Boolean?>(null) }
    val back = stringResource(R.string.back)
    val aliasLabel = stringResource(R.string.import_keystore_dialog_alias_field)
    val passLabel = stringResource(R.string.import_keystore_dialog_password_field)
    // Both strings are formatted with counts read from patchStorageStats during composition.
    val packages = stringResource(R.string.patch_selection_packages, vm.patchStorageStats.selectionPackageCount)
    val entries = stringResource(R.string.patch_selection_entries, vm.patchStorageStats.selectedPatchCount)
    // The URI is null when the picker is cancelled, and then nothing happens.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let(vm::startKeystoreImport)
    }
    // CreateDocument is given the PKCS#12 MIME type; the name passed to launch later is only the
    // suggested file name. A null URI from a cancelled picker is ignored.
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/x-pkcs12")) { uri ->
        uri?.let(vm::exportKeystore)
    }
    // The label becomes the clip's description and the value its text; the copy buttons pass the
    // field label and its current value.
    val copy = { label: String, value: String ->
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(label, value))
    }

    // Shown for as long as selectedKeystore is non-null; dismissing routes to
    // cancelKeystoreImport, and confirming passes alias and password to importKeystore.
    if (vm.selectedKeystore != null) ImportKeystoreDialog(onDismiss = vm::cancelKeystoreImport, onImport = vm::importKeystore)
    // true asks to reset the patch selection, false the patch options.
    confirmReset?.let { selection ->
        AlertDialog(
            onDismissRequest = { confirmReset = null },
            title = if (selection) Slots.resetPatchSelectionText as @Composable () -> Unit else Slots.resetPatchOptionsText as @Composable () -> Unit,
            confirmButton = {
                TextButton(
                    onClick = {
                        if (selection) vm.resetSelection() else vm.resetOptions()
                        confirmReset = null
                    },
                    content = (if (selection) Slots.resetSelectionButtonText else Slots.resetOptionsButtonContent) as @Composable RowScope.() -> Unit
                )
            },
            dismissButton = {
                TextButton(onClick = { confirmReset = null }, content = Slots.cancelText as @Composable RowScope.() -> Unit)
            }
        )
    }

    // The back icon's content description is the back string resolved above.
    AppScaffold(
        topBar = {
            AppTopBar(
                title = Slots.importExportTitle as @Composable () -> Unit,
                scrollBehavior = it,
                onBackClick = onBackClick,
                backIcon = { (Slots.backIcon as @Composable (String) -> Unit)(back) }
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            GroupHeader(stringResource(R.string.keystore))
            // The copy button puts the current alias on the clipboard, labelled with the alias
            // field's name.
            ListItem(
                leadingContent = Slots.keystoreIcon as @Composable () -> Unit,
                overlineContent = { Text(aliasLabel) },
                headlineContent = { Text(alias) },
                trailingContent = {
                    IconButton(onClick = { copy(aliasLabel, alias) }) {
                        (Slots.copyAliasIcon as @Composable (String) -> Unit)(aliasLabel)
                    }
                }
            )
            // Copies the password, labelled with the password field's name.
            ListItem(
                overlineContent = { Text(passLabel) },
                headlineContent = { Text(pass) },
                trailingContent = {
                    IconButton(onClick = { copy(passLabel, pass) }) {
                        (Slots.copyPasswordIcon as @Composable (String) -> Unit)(passLabel)
                    }
                }
            )
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilledTonalButton(
                    onClick = { importLauncher.launch("*/*") },
                    content = Slots.importKeystoreContent as @Composable RowScope.() -> Unit
                )
                // The picker opens only if canExportKeystore returns true; otherwise the click
                // does nothing.
                FilledTonalButton(
                    onClick = { if (vm.canExportKeystore()) exportLauncher.launch("manager.keystore") },
                    content = Slots.exportKeystoreContent as @Composable RowScope.() -> Unit
                )
            }
            GroupHeader(stringResource(R.string.patches))
            ListItem(
                leadingContent = Slots.patchesIcon as @Composable () -> Unit,
                headlineContent = { Text(packages) },
                supportingContent = { Text(entries) }
            )
            // Setting true opens the confirm dialog for the selection reset; the action runs only
            // after the dialog's confirm.
            ListItem(
                modifier = Modifier.clickable { confirmReset = true },
                leadingContent = Slots.resetPatchSelectionIcon as @Composable () -> Unit,
                headlineContent = Slots.resetPatchSelectionText as @Composable () -> Unit
            )
            // Setting false opens the same dialog for the options reset.
            ListItem(
                modifier = Modifier.clickable { confirmReset = false },
                leadingContent = Slots.resetPatchOptionsIcon as @Composable () -> Unit,
                headlineContent = Slots.resetPatchOptionsText as @Composable () -> Unit
            )
        }
    }
}

/**
 * Asks the alias and the password of the keystore chosen for import.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ImportKeystoreDialog(onDismiss: () -> Unit, onImport: (String, String) -> Unit) {
    // Both fields start empty. Saveable state is dropped when the dialog leaves composition, so
    // each new import starts blank.
    var alias by rememberSaveable { mutableStateOf("") }
    var pass by rememberSaveable { mutableStateOf("") }
    // Import is enabled only for a non-empty alias, and an empty password is allowed. The dialog
    // never closes itself: it stays until the caller stops showing it, which here follows
    // selectedKeystore.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = Slots.importKeystoreDialogTitle as @Composable () -> Unit,
        text = {
            Column {
                OutlinedTextField(
                    value = alias,
                    onValueChange = { alias = it },
                    label = Slots.aliasFieldLabel as @Composable () -> Unit,
                    singleLine = true
                )
                // The transformation only masks what is shown; pass keeps the typed text.
                OutlinedTextField(
                    value = pass,
                    onValueChange = { pass = it },
                    label = Slots.passwordFieldLabel as @Composable () -> Unit,
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = { onImport(alias, pass) },
                enabled = alias.isNotEmpty(),
                content = Slots.importKeystoreButtonText as @Composable RowScope.() -> Unit
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss, content = Slots.cancelText as @Composable RowScope.() -> Unit)
        }
    )
}
