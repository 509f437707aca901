/*
 * A suspendable body that asks the user API to delete an account and reports the outcome through
 * the delete view model's deleteResponse. On first entry it picks a deletion mode string from the
 * review flag, stores label 1 and calls deleteUser. If that call suspends, the method returns the
 * suspended marker and is entered again later with the response. Success with non-null data posts
 * that data. An unsuccessful response, null data or any exception posts null, so observers must
 * read null as the failure case.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.UserApi;
import app.diagnostics.MmkvStore;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util2.ReviewFlags;

public final class DeleteAccountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point of this state machine: 0 before the network call, 1 once deleteUser has been
     * started.
     */
    public int label;
    public final String accountId;
    public final DeleteUserViewModel viewModel;

    public DeleteAccountCoroutine(String str, DeleteUserViewModel deleteUserViewModel, kotlin.coroutines.Continuation<? super DeleteAccountCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.accountId = str;
        this.viewModel = deleteUserViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new DeleteAccountCoroutine(this.accountId, this.viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteAccountCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid, so any other value means the coroutine was
                // resumed in a state it never set.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // On resume, a failed deleteUser call arrives as a failure result, and
                // throwOnFailure rethrows it so the catch reports it as a null response.
                kotlin.ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                this.viewModel.deleteResponse.postValue(null);
                e.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            try {
                UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                String str = this.accountId;
                String mode;
                // the stored flag is read once and then kept in ReviewFlags
                if (!ReviewFlags.enabled) {
                    String key = StringDecoder.stripNoiseChars("rev$iew%_ve&rsi'on");
                    Boolean bool = Boolean.TRUE;
                    // With the flag off, the stored value is read with a default of true and
                    // written into ReviewFlags.enabled. A stored false selects the first mode
                    // string and true selects the second, so a missing entry also selects the
                    // second. Once the flag is true, later runs skip the store read.
                    if (!(ReviewFlags.enabled = MmkvStore.getBoolean2(key, bool))) {
                        mode = "tem$por%ari&ly";
                    } else {
                        mode = "per$man%ent";
                    }
                } else {
                    mode = "per$man%ent";
                }
                String decodedMode = StringDecoder.stripNoiseChars(mode);
                // The label is set before the call so that resuming after a suspension lands in
                // the label 1 branch instead of calling deleteUser again.
                this.label = 1;
                obj = userApi.deleteUser(str, decodedMode, this);
                // The suspended marker means the response will come in obj on a later
                // invokeSuspend call.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e2) {
                this.viewModel.deleteResponse.postValue(null);
                e2.printStackTrace();
                return kotlin.Unit.INSTANCE;
            }
        }
        try {
            Response2 response2 = (Response2) obj;
            // Both checks must pass. A successful response without data still posts null.
            if (response2.isSuccess() && response2.getData() != null) {
                ((MutableLiveData) this.viewModel.deleteResponse).postValue(response2.getData());
            } else {
                // postValue hands the value over to the main thread, so it works from whichever
                // thread runs this coroutine.
                this.viewModel.deleteResponse.postValue(null);
            }
        } catch (Exception e3) {
            this.viewModel.deleteResponse.postValue(null);
            e3.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
