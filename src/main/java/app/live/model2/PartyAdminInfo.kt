/*
 * Holds a party room's admin data as decoded by Gson: a total count and a list of UserProfile4
 * entries, with value equality over both. total is taken as sent rather than computed from
 * managerList, so the two can differ.
 */
package app.live.model2

import app.camera.impl.Json2
import app.text.StringDecoder
import unnamed.CompositeMediaFactory
import com.google.gson.annotations.SerializedName

class PartyAdminInfo {
    @SerializedName("total")
    val total: Int = 0
    @SerializedName("manager_list")
    val managerList: List<UserProfile4>? = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyAdminInfo) return false
        if (total != other.total) return false
        if (managerList != other.managerList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = total
        result = 31 * result + (managerList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Par\$tyA%dmi&nIn'fo((tot)al="))
        CompositeMediaFactory.logBuilder(sb, total, ", a\$dmi%nLi&st=")
        return Json2.appendListWithSeparator(sb, managerList, ')')
    }
}
