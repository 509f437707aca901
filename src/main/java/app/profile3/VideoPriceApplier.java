/*
 * Main-thread step run by VideoPriceFetcher. It copies the display video call price from the
 * fetched user into the me page's userInfo when one exists, then refreshes the menu item keyed by
 * the my-price icon. It has no suspension points, so a single invokeSuspend call completes it.
 */
package app.profile3;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

public final class VideoPriceApplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MeFragment this$0;
    /**
     * The user from the fetch response; only its display video call price is read.
     */
    public final UserInfo $data;

    public VideoPriceApplier(MeFragment meFragment, UserInfo userInfo, kotlin.coroutines.Continuation<? super VideoPriceApplier> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = meFragment;
        this.$data = userInfo;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VideoPriceApplier(this.this$0, this.$data, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPriceApplier) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // When the page has no userInfo, the new price is stored nowhere, but the subtitle refresh
        // still runs.
        UserProperties userProperties = this.this$0.userInfo;
        if (userProperties != null) {
            userProperties.setDisplayVideoCallPrice(this.$data.getDisplayVideoCallPrice());
        }
        // Runs after the setter, so the subtitle refresh can pick up the new price.
        this.this$0.updateItemSubtitle(R.mipmap.ic_me_my_price);
        return kotlin.Unit.INSTANCE;
    }
}
