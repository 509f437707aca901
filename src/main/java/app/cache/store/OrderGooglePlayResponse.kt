/*
 * Holds the fields of a Gson-parsed order reply on top of BaseResponse, with each JSON key mapped
 * by @SerializedName onto a nullable private string. Callers read values through getters, and only
 * productId and skuType can also be set after parsing. equals, hashCode and toString all cover the
 * same ten fields, so instances act as values in sets and maps.
 */
package app.cache.store

import app.model3.BaseResponse
import com.google.gson.annotations.SerializedName

class OrderGooglePlayResponse : BaseResponse() {

    @SerializedName("mid")
    private var mid: String? = null
    @SerializedName("order_id")
    private var orderId: String? = null
    @SerializedName("checksum")
    private var checksum: String? = null
    @SerializedName("amount")
    private var amount: String? = null
    @SerializedName("m_order_id")
    private var mOrderId: String? = null
    @SerializedName("sky_type")
    private var skuType: String? = null
    @SerializedName("uid")
    private var uid: String? = null
    @SerializedName("product_id")
    private var productId: String? = null
    @SerializedName("unit")
    private var unit: String? = null
    @SerializedName("msg")
    private var msg: String? = null

    override fun toString(): String {
        return "OrderGooglePlayResponse(uid=$uid, mid=$mid, orderId=$orderId, checksum=$checksum, amount=$amount, msg=$msg, mOrderId=$mOrderId, unit=$unit, productId=$productId, skuType=$skuType)"
    }


    fun getAmount(): String? {
        return this@OrderGooglePlayResponse.amount
    }

    fun getMOrderId(): String? {
        return this@OrderGooglePlayResponse.mOrderId
    }

    fun getSkuType(): String? {
        return this@OrderGooglePlayResponse.skuType
    }

    fun getMid(): String? {
        return this@OrderGooglePlayResponse.mid
    }

    fun getUnit(): String? {
        return this@OrderGooglePlayResponse.unit
    }

    fun getUid(): String? {
        return this@OrderGooglePlayResponse.uid
    }

    /**
     * Changing productId or skuType after the object is stored in a HashSet, or used as a HashMap
     * key, changes its hashCode, so the lookup would no longer find it.
     */
    fun setProductId(productId: String?) {
        this@OrderGooglePlayResponse.productId = productId
    }

    fun getOrderId(): String? {
        return this@OrderGooglePlayResponse.orderId
    }

    fun getMsg(): String? {
        return this@OrderGooglePlayResponse.msg
    }

    fun getProductId(): String? {
        return this@OrderGooglePlayResponse.productId
    }

    fun setSkuType(skuType: String?) {
        this@OrderGooglePlayResponse.skuType = skuType
    }

    override fun hashCode(): Int {
        // Folds in each field with the usual 31 multiplier, in the same order that equals compares
        // them, and counts null as 0; with only uid = "a" set, the result is 97 times 31 to the
        // ninth, wrapped by Int overflow.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (orderId?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (mOrderId?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (skuType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Identity is checked first, then any other type, including null, is unequal; subclass
        // instances pass the is check and are compared on these ten fields only.
        if (this@OrderGooglePlayResponse === other) return true
        if (other !is OrderGooglePlayResponse) return false

        // These are nullable string comparisons, so two nulls match, but null and an empty string
        // do not.
        if (uid != other.uid) return false
        if (mid != other.mid) return false
        if (orderId != other.orderId) return false
        if (checksum != other.checksum) return false
        if (amount != other.amount) return false
        if (msg != other.msg) return false
        if (mOrderId != other.mOrderId) return false
        if (unit != other.unit) return false
        if (productId != other.productId) return false
        if (skuType != other.skuType) return false

        return true
    }
}
