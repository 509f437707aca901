package app.callparam

import app.tracking.AnalyticsEvents
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo

/** The call report's remembered sources and call sub type, as AnalyticsEvents keeps them. */
object ParamCache {

    /** The source remembered under key (AnalyticsEvents.rememberSource), or null. */
    @JvmStatic
    fun getValue(key: String): String? = AnalyticsEvents.getSourceFor(key)

    /** The call's sub type as the call reports name it. */
    @JvmStatic
    fun describe(extraInfo: CallExtraInfo): String = AnalyticsEvents.callSubType(extraInfo)
}
