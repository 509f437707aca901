/*
 * Handles one emitted IntimacyDetail for an IntimacyPanel. It shows the panel's intimacy layout
 * when a detail is present and hides it when the value is null, then loads the detail's level icon
 * into the panel's icon view. create stores the emitted value in value, and invokeSuspend reads it
 * back without suspending.
 */
package app.intimacy;

import android.view.View;

import app.imageload.ImageLoader;

import intimacy.IntimacyDetail;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Emitted item captured by create; null means there is no detail to show.
     */
    public Object value;
    public final IntimacyPanel host;

    public VisibilityUpdater(IntimacyPanel intimacyPanel, Continuation<? super VisibilityUpdater> continuation) {
        super(2, (Continuation) continuation);
        host = intimacyPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        VisibilityUpdater updater = new VisibilityUpdater(host, (Continuation) completion);
        // The emitted item is kept on the new instance because invokeSuspend itself only receives
        // Unit.
        updater.value = obj;
        return (Continuation<Unit>) (Continuation) updater;
    }

    @Override
    public final Object invoke(Object intimacyDetail, Object continuation) {
        return ((VisibilityUpdater) (Object) create((IntimacyDetail) intimacyDetail, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        IntimacyDetail intimacyDetail =(IntimacyDetail) this.value;
        IntimacyPanel intimacyPanel = host;
        View view = intimacyPanel.intimacyLayout;
        if (view != null) {
            // GONE rather than INVISIBLE, so the hidden layout takes up no space.
            view.setVisibility(intimacyDetail != null ? View.VISIBLE : View.GONE);
        }

        if (intimacyDetail != null) {
            Lazy lazyValue = ImageLoader.lazyImpl;
            androidx.fragment.app.FragmentActivity fragmentHost = intimacyPanel.getActivity();
            // getActivity can be null when the panel is not attached to an activity, and that null
            // is passed straight to loadImage.
            ImageLoader.loadImage(fragmentHost == null ? null : fragmentHost, intimacyPanel.intimacyIcon, intimacyDetail.levelWhiteIcon, null, null, null, null, 120);
        }
        return Unit.INSTANCE;
    }
}
