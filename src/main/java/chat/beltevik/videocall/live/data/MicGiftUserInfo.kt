/*
 * Represents a gift receiver on a mic seat, built from a UserInfo, a QuataTixUserInfo seat, a
 * parcel, or a default mask; with the mask, for example, 9 (bits 1 and 8) keeps the uid and
 * nickname but sets position to 1 and avatar to null. It is a data-binding observable, but only
 * the isSelect setter notifies; changing uid, name, avatar or role is silent. The parcel, equals
 * and hashCode cover position, uid, nickName, avatarUrl and role. The selection flag is left out
 * of all three, so it is lost on parceling and toggling it leaves equality and hash unchanged.
 */
package chat.beltevik.videocall.live.data

import analytics.params.LogBuilderUtils

import app.text.AppUtils

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import chat.beltevik.videocall.lib_commons.model.UserInfo

import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

class MicGiftUserInfo(
    position: Int = 1,
    uid: String? = null,
    nickName: String? = null,
    avatarUrl: String? = null,
    role: String? = null
) : BaseObservable(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MicGiftUserInfo> {
            // Reads the position first and then the four strings in write order, which is also the
            // primary constructor's parameter order.
            override fun createFromParcel(source: Parcel): MicGiftUserInfo = MicGiftUserInfo(
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<MicGiftUserInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes position, uid, nickName, avatarUrl and role, the order CREATOR reads; isSelect is
        // not written.
        writeInt(_position)
        writeString(_uid)
        writeString(_nickName)
        writeString(_avatarUrl)
        writeString(_role)
    }

    /**
     * UI selection state only, kept out of the parcel, equals and hashCode.
     */
    private var _isSelect = false
    private var _position: Int = position

    val position: Int
        get() = _position
    /**
     * Returns the position to the primary constructor's default of 1 without sending a binding
     * notification.
     */
    fun resetPosition() {
        _position = 1
    }

    var avatarUrl: String?
        get() = _avatarUrl
        set(avatarUrl) {
            this._avatarUrl = avatarUrl
        }

    var nickName: String?
        get() = _nickName
        set(nickName) {
            this._nickName = nickName
        }

    var role: String?
        get() = _role
        set(role) {
            this._role = role
        }

    /**
     * The backing fields take their start values from the constructor parameters; the public
     * properties above read and write them.
     */
    private var _uid: String? = uid
    var uid: String?
        get() = _uid
        set(uid) {
            this._uid = uid
        }

    private var _nickName: String? = nickName
    private var _avatarUrl: String? = avatarUrl
    private var _role: String? = role
    /**
     * Matches the exact literal only, so a null or differently cased role is not the owner.
     */
    fun isOwner(): Boolean = _role == "owner"

    var isSelect: Boolean
        get() = _isSelect
        set(isSelect) {
            this._isSelect = isSelect
            // 21 is the data-binding property id of "select"
            notifyPropertyChanged(21)
        }

    /**
     * The defaults form the want-gift panel's send click builds its receiver by: position, uid,
     * nickname and avatar, then a mask whose set bits (bit n for the n-th value) leave a value at
     * its default; the role is always left at its default.
     */
    constructor(position: Int, uid: String?, nickName: String?, avatarUrl: String?, mask: Int) : this(
        if (mask and 1 != 0) 1 else position,
        if (mask and 2 != 0) null else uid,
        if (mask and 4 != 0) null else nickName,
        if (mask and 8 != 0) null else avatarUrl,
        null
    )

    /**
     * Position stays at its default of 1 and role at null; only the uid, name and avatar come from
     * the UserInfo.
     */
    constructor(userInfo: UserInfo) : this(
        uid = userInfo.uid,
        nickName = userInfo.nickName,
        avatarUrl = userInfo.avatarUrl
    )

    /**
     * Position comes from the mic id, which is -1 for a QuataTixUserInfo that never received one.
     * Name and avatar are null when the seat has no user info.
     */
    constructor(micUserInfo: QuataTixUserInfo) : this(
        position = micUserInfo.micId,
        uid = micUserInfo.uid,
        nickName = micUserInfo.micSeatUserInfo?.nickname,
        avatarUrl = micUserInfo.micSeatUserInfo?.avatarUrlResolved,
        role = micUserInfo.role
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicGiftUserInfo) return false
        if (_position != other._position) return false
        if (_uid != other._uid) return false
        if (_nickName != other._nickName) return false
        if (_avatarUrl != other._avatarUrl) return false
        if (_role != other._role) return false
        return true
    }

    /**
     * Starts from the raw position and folds the four strings by 31, with 0 for null; position 2
     * with all strings null gives 2*31^4 = 1847042.
     */
    override fun hashCode(): Int {
        var result = _position
        result = 31 * result + (_uid?.hashCode() ?: 0)
        result = 31 * result + (_nickName?.hashCode() ?: 0)
        result = 31 * result + (_avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (_role?.hashCode() ?: 0)
        return result
    }

    /**
     * Only the five parceled fields appear; isSelect is not shown.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Mic\$Gif%tUs&erI'nfo((po)sit*ion+="))
        FragmentedMp4Factory.appendValue(builder, _position, ", u\$id=")
        CompositeMediaFactory.appendValue(builder, _uid, ", n\$ick%Nam&e=")
        CompositeMediaFactory.appendValue(builder, _nickName, ", a\$vat%arU&rl=")
        CompositeMediaFactory.appendValue(builder, _avatarUrl, ", r\$ole%=")
        return LogBuilderUtils.appendAndBuild(builder, _role, ')')
    }
}
