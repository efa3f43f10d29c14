/*
 * Starts Koin in onCreate with the application context, dataModule and viewModelModule, so
 * injection works afterwards. As Configuration.Provider it gives WorkManager a default
 * configuration, built anew on each read.
 */
package app.pelbetix.manager

import android.app.Application
import androidx.work.Configuration
import app.pelbetix.manager.di.dataModule
import app.pelbetix.manager.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class ManagerApplication : Application(), Configuration.Provider {
    override val workManagerConfiguration get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@ManagerApplication)
            modules(dataModule, viewModelModule)
        }
    }
}
