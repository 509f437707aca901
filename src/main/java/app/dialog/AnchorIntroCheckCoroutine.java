/*
 * Decides whether the anchor introduction dialog is shown and returns the answer as a Boolean. It
 * goes on only in interview mode with the remote feature enabled. It then fetches anchor pop info
 * from the service and reads a stored flag for the current user. Next it switches to the main
 * dispatcher to run AnchorIntroDialogCoroutine with the fetched result and that flag. The label
 * tracks three states: the first run (0), the resume after the fetch (1) and the resume after the
 * dialog step (2).
 */
package app.dialog;

import app.accessors.ServiceAccessor;
import app.account3.AccountRepository;
import app.avatar3.RemoteConfig2;
import app.diagnostics.MmkvStore;
import app.paging2.Result2;
import app.text.AppUtils;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import dispatchers.DispatcherProvider;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnchorIntroCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GuideDialogQueue host;

    public int label;

    public AnchorIntroCheckCoroutine(GuideDialogQueue host, Continuation<? super AnchorIntroCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnchorIntroCheckCoroutine(host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnchorIntroCheckCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Both checks must pass before any network call is made.
                if (app.collect.AppUtils.isInterviewMode()) {
                    boolean enabled = RemoteConfig2.isFeatureEnabled();
                    if (enabled) {
                        // The label is set to 1 first, so a fetch that suspends resumes into case
                        // 1, which then falls through to the shared code below the switch.
                        this.label = 1;
                        obj = ServiceAccessor.getService().fetchAnchorPopInfo(this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    }
                }
                // When interview mode is off or the feature is disabled, the method returns false
                // without fetching anything.
                return false;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // When resumed after the main-thread dialog step, that step's Boolean is unboxed
                // and becomes this coroutine's result.
                return ((Boolean) obj).booleanValue();
            default:
                throw new IllegalStateException(AppUtils.stripAppId("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        Result2 popResult = (Result2) obj;
        // The key is a fixed prefix joined with the current uid, so each account keeps its own
        // flag.
        String str = AppUtils.stripAppId("key$_an%cho&r_s'how(_in)tro*duc+e_d,ial-og_") + AccountRepository.INSTANCE.getUid();
        MmkvStore store = MmkvStore.INSTANCE;
        store.getClass();
        // A user with no stored value gets the default of true, so they are treated as eligible
        // for the introduction.
        boolean showIntro = MmkvStore.getBoolean2(str, true);
        MainCoroutineDispatcher mainDispatcher = DispatcherProvider.dispatcher;
        AnchorIntroDialogCoroutine dialogCoroutine = new AnchorIntroDialogCoroutine(popResult, showIntro, this.host, null);
        // The label is set to 2 before switching threads, so a suspended dialog step delivers its
        // Boolean into case 2.
        this.label = 2;
        obj = BuildersKt.withContext(mainDispatcher, (Function2) dialogCoroutine, this);
        if (obj == coroutineSingletons) {
            return coroutineSingletons;
        }
        // When withContext finishes without suspending, its Boolean is returned here directly.
        return ((Boolean) obj).booleanValue();
    }
}
