/*
 * Fetches anchor info for a user and token from the chat connection, then posts an ItemResult with
 * the user id, email and returned content message to the profile view model's uploadStatus. Label
 * 0 starts fetchAnchorInfo and sets label 1, and a suspended call resumes in the label 1 branch. A
 * Failure not caused by cancellation is logged with its cause. The ItemResult is posted for every
 * result, whatever its type.
 */
package app.main2;

import analytics.params.FormatHelper;
import app.anchor.ShowContentMessage;
import app.connection.ChatRepository;
import app.connection.ConnectionHolder;
import app.paging2.Failure;
import app.paging2.Result2;
import app.text.StringDecoder;
import app.util3.AppLogger;

import java.util.concurrent.CancellationException;

public final class UpdateUserModelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final String userId;
    public final String token;
    public final UserProfileViewModel viewModel;
    public final String email;

    public UpdateUserModelCoroutine(String str, String str2, UserProfileViewModel userProfileViewModel, String str3, kotlin.coroutines.Continuation<? super UpdateUserModelCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.userId = str;
        this.token = str2;
        this.viewModel = userProfileViewModel;
        this.email = str3;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateUserModelCoroutine(this.userId, this.token, this.viewModel, this.email, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateUserModelCoroutine) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // userId is read before the branch because both the request and the posted ItemResult use
        // it.
        String str = this.userId;
        if (i == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            ChatRepository chatRepositoryConnection = ConnectionHolder.getConnection();
            String str2 = this.token;
            this.label = 1;
            // A suspended call returns the marker, and the Result2 later comes back as obj with
            // label 1.
            obj = chatRepositoryConnection.fetchAnchorInfo(str, str2, this);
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
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // Cancellation is filtered out so that only other errors reach the log.
            if (!(cause instanceof CancellationException)) {
                AppLogger logger = AppLogger.instance;
                String tag = StringDecoder.stripNoiseChars("Upd$ate%Use&rMo'del");
                FormatHelper.logError("che$ckC%ont&ent'Sco(re )err*or:+ ", new StringBuilder(), cause, logger, tag);
            }
        }
        // The message comes from getValue for a failure as well as a success, so observers of
        // uploadStatus must cope with whatever a Failure yields there.
        ShowContentMessage showContentMessage = (ShowContentMessage) result2.getValue();
        this.viewModel.uploadStatus.postValue(new ItemResult(str, this.email, showContentMessage));
        return kotlin.Unit.INSTANCE;
    }
}
