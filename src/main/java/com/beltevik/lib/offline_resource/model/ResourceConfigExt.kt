@file:JvmName("ResourceConfigKt")

package com.beltevik.lib.offline_resource.model

import strings.StringFormatter

import app.text.AppUtils

// The extension functions the offline sync code calls on projects and configs; Java callers reach
// them as ResourceConfigKt's static methods.

fun Project.getUTime(): String {
    // A null id gives the fallback string instead of an id and uTime pair.
    val id = this.id
    if (id != null) {
        return StringFormatter.newBuilder(id + AppUtils.stripNoiseChars("`")).append(this.uTime).toString()
    }
    return AppUtils.stripNoiseChars("")
}

/**
 * Entries are joined by the comma separator, which is only written once the builder holds
 * text. A null or empty project list yields the empty builder.
 */
fun ResourceConfig.getResourceUTimes(): String {
    val sb = StringBuilder()
    val projects: List<Project>? = this.projects
    if (projects != null) {
        for (element in projects) {
            if (sb.length > 0) {
                sb.append(AppUtils.stripNoiseChars(","))
            }

            // A null id is appended as the text "null" by StringBuilder. Each entry is id,
            // uTime and full MD5 with the backtick separators.
            sb.append(element.id).append(AppUtils.stripNoiseChars("`")).append(element.uTime).append(AppUtils.stripNoiseChars("`"))
                .append(element.fullMD5)
        }
    }

    return sb.toString()
}

fun Project.isMainPackage(): Boolean {
    // True only when isSplitPkg is exactly 1, extend is non-null and isSubPackage is exactly
    // 0. For example, isSplitPkg 2 gives false.
    if (this.isSplitPkg == 1) {
        val extend = this.extend
        if (extend != null && extend.isSubPackage() == 0) {
            return true
        }
    }

    return false
}
