/*
 * Loads a user list through RecoApi's photo switch default call, publishes it through liveData,
 * then saves each user through UserRepository.saveUserInfo one at a time. The inner task is a
 * coroutine state machine. Label 0 makes the request, label 1 resumes with its response, and label
 * 2 resumes after a suspended save and continues the loop with the iterator kept in matchIterator.
 * Any exception posts an empty LinkedList and logs the error. An unsuccessful response returns
 * without posting anything, and a failed save replaces the published list with an empty one.
 */
package app.main2;

import androidx.lifecycle.MutableLiveData;
import api.RecoApi;
import app.account3.UserRepository;
import app.helper.AudioMixingHelper;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.LinkedList;

// User list view model
public final class MatchListViewModel extends MainThreadViewModel<LinkedList<UserInfo>> {

    // Loads the user list, publishes it and saves each user
    public final void loadMatches() {

        // Main coroutine body
        final class LoadMatchesTask extends SuspendLambda implements Function2<Object, Object, Object> {

            // Coroutine state label
            public int label;

            // Iterator kept across suspensions
            public Iterator matchIterator;

            /**
             * Takes only the completion; the task writes to liveData of the enclosing view model.
             */
            public LoadMatchesTask(Continuation<? super LoadMatchesTask> completion) {
                super(2, (Continuation) completion);
            }

            // Create coroutine
            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                // A new instance for the new completion; the scope argument is unused.
                return (Continuation<Unit>) ((Continuation) new LoadMatchesTask((Continuation) completion));
            }

            // Invoke coroutine
            @Override
            public final Object invoke(Object obj, Object obj2) {
                // Creates the instance and starts it at label 0 with Unit as input.
                return ((LoadMatchesTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            // Run the coroutine
            @Override
            public final Object invokeSuspend(Object obj) {

                Iterator it;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    // Label 1 is the resumption after the request suspended; a failed result ends
                    // the task with an empty list posted.
                    if (i == 1) {
                        try {
                            ResultKt.throwOnFailure(obj);
                        } catch (Exception exc) {
                            // Posting an empty list gives observers a value on failure instead of
                            // leaving them waiting.
                            liveData.postValue(new LinkedList<>());
                            AppLogger.instance.info(StringDecoder.stripNoiseChars("Mat$chV%iew&Mod'el"), StringDecoder.stripNoiseChars("get$Mat%chP&hot'o e(rro)r=") + exc);
                            return Unit.INSTANCE;
                        }
                    } else if (i == 2) {
                        it = this.matchIterator;
                        try {
                            ResultKt.throwOnFailure(obj);
                            // With three users whose saves all suspend, the task returns and
                            // resumes here twice with the same iterator, saving users one, two and
                            // three in order.
                            while (it.hasNext()) {
                                UserInfo info = (UserInfo) it.next();
                                UserRepository userRepository = UserRepository.instance;
                                // The iterator is stored before each save so the loop can go on
                                // after a suspension, and label 2 routes that resumption back
                                // here.
                                this.matchIterator = it;
                                this.label = 2;
                                if (userRepository.saveUserInfo(info, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                        } catch (Exception exc2) {
                            // A failing save posts an empty list, replacing the list already
                            // published.
                            liveData.postValue(new LinkedList<>());
                            AppLogger.instance.info(StringDecoder.stripNoiseChars("Mat$chV%iew&Mod'el"), StringDecoder.stripNoiseChars("get$Mat%chP&hot'o e(rro)r=") + exc2);
                        }
                        return Unit.INSTANCE;
                    } else {
                        // Any label other than 0, 1 or 2 is an invalid state.
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        RecoApi recoApi = ServiceCache.getService(RecoApi.class, true, true);
                        // The label is set before the request, so a suspended call resumes into
                        // the label 1 branch.
                        this.label = 1;
                        // Calls the remote API
                        obj = RecoApi.Defaults.getPhotoSwitchDefault(recoApi, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception exc3) {
                        liveData.postValue(new LinkedList<>());
                        AppLogger.instance.info(StringDecoder.stripNoiseChars("Mat$chV%iew&Mod'el"), StringDecoder.stripNoiseChars("get$Mat%chP&hot'o e(rro)r=") + exc3);
                        return Unit.INSTANCE;
                    }
                }
                // Both label 0 and label 1 reach here with obj holding the response.
                try {
                    Response2 response = (Response2) obj;
                    // An unsuccessful response ends the task without posting or saving, so
                    // liveData keeps its previous value.
                    if (!response.isSuccess()) {
                        return Unit.INSTANCE;
                    }
                    ((MutableLiveData) liveData).postValue(response.getData());
                    // The data is cast to LinkedList; a null or a value of another type throws and
                    // is caught below, posting an empty list.
                    it = ((LinkedList) response.getData()).iterator();
                    while (it.hasNext()) {
                        UserInfo info = (UserInfo) it.next();
                        UserRepository userRepository = UserRepository.instance;
                        this.matchIterator = it;
                        this.label = 2;
                        if (userRepository.saveUserInfo(info, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Exception exc4) {
                    // An exception anywhere in this block, whether in the cast or the first saves,
                    // posts an empty list and logs it.
                    liveData.postValue(new LinkedList<>());
                    AppLogger.instance.info(StringDecoder.stripNoiseChars("Mat$chV%iew&Mod'el"), StringDecoder.stripNoiseChars("get$Mat%chP&hot'o e(rro)r=") + exc4);
                }
                return Unit.INSTANCE;
            }
        }
        // Launch the loader coroutine
        kii.dq_2.aM(AudioMixingHelper.getViewModelScope(this), null, null, new LoadMatchesTask(null), 3);
    }
}
