/*
 * Holds one purchasable product as decoded from JSON by Gson. Getters substitute a fallback for
 * null text fields, and several counters have private setters so only deserialization fills them.
 * Raw JSON in extends is parsed lazily into a ProductExtend and cached on first read. Price text
 * comes from formatDiscountAmountText and discountFormatPrice, which prefer skuPrice with
 * priceAMountMicros and otherwise use unitSymbol with originAmount; formatPriceText is the last
 * resort.
 */
package chat.beltevik.videocall.lib_commons.services.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import app.json.JsonUtil
import app.util3.AppLogger
import app.text.AppUtils

/**
 * Every property has an initializer, so the class has a no-argument constructor; Gson therefore
 * runs these initializers, and keys missing from the JSON keep their defaults.
 */
open class Product : Serializable {

    @SerializedName("cf_rate")
    var cfRate = 0f

    var coins = 0

    /**
     * 展示金币数
     */
    @SerializedName("display_coins")
    var displayCoins = 0

    /**
     * The private setter stops callers from changing the value, but Gson still writes the field by
     * reflection; giftGems, displayGiftGems, freeCallCardNum, id, reason and level work the same
     * way.
     */
    @SerializedName("sdk_pay_gift_coins")
    var freeCoins = 0
        private set

    @SerializedName("gift_gems")
    var giftGems = 0
        private set

    /**
     * APP 展示的宝石数
     */
    @SerializedName("display_gift_gems")
    var displayGiftGems = 0
        private set

    /**
     * 额外赠送的金币数量
     */
    @SerializedName("extra_give_coins")
    var extraGiveCoins = 0

    @SerializedName("extra_give_coins_cd")
    var extraGiveCoinsCd = 0

    @SerializedName("free_call_card_nums")
    var freeCallCardNum = 0
        private set

    @SerializedName("id")
    var id = 0
        private set

    @SerializedName("reason")
    var reason: String? = null
        private set

    /**
     * When the JSON omits product_id or sends null, the getter returns the stripNoiseChars
     * fallback instead of null; payAmount, originAmount, mid, unit, unitSymbol and label follow
     * the same pattern.
     */
    @SerializedName("product_id")
    var productId: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    var extends: String? = null

    /**
     * 额外参数，结构定义为 [ProductExtend]
     */
    var productExtend: ProductExtend? = null
        get() {
            // The parsed object is kept in the backing field, so once a parse succeeds, later
            // changes to extends are not picked up.
            if (field != null) {
                return field
            }

            // 首次访问时从 extends 解析并缓存
            val extendsValue = extends
            // A null or empty extends returns null without parsing; a parse that yields null is
            // not cached, so the next read parses again.
            if (!extendsValue.isNullOrEmpty()) {
                field = JsonUtil.fromJsonClass(ProductExtend::class.java, extendsValue) as ProductExtend?
                return field
            }
            return null
        }

    @SerializedName("pay_amount")
    var payAmount: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    @SerializedName("origin_amount")
    var originAmount: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    @SerializedName("mid")
    var mid: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    /**
     * 产品单位
     */
    var unit: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    /**
     * 返回的价格 microamount
     */
    var priceAMountMicros: Long = 0

    /**
     * When this is non-null, both formatting methods use it together with priceAMountMicros
     * instead of originAmount.
     */
    var skuPrice: String? = null

    @SerializedName("unit_symbol")
    var unitSymbol: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    @SerializedName("split_coins_x")
    var splitCoinsX = 0

    @SerializedName("split_coins_y")
    var splitCoinsY = 0

    /*** 产品名称  */
    @SerializedName("product_name")
    var productName = AppUtils.stripNoiseChars("")

    @SerializedName("card_type")
    var cardType = AppUtils.stripNoiseChars("")

    @SerializedName("coupon_id")
    var couponId = AppUtils.stripNoiseChars("")

    @SerializedName("discount")
    var discountPercent: String? = AppUtils.stripNoiseChars("")

    @SerializedName("show_cd")
    var showCd = false

