package app.liveroom

import androidx.lifecycle.MutableLiveData

/**
 * What [ValueSetter] hands an error's message to: it keeps the last message, for an observer of
 * [message] to show.
 */
class BillingListener {
    val message = MutableLiveData<String?>()
}
