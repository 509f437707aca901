package app.call2

import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

class StartLiveInfo(
    val showGiftAtStart: Boolean = false,
    val showGiftBagAtStart: Boolean = false,
    val showOperator: Boolean = false,
    val operTag: Int = 0,
    val reportExt: String? = null,
    var ext: String? = null,
    val auditInfo: AdminLiveAuditInfo? = null
)
{
    /**
     * adminAudit is set outside the constructor but still feeds equals and hashCode, so changing
     * it while the object sits in a hash set or map key strands it.
     */
    var adminAudit: String? = null

    /**
     * The default-mask form the game controller's Java start (GameController.startGameWithDefaults)
     * builds a fresh one by: the seven values and a mask whose bit n takes value n's default.
     */
    constructor(
        showGiftAtStart: Boolean, showGiftBagAtStart: Boolean, showOperator: Boolean, operTag: Int,
        reportExt: String?, ext: String?, auditInfo: AdminLiveAuditInfo?, mask: Int
    ) : this(
        if (mask and 1 != 0) false else showGiftAtStart,
        if (mask and 2 != 0) false else showGiftBagAtStart,
        if (mask and 4 != 0) false else showOperator,
        if (mask and 8 != 0) 0 else operTag,
        if (mask and 16 != 0) null else reportExt,
        if (mask and 32 != 0) null else ext,
        if (mask and 64 != 0) null else auditInfo
    )

    /**
     * The default-mask form with the operation tag's id as the Long OperationTag.getOperId gives,
     * as the live wall's click (app.view.DispatchingListener) builds it; [operTag] holds it as an Int.
     */
    constructor(
        showGiftAtStart: Boolean, showGiftBagAtStart: Boolean, showOperator: Boolean, operTagId: Long,
        reportExt: String?, ext: String?, auditInfo: AdminLiveAuditInfo?, mask: Int
    ) : this(showGiftAtStart, showGiftBagAtStart, showOperator, operTagId.toInt(), reportExt, ext, auditInfo, mask)

    /**
     * The follow list's form: the operation tag's id ([operTag], which holds it as an Int) and name,
     * which goes where the live wall's click puts it (the fifth value, the room's anchor tag).
     */
    constructor(operTagId: Long, operTagName: String?) : this(operTag = operTagId.toInt(), reportExt = operTagName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartLiveInfo) return false

        if (showGiftAtStart != other.showGiftAtStart) return false
        if (showGiftBagAtStart != other.showGiftBagAtStart) return false
        if (showOperator != other.showOperator) return false
        if (operTag != other.operTag) return false
        if (reportExt != other.reportExt) return false
        // ext is a var, so it has the same hash-key hazard as adminAudit.
        if (ext != other.ext) return false
        if (adminAudit != other.adminAudit) return false
        if (auditInfo != other.auditInfo) return false

        return true
    }

    /**
     * Fields are combined in equals order with null as 0; any field put in the hash must also be
     * compared in equals, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = showGiftAtStart.hashCode()
        result = 31 * result + showGiftBagAtStart.hashCode()
        result = 31 * result + showOperator.hashCode()
        // An Int is its own hash, so operTag is added directly.
        result = 31 * result + operTag
        result = 31 * result + (reportExt?.hashCode() ?: 0)
        result = 31 * result + (ext?.hashCode() ?: 0)
        result = 31 * result + (adminAudit?.hashCode() ?: 0)
        result = 31 * result + (auditInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(AppUtils.stripNoiseChars("Sta\$rtL%ive&Roo'mEx(tIn)fo(*sho+wSu,per-Win.AtS/tar0t="))
        Builders.BooleanAppender.appendBoolean(stringBuilder, showGiftAtStart,
                                               ", s\$how%Gif&tAt'Sta(rt=")
        Builders.BooleanAppender.appendBoolean(stringBuilder, showGiftBagAtStart,
                                               ", s\$how%Gif&tBa'gAt(Sta)rt=")
        Builders.BooleanAppender.appendBoolean(stringBuilder, showOperator,
                                               ", o\$prI%d=")
        CompositeMediaFactory.appendIntAndText(stringBuilder, operTag,
                                               ", o\$per%Tag&=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, reportExt,
                                              ", r\$epo%rtE&xt=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, ext,
                                              ", e\$xt=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, adminAudit,
                                              ", a\$dmi%nLi&veA'udi(tIn)fo=")
        // auditInfo goes through its own toString, and a null appends the text "null".
        stringBuilder.append(auditInfo).append(')')
        return stringBuilder.toString()
    }
}
