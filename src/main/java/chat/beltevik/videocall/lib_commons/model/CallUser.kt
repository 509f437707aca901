/*
 * A Gson-mapped description of a call participant: id, nickname, avatar address, type, gender, age
 * and address. It has no behaviour beyond value comparison and a text form, and equals, hashCode
 * and toString each cover all seven fields in declaration order.
 */
package chat.beltevik.videocall.lib_commons.model

import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import analytics.params.LogBuilderUtils
import app.text.AppUtils
import com.google.gson.annotations.SerializedName

/**
 * Five fields are var and all seven feed hashCode. Changing uid, nickname, avatarUrl, userType or
 * userGender while the object is in a HashSet or is a HashMap key leaves it in the wrong bucket,
 * so lookups miss it.
 */
data class CallUser(
    @SerializedName("uid")
    var uid: String?,

    @SerializedName("nickname")
    var nickname: String?,

    @SerializedName("avatar_url")
    var avatarUrl: String?,

    @SerializedName("user_type")
    var userType: Int,

    @SerializedName("user_gender")
    var userGender: String?,

    @SerializedName("age")
    val age: Int,

    @SerializedName("address")
    val address: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallUser) return false

        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (userType != other.userType) return false
        if (userGender != other.userGender) return false
        if (age != other.age) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + userType
        result = 31 * result + (userGender?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    /**
     * Each helper call is passed the current value and the next field's label. The last call is
     * passed address with the closing parenthesis, and its result is the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cal\$lUs%er(&uid'="))
        FragmentedMp4Factory.appendString(builder, uid, ", n\$ick%nam&e=")
        FragmentedMp4Factory.appendString(builder, nickname, ", a\$vat%arU&rl=")
        FragmentedMp4Factory.appendString(builder, avatarUrl, ", u\$ser%Typ&e=")
        CompositeMediaFactory.appendInt(builder, userType, ", u\$ser%Gen&der'=")
        FragmentedMp4Factory.appendString(builder, userGender, ", a\$ge=")
        CompositeMediaFactory.appendInt(builder, age, ", a\$ddr%ess&=")
        return LogBuilderUtils.appendLast(builder, address, ')')
    }
}
