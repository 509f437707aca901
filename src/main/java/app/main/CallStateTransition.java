/*
 * A Runnable that carries one of two actions, chosen by label. With label 0 it moves a
 * MainVPComponent to the page held in remoteUid. With any other label it builds a TextureView for
 * a remote user's video inside one of the RtcVideoEngine's two containers and binds it with
 * setupRemoteVideo. The fields are final and read only in run, so an instance repeats the same
 * action each time it runs. The video path needs both containers and the context to be set; if any
 * of them is null it logs an error with the uid and returns.
 */
package app.main;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import format.FieldFormatter;

import app.rtc.RtcVideoEngine;

import text.AppUtils;

import app.util3.AppLogger;

public final class CallStateTransition implements Runnable {
    // 0: switch the main pager to the given page, otherwise: attach the remote video view
    public final int label;
    /**
     * Holds a MainVPComponent when label is 0 and an RtcVideoEngine otherwise. run casts it
     * without checking, so a mismatched type throws ClassCastException.
     */
    public final Object target;
    /**
     * This is the page index for label 0 and the remote user id for every other label.
     */
    public final int remoteUid;

    /**
     * The parameter order is uid, label, target, which differs from the order the fields are
     * declared in.
     */
    public CallStateTransition(int remoteUid, int label, Object target) {
        this.label = label;
        this.target = target;
        this.remoteUid = remoteUid;
    }

    @Override
    public final void run() {
        int label = this.label;
        int remoteUid = this.remoteUid;
        Object target = this.target;
        switch (label) {
            case 0:
                ((MainVPComponent) target).setCurrentPage(remoteUid);
                return;
            default:
                {
                    RtcVideoEngine rtcVideoEngine = (RtcVideoEngine) target;
                    ViewGroup viewGroup = rtcVideoEngine.localContainer;
                    String tag = RtcVideoEngine.LOG_TAG;
                    if (viewGroup != null) {
                        ViewGroup otherGroup = rtcVideoEngine.remoteContainer;
                        if (otherGroup != null && rtcVideoEngine.context != null) {
                            // The first choice is normally localContainer, with remoteContainer as
                            // the fallback. previewMirrored swaps the two, so the first choice
                            // becomes remoteContainer.
                            if (rtcVideoEngine.previewMirrored) {
                                ViewGroup group = otherGroup;
                                otherGroup = viewGroup;
                                viewGroup = group;
                            }
                            // localCanvas may be null. Then indexOfChild(null) returns -1 and the
                            // first-choice container is kept.
                            VideoCanvas videoCanvas = rtcVideoEngine.localCanvas;
                            Integer noResult = null;
                            // the local preview already lives in this container, so use the other one
                            if (viewGroup.indexOfChild(videoCanvas != null ? videoCanvas.view : null) > -1) {
                                viewGroup = otherGroup;
                            }
                            Context context = rtcVideoEngine.context;
                            if (context != null) {
                                TextureView textureView;
                                if (context == null) {
                                    textureView = null;
                                } else {
                                    textureView = new TextureView(rtcVideoEngine.context);
                                }
                                if (textureView != null) {
                                    // Clearing the container first means repeated runs, for the
                                    // same uid or another, leave only the newly added TextureView
                                    // in it.
                                    viewGroup.removeAllViews();
                                    viewGroup.addView(textureView);
                                    // The canvas is stored in remoteCanvas before it is
                                    // registered. It is therefore kept even when engine is null
                                    // and no setup call is made.
                                    VideoCanvas canvas = rtcVideoEngine.remoteCanvas = new VideoCanvas(textureView, 1, remoteUid);
                                    RtcEngine engine = rtcVideoEngine.engine;
                                    // When engine is null, setupResult stays null and the log line
                                    // shows null in place of a return code.
                                    Integer setupResult = engine != null ? Integer.valueOf(engine.setupRemoteVideo(canvas))
                                            : noResult;
                                    AppLogger appLogger = AppLogger.instance;
                                    FieldFormatter.write(new StringBuilder().append(AppUtils.stripNoiseChars("set$upR%emo&teV'ide(o="))
                                            .append(setupResult).append(AppUtils.stripNoiseChars(",mR$emo%teU&ser'Id=")).append(remoteUid)
                                            .append(AppUtils.stripNoiseChars(", p$are%nt=")).append(viewGroup)
                                            .append(AppUtils.stripNoiseChars(", i$sLo%cal&Vie'wLa(rge)=")), rtcVideoEngine.previewMirrored, tag);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    // Reached when localContainer, remoteContainer or context is null.
                    AppLogger.instance.e(tag, AppUtils.stripNoiseChars("set$upR%emo&teV'ide(o i)gno*red+,mR,emo-teU.ser/Id=") + remoteUid);
                    return;
                }
        }
    }
}
