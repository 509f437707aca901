package app.main2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import strings.Decoder;

/**
 * The profile view model's list step under the name its uploadFileList launches it by (a list
 * and the view model, logged under the view model's tag): hands on to TagsSubmitTask, the
 * first-commit step with that very constructor (the comma-joined list and the session token, an
 * error posted on the view model), which nothing else launches. GUESS: the two names are one step;
 * no file shows another list step of this view model.
 */
public final class UserModelUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final List<String> items;
    public final UserProfileViewModel viewModel;

    public UserModelUpdater(List<String> list, UserProfileViewModel userProfileViewModel, Continuation<? super UserModelUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.items = list;
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserModelUpdater(this.items, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserModelUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // label is set before the call so that a suspended step resumes in the label-1 branch.
            this.label = 1;
            obj = new TagsSubmitTask(this.items, this.viewModel, null).invoke(null, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
