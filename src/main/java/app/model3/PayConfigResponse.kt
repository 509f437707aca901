/*
 * Holds the pay configuration the server returns, filled by Gson through the SerializedName keys.
 * Status is the only property with a public setter, so after parsing it is the only one other code
 * can reassign. equals, hashCode and toString cover all seven fields, so two responses with the
 * same parsed content compare equal and hash alike.
 */
package app.model3

import com.base.paysdk.pay.model.KycInfo
import com.base.paysdk.pay.model.PayMethod2
import com.base.paysdk.pay.model.QuickConfig
import com.google.gson.annotations.SerializedName

class PayConfigResponse {
    @SerializedName("ui_type")
    var uiType: String? = null
        private set

    @SerializedName("default_sdk_pay_type")
    var defaultSdkPayType: String? = null
        private set

    @SerializedName("default_p_mid_group")
    var defaultPMidGroup: String? = null
        private set

    /**
     * The JSON key is config, and channels returns this same list under another name. A missing
     * key leaves it null rather than empty.
     */
    @SerializedName("config")
    var configList: List<PayMethod2>? = null
        private set

    /** [configList], under the name the native pay page reads the cached channels by. */
    val channels: List<PayMethod2>?
        get() = configList

    @SerializedName("ext_obj")
    var extObj: KycInfo? = null
        private set

    /**
     * Because status takes part in equals and hashCode, changing it on a response that is already
     * stored as a map key or set member makes that entry unreachable.
     */
    @SerializedName("status")
    var status: Int? = null

    @SerializedName("quick_config")
    var quickConfig: QuickConfig? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayConfigResponse) return false

        if (uiType != other.uiType) return false
        if (defaultSdkPayType != other.defaultSdkPayType) return false
        if (defaultPMidGroup != other.defaultPMidGroup) return false
        if (configList != other.configList) return false
        if (extObj != other.extObj) return false
        if (status != other.status) return false
        if (quickConfig != other.quickConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uiType?.hashCode() ?: 0
        result = 31 * result + (defaultSdkPayType?.hashCode() ?: 0)
        result = 31 * result + (defaultPMidGroup?.hashCode() ?: 0)
        result = 31 * result + (configList?.hashCode() ?: 0)
        result = 31 * result + (extObj?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (quickConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayConfigResponse(uiType=$uiType, defaultSdkPayType=$defaultSdkPayType, defaultPMidGroup=$defaultPMidGroup, configList=$configList, extObj=$extObj, status=$status, quickConfig=$quickConfig)"
    }
}
