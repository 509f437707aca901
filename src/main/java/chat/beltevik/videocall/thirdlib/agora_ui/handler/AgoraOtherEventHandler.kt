/*
 * Receives network callbacks for a call, each tagged with an annotation and an integer code. Every
 * quality callback logs its uid and reason and then passes them to recordQuality. That method
 * counts how often each quality id occurs on one NetworkQualityReporter, putting uid 0 into the
 * uplink counts and any other uid into the downlink counts. The last-mile callback only logs. The
 * disconnect callback counts nothing and sends an analytics event tagged with the chat id and call
 * tag instead.
 */
package chat.beltevik.videocall.thirdlib.agora_ui.handler

import app.analytics.EventLogger
import analytics.sender.sendEvent
import annotation.marker.LastMileEvent
import annotation.marker.MethodIntMarkerA as NetworkTypeEvent
import annotation.marker.MethodIntMarkerD as QualityEvent
import app.account3.AccountRepository
import app.qualitytest.NetworkQualityReporter
import app.qualitytest.VideoStateReporter
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import common.LazyValue

/**
 * chatId and callExtraInfo are copied onto the reporter on each recordQuality call and into the
 * disconnect event.
 */
open class AgoraOtherEventHandler(@JvmField val chatId: String, @JvmField val callExtraInfo: CallExtraInfo) {
    /**
     * recordQuality reaches the reporter through value on each call; the lambda says how it is
     * built.
     */
    val primaryStats = LazyValue {
        NetworkQualityReporter()
    }
    val secondaryStats = LazyValue {
        VideoStateReporter()
    }
    
    // Uid 0 stands for the local user, whose account uid is recorded instead.
    fun recordQuality(uid: Int, reason: String) {
        var uidValue: String? = uid.toString()
        val isUplink: Boolean
        // The same uid 0 test chooses the tally: uplink for the local user, downlink for everyone
        // else.
        if (uid == 0) {
            uidValue = AccountRepository.getUid()
            isUplink = true
        } else
            isUplink = false
        val tracker = primaryStats.value
        val qualityLevelType = callExtraInfo.getCallTagId()
        // Counts are keyed by the id qualityLevels gives a reason, so two reasons that map to the
        // same id share one counter.
        val qualityId = tracker.qualityLevels[reason]
        // Both names are overwritten on every call, uplink or downlink, so they always hold the
        // latest chat id and call tag.
        tracker.downlinkQualityName = chatId
        tracker.uplinkQualityName = qualityLevelType
        if (isUplink) {
            // The label holds the account uid from the latest local report.
            tracker.uplinkQualityLabel = uidValue
            val countMap = tracker.uplinkCounts
            // First report of an id stores 1; a second report of the same id raises it to 2.
            if (countMap.containsKey(qualityId))
                countMap.put(qualityId, countMap[qualityId]!! + 1)
            else countMap.put(qualityId, 1)
        } else {
            // The label holds the latest remote uid as text, and each new remote report replaces
            // it.
            tracker.downlinkQualityLabel = uidValue
            val countMap = tracker.downlinkCounts
            if (countMap.containsKey(qualityId))
                countMap.put(qualityId, countMap[qualityId]!! + 1)
            else countMap.put(qualityId, 1)
        }
    }
    
    /**
     * Only logs; nothing is counted.
     */
    @LastMileEvent(1011)
    fun onLastMileQuality(reason: String, type: Int) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onL\$ast%Mil&eQu'ali(ty )suc*ces+s  ,rea-son.: ") + reason + AppUtils.stripNoiseChars(" , \$typ%e :& ") + type)
    }
    
    /**
     * Like the other quality callbacks, it logs and then counts under the given uid; a uid of 0
     * lands in the uplink tally.
     */
    @QualityEvent(1009)
    fun onLocalNetworkQualityBad(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onL\$oca%lNe&two'rkQ(ual)ity*Bad+ su,cce-ss .uid/ : ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1005)
    fun onNetworkQualityBad(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yBa)d s*ucc+ess, ui-d :. ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1008)
    fun onNetworkQualityDetecting(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yDe)tec*tin+g s,ucc-ess. ui/d :0 ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1002)
    fun onNetworkQualityExcellent(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yEx)cel*len+t s,ucc-ess. ui/d :0 ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1003)
    fun onNetworkQualityGood(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yGo)od *suc+ces,s u-id .: ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1004)
    fun onNetworkQualityPoor(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yPo)or *suc+ces,s u-id .: ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    @QualityEvent(1001)
    fun onNetworkQualityUnknown(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Qua'lit(yUn)kno*wn +suc,ces-s u.id /: ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
    
    /**
     * uid and reason only reach the log; the event carries the chat id and call tag, and the
     * quality counts are left unchanged.
     */
    @NetworkTypeEvent(12)
    fun onNetworkTypeDisconnected(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onN\$etw%ork&Typ'eDi(sco)nne*cte+d s,ucc-ess. ui/d :0 ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        val event = EventLogger(AppUtils.stripNoiseChars("cal\$l_l%oca&l_n'etw(ork)_ty*pe_+dis,con-nec.ted"))
        event.putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), chatId)
        event.putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callExtraInfo.getCallTagId())
        sendEvent(event, false, 3)
    }
    
    /**
     * Goes through the same counting path as local reports, so the uid the caller passes, not the
     * method name, decides uplink versus downlink.
     */
    @QualityEvent(1010)
    fun onRemoteNetworkQualityBad(uid: Int, reason: String) {
        AppLogger.info(AppUtils.stripNoiseChars("Ago\$raO%the&rEv'ent(Han)dle*r"), AppUtils.stripNoiseChars("onR\$emo%teN&etw'ork(Qua)lit*yBa+d s,ucc-ess. ui/d :0 ") + uid + AppUtils.stripNoiseChars(" re\$aso%n: ") + reason)
        recordQuality(uid, reason)
    }
}
