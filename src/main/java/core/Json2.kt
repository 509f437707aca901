package core

import app.camera2.InitiateResponse

/** Holder of the handler that gets a request's parsed response. */
object Json2 {
    /** The config bridge's companion (registerServiceConfig), under the name the uid check (app.util3.UidVerifier) reads the settings through. */
    @JvmField
    val ComposeBridge = app.camera.impl.ComposeBridge.Companion

    /** Gets the response of a request; DispatchRunnable (kind 0) hands it on. */
    interface ResponseHandler {
        fun onResponse(response: InitiateResponse)
    }
}
