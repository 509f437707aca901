package app.camera2

/** The parsed response of a request, handed to a core.Json2.ResponseHandler by DispatchRunnable (kind 0). */
interface InitiateResponse
