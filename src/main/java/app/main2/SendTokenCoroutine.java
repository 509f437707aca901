/*
 * Sends a token to the private room API's fetchSettings and routes the Result2. A Success gives
 * its EntryResponse to the view model's walletInfo through eG. A Failure not caused by
 * cancellation shows the network error toast. Label 0 starts the call and sets label 1, and a
 * suspended call resumes through the label 1 branch with the result.
 */
package app.main2;

import app.call6.EntryResponse;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;

import java.util.concurrent.CancellationException;

public final class SendTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Passed unchanged to fetchSettings as the request argument.
     */
    public final String token;
    public final PrivateCallViewModel viewModel;
    public int label;

    public SendTokenCoroutine(String str, PrivateCallViewModel privateCallViewModel, kotlin.coroutines.Continuation<? super SendTokenCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.token = str;
        this.viewModel = privateCallViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SendTokenCoroutine(this.token, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendTokenCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            PrivateRoomApi service = ServiceLocator.getService();
            String str = this.token;
            this.label = 1;
            obj = service.fetchSettings(str, this);
            // The suspended marker means the Result2 arrives later as obj in the label 1 branch.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        }
        Result2 result2 = (Result2) obj;
        if (result2 instanceof Success) {
            this.viewModel.walletInfo.eG((EntryResponse) ((Success) result2).value);
        }
        // A Failure whose cause is a CancellationException produces no toast, so only other errors
        // are shown to the user.
        if ((result2 instanceof Failure) && !(((Failure) result2).cause instanceof CancellationException)) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.network_err));
        }
        return kotlin.Unit.INSTANCE;
    }
}
