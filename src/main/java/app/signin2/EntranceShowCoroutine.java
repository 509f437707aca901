/*
 * Shows the entrance popup for one fetched activity entry; EntranceUpdateCoroutine starts it after
 * a successful query. It runs once and never suspends. It first checks that the entry has both a
 * route and an animation URL and that the controller's activity is still usable. It then records
 * the entry on the controller, loads and plays the entry's animation in the lazily built enter
 * view, and wires the close button. Last, it shows the popup with an impression event if the popup
 * isn't already showing.
 */
package app.signin2;

import app.analytics.EventLogger;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.internal.widget.SignInEnterView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.activity.ActivityItem;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import helpers.ListJoiner;

import kotlin.Lazy;
import lang.Results;
import kotlin.Unit;

import app.util3.AppLogger;

import analytics.sender.ShowOptions;

import text.StringDecoder;

import app.diagnostics.ActivityUtils;

import TextHelpers.StringUtils;

public final class EntranceShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null, as when the query returned an empty list; then the body does nothing.
     */
    public final ActivityItem val$entry;
    public final SignInEnterController val$controller;

    public EntranceShowCoroutine(ActivityItem entry, SignInEnterController controller,
            Continuation<? super EntranceShowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.val$entry = entry;
        this.val$controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance carrying the same entry and controller.
        return (Continuation<Unit>) (Continuation) new EntranceShowCoroutine(this.val$entry, this.val$controller,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EntranceShowCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; nothing else reads that value.
        Results.throwOnFailure(result);

        ActivityItem entry = this.val$entry;
        // Show the entrance only when it has both a route and an animation
        if (entry != null && !StringUtils.isEmpty(entry.getRoute()) && !StringUtils.isEmpty(entry.getAnimationUrl())) {
            SignInEnterController controller = this.val$controller;
            Handler mainHandler = ActivityUtils.mainHandler;
            FragmentActivity activity = controller.activity;
            // Skips all work when the activity is no longer valid, so no popup is attached to a
            // finished screen.
            if (!ActivityUtils.isInvalid(activity == null ? null : activity)) {
                // The entry is replaced even if the popup is already up, so the visible popup
                // switches to the new entry's animation.
                controller.currentEntrance = entry;
                Lazy enterView = controller.enterView;
                // enterView is a Lazy, so the first getValue builds the view and later calls reuse
                // it.
                SignInEnterView view = (SignInEnterView) enterView.getValue();
                String animationUrl = entry.getAnimationUrl();
                view.binding.animationView.setAnimationFromUrl(animationUrl);
                view.binding.animationView.playAnimation();
                ((SignInEnterView) enterView.getValue()).setInCloseClick(new CloseClickListener(controller));
                // The animation and close listener above are refreshed either way; this check only
                // stops a second show and a duplicate impression event.
                if (!controller.getPopupWindow().isShowing()) {
                    controller.getPopupWindow().show();
                    AppLogger logger = AppLogger.instance;
                    // The action string is the joined, decoded pieces; the same controller tag is
                    // used by EntranceUpdateCoroutine's log lines.
                    String action = ListJoiner.join("sho$wPE",
                            StringDecoder.stripNoiseChars("IMP$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er"), "sho$w");
                    EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("con$tac%t_e&ntr'anc(e"));
                    event.put(StringDecoder.stripNoiseChars("eve$nt_%act&ion"), action);
                    ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
