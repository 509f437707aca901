/*
 * Suspending store calls: one yields the free-times exhausted state, the other a copywriter list
 * for a given freeTimes value.
 */
package app.store;

import app.message.CopywriterList;
import app.message.FreeTimesState;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

public interface StoreApi {
    Object fetchFreeStatus(Continuation<? super Result2<FreeTimesState>> continuation);

    Object fetchItems(long freeTimes, Continuation<? super Result2<CopywriterList>> continuation);
}
