/*
 * Runs one of several deferred UI and callback tasks, chosen by taskId, after casting the two
 * constructor arguments to the types that case expects. The cases refresh a camera use case's
 * config, forward camera updates, queue a rank-entry animation, prepend a chat event and start an
 * SVGA animation. Others load a gem-type change into a web view, record a stat, notify a DRM
 * listener, or, in the default branch, notify a debug-flag listener. Ids 0 to 8 are explicit
 * cases, and any other id takes the default branch.
 */
package app.dispatch2;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.live.view.GiftWonFloatAnimView;
import chat.beltevik.videocall.live.view.LiveRankEnterAnimView;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;

import java.util.HashSet;

public final class UiTaskRunnable implements Runnable {
    /**
     * The types of these arguments are fixed by taskId, and a mismatched pair fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final int taskId;

    public UiTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                EvaluationCallInfo closed = (EvaluationCallInfo) this.first;
                app.camera2.UseCaseItem useCase = (app.camera2.UseCaseItem) this.second;
                closed.log("Use case " + useCase + " UPDATED", null);
                // This uses the same name-plus-hashCode key as activation, but only passes the new
                // config and rebuilds the session. No active flag is set here.
                closed.attachState.updateConfig(useCase.getName() + useCase.hashCode(), useCase.sessionConfig);
                closed.updateSessionConfig();
                return;
            case 1:
                app.camera2.CameraCallbacks.Observer listener = (app.camera2.CameraCallbacks.Observer) this.first;
                app.camera2.CameraCallbacks.Update update = (app.camera2.CameraCallbacks.Update) this.second;
                ((app.capture.ObserverAdapter) listener).onUpdate(update);
                return;
            case 2:
                throw null;
            case 3:
                app.liveroom.ui.RankEnterAnimController host = (app.liveroom.ui.RankEnterAnimController) this.first;
                app.live.model2.EntryCarInfo entry = (app.live.model2.EntryCarInfo) this.second;
                LiveRankEnterAnimView liveRankEnterAnimView = host.rankAnimView;
                // The entry is queued and playNext is called. When the view is absent, the entry
                // is dropped instead of kept.
                if (liveRankEnterAnimView != null) {
                    liveRankEnterAnimView.pendingEntries.add(entry);
                    liveRankEnterAnimView.playNext();
                    return;
                }
                return;
            case 4:
                adapter.CallRoomEvent event = (adapter.CallRoomEvent) this.first;
                chat.room.ui.PublicChatFragment fragment = (chat.room.ui.PublicChatFragment) this.second;
                // A null event skips the insert but still scrolls to the top. Events are inserted
                // at index 0, so position 0 shows the newest one.
                if (event != null) {
                    int mode = chat.room.ui.PublicChatFragment.DEFAULT_MODE;
                    fragment.getAdapter().addData(0, event);
                }
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(0);
                    return;
                }
                return;
            case 5:
                SVGAVideoEntity videoEntity = (SVGAVideoEntity) this.first;
                GiftWonFloatAnimView giftWonFloatAnimView = (GiftWonFloatAnimView) this.second;
                com.opensource.svgaplayer.SVGADrawable drawable = new com.opensource.svgaplayer.SVGADrawable(videoEntity);
                ImageViewWrapper imageViewWrapper = giftWonFloatAnimView.getSvgaView();
                // Without an svga view, the drawable is built but never shown.
                if (imageViewWrapper == null) {
                    return;
                }
                imageViewWrapper.setImageDrawable(drawable);
                SVGAImageView svgaView = giftWonFloatAnimView.getSvgaView();
                SVGAImageView target = svgaView != null ? svgaView : null;
                target.fn();
                return;
            case 6:
                app.game.bridge.ServerWebBridge panel = (app.game.bridge.ServerWebBridge) this.first;
                app.game.bridge.GemType selection = (app.game.bridge.GemType) this.second;
                // The URL is the noise-stripped prefix, then the panel's userId, a second
                // noise-stripped piece and the gem code, closed with "}}" by
                // FieldAppender.withSuffix. The change is then tracked under the panel's tag.
                panel.webView.loadUrl(app.camera.impl.FieldAppender.withSuffix("}}", new StringBuilder().append(util.StringDecoder.stripNoiseChars("jav$asc%rip&t:{'typ(e:2)010*,pa+ram,s:{-app.Id:")).append(panel.userId).append(util.StringDecoder.stripNoiseChars(",co$inT%ype&:")).append(selection.getCode())));
                tracking.EventTracker.INSTANCE.track(panel.getTag(), util.StringDecoder.stripNoiseChars("swi$tch%Gem&sTy'pe"));
                return;
            case 7:
                String key = (String) this.first;
                String value = (String) this.second;
                HashSet reportedKeys = stats.StatsReporter.reportedKeys;
                // Records the key and value with an empty float array as the extra values.
                stats.StatsReporter.recorder.record(key, value, new float[0]);
                return;
            case 8:
                // ExoPlayer tells one DRM listener of a session event for the dispatcher's window and
                // period (public fields); the private lambda's name doesn't show which event: keys
                // removed taken.
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) this.first;
                ((DrmSessionEventListener) this.second).onDrmKeysRemoved(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId);
                return;
            default:
                ((app.overlay3.DebugFlags.Listener) this.first).onChanged((String) this.second, app.overlay3.DebugFlags.NO_ERROR);
                return;
        }
    }
}
