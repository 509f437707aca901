/*
 * Holds one activity gift-bag popup answer: a show-popup flag, a GiftCatalog of gifts and
 * decorations, a task id, title and body text, a room type and a bag type. All seven values are
 * fixed at construction, and each has a default, so a partly filled payload still builds. The
 * getter aliases below only re-expose them. Equality, hashing and the debug string each walk the
 * same seven fields in declaration order.
 */
package app.gift.resource

import app.text.AppUtils
import ui.layout.CharAppender
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class ActivityGiftBag(val popupType: Int = 0,
                      val giftBag: GiftCatalog? = null,
                      val taskId: String = AppUtils.stripNoiseChars(""),
                      val popupTitle: String = AppUtils.stripNoiseChars(""),
                      val popupContent: String = AppUtils.stripNoiseChars(""),
                      val roomType: Int = 0,
                      val giftBagType: Int = 0) {

    /*
     * The fields under the names the promote-activity view model reads them by (its Loaded
     * state's toString labels them: taskId, roomType, popContent, popTitle, giftBagType).
     */
    val status: Int get() = popupType
    val catalog: GiftCatalog? get() = giftBag
    val key: String get() = taskId
    val mode: Int get() = roomType
    val message: String get() = popupContent
    val caption: String get() = popupTitle
    val variant: Int get() = giftBagType

    /**
     * Value equality over all seven fields; giftBag is compared through GiftCatalog.equals, so two
     * bags whose gift and decoration lists are equal match even when they are different objects.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ActivityGiftBag -> false
        popupType != other.popupType -> false
        giftBag != other.giftBag -> false
        taskId != other.taskId -> false
        popupTitle != other.popupTitle -> false
        popupContent != other.popupContent -> false
        roomType != other.roomType -> false
        else -> giftBagType == other.giftBagType
    }

    /**
     * Folds the fields in declaration order with multiplier 31: the ints are mixed inline and the
     * strings go through HashCombiner.combineString with the running hash. Example: popupType 1
     * and no giftBag give (1 * 31 + 0) * 31 = 961 before taskId is folded in.
     */
    override fun hashCode(): Int {
        val withGiftBag = (popupType * 31 + (giftBag?.hashCode() ?: 0)) * 31
        val withTaskId = HashCombiner.combineString(taskId, withGiftBag, 31)
        val withTitle = HashCombiner.combineString(popupTitle, withTaskId, 31)
        return (HashCombiner.combineString(popupContent, withTitle, 31) + roomType) * 31 + giftBagType
    }

    /**
     * Each appender call writes one value and then the next field's label, so the calls must stay
     * in field order; the last call closes the text with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Get\$Act%iva&tio'nGi(ftb)agR*sp(+sho,wPo-pup.="))
        CompositeMediaFactory.appendIntAndText(builder, popupType, ", g\$ift%bag&=")
        builder.append(giftBag)
        builder.append(AppUtils.stripNoiseChars(", t\$ask%Id="))
        FragmentedMp4Factory.appendString(builder, taskId, ", p\$opT%itl&e=")
        FragmentedMp4Factory.appendString(builder, popupTitle, ", p\$opC%ont&ent'=")
        FragmentedMp4Factory.appendString(builder, popupContent, ", r\$oom%Typ&e=")
        CompositeMediaFactory.appendIntAndText(builder, roomType, ", g\$ift%Bag&Typ'e=")
        return CharAppender.appendIntAndChar(builder, giftBagType, ')')
    }
}
