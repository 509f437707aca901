package app.liveroom

import app.call.room.CallServiceHolder
import app.live.api.LiveApiService

/** CallServiceHolder.getCallService in the form PagedLoader calls it, on the holder's INSTANCE. */
fun CallServiceHolder.getCallService(): LiveApiService = CallServiceHolder.getCallService()
