/*
 * Runs a three-step onboarding wizard whose position is a saveable index from 0 to 2, which also
 * indexes subtitles. Step 0 lists vm.apps and hands a tapped package to completeOnboardingForApp
 * in a coroutine. Step 1 asks for the storage permission through an activity-result launcher that
 * refreshes view model state. The last step collects three auto-update toggles. Finish applies the
 * toggle values and then calls onboardingFinish, in that order, inside one coroutine.
 */
package app.pelbetix.manager.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pelbetix.manager.R
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.component.onboarding.OnboardingAppCard
import app.pelbetix.manager.ui.screen.onboarding.PermissionsStepContent
import app.pelbetix.manager.ui.viewmodel.OnboardingViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * First run: pick an app to patch, grant storage access, then choose what updates itself.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit, onAppClick: (String) -> Unit, vm: OnboardingViewModel = koinViewModel()) {
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the step across recreation. The step must stay within 0..2, because
    // subtitles[step] throws outside that range.
    var step by rememberSaveable { mutableIntStateOf(0) }
    // The three toggles start on and use plain remember, so unlike step they return to true if the
    // activity is recreated.
    val manager = remember { mutableStateOf(true) }
    val patches = remember { mutableStateOf(true) }
    val downloader = remember { mutableStateOf(true) }
    // The callback ignores the granted flag it receives and asks the view model to refresh its
    // permission state instead.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        vm.refreshPermission()
    }
    val subtitles = listOf(R.string.onboarding_apps_subtitle, R.string.onboarding_permissions_subtitle, R.string.onboarding_updates_subtitle)

    AppScaffold(topBar = { AppTopBar(stringResource(R.string.onboarding_welcome_to), it) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(stringResource(subtitles[step]), style = MaterialTheme.typography.titleMedium)
            when (step) {
                // Items are keyed by packageName so each card keeps its identity when the list
                // changes. Duplicate package names in vm.apps would make LazyColumn throw.
                0 -> LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(vm.apps, key = { it.packageName }) { app ->
                        OnboardingAppCard(vm.pm.getIcon(app), vm.pm.getLabel(app), app.packageName) {
                            // Tapping a card does not change step; what follows is up to
                            // completeOnboardingForApp, which receives onAppClick.
                            scope.launch { completeOnboardingForApp(vm, onAppClick, app.packageName) }
                        }
                    }
                }

                1 -> Column(Modifier.weight(1f)) {
                    PermissionsStepContent(vm.hasStoragePermission) { permissionLauncher.launch(vm.storagePermission) }
                }

                else -> Column(Modifier.weight(1f)) {
                    AutoUpdateSwitch(R.string.auto_updates_dialog_manager, manager)
                    AutoUpdateSwitch(R.string.auto_updates_dialog_patches, patches)
                    AutoUpdateSwitch(R.string.auto_updates_dialog_downloaders, downloader)
                }
            }
            Row(Modifier.align(Alignment.End)) {
                // On steps 0 and 1 the button only advances. Nothing here checks that an app was
                // chosen or the permission granted.
                if (step < 2) {
                    Button(onClick = { step++ }) { Text(stringResource(R.string.next)) }
                } else {
                    Button(
                        onClick = {
                            scope.launch {
                                // Both calls run one after the other in the same coroutine, so the
                                // toggle values are handed over before onboardingFinish receives
                                // onFinish.
                                onboardingApplyAutoUpdatePrefs(vm, manager, patches, downloader)
                                onboardingFinish(vm, onFinish)
                            }
                        },
                        content = continueButtonText
                    )
                }
            }
        }
    }
}

/**
 * The whole row is the toggle target. The Switch has a null onCheckedChange, so it only mirrors
 * state.value, and a tap is handled once, by the row.
 */
@Composable
private fun AutoUpdateSwitch(label: Int, state: MutableState<Boolean>) {
    ListItem(
        modifier = Modifier.toggleable(state.value) { state.value = it },
        headlineContent = { Text(stringResource(label)) },
        trailingContent = { Switch(checked = state.value, onCheckedChange = null) }
    )
}
