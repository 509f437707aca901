/*
 * Shows the change-icon guide dialog when the change-icon entrance flag is on. A popup request is
 * wrapped in a flow, passed through oq.bz, launched in the view model's scope and observed on the
 * owner's lifecycle. Each non-null schedule stores its next-show time, and one that has popup data
 * also flags sign-in and shows the dialog.
 */
package app.signin2

import app.abtest.FeatureFlags
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.flow
import app.dialog.GuideFragment
import app.popup.PopupType
import app.main2.FetchRequestCoroutine
import app.main2.ViewModelFlowCollector as PopupRequestFlow
import app.feature.PopupSchedule
import kotlinx.coroutines.flow.FlowCollector
import strings.StringDecoder
import app.diagnostics.MmkvStore

class ChangeIconNoticeCollector(private val owner: SignInController) {

  suspend fun collect() {
    if (!FeatureFlags.changeIconEntranceFlag.value.isEnabled()) return
    val viewModel = owner.recommendViewModel
    val request = FetchRequestCoroutine(PopupType.POPUP_TYPE_CHANGE_APP_ICON_NOTICE, null)
    val observable = oq.bz(flow(PopupRequestFlow(request, null) as suspend FlowCollector<PopupSchedule>.() -> Unit))
    observable.launchIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
    observable.observe(owner.lifecycleOwner) { config ->
      config?.let {
        if (it.popupData != null) {
          owner.showSignInIfNeeded = true
          val activity = owner.activity
          val fm = activity!!.supportFragmentManager
          val tag = StringDecoder.decode("Cha\$nge%Ico&nNo'tic(eDi)alo*g")
          // Checking the tag first keeps a repeated emission from stacking a second dialog.
          if (fm.findFragmentByTag(tag) == null) {
            GuideFragment().show(fm, tag)
          }
        }
        // Interval is added to epoch seconds, so interval 3600 at 1,000,000 s stores 1,003,600.
        MmkvStore.put(
          it.interval + (System.currentTimeMillis() / 1000),
          StringDecoder.decode("key\$_ch%ang&e_i'con(_no)tic*e_d+ial,og_-nex.t_t/ime")
        )
      }
    }
  }
}
