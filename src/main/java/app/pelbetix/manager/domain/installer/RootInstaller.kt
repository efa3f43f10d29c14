package app.pelbetix.manager.domain.installer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mounts patched apps over their originals through the device's root shell.
 */
class RootInstaller {
    private fun exec(command: String) = try {
        ProcessBuilder("su", "-c", command).start().waitFor() == 0
    } catch (_: java.io.IOException) {
        false
    }

    /**
     * Unmounts the patched app of [packageName] and removes its files, which leaves the original
     * app in place.
     */
    suspend fun uninstall(packageName: String) = withContext(Dispatchers.IO) {
        val dir = "$MODULES_PATH/$packageName"
        check(exec("umount -l $(pm path $packageName | cut -d: -f2) ; rm -rf $dir")) {
            "Root access is needed to unmount $packageName"
        }
    }

    private companion object {
        const val MODULES_PATH = "/data/adb/pelbetix"
    }
}
