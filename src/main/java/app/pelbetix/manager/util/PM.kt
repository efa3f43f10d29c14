/*
 * Wraps the platform package manager for the UI. It lists installed packages other than this app,
 * looks up a single package, and loads a package's label and a 96 by 96 icon. Uninstalling goes
 * through the package installer with a broadcast receiver for the status, registered before the
 * request. When the installer needs the user's confirmation, the receiver starts the activity the
 * installer hands back.
 */
package app.pelbetix.manager.util

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * The apps installed on the device, as the package manager reports them.
 */
class PM(private val app: Application) {
    fun getInstalledPackages(): List<PackageInfo> =
        app.packageManager.getInstalledPackages(0).filter { it.packageName != app.packageName }

    fun getPackageInfo(packageName: String): PackageInfo? = try {
        app.packageManager.getPackageInfo(packageName, 0)
    } catch (_: PackageManager.NameNotFoundException) {
        // A package that is not installed gives null instead of an exception.
        null
    }

    fun getLabel(packageInfo: PackageInfo): String =
        packageInfo.applicationInfo?.loadLabel(app.packageManager)?.toString() ?: packageInfo.packageName

    fun getIcon(packageInfo: PackageInfo): ImageBitmap? = packageInfo.applicationInfo?.let {
        // Any failure while loading or drawing the icon yields null.
        runCatching { it.loadIcon(app.packageManager).toBitmap(96, 96).asImageBitmap() }.getOrNull()
    }

    fun canInstallPackages() = app.packageManager.canRequestPackageInstalls()

    /**
     * Asks the package installer to remove the app; the system confirms with the user.
     */
    fun uninstallPackage(packageName: String) {
        // The action includes the target package name, so removals of different apps each have
        // their own receiver.
        val action = "${app.packageName}.UNINSTALL_STATUS.$packageName"
        ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing status counts as failure. Pending user action keeps the receiver
                // registered for a later status; any other status unregisters it.
                if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                        ?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                } else context.unregisterReceiver(this)
            }
        }, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        // FLAG_MUTABLE lets the installer add its status extras to the broadcast. setPackage
        // limits delivery to this app.
        val intent = PendingIntent.getBroadcast(app, 0, Intent(action).setPackage(app.packageName), PendingIntent.FLAG_MUTABLE)
        app.packageManager.packageInstaller.uninstall(packageName, intent.intentSender)
    }
}
