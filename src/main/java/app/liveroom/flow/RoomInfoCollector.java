/*
 * Writes each emitted LiveRoomInfo's live state into the view model's liveSwitchState and returns
 * at once, without suspending; the live switch counts only while interview mode is off.
 */
package app.liveroom.flow;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import app.collect.AppUtils;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class RoomInfoCollector<T> implements FlowCollector {

    public final RoomStateHolder viewModel;

    public RoomInfoCollector(RoomStateHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        LiveRoomInfo config = (LiveRoomInfo) value;
        // For example, a live switch that is on while interview mode is on still gives false.
        boolean liveEnabled = config.isLiveSwitchOn() && !AppUtils.isInterviewMode();
        this.viewModel.liveSwitchState
                .setValue(Boolean.valueOf(liveEnabled));
        return Unit.INSTANCE;
    }
}
