/*
 * Serializable holder for a list of delete entries and a mutable list of SSRProject items, with
 * value equality over both lists and a text form of the two.
 */
package com.beltevik.lib.offline_resource.model

import analytics.params.ComposeMeasureHelper

import java.io.Serializable

data class SSRConfig(
    var deletes:List<String>? = null,
    var projects: MutableList<SSRProject>? = null,
) : Serializable {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.AppUtils.stripNoiseChars("SSR\$Con%fig&(de'let(es="))
        ComposeMeasureHelper.appendListTranslated(sb, deletes, ", p\$roj%ect&s=")
        sb.append(projects)
        sb.append(StringDecoder.AppUtils.stripNoiseChars(")"))
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SSRConfig) return false

        if (deletes != other.deletes) return false
        // SSRProject does not override equals, so two configs holding separate but identical
        // project objects compare unequal.
        if (projects != other.projects) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deletes?.hashCode() ?: 0
        result = 31 * result + (projects?.hashCode() ?: 0)
        return result
    }
}
