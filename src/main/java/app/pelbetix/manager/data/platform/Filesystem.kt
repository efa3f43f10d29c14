package app.pelbetix.manager.data.platform

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat
import java.io.File

class Filesystem(private val app: Application) {
    /**
     * The permission that reading the device's storage needs.
     */
    val storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE

    fun hasStoragePermission() =
        ContextCompat.checkSelfPermission(app, storagePermission) == PackageManager.PERMISSION_GRANTED

    /**
     * Where the path selector starts.
     */
    val storageRoot: File get() = Environment.getExternalStorageDirectory()
}
