/*
 * Listens on the event bus for a coded status and, for one code only, fetches game bonus info for
 * the current room and shows it in a reward dialog. bindView must run first, because it supplies
 * the view model whose scope runs the request. Without that view model, events are ignored. The
 * isLoading flag is driven by the request's loading state and blocks new fetches while one is
 * running. A successful, non-null result goes to showGameRewardDialog, which shows an existing
 * dialog by tag or adds a new one with the info and room params as arguments.
 */
package app.liveroom3

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import androidx.lifecycle.viewModelScope
import app.error2.ListHolder
import org.greenrobot.eventbus.Subscribe
import app.live.api.LiveApiService
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.liveroom.GameRewardErrorLogger
import app.liveroom.PlayGameRewardViewModel
import app.network.ServiceCache
import app.dialog5.PlayGameRewardDialog
import app.text.AppUtils
import app.util3.AppLogger as LogUtils
import app.eventbus.RegisterEventBus
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.PlayGameAllRewardInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import request.RequestRunner
import kotlinx.coroutines.CoroutineStart as SchedulerType

@RegisterEventBus
class PlayGameRewardController(view: View, owner: lO_2) : BaseLiveController(view, owner) {
    /**
     * Set only by the loading-state observer in liveRoomEvent. While it is true, later trigger
     * events return early.
     */
    var isLoading = false
    /**
     * Null until bindView runs. Until then, liveRoomEvent returns without doing anything.
     */
    var rewardViewModel: PlayGameRewardViewModel? = null
    /**
     * The activity's store is used, so this controller gets the same PlayGameRewardViewModel
     * instance as any other caller in the same activity that asks for that class.
     */
    override fun bindView(view: View) {
        val viewModelStore = activity.viewModelStore
        val factory: ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
        val viewModelProvider =
            ViewModelProvider(viewModelStore, factory, activity.defaultViewModelCreationExtras)
        rewardViewModel = viewModelProvider[PlayGameRewardViewModel::class]
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(codedStatus: CodedStatus) {
        // Every other status code is ignored.
        if (codedStatus.code != 4159) {
            return
        }
        if (isLoading) {
            return
        }

        val curViewModel = rewardViewModel ?: return

        val request = oq.bz(
            ServiceCache.create(LiveApiService::class.java, true, true)
                .getGameBonusInfo(roomParams?.roomId ?: AppUtils.decode(""))
        )
        request.onError.observe(null, GameRewardErrorLogger)
        // The request runs in the view model's scope, so it is tied to the activity-level view
        // model rather than to this controller.
        request.launchIn(curViewModel.viewModelScope, SchedulerType.DEFAULT)
        request.onLoadingState.observe(lifecycleOwner) { isLoading = it == ListHolder.Status.LOADING }
        request.onSuccess.observe(lifecycleOwner) { info ->
            if (info != null) {
                showGameRewardDialog(info, roomParams)
            }
        }
        // The request is started only after its error, loading and success observers are attached.
        RequestRunner.start(request)
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    override fun onRelease() {
    }

    private fun showGameRewardDialog(info: PlayGameAllRewardInfo, params: BaseRoomParams?) {
        // Returns when the activity is absent, finishing or destroyed, so no fragment transaction
        // is begun on it.
        val act = activity.takeIf { it != null && !it.isFinishing && !it.isDestroyed } ?: return
        val fm = act.supportFragmentManager
        val transaction = fm.beginTransaction()
        val tag = PlayGameRewardDialog::class.java.simpleName
        // The class simple name is the tag. If a dialog is already attached it is only shown
        // again, and its arguments keep the info it was first created with.
        var f = fm.findFragmentByTag(tag)
        if (f != null) {
            LogUtils.d(tag, AppUtils.decode("Pla\$yGa%meR&ewa'rdD(ial)og *sho+w"))
            transaction.show(f)
        } else {
            LogUtils.d(tag, AppUtils.decode("Pla\$yGa%meR&ewa'rdD(ial)og *add"))
            f = PlayGameRewardDialog()
            val bundle = Bundle()
            bundle.putParcelable(AppUtils.decode("pla\$y_g%ame&_re'war(d_a)ll_*inf+o"), info)
            bundle.putParcelable(AppUtils.decode("pla\$y_g%ame&_re'war(d_r)oom*_pa+ram,s"), params)
            f.arguments = bundle
            transaction.add(f, tag)
        }
        // commitAllowingStateLoss does not throw when the activity's state is already saved, but
        // the change may then be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }
}
