/*
 * Builds the manager's home screen: an optional unread announcement card over two pages, the apps
 * and the bundles. While bundles are selected, the top bar swaps to bulk update and delete. The
 * floating button's role follows the page and the scroll position. A tap on a patchable app may
 * first send the user to the unknown-sources settings; the package waits in state until that
 * activity returns. A new remote bundle goes through AddBundleDialog to vm.createRemoteSource.
 */
package app.pelbetix.manager.ui.screen

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.pelbetix.manager.R
import app.pelbetix.manager.data.room.apps.installed.InstalledApp
import app.pelbetix.manager.ui.component.AppScaffold
import app.pelbetix.manager.ui.component.AppTopBar
import app.pelbetix.manager.ui.model.SelectedApp
import app.pelbetix.manager.ui.viewmodel.AppsViewModel
import app.pelbetix.manager.ui.viewmodel.BundleListViewModel
import app.pelbetix.manager.ui.viewmodel.DashboardViewModel
import coil.util.ContinuationCallback
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.koin.androidx.compose.koinViewModel

/**
 * The floating button's roles; fabState picks one on each change.
 */
enum class DashboardFabState {
    EditBundles,
    AddBundles,
    ScrollToTop
}

/**
 * The pages of the dashboard's pager, in pager order.
 */
enum class DashboardPage {
    /**
     * Ordinals double as pager page indexes, so the entry order must match the pager order.
     */
    DASHBOARD,
    BUNDLES
}

/**
 * Opens the patchable app, unless Android 11's install bug applies: then the app waits for the
 * dialog that asks for the install permission first.
 */
fun onPatchableSelection(
    dashboardViewModel: DashboardViewModel,
    onPatchableAppClick: (String) -> Unit,
    pendingPatchablePackage: MutableState<String?>,
    pendingStorageSelection: MutableState<SelectedApp.Local?>,
    showAndroid11Dialog: MutableState<Boolean>,
    packageName: String
) {
    // Any pending storage selection is dropped first, whichever branch follows.
    pendingStorageSelection.value = null
    // With the flag set, the package is parked and the dialog is shown. The launcher's result
    // callback opens the package later.
    if (dashboardViewModel.android11BugActive) {
        pendingPatchablePackage.value = packageName
        showAndroid11Dialog.value = true
    } else {
        // Without the flag, the app opens at once.
        onPatchableAppClick(packageName)
    }
}

/**
 * The app list and the patch bundles, as two pages under the announcement.
 */
