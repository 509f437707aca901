/*
 * Runs as a suspendable task that calls ReportDialogs.blockUser for the user shown in the profile
 * activity, then records an event through that activity's trackEvent. The coroutine machinery
 * calls invoke, which builds a fresh copy through create and starts it with invokeSuspend.
 * invokeSuspend keeps its progress in label, so a resume after the block call has suspended goes
 * straight to the event step. The context and profile activities are handed to each copy
 * unchanged.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dialog.ReportDialogs;

import text.StringDecoder;

public final class BlockUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Step counter read by invokeSuspend: 0 before the block call is made, 1 once it has been
     * issued.
     */
    public int label;
    public final UserInfoVideoActivity profile;
    public final UserInfoVideoActivity context;

    public BlockUserCoroutine(UserInfoVideoActivity context, UserInfoVideoActivity userInfoVideoActivity, Continuation<? super BlockUserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.profile = userInfoVideoActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance whose label begins at 0, so two launches never share
        // progress.
        return (Continuation<Unit>) (Continuation) new BlockUserCoroutine(this.context, this.profile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockUserCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UserInfoVideoActivity userInfoVideoActivity = this.profile;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            UserProperties userProperties = userInfoVideoActivity.userInfo;
            String uid;
            // A missing profile and a missing uid both fall back to the same stripNoiseChars
            // default, so blockUser never receives null.
            if (userProperties == null || (uid = userProperties.getUid()) == null) {
                uid = StringDecoder.stripNoiseChars("");
            }
            // label is advanced before the call, so if blockUser suspends, the later resume enters
            // the branch for step 1.
            this.label = 1;
            // Returning the suspended marker hands control back to the caller; if blockUser
            // completes without suspending, execution falls through to the event step at once.
            if (ReportDialogs.blockUser(this.context, uid, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            // Only labels 0 and 1 are ever set, so any other value means a resume in a state this
            // coroutine never enters.
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            // On resume, a failed blockUser result is rethrown here, so the event below is tracked
            // only after the call succeeded.
            ResultKt.throwOnFailure(obj);
        }
        // Reached on both paths: right after a non-suspending call and after a resume.
        String eventName = StringDecoder.stripNoiseChars("use$r_p%ro_&rep'ort(_bl)ock*ed");
        int i2 = UserInfoVideoActivity.placeholder;
        userInfoVideoActivity.trackEvent(eventName);
        return Unit.INSTANCE;
    }
}
