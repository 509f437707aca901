/*
 * Coroutine body that sends a login form and, on success, saves the returned user info, clears a
 * per-user boolean flag in key-value storage and dismisses the dialog. The form builder and dialog
 * are captured at construction. create copies them into a fresh instance, and invoke starts that
 * instance from label 0. invokeSuspend is a state machine: label 0 sends the request and may
 * suspend, label 1 resumes with the call's result, and both then fall through to the shared
 * response handling. Exceptions are shown as a short toast instead of being thrown to the caller.
 */
package app.dialog;

import api.LoginAccountApi;
import app.account3.AccountRepository;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.diagnostics.MmkvStore;
import app.text.StringDecoder;
import app.ui2.LtrDialog;
import app.util3.ToastUtils;
import chat.beltevik.videocall.lib_commons.model.UserData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.FormBody;

public final class AnchorIntroCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the request and 1 after it suspended. Any other value reaches the
     * default branch and throws.
     */
    public int label;
    public final FormBody.Builder formBuilder;
    public final LtrDialog dialog;

    public AnchorIntroCoroutine(FormBody.Builder builder, LtrDialog ltrDialog, Continuation<? super AnchorIntroCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.formBuilder = builder;
        this.dialog = ltrDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnchorIntroCoroutine(this.formBuilder, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnchorIntroCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    LoginAccountApi api = ServiceCache.getService(LoginAccountApi.class, true, true);
                    FormBody body = this.formBuilder.build();
                    // Set before the call, so that when the call resumes this continuation,
                    // invokeSuspend enters case 1 instead of sending the form again.
                    this.label = 1;
                    obj = api.login(body, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    String message = e.getMessage();
                    // A null exception message falls back to the decoded string, so the toast
                    // always gets non-null text.
                    ToastUtils.showShortText(message == null ? StringDecoder.stripNoiseChars("") : message);
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // Rethrows a failed result delivered on resumption, so the catch turns it into
                    // a toast like a failure in case 0.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    String message = e.getMessage();
                    ToastUtils.showShortText(message == null ? StringDecoder.stripNoiseChars("") : message);
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Response2 response = (Response2) obj;
            if (response.isSuccess()) {
                // The cast assumes a successful response carries UserData. If the data object is
                // missing, this throws and the outer catch shows it as a toast.
                UserInfo userInfo = ((UserData) response.getData()).getUserInfo();
                if (userInfo != null) {
                    AccountRepository.saveLoginInfo(userInfo);
                }
                // The key is a fixed prefix plus the uid, so the flag is per account. The uid is
                // read after saveLoginInfo, so it reflects whatever the repository holds once new
                // info is saved.
                String key = StringDecoder.stripNoiseChars("key$_an%cho&r_s'how(_in)tro*duc+e_d,ial-og_") + AccountRepository.getUid();
                MmkvStore.putBoolean2(key, false);
                this.dialog.dismiss();
            } else {
                ToastUtils.showShortText(response.getMsg());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            ToastUtils.showShortText(message == null ? StringDecoder.stripNoiseChars("") : message);
        }
        return Unit.INSTANCE;
    }
}
