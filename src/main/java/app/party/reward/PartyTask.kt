/*
 * Describes one party-room task: its code, name, description, icons, status, button color and a
 * code string. The code is typed as the enum imported under the alias AuditScene. The secondary
 * constructor takes a PartyTaskCode and maps it to that enum by constant name. Enum valueOf throws
 * IllegalArgumentException if no constant has that name. PartyTaskList holds these tasks, and all
 * eight fields take part in equality, hashing and toString in declaration order.
 */
package app.party.reward

import app.live4.NewUserPartyRoomTaskCode as AuditScene

import app.text.StringDecoder

class PartyTask(
    @JvmField val taskCode: AuditScene = AuditScene.NEW_USER_PARTY_ROOM_TASK_CODE_NONE,
    @JvmField val taskName: String = StringDecoder.decode(""),
    val taskDesc: String = StringDecoder.decode(""),
    @JvmField val taskIcon: String = StringDecoder.decode(""),
    @JvmField val taskStatus: Int = 0,
    val bgIcon: String = StringDecoder.decode(""),
    val buttonColor: String = StringDecoder.decode(""),
    @JvmField val codeStr: String = StringDecoder.decode("")
    
) {

    // The form app.rpc.ResponseMapper calls, with the task code as PartyTaskCode: the task code
    // of the same name.
    constructor(
        taskCode: PartyTaskCode, taskName: String, taskDesc: String, taskIcon: String, taskStatus: Int,
        bgIcon: String, buttonColor: String, codeStr: String,
    ) : this(AuditScene.valueOf(taskCode.name), taskName, taskDesc, taskIcon, taskStatus, bgIcon, buttonColor, codeStr)
    
    /**
     * All eight fields must match; taskCode compares as an enum constant, so only the same
     * constant is equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyTask) return false
        
        if (taskCode != other.taskCode) return false
        
        if (taskName != other.taskName) return false
        
        if (taskDesc != other.taskDesc) return false
        
        if (taskIcon != other.taskIcon) return false
        
        if (taskStatus != other.taskStatus) return false
        
        if (bgIcon != other.bgIcon) return false
        
        if (buttonColor != other.buttonColor) return false
        
        if (codeStr != other.codeStr) return false
        
        return true
    }

    /**
     * taskStatus is an Int and is added directly. An enum's hashCode is identity-based, so this
     * value can differ between process runs even for equal tasks, though within one run equal
     * tasks still hash alike.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + taskCode.hashCode()
        result = 31 * result + taskName.hashCode()
        result = 31 * result + taskDesc.hashCode()
        result = 31 * result + taskIcon.hashCode()
        result = 31 * result + taskStatus
        result = 31 * result + bgIcon.hashCode()
        result = 31 * result + buttonColor.hashCode()
        result = 31 * result + codeStr.hashCode()
        return result
    }

    /**
     * Each of the eight fields is printed behind its own decoded label, in declaration order.
     */
    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("New\$Use%rPa&rty'Roo(mTa)skD*eta+il(,tas-kCo.de=")
        builder += taskCode
        builder += StringDecoder.decode(", t\$ask%Nam&e=")
        builder += taskName
        builder += StringDecoder.decode(", t\$ask%Des&c=")
        builder += taskDesc
        builder += StringDecoder.decode(", t\$ask%Ico&n=")
        builder += taskIcon
        builder += StringDecoder.decode(", t\$ask%Sta&tus'=")
        builder += taskStatus
        builder += StringDecoder.decode(", t\$ask%BgI&con'=")
        builder += bgIcon
        builder += StringDecoder.decode(", t\$ask%But&ton'Col(or=")
        builder += buttonColor
        builder += StringDecoder.decode(", t\$ask%Cod&eSt'r=")
        builder += codeStr
        builder += ")"
        return builder.toString()
    }
}
