/*
 * A Gson-mapped model holding a seconds count, a list of Choose options and a UserInfo. Its
 * equals, hashCode and toString each cover all three.
 */
package chat.beltevik.videocall.lib_commons.model

import unnamed.CompositeMediaFactory
import analytics.params.ComposeMeasureHelper
import app.purchase.ListHasher
import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class CallGradeModel(
    @SerializedName("call_sec")
    val callSec: Int,

    @SerializedName("choose")
    val choose: List<Choose>,

    @SerializedName("user_info")
    val userInfo: UserInfo,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallGradeModel) return false

        if (callSec != other.callSec) return false
        // Choose declares no equals, so list comparison matches elements by identity: two models
        // built separately with non-empty choose lists never compare equal.
        if (choose != other.choose) return false
        if (userInfo != other.userInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = callSec * 31
        result = ListHasher.combineHash(choose, result, 31)
        // userInfo's hash is added at the end without the usual multiplication by 31.
        return userInfo.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cal\$lGr%ade&Mod'el((cal)lSe*c="))
        CompositeMediaFactory.appendInt(builder, callSec, ", c\$hoo%se=")
        ComposeMeasureHelper.appendList(builder, choose, ", u\$ser%Inf&o=")
        return builder.append(userInfo).append(')').toString()
    }

    /** One grade option of the list; nothing in the program reads its fields, so none are declared. */
    class Choose
}
