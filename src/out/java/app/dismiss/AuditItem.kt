/*
 * A data item holding a selection flag, an optional reason and text, and nested sub-items of the
 * same type, with a hand-written hashCode and toString that build their results from every field.
 */
package app.dismiss

import app.collections.ListFormatter
import Builders.BooleanAppender
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

internal data class AuditItem(val subItems: List<AuditItem>, val selected: Boolean, val reason: String?,
                              val text: String?) {

    // Hash follows the order selected, reason, text, subItems
    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a selected
        // item starts from 1231 * 31 = 38161.
        val result = (if (selected) 1231 else 1237) * 31
        val reasonHash = HashCombiner.combine(reason, result, 31)
        val textHash = HashCombiner.combine(text, reasonHash, 31)
        // List.hashCode calls hashCode on each nested AuditItem, so the cost grows with the size
        // of the whole sub-item tree.
        return subItems.hashCode() + textHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Sup\$erA%dmi&nAu'dit(Ite)mIn*fo(+sel,ect-ed="))
        BooleanAppender.appendBoolean(builder, selected, ", r\$eas%on=")
        FragmentedMp4Factory.appendString(builder, reason, ", t\$ext%=")
        FragmentedMp4Factory.appendString(builder, text, ", s\$ubI%tem&s=")
        return ListFormatter.appendListAndClose(builder, subItems, ')')
    }
}
