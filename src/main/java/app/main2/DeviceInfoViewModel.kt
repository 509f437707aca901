package app.main2

import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.api.ApiConfig
import androidx.lifecycle.MutableLiveData
import app.error2.ErrorInfo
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
    // Runs at most once per instance, and only while liveData is still null or empty;
    // loadRequested is set before the launch so repeat triggers skip it.
    if (!loadRequested && liveData.value.isNullOrEmpty()) {
      loadRequested = true
      viewModelScope.launch(block = DebugEnableJob(this, null) as suspend CoroutineScope.() -> Unit)
    }
  }
  /**
   * The about screen's tap counter (its copyright line, app.ui4.SwitchClickListener kind 0): enough
   * quick taps run [lazyInit]'s step. GUESS: 7 taps, each within 1000 ms of the last; no progress
   * callback (the tree shows none).
   */
  @JvmField val initializer = app.widget.MultiClickCounter(7, 1000L, null, lazyInit.block)
  val liveCheck = ListHolder<Any>(0)
  var loadRequested = false

  /**
   * The dev screen's request results and, apart, their errors, which it toasts. GUESS: nothing in
   * the tree posts to them; they start empty.
   */
  val events = RequestEvents()

  /** A request's results, with its errors on their own stream. */
  class RequestEvents : MutableLiveData<Any?>() {
    val errors = MutableLiveData<ErrorInfo>()
  }
  override fun refresh() {
    if (AppPrefs.isEasterEgg) {
      loadDeviceInfo()
    }
  }

  /** Shows the device info again once debug has been enabled. */
  fun reload() = refresh()

  fun loadDeviceInfo() {
    // Throws IllegalStateException when no ApiConfig is returned.
    val didClient = (AppJoint.b5.b5(ApiConfig::class.java)
      ?: throw IllegalStateException("Nee\$d i%mpl& ${ApiConfig::class.java} in\$ter%fac&e")).apiKey
    val myId = AccountRepository.uid
    val deviceInfo = "did\$: $didClient\nui\$d: $myId"
    liveData.postValue(deviceInfo)
  }
}
