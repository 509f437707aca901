/*
 * Coroutine body that fetches a list of users and, if any come back, starts a game with the first
 * user while passing the uids of every returned user, then dismisses the daily task dialog. If the
 * list is empty or missing, it shows a toast instead. If the response reports failure, it does
 * nothing. Label 0 sends the request and may suspend, label 1 resumes with the result, and both
 * continue to the shared handling. Exceptions are printed and swallowed, so none reach the caller.
 */
package app.dialog;

import api.UserApi;
import app.call2.GameController;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.ToastUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import com.beltevik.lib.appjoint.AppJoint;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LiveUserFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the request and 1 after a suspension. Other values throw in the
     * default branch.
     */
    public int label;
    public final DailyTaskDialog dialog;

    public LiveUserFetchCoroutine(DailyTaskDialog dailyTaskDialog, Continuation<? super LiveUserFetchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveUserFetchCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LiveUserFetchCoroutine) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    UserApi userApi = ServiceCache.getService(UserApi.class, true, true);
                    // Set before the call, so resumption enters case 1 rather than repeating the
                    // request.
                    this.label = 1;
                    obj = userApi.getRankGuideSuspend(EmptyFormBody.getEmptyBody(), this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                try {
                    // Rethrows a failed result delivered on resumption. The catch prints it and
                    // ends without a toast.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            Response2 response = (Response2) obj;
            if (!response.isSuccess()) {
                return Unit.INSTANCE;
            }
            Collection data = (Collection) response.getData();
            DailyTaskDialog dailyTaskDialog = this.dialog;
            // A null list and an empty list both count as no one available and lead to the toast
            // below.
            if (data != null && !data.isEmpty()) {
                // The first entry is the user the game opens with. The cast assumes the data is an
                // ArrayList of UserInfo.
                UserInfo userInfo = (UserInfo) ((ArrayList) response.getData()).get(0);
                Iterable users = (Iterable) response.getData();
                // The list is presized to the collection's size, or to 10 if the data is not a
                // Collection. For example, three users give capacity 3, with uids kept in list
                // order.
                ArrayList uids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(users, 10));
                for (UserInfo user : (Iterable<UserInfo>) users) {
                    uids.add(user.getUid());
                }
                // The controller is looked up from the registry at call time. A missing
                // implementation throws here, and the outer catch prints it rather than letting it
                // escape.
                Object instance = AppJoint.Registry.getInstance(GameController.class);
                if (instance == null) {
                    throw new IllegalStateException((StringDecoder.stripNoiseChars("Nee$d i%mpl& ") + GameController.class.getSimpleName() + StringDecoder.stripNoiseChars(" in$ter%fac&e")).toString());
                }
                GameController.DefaultArgs.startGameWithDefaults((GameController) instance, dailyTaskDialog.activity, userInfo, StringDecoder.stripNoiseChars("fro$m_d%ail&y_t'ask"), userInfo.getRoomType(), uids, 0, null, null, null, 480);
                // Dismissed only after the game start call has returned.
                dailyTaskDialog.dismiss();
                return Unit.INSTANCE;
            }
            ToastUtils.showShortText(dailyTaskDialog.getContext().getString(R.string.toast_no_live_now));
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
