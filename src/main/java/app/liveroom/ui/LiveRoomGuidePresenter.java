/*
 * Live-room controller that launches CheckAndShowGuide for each room info in the owner's lifecycle
 * scope on the main dispatcher. It also owns the main-thread handler on which delayed GuideTasks
 * are posted.
 */
package app.liveroom.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import app.live2.BaseLiveController;

public final class LiveRoomGuidePresenter extends BaseLiveController {
    public final Handler mainHandler2;

    @Override
    public final void bindView(View view) {
    }

    public LiveRoomGuidePresenter(View view, androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
        // Bound to the main looper so posted GuideTasks run on the main thread, whatever thread
        // posts them.
        this.mainHandler2 = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onRoomInfo(LiveRoomInfo liveRoomInfo) {
        coroutines.CoroutineLauncher.launch(scopes.LifecycleScopes.getLifecycleScope(this.owner), dispatch.Dispatchers.Main, null, new CheckAndShowGuide(liveRoomInfo, this, null), 2);
    }

    @Override
    public final void onRelease() {
        // Passing null removes every pending callback, so no queued guide dialog appears after
        // release.
        this.mainHandler2.removeCallbacksAndMessages(null);
    }
}
