/*
 * Builds a two-line text from the ApiConfig apiKey and AccountRepository.uid and posts it to
 * liveData, but only while AppPrefs.isEasterEgg is set. lazyInit launches DebugEnableJob at most
 * once, and reload simply re-runs refresh.
 */
package app.main2

import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.api.ApiConfig
import app.error2.ListHolder
import app.logs.ApiClient
import app.logs.LazyLoader
import app.prefs.AppPrefs
import app.ui2.MainThreadViewModel
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceInfoViewModel : MainThreadViewModel<String>() {
  internal val api = ApiClient()
  /** The same client under the name the debug-enable job reads. */
  @JvmField internal val apiClient: ApiClient = api
  val lazyInit = LazyLoader {
    // The job starts only if nothing was requested yet and liveData is null or empty.
    // loadRequested is set before the launch, so a repeated lazyInit call does nothing.
    if (!loadRequested && liveData.value.isNullOrEmpty()) {
      loadRequested = true
      viewModelScope.launch(block = DebugEnableJob(this, null) as suspend CoroutineScope.() -> Unit)
    }
  }
  val liveCheck = ListHolder<Any>(0)
  var loadRequested = false
  override fun refresh() {
    if (AppPrefs.isEasterEgg) {
      loadDeviceInfo()
    }
  }

  /** Shows the device info again once debug has been enabled. */
  fun reload() = refresh()

  fun loadDeviceInfo() {
    // With no ApiConfig implementation registered in AppJoint this throws IllegalStateException.
    val didClient = (AppJoint.b5.b5(ApiConfig::class.java)
      ?: throw IllegalStateException("Nee\$d i%mpl& ${ApiConfig::class.java} in\$ter%fac&e")).apiKey
    val myId = AccountRepository.uid
    val deviceInfo = "did\$: $didClient\nui\$d: $myId"
    liveData.eG(deviceInfo)
  }
}
