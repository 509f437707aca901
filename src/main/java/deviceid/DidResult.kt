package deviceid

/**
 * The device-id service's answer that DidRequestCallback receives on success: the id it got,
 * or null when it had none.
 */
class DidResult(val did: String?)