    @SerializedName("level")
    var level = 0
        private set

    @SerializedName("discount_type")
    var discountType = 0

    @SerializedName("product_type")
    var productType = AppUtils.stripNoiseChars("")

    /**
     * 用来区别 cache
     */
    var fromCache = false

    /** [fromCache] under the name the pay product cache marks cached products by. */
    @get:JvmName("isFromCacheFlag")
    @set:JvmName("setFromCacheFlag")
    var isFromCache: Boolean
        get() = fromCache
        set(value) {
            // isFromCache has no backing field and only forwards to fromCache, so both names share
            // one flag; its JVM accessors are renamed because the default setter name setFromCache
            // would clash with the one fromCache already generates.
            fromCache = value
        }

    var label: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    @SerializedName("is_popular")
    var isPopular = false

    val shortPayAmount: String
        get() = payAmount ?: AppUtils.stripNoiseChars("")

    /**
     * The amount goes through Double and back, so "4.99" stays "4.99", "5" becomes "5.0", and text
     * that is not a number gives the fallback.
     */
    val originPayAmount: String
        get() = originAmount?.toDoubleOrNull()?.toString() ?: AppUtils.stripNoiseChars("")

    fun isLowPayType(): Boolean {
        // Exact, case-sensitive comparison against two fixed codes; any other productType,
        // including the default, gives false.
        return productType == "1_1800" || productType == "1_3600"
    }

    fun formatPriceText(): String {
        // With no skuPrice, the symbol and the normalised origin amount are concatenated, e.g. "$"
        // and "4.99" give "$4.99".
        return skuPrice ?: (unitSymbol + this.originPayAmount)
    }

    /**
     * 格式化折扣之后的文本
     */
    fun formatDiscountAmountText(): String {
        // Without a discount value there is nothing to divide by, so the method returns the
        // fallback at once.
        if (discountPercent.isNullOrEmpty()) {
            return AppUtils.stripNoiseChars("")
        }

        skuPrice?.run {
            try {
                // Every match of the pattern in skuPrice is joined together and used as the
                // result's prefix in place of unitSymbol.
                val symbol = Regex(AppUtils.stripNoiseChars("[^0\$-9.%]")).findAll(this)
                    .map { it.value }
                    .joinToString(AppUtils.stripNoiseChars(""))

                // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
                val saleGoogleWalletPrice =
                    priceAMountMicros / 1000000.0f
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    AppUtils.stripNoiseChars("vip\$ ca%rd &dis\'cou(nt )pri*ce ") + symbol + " " +
                        saleGoogleWalletPrice + " " + discountPercent
                )
                // Dividing by the discount turns the current price back into a higher one: 4.99
                // with discount "0.5" gives 9.98. A discount that is not a number throws
                // NumberFormatException and lands in the catch below.
                val salePrice = saleGoogleWalletPrice / (discountPercent?.toFloat() ?: 0.5f)

                // Formatting uses the device's default Locale, so the decimal separator can differ
                // between devices.
                return symbol.plus(String.format(Locale.getDefault(), AppUtils.stripNoiseChars("%.2\$f"), salePrice))
            } catch (e: Exception) {
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    AppUtils.stripNoiseChars("for\$mat% vi&p c\'ard( pr)ice* er+ror, ") + e
                )
            }

