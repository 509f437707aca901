/*
 * Declares one suspending fetch that resolves to a claim-info response wrapped in a Result2.
 */
package app.account5;

import app.norlato.GetPelleNiaClaimInfoResponse;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

public interface EventRepository {
    Object fetchEvent(Continuation<? super Result2<GetPelleNiaClaimInfoResponse>> continuation);
}
