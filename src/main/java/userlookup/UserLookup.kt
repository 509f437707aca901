package userlookup

import app.call6.ClaimRebateReq
import app.call6.ClaimRebateResp
import app.call6.QueryRebateResponse
import app.paging2.Result2

/**
 * The call rebate repository the app component binds ([UserProvider.getUserLookup]): the user's
 * current rebate and the claim of one, as results (a Success holding the answer or a Failure
 * holding what went wrong).
 */
interface UserLookup {
    /** The user's current rebate (CallRebate.QueryRebate). */
    suspend fun fetchUser(): Result2<QueryRebateResponse>

    /** [fetchUser] under the name the rebate image screen calls. */
    suspend fun load(): Result2<QueryRebateResponse> = fetchUser()

    /** Claims a rebate (CallRebate.ClaimRebate). */
    suspend fun execute(request: ClaimRebateReq): Result2<ClaimRebateResp>
}