@Composable
fun DashboardScreen(
    onAppClick: (String) -> Unit,
    onPatchedAppClick: (InstalledApp) -> Unit,
    onBundleClick: (Int) -> Unit,
    onSettingsClick: () -> Unit,
    onUpdateClick: () -> Unit,
    updateAvailable: Boolean,
    vm: DashboardViewModel = koinViewModel(),
    appsVm: AppsViewModel = koinViewModel(),
    bundleListVm: BundleListViewModel = koinViewModel()
) {
    // Supplies this app's package name for the settings intent.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The page count follows the enum's size.
    val pagerState = rememberPagerState { DashboardPage.entries.size }
    val listState = rememberLazyListState()
    // These use plain remember, unlike showAddBundleDialog, so the parked package and the dialog
    // flag do not survive recreation.
    val pendingPackage = remember { mutableStateOf<String?>(null) }
    val pendingStorage = remember { mutableStateOf<SelectedApp.Local?>(null) }
    val showAndroid11Dialog = remember { mutableStateOf(false) }
    var showAddBundleDialog by rememberSaveable { mutableStateOf(false) }
    // Whatever result comes back from settings, the parked package is opened, then cleared, so a
    // second return cannot reopen it.
    val installPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        pendingPackage.value?.let(onAppClick)
        pendingPackage.value = null
    }
    // The value is recomputed when the page or the first visible index changes, and readers
    // recompose only when the role itself changes.
    val fabState by remember {
        derivedStateOf {
            // The bundles page wins over scroll position. Page 1 at index 5 gives AddBundles, page
            // 0 at index 5 gives ScrollToTop, and page 0 at index 0 gives EditBundles.
            when {
                pagerState.currentPage == DashboardPage.BUNDLES.ordinal -> DashboardFabState.AddBundles
                listState.firstVisibleItemIndex > 0 -> DashboardFabState.ScrollToTop
                else -> DashboardFabState.EditBundles
            }
        }
    }

    // Back is intercepted only on the bundles page. On the apps page it falls through to the
    // default handling.
    BackHandler(pagerState.currentPage == DashboardPage.BUNDLES.ordinal) {
        scope.launch { dashboardScrollToDashboardPageOnBack(pagerState) }
    }

    // Confirm hides the dialog, then opens the unknown-sources settings for this app's package.
    // Dismissing only hides the dialog and leaves the parked package set.
    if (showAndroid11Dialog.value) {
        AlertDialog(
            onDismissRequest = { showAndroid11Dialog.value = false },
            icon = bugReportIcon,
            title = android11BugDialogTitle,
            text = android11BugDialogDescription,
            confirmButton = {
                Button(
                    onClick = {
                        showAndroid11Dialog.value = false
                        installPermissionLauncher.launch(
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.fromParts("package", context.packageName, null))
                        )
                    },
                    content = continueButtonText
                )
            }
        )
    }

    // On add, the dialog closes, a remote source is created from the URL and the auto-update flag,
    // and a helper moves the pager in a coroutine.
    if (showAddBundleDialog) {
        AddBundleDialog(onDismiss = { showAddBundleDialog = false }) { url, autoUpdate ->
            showAddBundleDialog = false
            vm.createRemoteSource(url, autoUpdate)
            scope.launch { dashboardScrollToDashboardPageOnBundleAdded(pagerState) }
        }
    }

    // With any bundle selected, the bar offers only update and delete. Otherwise it shows the
    // update badge when one is available, plus refresh and settings.
    AppScaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.app_name),
                scrollBehavior = it,
                actions = {
                    if (bundleListVm.selectedSources.isNotEmpty()) {
                        // Acts on every selected bundle at once.
                        IconButton(onClick = { bundleListVm.updateSelected() }) {
                            Icon(Icons.Outlined.Update, stringResource(R.string.update))
                        }
                        IconButton(onClick = { bundleListVm.deleteSelected() }) {
                            Icon(Icons.Outlined.Delete, stringResource(R.string.delete))
                        }
                    } else {
                        if (updateAvailable) {
                            IconButton(onClick = onUpdateClick) { dashboardBadgedBoxIcon(stringResource(R.string.update_available)) }
                        }
                        // The helper is called during composition and returns the click handler it
                        // builds from vm.
                        IconButton(onClick = dashboardDownloadSourcesOnRefresh(vm)) {
                            Icon(Icons.Outlined.Refresh, stringResource(R.string.refresh))
                        }
                        IconButton(onClick = onSettingsClick) {
                            Icon(Icons.Outlined.Settings, stringResource(R.string.settings))
                        }
                    }
                }
            )
        },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = fabAddPatchesText,
                icon = { AnimatedContent(fabState, content = fabStateIcon) },
                expanded = fabState == DashboardFabState.AddBundles,
                onClick = {
                    when (fabState) {
                        // fabState is read when the click happens, so the action matches the icon
                        // on screen.
                        DashboardFabState.ScrollToTop -> scope.launch { dashboardScrollToTop(listState) }
                        DashboardFabState.EditBundles -> scope.launch { dashboardAnimateToPage(pagerState, DashboardPage.BUNDLES.ordinal) }
                        // Only AddBundles opens the dialog. It is also the only state in which the
                        // button expands to show its text.
                        DashboardFabState.AddBundles -> showAddBundleDialog = true
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The card shows while the view model holds an unread announcement. Its button handler
            // comes from dashboardMarkUnreadAnnouncementRead.
            vm.unreadAnnouncement?.let { announcement ->
                Card(Modifier.fillMaxWidth().padding(16.dp)) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(announcement.title, style = MaterialTheme.typography.titleMedium)
                        Text(announcement.content)
                        TextButton(onClick = dashboardMarkUnreadAnnouncementRead(vm), modifier = Modifier.align(Alignment.End)) {
                            Text(stringResource(R.string.dismiss))
                        }
                    }
                }
            }
            // Tabs and pager share pagerState, so a swipe moves the tab indicator and a tab tap
            // animates the pager.
            PrimaryTabRow(selectedTabIndex = pagerState.currentPage) {
                DashboardPage.entries.forEach { page ->
                    Tab(
                        selected = pagerState.currentPage == page.ordinal,
                        onClick = { scope.launch { dashboardAnimateToPage(pagerState, page.ordinal) } },
                        text = { Text(stringResource(if (page == DashboardPage.DASHBOARD) R.string.tab_apps else R.string.tab_patches)) }
                    )
                }
            }
            // weight(1f) gives the pager the height left under the card and the tabs.
            HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
                when (DashboardPage.entries[page]) {
                    // The patchable click handler is built from the same pending states and dialog
                    // flag that the launcher and the dialog above read.
                    DashboardPage.DASHBOARD -> AppsPage(
                        appsVm,
                        listState,
                        dashboardPatchableSelectionHandler(vm, onAppClick, pendingPackage, pendingStorage, showAndroid11Dialog),
                        onPatchedAppClick
                    )

                    DashboardPage.BUNDLES -> BundlesPage(vm, bundleListVm, onBundleClick)
                }
            }
        }
    }
}

