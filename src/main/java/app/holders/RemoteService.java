package app.holders;

import app.activity.ActivityItem;
import activity.ActivityAction;
import activity.ListParams;
import app.model.RefKey;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each call takes a continuation and returns Object, the suspending-call shape used by the fetch
 * coroutines in this package.
 */
public interface RemoteService {
    Object fetchStatus(Continuation<? super Result2<RefKey>> cont);

    Object queryItems(ListParams listParams, Continuation<? super Result2<? extends List<ActivityItem>>> cont);

    Object fetchInfo(Continuation<? super Result2<ActivityAction>> cont);

    /** {@link #queryItems} under the name the sign-in entrance's update step (app.signin2.EntranceUpdateCoroutine) asks for the scene's redirect entrances by. */
    default Object queryEntrances(ListParams scene, Continuation<? super Result2<? extends List<ActivityItem>>> cont) {
        return queryItems(scene, cont);
    }
}
