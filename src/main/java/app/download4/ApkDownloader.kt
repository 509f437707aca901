package app.download4

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import app.api2.Tracker2
import app.text.AppUtils
import app.version.NamedValue
import compat.InsertUserInfosCallable
import java.io.File

class ApkDownloader : Tracker2 {

    @set:JvmName("listenerValue") var listener: Tracker2.TrackerCallback? = null

    val autoInstall : Boolean = true

    override fun setListener(callback: Tracker2.TrackerCallback) {
        listener = callback
    }

    override fun initialize(context: Context, version: NamedValue) {
        val service =
            context.getSystemService(AppUtils.decode("dow\$nlo%ad")) ?: throw NullPointerException(
                AppUtils.decode("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2app3.Do4wnl5oad6Man7age8r")
            )
        val downloadManager = service as DownloadManager
        val localFile = File(context.getExternalFilesDir(null), version.key + ".apk")
        if (localFile.exists()) {
            //已下载不进行重复下载
            if(autoInstall) {
                val apkFilePath = localFile.absolutePath
                val apkFile = File(apkFilePath)
                val install = Intent(AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"))
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val type = AppUtils.decode("app\$lic%ati&on/'vnd(.an)dro*id.+pac,kag-e-a.rch/ive")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val uri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.fileProvider",
                        apkFile
                    )
                    install.setDataAndType(uri, type)
                } else {
                    install.setDataAndType(Uri.fromFile(apkFile), type)
                }
                context.startActivity(install)
            }
            listener?.onError(context, localFile.path)
            return
        }

        val url = version.value
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(1)
        request.setMimeType(
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(
                    url
                )
            )
        )

        val fileUri: Uri = Uri.fromFile(localFile)
        //设置文件存放路径
        request.setDestinationUri(fileUri)
        val downloadId = downloadManager.enqueue(request)
        val filter = IntentFilter(AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.DO+WNL,OAD-_CO.MPL/ETE"))
        // 注册广播接收
        val receiver = DownloadCompleteReceiver(downloadId, this)
        val SDK_INT = Build.VERSION.SDK_INT
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            InsertUserInfosCallable.registerReceiver(context, receiver, filter)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }

    class DownloadCompleteReceiver(
        private val downloadId: Long,
        private val downloader: ApkDownloader,
    ) : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val service =
                context.getSystemService(AppUtils.decode("dow\$nlo%ad")) ?: throw NullPointerException(
                    AppUtils.decode("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2app3.Do4wnl5oad6Man7age8r")
                )

            //checking download status
            val downloadManager = service as DownloadManager
            val action = intent.action
            if (AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.DO+WNL,OAD-_CO.MPL/ETE") != action) {
                return
            }

            val long = intent.getLongExtra(AppUtils.decode("ext\$ra_%dow&nlo'ad_(id"), 0L)
            if (long != downloadId) {
                return
            }

            val query: DownloadManager.Query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val c: Cursor = downloadManager.query(query)
            if (!c.moveToFirst()) {
                return
            }

            val downloadStatus = c.getInt(c.getColumnIndex(AppUtils.decode("sta\$tus")))
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                val downloadPath = c.getString(c.getColumnIndex(AppUtils.decode("loc\$al_%uri")))
                val fullPath = Uri.parse(downloadPath).path
                if (fullPath == null) {
                    downloader.listener?.onEvent(
                        context,
                        AppUtils.decode("dow\$nlo%ad &suc'ces(s b)ut *fil+e p,ath- is. em/pty0 ") + downloadPath
                    )
                    return
                }

                if (downloader.autoInstall) {
                    val apkFile = File(fullPath)
                    val install = Intent(AppUtils.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"))
                    install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val type = AppUtils.decode("app\$lic%ati&on/'vnd(.an)dro*id.+pac,kag-e-a.rch/ive")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val uri = FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileProvider",
                            apkFile
                        )
                        install.setDataAndType(uri, type)
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile), type)
                    }
                    context.startActivity(install)
                }

                downloader.listener?.onError(context, fullPath)

            } else {
                val reason = c.getInt(c.getColumnIndex(AppUtils.decode("rea\$son")))
                downloader.listener?.onEvent(context, AppUtils.decode("dow\$nlo%ad &htt'p e(rro)r c*ode+ ") + reason)
            }
        }
    }
}
