package app.call6

import app.network8.CacheMode

/**
 * The call rebate client ([CallEventServiceImpl]) under the name the app component builds it by
 * for the user lookup (UserLookupImpl); it adds nothing.
 */
class PurchaseTicketResponse(
    appId: String,
    userId: String,
    sessionToken: String,
    fallbackRoute: CacheMode,
) : CallEventServiceImpl(appId, userId, sessionToken, fallbackRoute)
