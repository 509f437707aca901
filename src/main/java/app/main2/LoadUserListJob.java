/*
 * Coroutine body that fetches a user list through RecoApi's default getPhotoSwitchDefault call,
 * posts a copy to this$0.userList and then saves each user with UserRepository, one at a time.
 * invokeSuspend is a three-state machine on label: 0 starts the request, 1 resumes with its
 * response, and 2 resumes inside the save loop using the iterator kept in L$0. Every caught
 * exception jumps to one exit that prints the stack trace, so users after a failing save are not
 * saved.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.RecoApi;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.account3.UserRepository;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

// Loads the user list into userList and saves every user; any failure is only printed
public final class LoadUserListJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the loop's iterator across a suspending saveUserInfo, so state 2 can continue from the
     * next user.
     */
    public Iterator L$0;
    public int label;
    public final MatchInfoViewModel this$0;

    public LoadUserListJob(MatchInfoViewModel matchInfoViewModel, kotlin.coroutines.Continuation<? super LoadUserListJob> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.this$0 = matchInfoViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation) new LoadUserListJob(this.this$0, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadUserListJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator iterator;
        Exception error;
        failed: {
            resumed: {
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(obj);
                        try {
                            RecoApi $this$service$iv = ServiceCache.getService(RecoApi.class, true, true);
                            this.label = 1;
                            obj = RecoApi.DefaultImpls.getPhotoSwitchDefault($this$service$iv, this);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 2:
                        // Restores the saved iterator; break resumed then skips the response
                        // handling and goes straight back into the loop.
                        iterator = this.L$0;
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        break resumed;
                    default:
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    Response2 it2 = (Response2) obj;
                    // A non-success response ends the job without posting or saving anything.
                    if (!it2.isSuccess()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    final androidx.lifecycle.MutableLiveData<List<UserInfo>> mutableLiveData = this.this$0.userList;
                    // userList is posted before any user is saved, so observers see the list even
                    // if a later save fails.
                    mutableLiveData.postValue(new ArrayList((Collection) it2.getData()));
                    // The data is read as a LinkedList for iteration, separately from the
                    // ArrayList posted above.
                    iterator = ((LinkedList) it2.getData()).iterator();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                while (iterator.hasNext()) {
                    final UserInfo it = (UserInfo) iterator.next();
                    UserRepository userRepository = UserRepository.INSTANCE;
                    // Iterator and label are stored before each save; with three users, if saving
                    // the second suspends, resuming in state 2 continues with the third.
                    this.L$0 = iterator;
                    this.label = 2;
                    if (userRepository.saveUserInfo(it, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached once the iterator is exhausted, including for an empty list.
                return kotlin.Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        error.printStackTrace();
        return kotlin.Unit.INSTANCE;
    }
}
