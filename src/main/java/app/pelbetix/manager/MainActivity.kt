/*
 * Starts the Compose UI. The activity puts ManagerApp inside MaterialTheme and Surface, and
 * ManagerApp takes its MainViewModel from Koin, builds the navigation graph and reacts to the view
 * model. Screens report clicks through small callback objects that each capture the controller or
 * the view model. The view model also pushes destinations through its navigation flow. The start
 * destination is chosen from onboardingCompleted, and an update dialog appears above the graph
 * while the view model holds an update and wants it shown.
 */
package app.pelbetix.manager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import app.pelbetix.manager.ui.component.AvailableUpdateDialog
import app.pelbetix.manager.ui.model.navigation.BundleInformation
import app.pelbetix.manager.ui.model.navigation.Dashboard
import app.pelbetix.manager.ui.model.navigation.InstalledApplicationInfo
import app.pelbetix.manager.ui.model.navigation.Onboarding
import app.pelbetix.manager.ui.model.navigation.PatchesSelector
import app.pelbetix.manager.ui.model.navigation.Settings
import app.pelbetix.manager.ui.model.navigation.Update
import app.pelbetix.manager.ui.screen.BundleInformationScreen
import app.pelbetix.manager.ui.screen.DashboardScreen
import app.pelbetix.manager.ui.screen.InstalledAppInfoScreen
import app.pelbetix.manager.ui.screen.OnboardingScreen
import app.pelbetix.manager.ui.screen.PatchesSelectorScreen
import app.pelbetix.manager.ui.screen.SettingsScreen
import app.pelbetix.manager.ui.screen.UpdateScreen
import app.pelbetix.manager.ui.screen.settings.DownloadersInfoScreen
import app.pelbetix.manager.ui.screen.settings.DownloadsSettingsScreen
import app.pelbetix.manager.ui.screen.settings.ImportExportSettingsScreen
import app.pelbetix.manager.ui.viewmodel.MainViewModel
import app.pelbetix.manager.util.navigateSafe
import org.koin.androidx.compose.koinViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                Surface { ManagerApp() }
            }
        }
    }
}

@Composable
private fun ManagerApp(vm: MainViewModel = koinViewModel()) {
    // The controller is remembered across recompositions, and every callback below that navigates
    // captures this same instance.
    val navController = rememberNavController()
    // Goes to Dashboard and, because inclusive is true, removes Onboarding from the back stack as
    // well, so Back from the dashboard does not return to onboarding.
    val toDashboard = {
        navController.navigate(Dashboard) { popUpTo<Onboarding> { inclusive = true } }
    }

    // Keyed on Unit, the collector starts once when ManagerApp enters composition and keeps
    // running until it leaves. Each destination the view model emits is handled here.
    LaunchedEffect(Unit) {
        vm.navigation.collect { destination ->
            // An app picked during onboarding opens over the dashboard.
            if (navController.currentDestination?.hasRoute<Onboarding>() == true) {
                // Order matters: toDashboard runs first, so the picked destination is pushed with
                // Dashboard below it rather than Onboarding.
                toDashboard()
                navController.navigate(destination)
            } else {
                navController.navigateSafe(destination)
            }
        }
    }

    // The dialog shows only while availableUpdate is non-null and showUpdateDialog is true.
    // Confirming hides it before opening the Update screen.
    vm.availableUpdate?.takeIf { vm.showUpdateDialog }?.let { release ->
        AvailableUpdateDialog(
            newVersion = release.version,
            onDismiss = vm::dismissUpdateDialog,
            onNeverShowAgain = vm::neverShowUpdateDialog,
            onConfirm = {
                vm.dismissUpdateDialog()
                navController.navigateSafe(Update)
            }
        )
    }

    // startDestination is read from onboardingCompleted each time the NavHost is composed.
    NavHost(navController, startDestination = if (vm.onboardingCompleted) Dashboard else Onboarding) {
        composable<Dashboard> {
            // updateAvailable comes from the same availableUpdate that drives the dialog, whatever
            // showUpdateDialog holds.
            DashboardScreen(
                onAppClick = DashboardSelectAppRef(vm),
                onPatchedAppClick = { navController.navigateSafe(InstalledApplicationInfo(it.currentPackageName)) },
                onBundleClick = { navController.navigateSafe(BundleInformation(it)) },
                onSettingsClick = { navController.navigateSafe(Settings) },
                onUpdateClick = { navController.navigateSafe(Update) },
                updateAvailable = vm.availableUpdate != null
            )
        }
        composable<Onboarding> {
            OnboardingScreen(onFinish = toDashboard, onAppClick = OnboardingSelectAppRef(vm))
        }
        composable<InstalledApplicationInfo> {
            // toRoute decodes the typed route from the back stack entry's arguments, so the
            // package name is the one given to InstalledApplicationInfo when navigating.
            InstalledAppInfoScreen(it.toRoute<InstalledApplicationInfo>().packageName, InstalledAppInfoPopBackStackSafeRef(navController))
        }
        composable<PatchesSelector> {
            PatchesSelectorScreen(it.toRoute<PatchesSelector>().packageName, PatchesSelectorPopBackStackSafeRef(navController))
        }
        composable<BundleInformation> {
            BundleInformationScreen(it.toRoute<BundleInformation>().uid, BundleInformationPopBackStackSafeRef(navController))
        }
        composable<Update> {
            UpdateScreen(UpdatePopBackStackRef(navController))
        }
        // Navigating to Settings opens this nested graph at Settings.Main. The Downloads,
        // Downloaders and ImportExport screens inside it return through popBackStackSafe
        // callbacks.
        navigation<Settings>(startDestination = Settings.Main) {
            composable<Settings.Main> {
                SettingsScreen(SettingsPopBackStackSafeRef(navController), SettingsNavigateSafeRef(navController))
            }
            composable<Settings.Downloads> {
                DownloadsSettingsScreen(DownloadsSettingsPopBackStackSafeRef(navController), DownloadsSettingsNavigateSafeRef(navController))
            }
            composable<Settings.Downloaders> {
                DownloadersInfoScreen(DownloadersInfoPopBackStackSafeRef(navController))
            }
            composable<Settings.ImportExport> {
                ImportExportSettingsScreen(ImportExportSettingsPopBackStackSafeRef(navController))
            }
        }
    }
}
