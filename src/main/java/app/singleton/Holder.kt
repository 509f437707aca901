package app.singleton

import app.config.api.AppJointProvider
import app.config.api.CachedConfigService
import app.config.api.ConfigServiceV2
import app.config.api.ConfigServiceV3
import app.config.api.ConfigServiceV4
import app.config.api.DefaultConfigService
import app.config.api.LocalConfigService
import app.config.api.RemoteConfigService
import com.beltevik.lib.appjoint.AppJoint

/**
 * The install attribution sources the install tracker registers with, each the implementation
 * AppJoint binds to its service type, looked up on first use (null where none is bound): the
 * APK channel (ChannelManager), Kochava, Adjust, the Huawei and Google Play install referrers,
 * and the three sources with no implementation in the tree (AppsFlyer and two more; which
 * marker type each of these three has is not shown by the tree).
 */
class Holder private constructor() {

    /** The sources, under the name the install tracker reads them by. */
    val logger: Holder
        get() = this

    val tracker: AppJointProvider? by lazy { AppJointProvider.Factory.getInstance() }
    val networkClient: ConfigServiceV2? by lazy { AppJoint.service(ConfigServiceV2::class.java) }
    val sessionStore: ConfigServiceV4? by lazy { AppJoint.service(ConfigServiceV4::class.java) }
    val analytics: RemoteConfigService? by lazy { AppJoint.service(RemoteConfigService::class.java) }
    val mediaService: CachedConfigService? by lazy { AppJoint.service(CachedConfigService::class.java) }
    val storage: ConfigServiceV3? by lazy { AppJoint.service(ConfigServiceV3::class.java) }
    val hostBridge: DefaultConfigService? by lazy { AppJoint.service(DefaultConfigService::class.java) }
    val eventBus: LocalConfigService? by lazy { AppJoint.service(LocalConfigService::class.java) }

    companion object {
        private val instance = Holder()

        @JvmStatic
        fun getInstance(): Holder = instance
    }
}
