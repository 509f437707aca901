/*
 * Reacts to each integer state the controller emits; any value other than 0, 1 or 2 is ignored.
 * The Job it launches is stored back into the controller's callJob, which the lifecycle observer
 * also cancels on pause and destroy.
 */
package upload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ChatHelperUtils;

/**
 * 根据状态控制弹窗
 * 0: 隐藏弹窗
 * 1, 2: 取消旧任务, 显示弹窗并启动 FloatVideoUpdater
 * @param <T>
 */
public final class LoadingStateCollector<T> implements FlowCollector {
    public final VideoCallController controller;

    public LoadingStateCollector(VideoCallController videoCallController) {
        this.controller = videoCallController;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int state = ((Number) value).intValue();
        VideoCallController videoCallController = this.controller;
        if (state != 0) {
            // Cancelling the previous job first keeps repeated 1 or 2 states from stacking
            // FloatVideoUpdater jobs from this collector.
            if (state == 1 || state == 2) {
                Job callJob = videoCallController.callJob;
                if (callJob != null) {
                    callJob.cancel(null);
                }
                videoCallController.getCallFragment().show();
                videoCallController.callJob = kii.dq_2.aM(ChatHelperUtils.getLifecycleScope(videoCallController.hostActivity), null, null, new FloatVideoUpdater(videoCallController, null), 3);
            }
        } else if (videoCallController.getCallFragment().isShowing()) {
            videoCallController.getCallFragment().hide();
        }
        return Unit.INSTANCE;
    }
}
