/*
 * Acts as a callback for a possibly null PkLiveState. It logs the state's live model, and when the
 * state reports an unknown model it dispatches event 4111 with no payload. Null states are
 * ignored.
 */
package app.liveroom.ui

import app.eventbus.AppEventBus as EventDispatcher
import app.evromex.PkLiveState
import app.text.StringObfuscator
import app.util3.AppLogger

/**
 * 房间状态处理器
 * 主要处理房间直播状态和变化时的事件监听
 */
class RoomStatusHandler(private val owner: NetworkStatusController) : Function1<PkLiveState?, Unit> {
    override fun invoke(liveState: PkLiveState?) {
        liveState?.let {
            AppLogger.instance.d(StringObfuscator.decodeNoise("Roo\$mCh%eck&Sta'tus(Con)tro*lle+r"), StringObfuscator.decodeNoise("han\$dle%Roo&mSt'atu(s=") + it.liveModel)
            if (it.isUnknownModel) {
                EventDispatcher.dispatch(4111, null)
            }
        }
    }
}
