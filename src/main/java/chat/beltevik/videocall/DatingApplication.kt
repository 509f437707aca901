package chat.beltevik.videocall

import android.app.Application
import com.netease.nimlib.sdk.util.NIMUtil

class DatingApplication : Application() {

    companion object{
        /**
         * Must be assigned before MainProcessChecker is called; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: DatingApplication
    }

    // 判断当前是否运行在主进程
    val MainProcessChecker: () -> Boolean = { NIMUtil.isMainProcess(instance) }

    override fun onCreate() {
        instance = this
        super.onCreate()
    }
}
