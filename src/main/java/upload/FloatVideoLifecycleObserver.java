/*
 * Ties a VideoCallController's floating video to the host activity's lifecycle. Pausing cancels
 * the controller's running call job, stops the float view's player and moves the controller to
 * state 3. Destroying also cancels the job. It then uses the shared instance count to decide
 * whether the float view is released fully, and finally detaches the observer from the host
 * activity's lifecycle.
 */
package upload;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.internal.widget.customlayout.FloatVideoView;

import com.google.android.exoplayer2.Player;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Job;

import lifecycle.LifecycleLookup;

/**
 * 生命周期观察者
 *     进入后台时停止小窗播放
 *     销毁时减少引用计数, 释放小窗并移除自身
 */
public final class FloatVideoLifecycleObserver implements DefaultLifecycleObserver {
    public final VideoCallController controller;

    public FloatVideoLifecycleObserver(VideoCallController controller) {
        this.controller = controller;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {}

    @Override
    public final void onPause(LifecycleOwner owner) {
        VideoCallController controller = this.controller;
        Job callJob = controller.callJob;
        if (callJob != null) {
            callJob.cancel(null);
        }
        FloatVideoView findFloatVideoView = controller.findFloatVideoView();
        if (findFloatVideoView != null) {
            // The flag is set before the player is stopped; the player may be absent, and then
            // only the flag changes.
            findFloatVideoView.isPaused = true;
            Player player = findFloatVideoView.playerView.getPlayer();
            if (player != null) {
                player.stop();
            }
        }
        controller.updateState(3);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {}

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        VideoCallController controller = this.controller;
        Job callJob = controller.callJob;
        if (callJob != null) {
            callJob.cancel(null);
        }
        AtomicInteger instanceCount = VideoCallController.instanceCount;
        // The count is shared by all controllers: with two live instances, the first destroy
        // leaves 1 and calls release(false), and the second leaves 0 and calls release(true).
        int remaining = instanceCount.decrementAndGet();
        // 计数不能小于 0
        if (remaining < 0) {
            instanceCount.set(0);
        }
        AppLogger.print(AppUtils.stripNoiseChars("xhs$-Fl%oat&Vid'eoU(til"),
                AppUtils.stripNoiseChars("fro$m:") + controller.name + AppUtils.stripNoiseChars(",re$lea%se:") + remaining);
        FloatVideoView findFloatVideoView = controller.findFloatVideoView();
        if (findFloatVideoView != null) {
            findFloatVideoView.release(remaining <= 0);
        }
        controller.getCallFragment().cancel();
        // Removal uses the lifecycle found from the host activity, not the owner passed in; if
        // none is found, the observer stays registered.
        Lifecycle lifecycle = LifecycleLookup.findLifecycle(controller.hostActivity);
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onStop(LifecycleOwner owner) {}
}
