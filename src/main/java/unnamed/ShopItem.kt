/*
 * Holds one shop item's fields in a data class whose properties are all read-only, and overrides
 * equality, hashing and the text form. equals and hashCode both use all fourteen properties, so
 * two items that compare equal always get the same hash. toString builds its text through helper
 * appenders, each call passing one property value along with a label string. The last call closes
 * the text with ')'.
 */
package unnamed

import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import text.StringDecoder

/**
 * Every String property defaults to stripNoiseChars of an empty string and every numeric property
 * to zero, so ShopItem() builds an all-default item.
 */
data class ShopItem(val itemId: String = StringDecoder.stripNoiseChars(""), val itemUtype: String = StringDecoder.stripNoiseChars(""), val itemName: Int = 0, val rscType: String = StringDecoder.stripNoiseChars(""), val rscUrl: String = StringDecoder.stripNoiseChars(""), val aniUrl: String = StringDecoder.stripNoiseChars(""), val displayUrl: String = StringDecoder.stripNoiseChars(""), val coins: String = StringDecoder.stripNoiseChars(""), val effectiveDay: Int = 0, val ext: Int = 0, val isOnline: String = StringDecoder.stripNoiseChars(""), val createTime: Int = 0, val updateTime: Long = 0L, val endTime: Long = 0L) {

    override fun hashCode(): Int {
        // Starting from itemId's hash, each step multiplies by 31 and adds the next property: Int
        // properties are added directly and Long properties through Long.hashCode. For example, a
        // running result of 1 followed by itemName 5 gives 36, and Int overflow wraps silently.
        var result = itemId.hashCode()
        result = 31 * result + itemUtype.hashCode()
        result = 31 * result + itemName
        result = 31 * result + rscType.hashCode()
        result = 31 * result + rscUrl.hashCode()
        result = 31 * result + aniUrl.hashCode()
        result = 31 * result + displayUrl.hashCode()
        result = 31 * result + coins.hashCode()
        result = 31 * result + effectiveDay
        result = 31 * result + ext
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + createTime
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override
    fun toString(): String {
        // The opening label is appended first; each later call passes a value together with a
        // label, and the final call passes endTime with ')'.
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.stripNoiseChars("Dec\$ora%tio&n(i'tem(Id="))
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.itemId, ", i\$tem%Typ&e=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.itemUtype, ", i\$tem%Uty&pe=")
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.itemName, ", i\$tem%Nam&e=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.rscType, ", i\$tem%Rsc&Typ'e=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.rscUrl, ", i\$tem%Rsc&Url'=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.aniUrl, ", i\$tem%Ani&mUr'l=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.displayUrl, ", i\$tem%Dis&pla'yUr(l=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.coins, ", c\$oin%s=")
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.effectiveDay, ", e\$ffe%cti&veD'ay=")
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.ext, ", e\$xt=")
        FragmentedMp4Factory.appendTwoStrings(stringBuilder, this.isOnline, ", i\$sOn%lin&e=")
        CompositeMediaFactory.appendIntAndText(stringBuilder, this.createTime, ", c\$tim%e=")
        LongAppender.appendLongAndText(stringBuilder, this.updateTime, ", u\$tim%e=")
        // The returned text is whatever appendLongAndClose produces from the builder.
        return FieldAppender.appendLongAndClose(stringBuilder, this.endTime, ')')
    }

    override
    fun equals(other: Any?): Boolean {
        // Identity returns true immediately, and a null or non-ShopItem argument is unequal; after
        // that, properties are compared in declaration order, stopping at the first difference.
        if (this === other) return true
        if (other !is ShopItem) return false
        if (this.itemId != other.itemId) return false
        if (this.itemUtype != other.itemUtype) return false
        if (this.itemName != other.itemName) return false
        if (this.rscType != other.rscType) return false
        if (this.rscUrl != other.rscUrl) return false
        if (this.aniUrl != other.aniUrl) return false
        if (this.displayUrl != other.displayUrl) return false
        if (this.coins != other.coins) return false
        if (this.effectiveDay != other.effectiveDay) return false
        if (this.ext != other.ext) return false
        if (this.isOnline != other.isOnline) return false
        if (this.createTime != other.createTime) return false
        // Long properties are compared by value, so equal timestamps in separate objects still
        // match.
        if (this.updateTime != other.updateTime) return false
        if (this.endTime != other.endTime) return false
        return true
    }

}
