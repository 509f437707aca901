/*
 * Holds one user entry from a Gson response (identity, avatar, coin balance, levels and intimacy
 * relation) as a data-binding observable. isUser and level derive the shown level from utype.
 * markInvited flips the mutable invite status and tells bound observers. formattedCoins passes
 * coins to Formats.formatAmount. Equality and hashing leave inviteStatus out, so marking a user
 * invited does not change how it compares or hashes.
 */
package app.live.model2

import androidx.databinding.BaseObservable
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName
import format.Formats
import longs.LongFieldAppender
import text.StringDecoder
import unnamed.BooleanFieldAppender
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

class UserInfo2 : BaseObservable() {
    /**
     * Mutable and outside equals and hashCode; markInvited sets it to 1.
     */
    @SerializedName("invite_status")
    var inviteStatus: Int = 0

    @SerializedName("uid")
    val uid: String? = StringDecoder.decode("")

    @SerializedName("nickname")
    val nickname: String? = StringDecoder.decode("")

    @SerializedName("avatar_url")
    val avatarUrl: String? = StringDecoder.decode("")

    @SerializedName("gender")
    val gender: String? = StringDecoder.decode("")

    @SerializedName("id")
    val userId: Int = 0

    /**
     * A var, so the balance can change after parsing, and because it takes part in equals and
     * hashCode, changing it changes the object's hash.
     */
    @SerializedName("coins")
    var coins: Long = 0L

    @SerializedName("cash_level")
    val cashLevel: Int = 0

    @SerializedName("specie_level")
    val specieLevel: Int = 0

    /**
     * Nullable: null hashes as 0 and is not equal to false.
     */
    @SerializedName("show_coins")
    val showCoins: Boolean? = false

    @SerializedName("utype")
    val utype: String? = StringDecoder.decode("")

    @SerializedName("intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null

    /**
     * A null utype, or any text other than exactly "user", counts as not a user.
     */
    val isUser: Boolean get() = utype == "user"

    /**
     * Example: utype "user" with cashLevel 5 and specieLevel 2 gives 5, while any other or null
     * utype gives 2.
     */
    val level: Int get() = if (isUser) cashLevel else specieLevel

    fun markInvited() {
        inviteStatus = 1
        // Notifies BaseObservable's registered callbacks after the field is set, so they read the
        // new value.
        notifyPropertyChanged(23)
    }

    val formattedCoins: String get() = Formats.formatAmount(coins)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo2) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (gender != other.gender) return false
        if (userId != other.userId) return false
        if (coins != other.coins) return false
        if (cashLevel != other.cashLevel) return false
        if (specieLevel != other.specieLevel) return false
        if (showCoins != other.showCoins) return false
        if (utype != other.utype) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + userId
        // Folds the 64-bit coins into an Int: coins 3 gives 3 xor 0 = 3.
        result = 31 * result + (coins xor (coins ushr 32)).toInt()
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + (showCoins?.hashCode() ?: 0)
        result = 31 * result + (utype?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Labels and values are chained as in the other models. intimacyRelationInfo goes through
        // StringBuilder.append(Object), and the closing ')' is added by hand.
        sb.append(StringDecoder.decode("Inv\$ite%Use&rIn'fo((uid)="))
        StringFieldAppender.append(sb, uid, ", n\$ick%nam&e=")
        StringFieldAppender.append(sb, nickname, ", a\$vat%arU&rl=")
        StringFieldAppender.append(sb, avatarUrl, ", g\$end%er=")
        StringFieldAppender.append(sb, gender, ", i\$nvi%teI&d=")
        IntFieldAppender.append(sb, userId, ", c\$oin%s=")
        LongFieldAppender.append(sb, coins, ", c\$ash%Lev&el=")
        IntFieldAppender.append(sb, cashLevel, ", s\$pec%ieL&eve'l=")
        IntFieldAppender.append(sb, specieLevel, ", s\$how%Coi&ns=")
        BooleanFieldAppender.append(sb, showCoins, ", u\$Typ%e=")
        StringFieldAppender.append(sb, utype, ", i\$nti%mac&yRe'lat(ion)Inf*o=")
        sb.append(intimacyRelationInfo)
        sb.append(')')
        return sb.toString()
    }
}
