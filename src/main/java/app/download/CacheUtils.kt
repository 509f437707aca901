/*
 * Picks one base cache directory per process and builds category subdirectories under it,
 * returning paths that end in a separator so callers can append file names directly.
 * ensureCacheDir reads cacheDirLazy, tests the subdirectory by opening a descriptor through
 * openFileDescriptor on Android Q and later or by File.exists before that, and calls mkdirs only
 * when that test does not return.
 */
package app.download

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import app.context2.MainApplication
import app.text.AppUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object CacheUtils {
    // Prefers a writable external cache dir, otherwise falls back to the internal cache or external storage.
    val cacheDirLazy = lazy {
        var externalCacheDir: File? = MainApplication.instance.externalCacheDir
        // Any storage state other than mounted, a null external dir or one that cannot be written
        // switches to the internal cacheDir.
        if (Environment.getExternalStorageState() != "mounted"
            || Environment.getExternalStorageState() == "shared"
            || externalCacheDir == null || !externalCacheDir.canWrite()
        ) {
            externalCacheDir = MainApplication.instance.cacheDir
        }
        // Reached only if the internal cacheDir was also null; the !! below throws if every
        // candidate stays null, and lazy then runs the initializer again on the next access.
        if (externalCacheDir == null) {
            externalCacheDir = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Environment.getExternalStorageDirectory()
            } else {
                MainApplication.instance.externalCacheDir
            }
            if (externalCacheDir == null) {
                externalCacheDir = MainApplication.instance.cacheDir
            }
        }
        externalCacheDir!!.path
    }

    fun ensureCacheDir(subDir: String): String {
        // For subDir img the result is base + /img/.
        val cat = "/$subDir/"
        var path = cacheDirLazy.value + cat
        val context = MainApplication.instance
        val file = File(path)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Any exception here, including the FileNotFoundException that openFileDescriptor
                // declares, falls through to mkdirs.
                val fd = openFileDescriptor(context, file)
                if (fd != null) {
                    try {
                        // A failing close still counts as proof that the directory exists.
                        fd.close()
                        return path
                    } catch (e: IOException) {
                        e.printStackTrace()
                        return path
                    }
                }
            } catch (e: Exception) {
                // ignore
            }
        } else {
            if (file.exists()) {
                return path
            }
        }
        // When mkdirs fails and the dir is still missing, the base path is returned with a trailing separator.
        if (!file.mkdirs() && !file.isDirectory) {
            // fall back to the base cache dir
            path = cacheDirLazy.value + "/"
        }
        return path
    }

    @Throws(FileNotFoundException::class)
    fun openFileDescriptor(context: Context, file: File): AssetFileDescriptor? {
        // From Android N a FileProvider content URI is used, with the package name plus a suffix
        // as authority, so the file must sit under a path that provider exposes.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + AppUtils.stripNoiseChars(".fi\$leP%rov&ide'r"),
                file
            )
        } else {
            Uri.fromFile(file)
        }
        return context.contentResolver.openAssetFileDescriptor(uri, AppUtils.stripNoiseChars("r"))
    }
}