            // Reached only after an exception; skuPrice is non-null here, so formatPriceText
            // returns it unchanged.
            return formatPriceText()
        }

        // When skuPrice is null, the same division is applied to originPayAmount; an empty amount
        // yields just the symbol.
        return if (originPayAmount.isEmpty()) {
            unitSymbol.toString()
        } else {
            val builder = StringBuilder()
            builder.append(unitSymbol)
            builder.append(
                String.format(
                    Locale.getDefault(),
                    AppUtils.stripNoiseChars("%.2\$f"),
                    originPayAmount.toFloat() / (discountPercent?.toFloat() ?: 0.5f)
                )
            )
            builder.toString()
        }
    }

    /**
     * Unlike formatDiscountAmountText, this multiplies by the given rate, so 4.99 at rate 0.8
     * gives 3.992 before formatting.
     */
    fun discountFormatPrice(discountRate: Float): String {
        skuPrice?.run {
            try {
                val symbol = Regex(AppUtils.stripNoiseChars("[^0\$-9.%]")).findAll(this)
                    .map { it.value }
                    .joinToString(AppUtils.stripNoiseChars(""))
                val priceInUnits = priceAMountMicros / 1000000.0f
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    AppUtils.stripNoiseChars("dis\$cou%nt &pri\'ce ") + symbol + " " + priceInUnits + " " + discountRate
                )
                val discountedPriceValue = priceInUnits * discountRate

                return symbol.plus(String.format(Locale.getDefault(), AppUtils.stripNoiseChars("%.2\$f"), discountedPriceValue))
            } catch (e: Exception) {
                AppLogger.instance.debug(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    AppUtils.stripNoiseChars("for\$mat% pr&ice\' er(ror) ") + e
                )
                // A parse or format failure falls back to the undiscounted skuPrice through
                // formatPriceText.
                return formatPriceText()
            }
        }

        // Without skuPrice, the origin amount is multiplied by the rate and prefixed with
        // unitSymbol; when the amount is empty, only the symbol is returned.
        return if (originPayAmount.isEmpty()) unitSymbol.toString() else unitSymbol +
            String.format(Locale.getDefault(), AppUtils.stripNoiseChars("%.2\$f"), originPayAmount.toFloat() * discountRate)
    }

    fun sevenPayGuide(): Boolean {
        return productType == "2_4050"
    }

    /**
     * 是否是vip
     */
    fun vipType(): Boolean {
        // Exact match against one fixed code; vipType, sevenPayGuide and isLowPayType all test
        // only productType.
        return productType == "type_vip"
    }

    /**
     * Only some fields are printed. String fields are read through their getters, so a null
     * productId or payAmount prints its fallback, while a null reason, extends or skuPrice prints
     * "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Pro\$duc%t(i&d="))
        builder.append(id)
        builder.append(AppUtils.stripNoiseChars(", f\$ree%Coi&ns="))
        builder.append(freeCoins)
        builder.append(AppUtils.stripNoiseChars(", r\$eas%on="))
        builder.append(reason)
        builder.append(AppUtils.stripNoiseChars(", p\$rod%uct&Id="))
        builder.append(productId)
        builder.append(AppUtils.stripNoiseChars(", e\$xte%nds&="))
        builder.append(extends)
        builder.append(AppUtils.stripNoiseChars(", p\$ayA%mou&nt="))
        builder.append(payAmount)
        builder.append(AppUtils.stripNoiseChars(", o\$rig%inA&mou\'nt="))
        builder.append(originAmount)
        builder.append(AppUtils.stripNoiseChars(", m\$id="))
        builder.append(mid)
        builder.append(AppUtils.stripNoiseChars(", u\$nit%="))
        builder.append(unit)
        builder.append(AppUtils.stripNoiseChars(", p\$ric%eAM&oun\'tMi(cro)s="))
        builder.append(priceAMountMicros)
        builder.append(AppUtils.stripNoiseChars(", s\$kuP%ric&e="))
        builder.append(skuPrice)
        builder.append(AppUtils.stripNoiseChars(", u\$nit%Sym&bol\'="))
        builder.append(unitSymbol)
        builder.append(AppUtils.stripNoiseChars(", p\$rod%uct&Nam\'e="))
        builder.append(productName)
        builder.append(AppUtils.stripNoiseChars(", g\$ift%Gem&s="))
        builder.append(giftGems)
        builder.append(AppUtils.stripNoiseChars(", d\$isp%lay&Gif\'tGe(ms="))
        builder.append(displayGiftGems)
        builder.append(AppUtils.stripNoiseChars(", l\$eve%l="))
        builder.append(level)
        builder.append(')')
        return builder.toString()
    }
}
