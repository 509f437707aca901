package ui

import app.ui.login.LoginActivity
import service.DeviceService

/**
 * The login screen's device-id service (LoginActivity.getDeviceService(), the AppJoint service the
 * screen's own click check and DeviceIdWaitTask ask), under the name the login check's wait reads it by.
 */
internal val LoginActivity.loginHelper: DeviceService
    get() = LoginActivity.getDeviceService()

/** The device id (the did the login check waits for), under the name the login check asks it by. */
internal fun DeviceService.getToken(): String = getDeviceId()