/**
 * The search field over the apps; a long press pins or unpins an app.
 */
@Composable
private fun AppsPage(
    appsVm: AppsViewModel,
    listState: LazyListState,
    onPatchableClick: (String) -> Unit,
    onPatchedAppClick: (InstalledApp) -> Unit
) {
    // Both flows are collected with the lifecycle, so collection pauses while the screen is
    // stopped.
    val items by appsVm.items.collectAsStateWithLifecycle()
    val filterText by appsVm.filterText.collectAsStateWithLifecycle()
    // Remembered per view model, the setter is rebuilt only if appsVm changes.
    val setFilterText = remember(appsVm) { SetFilterTextFunction(appsVm) }
    Column {
        OutlinedTextField(
            value = filterText,
            onValueChange = { setFilterText(it) },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.search_apps)) },
            singleLine = true
        )
        // DashboardScreen owns listState, so fabState can read this list's scroll position and the
        // floating button can scroll it.
        LazyColumn(state = listState) {
            // Rows are keyed by package name, so each package may appear once in items.
            items(items, key = { it.packageName }) { item ->
                val (onClick, onPin) = when (item) {
                    is AppListItem.Patchable -> PatchableClickAction(onPatchableClick, item) to PatchablePinAction(appsVm, item)
                    is AppListItem.Patched -> PatchedClickAction(onPatchedAppClick, item) to PatchedPinAction(appsVm, item)
                }
                // A tap opens the app and a long press pins it. A patchable row shows its label
                // over its package name; a patched row shows its package name over its version.
                ListItem(
                    modifier = Modifier.combinedClickable(onLongClick = onPin, onClick = onClick),
                    headlineContent = { Text(if (item is AppListItem.Patchable) item.label else item.packageName) },
                    supportingContent = { Text(if (item is AppListItem.Patched) item.app.version else item.packageName) },
                    trailingContent = { if (item.pinned) Icon(Icons.Filled.PushPin, null) }
                )
            }
        }
    }
}

/**
 * Lists bundle sources with a checkbox for bulk selection. A row tap opens the bundle by uid; a
 * checkbox change goes to a callback built from bundleListVm and the source.
 */
@Composable
private fun BundlesPage(vm: DashboardViewModel, bundleListVm: BundleListViewModel, onBundleClick: (Int) -> Unit) {
    // Shows no rows until the flow emits.
    val sources by vm.sources.collectAsStateWithLifecycle(emptyList())
    LazyColumn(Modifier.fillMaxSize()) {
        // Rows are keyed by uid, so each uid may appear once.
        items(sources, key = { it.uid }) { source ->
            val onCheckedChange = ContinuationCallback(13, bundleListVm, source)
            // The checked state reads bundleListVm.selectedSources, which also switches the top
            // bar to its bulk actions.
            ListItem(
                modifier = Modifier.clickable { onBundleClick(source.uid) },
                leadingContent = {
                    Checkbox(checked = source.uid in bundleListVm.selectedSources, onCheckedChange = { onCheckedChange(it) })
                },
                headlineContent = { Text(source.name) },
                supportingContent = { source.entity.versionHash?.let { Text(it) } }
            )
        }
    }
}

/**
 * Asks for the address of a remote bundle's release document.
 */
@Composable
private fun AddBundleDialog(onDismiss: () -> Unit, onAdd: (String, Boolean) -> Unit) {
    // Both fields survive recreation, and auto-update starts on.
    var url by rememberSaveable { mutableStateOf("") }
    var autoUpdate by rememberSaveable { mutableStateOf(true) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.add_patches)) },
        text = {
            Column {
                OutlinedTextField(
                    value = url,
                    onValueChange = { url = it },
                    label = { Text(stringResource(R.string.patches_url)) },
                    placeholder = { Text(stringResource(R.string.enter_url)) },
                    singleLine = true
                )
                // The row owns the toggle and the checkbox has no handler, so one tap anywhere
                // flips the flag exactly once.
                Row(Modifier.toggleable(autoUpdate) { autoUpdate = it }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = autoUpdate, onCheckedChange = null)
                    Text(stringResource(R.string.auto_update))
                }
            }
        },
        confirmButton = {
            TextButton(onClick = { onAdd(url, autoUpdate) }, enabled = url.toHttpUrlOrNull() != null) {
                // The button holding this text is enabled only while toHttpUrlOrNull can parse
                // url. Text without an http or https scheme parses to null, so Add stays disabled.
                Text(stringResource(R.string.add))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    )
}
