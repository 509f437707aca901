package app.abtest

import app.accessors.ServiceAccessor
import app.accessors.StateStore
import app.feature.AbTestGroup as AudioProfile
import text.StringDecoder
import java.util.concurrent.ConcurrentHashMap

object FeatureFlags {
    @JvmField val flagCache = ConcurrentHashMap<String, AudioProfile>()
    /**
     * Resolved on first access only, and the result may be null.
     */
    val abTestService = lazy(FlagDefaultProvider)

    /** The service and the group cache under the names the flag factory and the logout read. */
    val lazyStore get() = abTestService
    val sharedState get() = flagCache
    /** The same service and group cache, under the names the A/B test preload job (Java) reads as fields. */
    @JvmField val defaultFlag: Lazy<StateStore?> = abTestService
    @JvmField val groupCache = flagCache
    val cameraPermissionFlag = createFlag(StringDecoder.decode("ab_\$cam%era&_pe'rmi(ssi)on"))

    /**
     * Each flag is built from its key on first .value, not when this object loads.
     */
    @JvmStatic
    fun createFlag(key: String) = lazy(ProviderFactory(key))

    object FlagDefaultProvider : Function0<StateStore?> {
        override fun invoke(): StateStore? = ServiceAccessor.getService()
    }

    val autoLiveTicketFlag = createFlag(StringDecoder.decode("ab_\$aut%o_l&ive'_ti(cke)t"))
    val anchorSmallerRejectFlag = createFlag(StringDecoder.decode("ab_\$anc%hor&_in'com(ing)_sm*all+er_,rej-ect._bt/n"))

    val fakeIncomingGalleryFlag = createFlag(StringDecoder.decode("ab_\$use%r_f&ake'_in(com)ing*_ga+lle,ry"))
    val normalIncomingGalleryFlag = createFlag(StringDecoder.decode("ab_\$use%r_n&orm'al_(inc)omi*ng_+gal,ler-y"))
    /** The incoming-gallery flags under the names the incoming-call component reads. */
    val isFakeUserIncoming: AbTestFlag get() = fakeIncomingGalleryFlag.value
    val isNormalUserIncoming: AbTestFlag get() = normalIncomingGalleryFlag.value

    val outgoingGalleryFlag = createFlag(StringDecoder.decode("ab_\$use%r_o&utg'oin(g_g)all*ery"))

    /** The cached groups and the outgoing-gallery flag under the names the call surface reads. */
    val groups get() = flagCache
    val repository get() = OutgoingGallery

    object OutgoingGallery {
        /** Whether this install is in the outgoing-gallery test group ([outgoingGalleryFlag]). */
        suspend fun isTestGroup(): Boolean = outgoingGalleryFlag.value.fetchValue()
    }

    val changeIconEntranceFlag = createFlag(StringDecoder.decode("ab_\$cha%nge&_ic'on_(ent)ran*ce"))

    /** These flags and the change-icon flag's answer under the names the setting page reads them by. */
    val client: FeatureFlags get() = this
    suspend fun isChangeIconEnabled(): Boolean = changeIconEntranceFlag.value.isEnabled()

    @JvmField val addVideoStreamFlag = createFlag(StringDecoder.decode("ab_\$add%_vi&deo'_st(rea)m"))
    val videoStreamDifferentiationFlag = createFlag(StringDecoder.decode("ab_\$vid%eo_&str'eam(_co)nte*nt_+dif,fer-ent.iat/ion"))

    /** The video-stream flags under the names the video wall's exposure report reads. */
    val primarySwitch: AbTestFlag get() = addVideoStreamFlag.value
    val secondarySwitch: AbTestFlag get() = videoStreamDifferentiationFlag.value

    val fakeCallOptimizeFlag = createFlag(StringDecoder.decode("ab_\$fak%e_c&all'_op(tim)ize"))

    val rechargeExtraPopUpFlag = createFlag(StringDecoder.decode("ab_\$rec%har&ge_'ext(ra_)pop*_up"))

    /**
     * Forces the camera flag to be created. This throws ClassCastException if its value is not an
     * AbTestFlag.
     */
    @JvmStatic
    suspend fun awaitValue() = (cameraPermissionFlag.value as AbTestFlag).fetchValue()

    /** Whether the in-call camera is offered: the camera flag's answer ([awaitValue]). */
    suspend fun isSupported(): Boolean = awaitValue()
}
