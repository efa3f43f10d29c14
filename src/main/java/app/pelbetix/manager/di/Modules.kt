/*
 * Declares the Koin modules. dataModule builds each database, platform, network and repository
 * object once, and viewModelModule creates view models on request. Each get() is resolved from
 * these singletons by the parameter's type. params.get() takes a value that the caller passes when
 * it asks for the view model.
 */
package app.pelbetix.manager.di

import androidx.room.Room
import app.pelbetix.manager.data.platform.Filesystem
import app.pelbetix.manager.data.room.AppDatabase
import app.pelbetix.manager.domain.installer.RootInstaller
import app.pelbetix.manager.domain.manager.PreferencesManager
import app.pelbetix.manager.domain.repository.DownloadedAppRepository
import app.pelbetix.manager.domain.repository.DownloaderRepository
import app.pelbetix.manager.domain.repository.InstalledAppRepository
import app.pelbetix.manager.domain.repository.PatchBundleRepository
import app.pelbetix.manager.domain.repository.PatchSelectionRepository
import app.pelbetix.manager.domain.worker.WorkerRepository
import app.pelbetix.manager.network.HttpService
import app.pelbetix.manager.network.ManagerAPI
import app.pelbetix.manager.ui.viewmodel.AppsViewModel
import app.pelbetix.manager.ui.viewmodel.BundleInformationViewModel
import app.pelbetix.manager.ui.viewmodel.BundleListViewModel
import app.pelbetix.manager.ui.viewmodel.DashboardViewModel
import app.pelbetix.manager.ui.viewmodel.DownloadsViewModel
import app.pelbetix.manager.ui.viewmodel.InstalledAppInfoViewModel
import app.pelbetix.manager.ui.viewmodel.ImportExportViewModel
import app.pelbetix.manager.ui.viewmodel.MainViewModel
import app.pelbetix.manager.ui.viewmodel.OnboardingViewModel
import app.pelbetix.manager.ui.viewmodel.PatchesSelectorViewModel
import app.pelbetix.manager.ui.viewmodel.UpdateViewModel
import app.pelbetix.manager.util.PM
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val dataModule = module {
    // Builds one Room database file named "manager", shared by every repository that receives
    // AppDatabase through get().
    single { Room.databaseBuilder(androidApplication(), AppDatabase::class.java, "manager").build() }
    single { PM(androidApplication()) }
    single { Filesystem(androidApplication()) }
    single { PreferencesManager(androidApplication()) }
    single { RootInstaller() }
    single { WorkerRepository(androidApplication()) }
    // One OkHttpClient is shared by HttpService, so its connection pool and settings apply to
    // every request.
    single { HttpService(OkHttpClient()) }
    single { ManagerAPI(get(), get()) }
    // The four get() calls resolve to AppDatabase, ManagerAPI, HttpService and PreferencesManager,
    // matching the constructor's parameter types.
    single { PatchBundleRepository(androidApplication(), get(), get(), get(), get()) }
    single { DownloaderRepository(androidApplication(), get(), get(), get(), get()) }
    single { DownloadedAppRepository(get()) }
    single { InstalledAppRepository(get()) }
    single { PatchSelectionRepository(get()) }
}

val viewModelModule = module {
    viewModel { MainViewModel(get()) }
    viewModel { OnboardingViewModel() }
    viewModel { AppsViewModel() }
    viewModel { DashboardViewModel(get(), get()) }
    viewModel { BundleListViewModel() }
    // params.get() takes the injection parameter supplied where the view model is requested, and
    // get() fills the other argument from dataModule.
    viewModel { params -> PatchesSelectorViewModel(params.get(), get()) }
    viewModel { params -> BundleInformationViewModel(params.get()) }
    viewModel { DownloadsViewModel(get()) }
    viewModel { UpdateViewModel(get()) }
    viewModel { params -> InstalledAppInfoViewModel(params.get()) }
    viewModel { ImportExportViewModel(get()) }
}
