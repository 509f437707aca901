package service

import app.activation.ActivationStore

/** The [DeviceService] the app registers: the device id the activation answer stored. */
class ActivationDeviceService : DeviceService {
    override fun getDeviceId(): String = ActivationStore.getInstance().getDeviceId()
}
