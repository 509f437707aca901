package app.remoteconfig

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Updates the remote config from its sources ([repoList], which RemoteConfigUpdater logs after a
 * successful update). [started] tells whether the manager has started; domain mapping reads it.
 */
class RemoteConfigManager(@JvmField val repoList: List<ConfigSource>) {
    companion object {
        @JvmField
        val started: AtomicBoolean = AtomicBoolean(false)
    }
}
