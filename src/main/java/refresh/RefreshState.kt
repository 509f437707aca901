package refresh

import kotlinx.coroutines.Job

/**
 * The chat input's balance refresh: [job] is the one refresh it started when the gift panel last
 * opened, cancelled before the next one starts so at most one runs.
 */
object RefreshState {
    @JvmField
    var job: Job? = null
}
