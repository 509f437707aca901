package core

import app.camera2.InitiateResponse

/** Holder of the handler that gets a request's parsed response. */
object Json2 {
    /** Gets the response of a request; DispatchRunnable (kind 0) hands it on. */
    interface ResponseHandler {
        fun onResponse(response: InitiateResponse)
    }
}
