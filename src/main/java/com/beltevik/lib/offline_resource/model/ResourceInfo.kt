/*
 * Holds one offline resource record: id, a version time, md5, source url, cache status, type,
 * local file path, matched web page, match rule, redirect flag and subtype. The secondary
 * constructors feed the primary one under other parameter names, and both leave webMatchRule at 0.
 * Equality, hashing and the text form cover all eleven properties.
 */
package com.beltevik.lib.offline_resource.model

import app.camera.impl.LongAppender
import app.handlers.LogMessages
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

/**
 * Every property is mutable and feeds hashCode, so changing one while the record sits in a
 * hash-based set or map leaves it filed under its old hash.
 */
data class ResourceInfo(
    var id: String?,
    var uTimes: Long,
    var md5: String?,
    var url: String?,
    var cacheStatus: CacheStatus?,
    var type: Int,
    var filePath: String?,
    var web: String? = StringDecoder.AppUtils.stripNoiseChars(""),
    var webMatchRule: Int = 0,
    var isRedirect: Int = 0,
    var subtype: String? = StringDecoder.AppUtils.stripNoiseChars("")
){
    /** The same fields under the names the resource cache gives them. */
    constructor(
        id: String?,
        versionId: Long,
        md5: String?,
        projectFullUrl: String?,
        downloadStatus: CacheStatus?,
        type: Int,
        localPath: String?,
        redirectMode: Int,
        subType: String?,
    ) : this(id, versionId, md5, projectFullUrl, downloadStatus, type, localPath, isRedirect = redirectMode, subtype = subType)

    /** The fields with the web page the offline helper matched, under the names it passes them by. */
    constructor(
        id: String?,
        uTimes: Long,
        md5: String?,
        url: String?,
        cacheStatus: CacheStatus?,
        type: Int,
        filePath: String?,
        web: String?,
        isRedirect: Int,
        subType: String?,
    ) : this(id, uTimes, md5, url, cacheStatus, type, filePath, web, 0, isRedirect, subType)

    /**
     * Builds the text by passing each field value to a helper along with the label of the field
     * after it, so each label is supplied one call before its value; cacheStatus alone is appended
     * directly, and its label comes from the call before it.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.AppUtils.stripNoiseChars("Res\$our%ceI&nfo'(id(="))
        CompositeMediaFactory.appendTwoStrings(sb, id, ", u\$Tim%es=")
        LongAppender.appendLong(sb, uTimes, ", m\$d5=")
        CompositeMediaFactory.appendTwoStrings(sb, md5, ", u\$rl=")
        CompositeMediaFactory.appendTwoStrings(sb, url, ", c\$ach%eSt&atu's=")
        sb.append(cacheStatus)
        sb.append(StringDecoder.AppUtils.stripNoiseChars(", t\$ype%="))
        FragmentedMp4Factory.appendIntAndText(sb, type, ", f\$ile%Pat&h=")
        CompositeMediaFactory.appendTwoStrings(sb, filePath, ", w\$eb=")
        CompositeMediaFactory.appendTwoStrings(sb, web, ", w\$ebM%atc&hRu'le=")
        FragmentedMp4Factory.appendIntAndText(sb, webMatchRule, ", i\$sRe%dir&ect'=")
        FragmentedMp4Factory.appendIntAndText(sb, isRedirect, ", s\$ubt%ype&=")
        return LogMessages.buildMessage(sb, subtype, ")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceInfo) return false

        // Fields are compared with ==, so two nulls count as equal and strings compare by content.
        if (id != other.id) return false
        if (uTimes != other.uTimes) return false
        if (md5 != other.md5) return false
        if (url != other.url) return false
        if (cacheStatus != other.cacheStatus) return false
        if (type != other.type) return false
        if (filePath != other.filePath) return false
        if (web != other.web) return false
        if (webMatchRule != other.webMatchRule) return false
        if (isRedirect != other.isRedirect) return false
        if (subtype != other.subtype) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field counts as 0 when null and Int fields enter unchanged, so a record
        // with every nullable field null and every number zero hashes to 0, as each step is 31 * 0
        // + 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + uTimes.hashCode()
        result = 31 * result + (md5?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (cacheStatus?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + (filePath?.hashCode() ?: 0)
        result = 31 * result + (web?.hashCode() ?: 0)
        result = 31 * result + webMatchRule
        result = 31 * result + isRedirect
        result = 31 * result + (subtype?.hashCode() ?: 0)
        return result
    }
}
