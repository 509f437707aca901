package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The IM command the server sends when a purchase has gone through: what was bought (coins or a
 * VIP card), its price for each report network and whether each network should report it, and
 * the buyer's purchase count. The JSON keys are not shown by the tree; they are the field names
 * in snake case.
 */
@Keep
class PaySuccessCmd(
    /** "vip" for a VIP card purchase. */
    @SerializedName("callback_type")
    val callbackType: String? = null,
    @SerializedName("product_kind")
    val productKind: Int = 0,
    @SerializedName("vip_card_type")
    val vipCardType: String = "",
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("firebase_price")
    val firebasePrice: Double = 0.0,
    @SerializedName("facebook_price")
    val facebookPrice: Double = 0.0,
    @SerializedName("kochava_price")
    val kochavaPrice: Double = 0.0,
    @SerializedName("is_adjust")
    val isAdjust: Boolean = false,
    @SerializedName("is_facebook")
    val isFacebook: Boolean = false,
    @SerializedName("is_firebase")
    val isFirebase: Boolean = false,
    @SerializedName("is_kochava")
    val isKochava: Boolean = false,
    @SerializedName("is_first_pay")
    val isFirstPay: Boolean = false,
    @SerializedName("total_purchase_times")
    val totalPurchaseTimes: Int = 0,
    /** Day-0 purchase flags the payment reports send their own events for. */
    @SerializedName("is_first_purchase_d0")
    val isFirstPurchaseD0: Boolean = false,
    @SerializedName("is_repurchase_d0")
    val isRepurchaseD0: Boolean = false,
    @SerializedName("is_new_roi_d0")
    val isNewRoiD0: Boolean = false,
    @SerializedName("is_re_roi_d0")
    val isReRoiD0: Boolean = false,
    /** The product list changed with this purchase and is to be loaded again. */
    @SerializedName("products_change")
    val productsChange: Boolean = false,
    /** 1 when a coupon was used. */
    @SerializedName("use_coupon")
    val useCoupon: Int = 0,
) : NotificationCmd() {
    override fun toString(): String =
        "PaySuccessCmd(callbackType=$callbackType, productKind=$productKind, productId=$productId, price=$price)"
}
