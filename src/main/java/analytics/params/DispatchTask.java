/*
 * Runs one of several unrelated callbacks chosen by taskKind, so one Runnable type can be posted
 * for all of them. The constructor only stores the three values, and run() does all the work. In
 * each branch, target and argument are cast to the types that branch expects, so a pair that
 * doesn't match its kind fails with ClassCastException when the task runs, not when it is built.
 */
package analytics.params;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.Surface;
import app.core.Logger;
import app.events3.PayloadSource;
import app.game.bridge.ServerWebBridge;
import app.game3.GameDetail;
import app.game3.LobbyImages;
import app.lifecycle5.ProfileManager;
import app.network3.ApiRequest;
import app.paysdk.PaymentManager;
import app.session3.SessionManager;
import app.text.StringDecoder;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;

import java.util.Collection;

public final class DispatchTask implements Runnable {
    /**
     * Chooses the branch in run(): 1 to 7 each pick their own case, and every other value, 0 and
     * negatives included, falls to the session upload.
     */
    public final int taskKind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int taskKind, Object target, Object argument) {
        this.taskKind = taskKind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskKind) {
            case 1:
                app.dispatch2.EvaluationCallInfo camera = (app.dispatch2.EvaluationCallInfo) target; {
                    Collection dispatched = (Collection) argument;
                    app.dispatch2.EvaluationCallInfo.Control mutex = camera.control;
                    // The finally lowers the use count of the control read above, whether
                    // attachUseCases returns or throws.
                    try {
                        camera.attachUseCases(dispatched);
                    } finally {
                        mutex.decrementUseCount();
                    }
                    return;
                }
            case 2:
                androidx.core.util.Consumer listener = (androidx.core.util.Consumer) target; {
                    Surface surface = (Surface) argument;
                    // The consumer receives a new result built with code 4 and the surface taken
                    // from argument.
                    listener.accept(new androidx.camera.core.SurfaceRequestResult(4, surface));
                    return;
                }
            case 3:
                androidx.core.content.res.ResourcesCompat.FontCallback fontCallback = (androidx.core.content.res.ResourcesCompat.FontCallback) target; {
                    Typeface typeface = (Typeface) argument;
                    fontCallback.onFontRetrieved(typeface);
                    return;
                }
            case 4:
                throw null;
            case 5:
                AnimEffectView effectView = (AnimEffectView) target; {
                    GameDetail detail = (GameDetail) argument;
                    LobbyImages icon = detail.getIcon();
                    String reco = icon != null ? icon.getLobbyRecoAniImg() : null;
                    // Both icon lookups allow a missing icon or image: with no image the hash is
                    // 0, so resKey is the string "0" and animUrl is null, while an image's
                    // hashCode can also give a negative key such as "-12".
                    int hash = reco != null ? reco.hashCode() : 0;
                    String resKey = String.valueOf(hash);
                    LobbyImages secondIcon = detail.getIcon();
                    String animUrl = secondIcon != null
                            ? secondIcon.getLobbyRecoAniImg()
                            : null;
                    AnimEffectView.KeyedResource[] keyedResourceArray = new AnimEffectView.KeyedResource[0];
                    kotlin.Lazy<TextPaint> paint = AnimEffectView.defaultPaint;
                    // Passes 2, the derived key, the image as the URL, false and no keyed
                    // resources.
                    effectView.startPlayback(
                            2,
                            resKey,
                            animUrl,
                            false,
                            keyedResourceArray);
                    return;
                }
            case 6:
                ServerWebBridge bridge = (ServerWebBridge) target; {
                    String payload = (String) argument;
                    // The URL is the decoded prefix, then the payload as given, then a closing
                    // parenthesis; it is loaded into the bridge's web view before the debug line
                    // is written under the bridge's page key.
                    String url = StringDecoder.stripNoiseChars("jav$asc%rip&t:g'ame(Act)ion*Upd+ate,(") + payload + ")";
                    bridge.webView.loadUrl(url);
                    AppLogger.instance.d(
                            bridge.pageKey,
                            StringDecoder.stripNoiseChars("sen$dNo%tif&y ").concat(payload));
                    return;
                }
            case 7:
                ApiRequest request = (ApiRequest) target; {
                    Exception error = (Exception) argument;
                    Logger.LogTag tag = ApiRequest.logger;
                    // An exception from the error callback is logged with its message and then
                    // swallowed, unless the PaymentManager.INSTANCE flag checked below is set, in
                    // which case it is rethrown out of run().
                    try {
                        request.callback2.onError(error);
                    } catch (Exception callbackExc) {
                        Logger.logError(
                                tag,
                                StringDecoder
                                        .stripNoiseChars("net$wor%k r&esp'ons(e e)xce*pti+on=")
                                        + callbackExc.getMessage());
                        if (PaymentManager.INSTANCE.forceGooglePayV5) {
                            throw callbackExc;
                        }
                    }
                    return;
                }
            default:
                SessionManager session = (SessionManager) target; {
                    PayloadSource payload2 = (PayloadSource) argument;
                    ProfileManager manager = (ProfileManager) session.store;
                    // Nothing happens while permission is declined; the check runs again after
                    // scheduleUpload, so the payload is enqueued only if permission is still not
                    // declined at that point.
                    if (manager.isPermissionDeclined()) {
                        return;
                    }
                    payload2.scheduleUpload(session.config.value, session.prefs);
                    if (manager.isPermissionDeclined()) {
                        return;
                    }
                    manager.getSessionQueue().enqueue(payload2);
                    return;
                }
        }
    }
}
