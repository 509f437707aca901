package app.activation

/**
 * The answers of the activation calls (device id, install, sign-in). Their fields carry the names
 * of the activation store's keys that InstallTracker writes them under; the server's own JSON
 * names are not shown by the tree.
 */
class ActivationResponse {

    /**
     * The device id answer: when the id was made, the install time, the id itself and the test
     * slot, in the order InstallTracker rebuilds it from the store.
     */
    open class Data(
        val didGenTime: Long = 0L,
        val instTime: Long = 0L,
        val aid: String? = null,
        val abslot: String? = null
    ) {
        override fun toString(): String =
            "Data(aid=$aid, abslot=$abslot, didGenTime=$didGenTime, instTime=$instTime)"
    }

    /**
     * The sign-in answer: the device id data, the country the server sees the device in, and 1
     * in reinstallFlag when it asks for one more install request.
     */
    class SignInData(
        didGenTime: Long = 0L,
        instTime: Long = 0L,
        aid: String? = null,
        abslot: String? = null,
        val ipCountry: String? = null,
        val reinstallFlag: Int = 0
    ) : Data(didGenTime, instTime, aid, abslot)
}
