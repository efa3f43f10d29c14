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
    val navController = rememberNavController()
    val toDashboard = {
        navController.navigate(Dashboard) { popUpTo<Onboarding> { inclusive = true } }
    }

    LaunchedEffect(Unit) {
        vm.navigation.collect { destination ->
            // An app picked during onboarding opens over the dashboard.
            if (navController.currentDestination?.hasRoute<Onboarding>() == true) {
                toDashboard()
                navController.navigate(destination)
            } else {
                navController.navigateSafe(destination)
            }
        }
    }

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

    NavHost(navController, startDestination = if (vm.onboardingCompleted) Dashboard else Onboarding) {
        composable<Dashboard> {
            DashboardScreen(
                onAppClick = SelectAppRef_6_1_1_2_1(vm),
                onPatchedAppClick = { navController.navigateSafe(InstalledApplicationInfo(it.currentPackageName)) },
                onBundleClick = { navController.navigateSafe(BundleInformation(it)) },
                onSettingsClick = { navController.navigateSafe(Settings) },
                onUpdateClick = { navController.navigateSafe(Update) },
                updateAvailable = vm.availableUpdate != null
            )
        }
        composable<Onboarding> {
            OnboardingScreen(onFinish = toDashboard, onAppClick = SelectAppRef_6_1_2_1_1(vm))
        }
        composable<InstalledApplicationInfo> {
            InstalledAppInfoScreen(it.toRoute<InstalledApplicationInfo>().packageName, PopBackStackSafeRef_6_1_3_1_1(navController))
        }
        composable<PatchesSelector> {
            PatchesSelectorScreen(it.toRoute<PatchesSelector>().packageName, PopBackStackSafeRef_6_1_4_2_1(navController))
        }
        composable<BundleInformation> {
            BundleInformationScreen(it.toRoute<BundleInformation>().uid, PopBackStackSafeRef_6_1_6_1_1(navController))
        }
        composable<Update> {
            UpdateScreen(PopBackStackRef_6_1_7_1_1(navController))
        }
        navigation<Settings>(startDestination = Settings.Main) {
            composable<Settings.Main> {
                SettingsScreen(PopBackStackSafeRef_6_1_10_1_1_1(navController), NavigateSafeRef_6_1_10_1_2_1(navController))
            }
            composable<Settings.Downloads> {
                DownloadsSettingsScreen(PopBackStackSafeRef_6_1_10_2_1_1(navController), NavigateSafeRef_6_1_10_9_2_1(navController))
            }
            composable<Settings.Downloaders> {
                DownloadersInfoScreen(PopBackStackSafeRef_6_1_10_3_1_1(navController))
            }
            composable<Settings.ImportExport> {
                ImportExportSettingsScreen(PopBackStackSafeRef_6_1_10_4_1_1(navController))
            }
        }
    }
}
