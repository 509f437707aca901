package service

/** AppJoint service that gives the device id the server issued at activation (the did); "" until there is one. */
interface DeviceService {
    fun getDeviceId(): String
}
