/*
 * A single Observable object loads an extra resources package and publishes it through
 * AppResources. init stores the application and font settings, registers a SkinLifecycleCallback
 * for activity events, and looks in assetDir for the first asset whose name ends in a set suffix.
 * It copies that asset into cacheDir under a name built from the app's versionCode, then hands the
 * path to loadSkin. loadSkin builds a Resources object over the file, stores it in
 * AppResources.fallbackResources and notifies observers. init must run first: loadSkin throws
 * while mApp is null, and registerViewWrapperCallback returns false until the lifecycle callback
 * exists.
 */
package com.beltevik.lib.strings.obfuscator.skin.manager

import app.resources.AppResources
import app.skin.SkinLifecycleCallback
import app.text.AppUtils
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils
import android.util.Log
import ui.skin.SkinLayoutInflater
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Observable
import kotlin.jvm.internal.e8_2

object SkinManager : Observable() {

    private val TAG = AppUtils.stripNoiseChars("Ski\$nMa%nag&er")

    var defaultFontPath: String = AppUtils.stripNoiseChars("")
    var fontAttrId: Int = 0

    var skinActLifeCallback: SkinLifecycleCallback? = null

    /**
     * Set only by init, and loadSkin throws while it is still null.
     */
    var mApp: Application? = null

    /**
     * Copies the skin resource file bundled in the assets under [assetDir] into [cacheDir]
     * and loads it as the current skin.
     */
    fun init(application: Application,
             assetDir: String,
             cacheDir: File,
             defaultFontPath: String = AppUtils.stripNoiseChars(""),
             fontAttrId: Int = 0) {
        mApp = application
        this.defaultFontPath = defaultFontPath
        this.fontAttrId = fontAttrId

        // registerViewWrapperCallback later reads skinObservers from this same instance, so
        // replacing it drops the inflaters it tracked.
        skinActLifeCallback = SkinLifecycleCallback()
        application.registerActivityLifecycleCallbacks(skinActLifeCallback)
        AppResources.resources = application.resources

        // Stays 0 if the package lookup throws, so the cached file name then carries 0 in place of
        // the real version.
        var appVersionCode = 0
        try {
            appVersionCode = application.packageManager
                    .getPackageInfo(application.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), e)
        }

