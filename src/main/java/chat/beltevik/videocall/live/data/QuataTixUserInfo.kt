/*
 * Holds one mic seat of a live room as a data-binding observable: Gson fills the private fields
 * from the annotated JSON keys and public properties expose them. mergeFrom keeps a seat current
 * in place by copying a newer snapshot field by field. It fires a binding notification only for
 * fields that changed, so bound views redraw just what moved. Only the uid crosses a parcel; every
 * other field comes back at its init value. Some fields are exposed under a second property name,
 * and both names read the same field.
 */
package chat.beltevik.videocall.live.data

import app.live.model2.EmojiItem
import app.live.model2.IncomeInfo
import app.live.model2.UserAvatarInfo

import app.purchase.ListHasher

import analytics.params.LogBuilderUtils

import app.text.AppUtils

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.util3.AppLogger

import com.google.gson.annotations.SerializedName

import io.agora.rtc2.IRtcEngineEventHandler

// The numbers passed to notifyPropertyChanged are data-binding property ids.
class QuataTixUserInfo(uid: String? = AppUtils.stripNoiseChars("")) : BaseObservable(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuataTixUserInfo> {
            // Rebuilds from the uid alone; mic id, role, statuses and every other field restart at
            // the values the init block sets.
            override fun createFromParcel(source: Parcel): QuataTixUserInfo =
                QuataTixUserInfo(source.readString())

            override fun newArray(size: Int): Array<QuataTixUserInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * Writes the single string that createFromParcel reads; adding a field here needs a matching
     * read there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(_uid)
    }

    /**
     * init sets this to -1 before any JSON or merge, so -1 stays until a seat id arrives.
     */
    @SerializedName("id")
    private var _micId: Int = 0

    /**
     * This field, _micStatus and _soundStatus have no initializer, so they get their start values
     * in the init block.
     */
    @SerializedName("role_v2")
    private var _role: String?

    @SerializedName("utype")
    private var _uType: String? = null

    @SerializedName("display_level")
    private var _displayLevel: Int = 0

    @SerializedName("mic_status")
    private var _micStatus: String

    @SerializedName("video_status")
    private var _videoStatus: String? = null

    @SerializedName("sound_status")
    private var _soundStatus: String?

    @SerializedName("big_emoji_info")
    private var _bigEmojiInfo: EmojiItem? = null

    @SerializedName("income_info")
    private var _micIncomeInfo: IncomeInfo? = null

    @SerializedName("uid")
    private var _uid: String? = null

    @SerializedName("seat_role")
    private var _seatRole: String? = null

    @SerializedName("user_info")
    private var _micSeatUserInfo: UserAvatarInfo? = null

    /**
     * Not filled by any code in this class except the volumeInfo setter and mergeFrom.
     */
    private var _volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null

    /**
     * Runs after the property initializers declared above it, so it overrides _micId's 0 with -1
     * and _uid's null with the constructor uid.
     */
    init {
        _uid = uid
        _role = AppUtils.stripNoiseChars("")
        _micId = -1
        _micStatus = AppUtils.stripNoiseChars("emp\$ty")
        _soundStatus = AppUtils.stripNoiseChars("on")
    }
    /**
     * Fields with setters (sound status, volume, income, mic id, big emoji) notify through those
     * setters; the rest are assigned directly and notify with an explicit property id. Each change
     * is guarded because the setters notify even for an unchanged value.
     */
    fun mergeFrom(newUserInfo: QuataTixUserInfo) {
        if(_soundStatus != newUserInfo._soundStatus) soundStatus = newUserInfo._soundStatus
        if(_volumeInfo != newUserInfo._volumeInfo) volumeInfo = newUserInfo._volumeInfo
        if(_micSeatUserInfo != newUserInfo._micSeatUserInfo) {
            _micSeatUserInfo = newUserInfo._micSeatUserInfo
            notifyPropertyChanged(12)
        }
        // Income counts as changed only when num or type differs; a new IncomeInfo with the same
        // num and type is not copied.
        if(_micIncomeInfo?.num != newUserInfo._micIncomeInfo?.num ||
            _micIncomeInfo?.type != newUserInfo._micIncomeInfo?.type) micIncomeInfo = newUserInfo._micIncomeInfo
        if(_micStatus != newUserInfo._micStatus) {
            _micStatus = newUserInfo._micStatus
            notifyPropertyChanged(13)
        }

        // uid, videoStatus and seatRole are copied without any binding notification.
        if(_uid != newUserInfo._uid) _uid = newUserInfo._uid
        if(_role != newUserInfo._role) {
            _role = newUserInfo._role
            notifyPropertyChanged(19)
        }
        if(_micId != newUserInfo._micId) micId = newUserInfo._micId
        if(_bigEmojiInfo != newUserInfo._bigEmojiInfo) bigEmojiInfo = newUserInfo._bigEmojiInfo
        if(_displayLevel != newUserInfo._displayLevel) {
            this._displayLevel = newUserInfo._displayLevel
            notifyPropertyChanged(4)
        }
        if(_uType != newUserInfo._uType) {
            _uType = newUserInfo._uType
            notifyPropertyChanged(24)
        }

        if(_videoStatus != newUserInfo._videoStatus) {
            _videoStatus = newUserInfo._videoStatus
        }
        if (_seatRole != newUserInfo._seatRole) {
            _seatRole = newUserInfo._seatRole
        }
    }
    fun isOwner() = _role == "owner"

    /**
     * Parses the uid as a number; a null uid or any parse failure, such as "12a", gives 0, while
     * "42" gives 42.
     */
    val uidInt
        get() = try {
            _uid?.toInt() ?: 0
        } catch (e : Exception){
            0
        }

    /**
     * True only for the exact status literal; isSoundOn below tests the sound status the same way.
     */
    fun isTaken() = _micStatus == "taken"

    val displayLevel: Int
        get() = _displayLevel

    /** [micId] (the seat id, -1 until a seat is given) under the name the user card tests for a held seat by (> 0). */
    val micIndex: Int
        get() = micId

    /**
     * The setter notifies even when the value is unchanged; mergeFrom avoids that by comparing
     * first.
     */
    var micId: Int
        get() = _micId
        set(micId) {
            this._micId = micId
            notifyPropertyChanged(10)
        }

    var bigEmojiInfo: EmojiItem?
        get() = _bigEmojiInfo
        set(bigEmojiInfo) {
            this._bigEmojiInfo = bigEmojiInfo
            notifyPropertyChanged(2)
        }

    var volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo?
        get() = _volumeInfo
        set(volumeInfo) {
            this._volumeInfo = volumeInfo
            notifyPropertyChanged(26)
        }

    fun isSoundOn() = _soundStatus == "on"

    var micIncomeInfo: IncomeInfo?
        get() = _micIncomeInfo
        set(micIncomeInfo) {
            this._micIncomeInfo = micIncomeInfo
            notifyPropertyChanged(11)
        }

    val seatRole: String?
        get() = _seatRole

    val micStatus: String
        get() = _micStatus
    /**
     * Logs the old value, the new value and the mic id before assigning, so the log still sees the
     * previous status; then it notifies.
     */
    var soundStatus: String?
        get() = _soundStatus
        set(soundStatus) {
            val logger = AppLogger.instance
            val tag = AppUtils.stripNoiseChars("Liv\$eMi%cUs&erI'nfo")
            val builder = StringBuilder()
            builder.append(AppUtils.stripNoiseChars("fie\$ld="))
            ListHasher.appendFields(builder, this._soundStatus, ", v\$alu%e=", soundStatus, " mi\$cId%=")
            LogBuilderUtils.appendAndLog(builder, _micId, logger, tag)
            this._soundStatus = soundStatus
            notifyPropertyChanged(22)
        }

    val uType: String?
        get() = this._uType

    val role: String?
        get() = this._role

    val uid: String?
        get() = this._uid

    /** [uid] under the name the mic reward tips look the winner up by. */
    val userId: String?
        get() = this._uid

    /**
     * Unlike the other setters, this one sends no binding notification.
     */
    var videoStatus: String?
        get() = this._videoStatus
        set(videoStatus) {
            this._videoStatus = videoStatus
        }

    val micSeatUserInfo: UserAvatarInfo?
        get() = _micSeatUserInfo

    /** [micSeatUserInfo] under the name the mic contribution rank dialog reads the seat's user by. */
    val userInfo: UserAvatarInfo?
        get() = _micSeatUserInfo
}
