package chat.beltevik.videocall.data.model.privat

import android.os.Parcel
import android.os.Parcelable
import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import app.call6.PrivateRoomCallRole as CallRole
import app.text.AppUtils
import unnamed.FragmentedMp4Factory

/**
 * String fields default to a decoded value rather than null. The constructor therefore always
 * yields non-null strings, matching what writeToParcel expects.
 */
class PrivateRoomCallInfo(
    val establishedAt: Long = 0L,
    val roomCallId: String = AppUtils.decode(""),
    val chatRoomId: Long = 0L,
    val channel: String = AppUtils.decode(""),
    val token: String = AppUtils.decode(""),
    val role: CallRole = CallRole.PRIVATE_ROOM_CALL_ROLE_NONE,
    val callerUid: Long = 0L,
    val calleeUid: Long = 0L,
    val robotUid: Long = 0L,
    val callerInfo: PrivateRoomUserInfo? = null,
    val calleeInfo: PrivateRoomUserInfo? = null,
    val robotInfo: PrivateRoomUserInfo? = null,
    val roomInfo: PrivateRoomInfo? = null,
    val statusIno: PrivateRoomStatusInfo? = null,
    private val durationSec: Long = 0L,
    val priceSetting: PrivateRoomPriceSetting? = null,
    @get:JvmName("specieSettingValue") val specieSetting: PrivateRoomSpecieSetting? = null,
    var linkId: String = AppUtils.decode(""),
    var startTs: Long = 0L,
    var receiveTs: Long = 0L,
    var privatePageTs: Long = 0L,
    var previewDialogTs: Long = 0L,
    val previewDialogClickTs: Long = 0L
) : Parcelable {

    /**
     * Kotlin's defaults form as the room mapper (app.lazy.PrivateRoomMapper) builds it from the
     * wire call: mask 0x7E0000 (bits 17 to 22) leaves [linkId] and the five timestamps after it at
     * their defaults; the mask is not read further.
     */
    constructor(establishedAt: Long, roomCallId: String, chatRoomId: Long, channel: String, token: String, role: CallRole,
        callerUid: Long, calleeUid: Long, robotUid: Long, callerInfo: PrivateRoomUserInfo?, calleeInfo: PrivateRoomUserInfo?,
        robotInfo: PrivateRoomUserInfo?, roomInfo: PrivateRoomInfo?, statusIno: PrivateRoomStatusInfo?, durationSec: Long,
        priceSetting: PrivateRoomPriceSetting?, specieSetting: PrivateRoomSpecieSetting?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(establishedAt, roomCallId, chatRoomId, channel, token, role, callerUid, calleeUid, robotUid, callerInfo, calleeInfo,
            robotInfo, roomInfo, statusIno, durationSec, priceSetting, specieSetting)

    val isCaller: Boolean
        get() = role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER

    /** [statusIno] (the wire's own spelling) under the name the call handlers read it by. */
    val statusInfo: PrivateRoomStatusInfo?
        @JvmName("statusInfoValue") get() = statusIno

    /** [statusInfo] under the getter call the live call controller makes. */
    fun getStatusInfo(): PrivateRoomStatusInfo? = statusIno

    /** [specieSetting] under the getter call the live call controller's invite dialog makes. */
    fun getSpecieSetting(): PrivateRoomSpecieSetting? = specieSetting

    /** [startTs], when the invite was sent, as the invite dialog measures its show cost from it. */
    fun getSendTime(): Long = startTs

    /** [roomCallId] under the name the chat screen reports and rings the started call by. */
    fun getCallId(): String = roomCallId

    /** The other side's uid ([peerUid]) as the text the chat screen reports. */
    fun getTargetUid(): String = peerUid.toString()

    /** [roomCallId] under the name the live call controller answers, rejects and reports the invite by. */
    fun getRoomId(): String = roomCallId

    /** The other side's uid, the session the live call controller reports the invite under (as the chat screen reports [getTargetUid]). */
    fun getSessionId(): String = peerUidText

    /** This side's [role] in the call, whose name the live call controller reports as the call type. */
    fun getCallType(): CallRole = role

    /** [receiveTs], when the invite arrived, as the live call controller measures the answer time from it. */
    fun getReceiveTime(): Long = receiveTs

    /** [callerInfo], the user who sent the private room invite, as the live call controller's invite dialog shows it first. */
    fun getInviter(): PrivateRoomUserInfo? = callerInfo

    /**
     * [robotUid], the third user of the room (the one [getRemoteInfo] prefers for a video call),
     * under the name the invite dialog checks before showing that user's avatar.
     */
    fun getPartnerUid(): Long = robotUid

    /** [robotInfo] under the name the invite dialog shows the room's third user by. */
    fun getPartner(): PrivateRoomUserInfo? = robotInfo

    /** [displayInfo], the anchor side that holds the room, as the invite dialog shows it in place of the partner. */
    fun getOwner(): PrivateRoomUserInfo? = displayInfo

    /** Records when the invite dialog was shown ([previewDialogTs]). */
    fun setShowTime(showTs: Long) {
        previewDialogTs = showTs
    }

    /**
     * Falls back to calleeInfo whenever callerInfo is null or not an anchor, so the result can be
     * null.
     */
    val displayInfo: PrivateRoomUserInfo?
        get() = if (callerInfo?.userInfo?.isAnchor == true) callerInfo else calleeInfo

    /**
     * Any role other than CALLER, including PRIVATE_ROOM_CALL_ROLE_NONE, is treated as the callee
     * side here and in peerUid, selfInfo and opponentInfo.
     */
    val selfUid: Long
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) callerUid else calleeUid

    val peerUid: Long
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) calleeUid else callerUid

    /** [selfUid] under the name the private video screen starts its own camera preview by. */
    val uid: Long
        get() = selfUid

    val peerUidText: String
        get() = "$peerUid"

    val selfInfo: PrivateRoomUserInfo?
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
            callerInfo
        } else {
            calleeInfo
        }

    val opponentInfo: PrivateRoomUserInfo?
        get() = if (role == CallRole.PRIVATE_ROOM_CALL_ROLE_CALLER) {
            calleeInfo
        } else {
            callerInfo
        }

    // Prefers the robot unless isAudioCall is set; otherwise the anchor side of the call.
    fun getRemoteInfo(isAudioCall: Boolean): PrivateRoomUserInfo? =
        if (isAudioCall || robotInfo == null) (if (callerInfo?.userInfo?.isAnchor == true) callerInfo else calleeInfo) else robotInfo

    /** [getRemoteInfo] under the name the room's gift effects find the call's anchor by (the flag as the gift panel passes it). */
    fun findUserInfo(isAudioCall: Boolean): PrivateRoomUserInfo? = getRemoteInfo(isAudioCall)

    /**
     * For audio calls this returns the side opposite userId. A null or unmatched userId yields
     * callerInfo. For other calls userId is ignored and the robot is preferred.
     */
    fun findInfoFor(
        userId: String?,
        isAudioCall: Boolean
    ): PrivateRoomUserInfo? = if (isAudioCall) {
        (if (userId == callerUid.toString()) {
            calleeInfo
        } else {
            callerInfo
        })
    } else {
        getRemoteInfo(false)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format and must match createFromParcel step for step; adding,
     * removing or reordering a write without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(establishedAt)
        dest.writeString(roomCallId)
        dest.writeLong(chatRoomId)
        dest.writeString(channel)
        dest.writeString(token)

        // The role travels as its enum name and comes back through CallRole.valueOf. Renaming a
        // constant makes parcels written before the rename fail to read with
        // IllegalArgumentException.
        dest.writeString(role.name)
        dest.writeLong(callerUid)
        dest.writeLong(calleeUid)
        dest.writeLong(robotUid)

        // Each nullable child is preceded by an int flag, 0 for null and 1 for present. The reader
        // checks it before calling the child CREATOR, so the flag must always be written even when
        // the child is absent.
        if (callerInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            callerInfo.writeToParcel(dest, flags)
        }
        if (calleeInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            calleeInfo.writeToParcel(dest, flags)
        }
        if (robotInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            robotInfo.writeToParcel(dest, flags)
        }

        if (roomInfo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            roomInfo.writeToParcel(dest, flags)
        }
        if (statusIno == null) dest.writeInt(0) else {
            dest.writeInt(1)
            statusIno.writeToParcel(dest, flags)
        }

        dest.writeLong(durationSec)
        if (priceSetting == null) dest.writeInt(0) else {
            dest.writeInt(1)
            priceSetting.writeToParcel(dest, flags)
        }
        if (specieSetting == null) dest.writeInt(0) else {
            dest.writeInt(1)
            specieSetting.writeToParcel(dest, flags)
        }

        dest.writeString(linkId)
        dest.writeLong(startTs)
        dest.writeLong(receiveTs)
        dest.writeLong(privatePageTs)
        dest.writeLong(previewDialogTs)
        dest.writeLong(previewDialogClickTs)
    }

    /**
     * Each appender call writes a value followed by the label of the next field, so the label
     * passed with one field belongs to the field on the following line.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Pri\$vat%eRo&omC'all(Inf)o(e*sta+bli,she-dAt.="))
        FieldAppender.appendLong(builder, establishedAt, ", r\$oom%Cal&lId'=")
        FragmentedMp4Factory.appendString(builder, roomCallId, ", c\$hat%Roo&mId'=")
        FieldAppender.appendLong(builder, chatRoomId, ", c\$han%nel&=")
        FragmentedMp4Factory.appendString(builder, channel, ", t\$oke%n=")
        FragmentedMp4Factory.appendString(builder, token, ", r\$ole%=")
        builder.append(role)
        builder.append(AppUtils.decode(", c\$all%erU&id="))
        FieldAppender.appendLong(builder, callerUid, ", c\$all%eeU&id=")
        FieldAppender.appendLong(builder, calleeUid, ", r\$obo%tUi&d=")
        FieldAppender.appendLong(builder, robotUid, ", c\$all%erI&nfo'=")
        builder.append(callerInfo)
        builder.append(AppUtils.decode(", c\$all%eeI&nfo'="))
        builder.append(calleeInfo)
        builder.append(AppUtils.decode(", r\$obo%tIn&fo="))
        builder.append(robotInfo)
        builder.append(AppUtils.decode(", r\$oom%Inf&o="))
        builder.append(roomInfo)
        builder.append(AppUtils.decode(", s\$tat%usI&no="))
        builder.append(statusIno)
        builder.append(AppUtils.decode(", d\$ura%tio&nSe'c="))
        FieldAppender.appendLong(builder, durationSec, ", p\$ric%eSe&tti'ng=")
        builder.append(priceSetting)
        builder.append(AppUtils.decode(", s\$pec%ieS&ett'ing(="))
        builder.append(specieSetting)
        builder.append(AppUtils.decode(", l\$ink%Id="))
        FragmentedMp4Factory.appendString(builder, linkId, ", s\$tar%tTs&=")
        FieldAppender.appendLong(builder, startTs, ", r\$ece%ive&Ts=")
        FieldAppender.appendLong(builder, receiveTs, ", p\$riv%ate&Pag'eTs(=")
        FieldAppender.appendLong(builder, privatePageTs, ", p\$rev%iew&Dia'log(Ts=")
        FieldAppender.appendLong(builder, previewDialogTs, ", p\$rev%iew&Dia'log(Cli)ckT*s=")
        return LongAppender.appendLast(builder, previewDialogClickTs, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivateRoomCallInfo) return false
        if (establishedAt != other.establishedAt) return false
        if (roomCallId != other.roomCallId) return false
        if (chatRoomId != other.chatRoomId) return false
        if (channel != other.channel) return false
        if (token != other.token) return false
        if (role != other.role) return false
        if (callerUid != other.callerUid) return false
        if (calleeUid != other.calleeUid) return false
        if (robotUid != other.robotUid) return false
        if (callerInfo != other.callerInfo) return false
        if (calleeInfo != other.calleeInfo) return false
        if (robotInfo != other.robotInfo) return false
        if (roomInfo != other.roomInfo) return false
        if (statusIno != other.statusIno) return false
        if (durationSec != other.durationSec) return false
        if (priceSetting != other.priceSetting) return false
        if (specieSetting != other.specieSetting) return false
        if (linkId != other.linkId) return false
        if (startTs != other.startTs) return false
        if (receiveTs != other.receiveTs) return false
        if (privatePageTs != other.privatePageTs) return false
        if (previewDialogTs != other.previewDialogTs) return false
        if (previewDialogClickTs != other.previewDialogClickTs) return false

        return true
    }

    /**
     * The mutable fields linkId, startTs, receiveTs, privatePageTs and previewDialogTs take part
     * in both hashCode and equals. Changing one while the object sits in a hash-based collection
     * leaves it under a stale hash.
     */
    override fun hashCode(): Int {
        // Folds the high half of the long into the low half. For example, (1L shl 32) + 1 xor 1
        // gives 1L shl 32, which truncates to 0.
        var result = (establishedAt xor (establishedAt ushr 32)).toInt()
        result = 31 * result + roomCallId.hashCode()
        result = 31 * result + chatRoomId.hashCode()
        result = 31 * result + channel.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + callerUid.hashCode()
        result = 31 * result + calleeUid.hashCode()
        result = 31 * result + robotUid.hashCode()
        result = 31 * result + (callerInfo?.hashCode() ?: 0)
        result = 31 * result + (calleeInfo?.hashCode() ?: 0)
        result = 31 * result + (robotInfo?.hashCode() ?: 0)
        result = 31 * result + (roomInfo?.hashCode() ?: 0)
        result = 31 * result + (statusIno?.hashCode() ?: 0)
        result = 31 * result + durationSec.hashCode()
        result = 31 * result + (priceSetting?.hashCode() ?: 0)
        result = 31 * result + (specieSetting?.hashCode() ?: 0)
        result = 31 * result + linkId.hashCode()
        result = 31 * result + startTs.hashCode()
        result = 31 * result + receiveTs.hashCode()
        result = 31 * result + privatePageTs.hashCode()
        result = 31 * result + previewDialogTs.hashCode()
        result = 31 * result + previewDialogClickTs.hashCode()
        return result
    }


    /**
     * The Creator is declared as the companion object named CREATOR, which is what Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<PrivateRoomCallInfo> {
        /**
         * Every string field is read with !!, so a null string in the parcel throws here instead
         * of falling back to the constructor default.
         */
        override fun createFromParcel(parcel: Parcel): PrivateRoomCallInfo {
            return PrivateRoomCallInfo(
                establishedAt = parcel.readLong(),
                roomCallId = parcel.readString()!!,
                chatRoomId = parcel.readLong(),
                channel = parcel.readString()!!,
                token = parcel.readString()!!,

                role = CallRole.valueOf(parcel.readString()!!),
                callerUid = parcel.readLong(),
                calleeUid = parcel.readLong(),
                robotUid = parcel.readLong(),

                callerInfo = if (parcel.readInt() == 0) null else {
                    PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                calleeInfo = if (parcel.readInt() == 0) null else {
                    PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                robotInfo = if (parcel.readInt() == 0) null else {
                    PrivateRoomUserInfo.CREATOR.createFromParcel(parcel)
                },
                roomInfo = if (parcel.readInt() == 0) null else {
                    PrivateRoomInfo.CREATOR.createFromParcel(parcel)
                },
                statusIno = if (parcel.readInt() == 0) null else {
                    PrivateRoomStatusInfo.CREATOR.createFromParcel(parcel)
                },

                durationSec = parcel.readLong(),
                priceSetting = if (parcel.readInt() == 0) null else {
                    PrivateRoomPriceSetting.CREATOR.createFromParcel(parcel)
                },
                specieSetting = if (parcel.readInt() == 0) null else {
                    PrivateRoomSpecieSetting.CREATOR.createFromParcel(parcel)
                },
                linkId = parcel.readString()!!,
                startTs = parcel.readLong(),
                receiveTs = parcel.readLong(),
                privatePageTs = parcel.readLong(),
                previewDialogTs = parcel.readLong(),
                previewDialogClickTs = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<PrivateRoomCallInfo?> {
            return arrayOfNulls(size)
        }
    }

}

/** [PrivateRoomCallInfo.roomCallId] as the property the delayed question switch reads the call id by (the member is the function getCallId). */
val PrivateRoomCallInfo.callId: String
    get() = roomCallId