        // Stays null when no asset matches or the copy throws, and then loadSkin is not called.
        var pkgPath: String? = null
        val mgr: AssetManager = application.assets
        var fos: FileOutputStream? = null
        var `is`: InputStream? = null
        try {
            // extract current apk assets resources file from assets
            val resFileName = mgr.list(assetDir)?.find { name -> name.endsWith(AppUtils.stripNoiseChars(".re\$s")) }
            // list may return null and find returns the first match in list order, so with several
            // matching assets only one is used.
            if (resFileName != null) {
                val versionedTempFile = File(cacheDir, AppUtils.stripNoiseChars("/te\$mp_%tar&get'_") + appVersionCode
                        + AppUtils.stripNoiseChars("_") + resFileName)
                // The versioned name is only produced by the rename after the copy loop ends, so
                // an earlier copy for this version is reused; a versionCode of 12 gives a
                // different file than 11 and forces a fresh copy.
                if (versionedTempFile.exists()) {
                    pkgPath = versionedTempFile.absolutePath
                } else {
                    // Bytes go to a separate temporary name first, so an interrupted copy does not
                    // write to the versioned path.
                    val output = File(cacheDir, AppUtils.stripNoiseChars("/te\$mp_") + appVersionCode
                            + AppUtils.stripNoiseChars("_") + resFileName)
                    if (!output.parentFile.exists()) {
                        output.parentFile.mkdirs()
                    }
                    fos = FileOutputStream(output)
                    // Assets at the root of the assets folder are opened by bare name, and those
                    // in a subfolder get the directory and a slash in front.
                    `is` = if (!TextUtils.isEmpty(assetDir)) {
                        e8_2.iS(mgr, assetDir + AppUtils.stripNoiseChars("/") + resFileName)
                    } else {
                        e8_2.iS(mgr, resFileName)
                    }
                    val buffer = ByteArray(1024 * 5)
                    var size = `is`.read(buffer)
                    // read returns -1 at end of stream and may fill only part of the 5 KiB buffer,
                    // so each write uses size rather than the buffer length.
                    while (size != -1) {
                        fos.write(buffer, 0, size)
                        size = `is`.read(buffer)
                    }
                    val success = output.renameTo(versionedTempFile)
                    Log.i(AppUtils.stripNoiseChars("Ass\$ets%Res&our'ces"),
                            AppUtils.stripNoiseChars("Zip\$ fi%le ") + versionedTempFile.name
                                    + AppUtils.stripNoiseChars(" re\$nam%e s&tat'us (: ") + success)
                    `is`.close()
                    fos.close()
                    pkgPath = versionedTempFile.absolutePath
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and on failure; errors from close are printed and swallowed so they
            // cannot escape init.
            try {
                `is`?.close()
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (pkgPath != null && !TextUtils.isEmpty(pkgPath)) {
            loadSkin(pkgPath)
        }
    }

    /**
     * An empty path clears fallbackResources. Any other path builds Resources from the file.
     * Observers are notified in both cases, including after an exception caught below.
     */
    fun loadSkin(path: String) {
        val _app = mApp ?: throw Exception(AppUtils.stripNoiseChars("ple\$ase% ca&ll 'Ski(nMa)nag*er.+ini,t(a-ppC.ont/ext0) f1irs2t"))
        if (TextUtils.isEmpty(path)) {
            AppResources.fallbackResources = null
            AppUtils.stripNoiseChars("")
            AppResources.initialized = true
        } else {
            try {
                val appResources = _app.resources
                val assetManager = AssetManager::class.java.newInstance()
                // The method is looked up by name at runtime and invoked with the path, which
                // attaches the file to the new AssetManager.
                val addAssetPathMethod = assetManager.javaClass.getMethod(AppUtils.stripNoiseChars("add\$Ass%etP&ath"), String::class.java)
                addAssetPathMethod.invoke(assetManager, path)
                // Reusing the app's display metrics and configuration makes the new Resources
                // resolve density and locale qualifiers the same way the app does.
                val skinResource = Resources(assetManager, appResources.displayMetrics, appResources.configuration)
                val pm = _app.packageManager
                // The package name only feeds the log message and the initialized flag. It is null
                // when the archive cannot be parsed.
                val info= pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
                val mSkinPackageName= info?.packageName
                if (TextUtils.isEmpty(mSkinPackageName)) {
                    Log.i(TAG, AppUtils.stripNoiseChars("loa\$dSk%in &err'or (---)---*---+---,-------.---/---0---1---2---3> \n4ski5n p6ack7age8Nam9e i:s n;ull<.Ar=e y>ou ?sur@e tAherBe iCs aDn aEvaiFlabGle HskiIn pJackKageL APMK fNileO\nthPe pQathR isS ")
                            + path)
                }
                AppResources.fallbackResources = skinResource
                // fallbackResources is set whether or not a package name was read, and initialized
                // is true only when none was.
                AppResources.initialized = TextUtils.isEmpty(mSkinPackageName)
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

        setChanged()
        notifyObservers(null)
    }

    /**
     * Returns true only when init has run and the callback holds an inflater for this activity;
     * the new listener replaces any earlier one.
     */
    fun registerViewWrapperCallback(activity: Activity, viewWrapperCallback: SkinLayoutInflater.SkinListener): Boolean {
        val cb = skinActLifeCallback ?: return false
        val layoutInflater = cb.skinObservers[activity]
        if (layoutInflater != null) {
            layoutInflater.listener = viewWrapperCallback
            return true
        } else {
            return false
        }
    }
}
