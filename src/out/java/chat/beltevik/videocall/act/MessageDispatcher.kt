/*
 * Shows each string passed to invoke as a short Toast on the application context, always posted to
 * the main dispatcher via GlobalScope.
 */
package chat.beltevik.videocall.act

import android.widget.Toast

import appcontext.AppContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 在主线程提示收到的消息的函数对象
 */
object MessageDispatcher : (String) -> Unit {
    override fun invoke(message: String) {
        val application = AppContext.getApplication()
        GlobalScope.launch(Dispatchers.Main) {
            Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
        }
    }
}
