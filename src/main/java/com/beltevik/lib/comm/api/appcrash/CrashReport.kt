package com.beltevik.lib.comm.api.appcrash

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One crash report as the crash service takes it (carried by ReportCrashInfoReq): the fields the
 * crash plugin copies from the collected report, the plugin version it sets and the urls of the
 * uploaded crash files. The tree shows the fields' names and order (the plugin's copy) but not
 * their numbers: they are numbered 1 to 22 in that order, a guess; all but the file urls are text.
 */
class CrashReport(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY, jsonName = "appId")
    val appId: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY, jsonName = "appStartDateStr")
    val appStartDateStr: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY, jsonName = "appCrashDateStr")
    val appCrashDateStr: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3, label = WireField.Label.OMIT_IDENTITY, jsonName = "appVersionCode")
    val appVersionCode: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4, label = WireField.Label.OMIT_IDENTITY, jsonName = "appVersionName")
    val appVersionName: String = "",
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 5, label = WireField.Label.OMIT_IDENTITY, jsonName = "phoneModel")
    val phoneModel: String = "",
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 6, label = WireField.Label.OMIT_IDENTITY, jsonName = "brand")
    val brand: String = "",
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 7, label = WireField.Label.OMIT_IDENTITY, jsonName = "androidVersion")
    val androidVersion: String = "",
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 8, label = WireField.Label.OMIT_IDENTITY, jsonName = "buildNumber")
    val buildNumber: String = "",
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 9, label = WireField.Label.OMIT_IDENTITY, jsonName = "eventsLog")
    val eventsLog: String = "",
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 10, label = WireField.Label.OMIT_IDENTITY, jsonName = "radioLog")
    val radioLog: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 11, label = WireField.Label.OMIT_IDENTITY, jsonName = "availableMemoryStr")
    val availableMemoryStr: String = "",
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 12, label = WireField.Label.OMIT_IDENTITY, jsonName = "customData")
    val customData: String = "",
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 13, label = WireField.Label.OMIT_IDENTITY, jsonName = "totalMemoryStr")
    val totalMemoryStr: String = "",
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 14, label = WireField.Label.OMIT_IDENTITY, jsonName = "initialConfiguration")
    val initialConfiguration: String = "",
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 15, label = WireField.Label.OMIT_IDENTITY, jsonName = "crashConfiguration")
    val crashConfiguration: String = "",
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 16, label = WireField.Label.OMIT_IDENTITY, jsonName = "userCrashDateStr")
    val userCrashDateStr: String = "",
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 17, label = WireField.Label.OMIT_IDENTITY, jsonName = "userAppStartDateStr")
    val userAppStartDateStr: String = "",
    @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 18, label = WireField.Label.OMIT_IDENTITY, jsonName = "userPluginVersion")
    val userPluginVersion: String = "",
    @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 19, label = WireField.Label.OMIT_IDENTITY, jsonName = "packageName")
    val packageName: String = "",
    fileUrlList: List<String> = emptyList(),
    @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 21, jsonName = "extraInfo")
    val extraInfo: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CrashReport, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 20, label = WireField.Label.REPEATED, jsonName = "fileUrlList")
    val fileUrlList: List<String> = immutableCopyOf("fileUrlList", fileUrlList)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CrashReport) return false
        return unknownFields == other.unknownFields && fields() == other.fields()
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + fields().hashCode()
            super.hashCode = result
        }
        return result
    }

    /** The field values in tag order. */
    private fun fields(): List<Any?> = listOf(
        appId, appStartDateStr, appCrashDateStr, appVersionCode, appVersionName, phoneModel, brand, androidVersion, buildNumber, eventsLog, radioLog, availableMemoryStr, customData, totalMemoryStr, initialConfiguration, crashConfiguration, userCrashDateStr, userAppStartDateStr, userPluginVersion, packageName, fileUrlList, extraInfo
    )

    override fun toString(): String {
        val result = ArrayList<String>()
        result += "appId=" + sanitize(appId)
        result += "appStartDateStr=" + sanitize(appStartDateStr)
        result += "appCrashDateStr=" + sanitize(appCrashDateStr)
        result += "appVersionCode=" + sanitize(appVersionCode)
        result += "appVersionName=" + sanitize(appVersionName)
        result += "phoneModel=" + sanitize(phoneModel)
        result += "brand=" + sanitize(brand)
        result += "androidVersion=" + sanitize(androidVersion)
        result += "buildNumber=" + sanitize(buildNumber)
        result += "eventsLog=" + sanitize(eventsLog)
        result += "radioLog=" + sanitize(radioLog)
        result += "availableMemoryStr=" + sanitize(availableMemoryStr)
        result += "customData=" + sanitize(customData)
        result += "totalMemoryStr=" + sanitize(totalMemoryStr)
        result += "initialConfiguration=" + sanitize(initialConfiguration)
        result += "crashConfiguration=" + sanitize(crashConfiguration)
        result += "userCrashDateStr=" + sanitize(userCrashDateStr)
        result += "userAppStartDateStr=" + sanitize(userAppStartDateStr)
        result += "userPluginVersion=" + sanitize(userPluginVersion)
        result += "packageName=" + sanitize(packageName)
        if (fileUrlList.isNotEmpty()) result += "fileUrlList=" + sanitize(fileUrlList)
        if (extraInfo != null) result += "extraInfo=" + sanitize(extraInfo)
        return result.joinToString(", ", "CrashReport{", "}")
    }

    fun copy(
        appId: String = this.appId,
        appStartDateStr: String = this.appStartDateStr,
        appCrashDateStr: String = this.appCrashDateStr,
        appVersionCode: String = this.appVersionCode,
        appVersionName: String = this.appVersionName,
        phoneModel: String = this.phoneModel,
        brand: String = this.brand,
        androidVersion: String = this.androidVersion,
        buildNumber: String = this.buildNumber,
        eventsLog: String = this.eventsLog,
        radioLog: String = this.radioLog,
        availableMemoryStr: String = this.availableMemoryStr,
        customData: String = this.customData,
        totalMemoryStr: String = this.totalMemoryStr,
        initialConfiguration: String = this.initialConfiguration,
        crashConfiguration: String = this.crashConfiguration,
        userCrashDateStr: String = this.userCrashDateStr,
        userAppStartDateStr: String = this.userAppStartDateStr,
        userPluginVersion: String = this.userPluginVersion,
        packageName: String = this.packageName,
        fileUrlList: List<String> = this.fileUrlList,
        extraInfo: String? = this.extraInfo,
        unknownFields: ByteString = this.unknownFields,
    ): CrashReport = CrashReport(
        appId, appStartDateStr, appCrashDateStr, appVersionCode, appVersionName, phoneModel, brand, androidVersion, buildNumber, eventsLog, radioLog, availableMemoryStr, customData, totalMemoryStr, initialConfiguration, crashConfiguration, userCrashDateStr, userAppStartDateStr, userPluginVersion, packageName, fileUrlList, extraInfo, unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CrashReport> = object : ProtoAdapter<CrashReport>(
            FieldEncoding.LENGTH_DELIMITED,
            CrashReport::class,
            "type.googleapis.com/comm.api.appcrash.CrashReport",
            Syntax.PROTO_3,
            null,
            "protobuf/api/appcrash/appcrash.proto"
        ) {
            override fun encodedSize(value: CrashReport): Int {
                var size = value.unknownFields.size
                if (value.appId != "") size += STRING.encodedSizeWithTag(1, value.appId)
                if (value.appStartDateStr != "") size += STRING.encodedSizeWithTag(2, value.appStartDateStr)
                if (value.appCrashDateStr != "") size += STRING.encodedSizeWithTag(3, value.appCrashDateStr)
                if (value.appVersionCode != "") size += STRING.encodedSizeWithTag(4, value.appVersionCode)
                if (value.appVersionName != "") size += STRING.encodedSizeWithTag(5, value.appVersionName)
                if (value.phoneModel != "") size += STRING.encodedSizeWithTag(6, value.phoneModel)
                if (value.brand != "") size += STRING.encodedSizeWithTag(7, value.brand)
                if (value.androidVersion != "") size += STRING.encodedSizeWithTag(8, value.androidVersion)
                if (value.buildNumber != "") size += STRING.encodedSizeWithTag(9, value.buildNumber)
                if (value.eventsLog != "") size += STRING.encodedSizeWithTag(10, value.eventsLog)
                if (value.radioLog != "") size += STRING.encodedSizeWithTag(11, value.radioLog)
                if (value.availableMemoryStr != "") size += STRING.encodedSizeWithTag(12, value.availableMemoryStr)
                if (value.customData != "") size += STRING.encodedSizeWithTag(13, value.customData)
                if (value.totalMemoryStr != "") size += STRING.encodedSizeWithTag(14, value.totalMemoryStr)
                if (value.initialConfiguration != "") size += STRING.encodedSizeWithTag(15, value.initialConfiguration)
                if (value.crashConfiguration != "") size += STRING.encodedSizeWithTag(16, value.crashConfiguration)
                if (value.userCrashDateStr != "") size += STRING.encodedSizeWithTag(17, value.userCrashDateStr)
                if (value.userAppStartDateStr != "") size += STRING.encodedSizeWithTag(18, value.userAppStartDateStr)
                if (value.userPluginVersion != "") size += STRING.encodedSizeWithTag(19, value.userPluginVersion)
                if (value.packageName != "") size += STRING.encodedSizeWithTag(20, value.packageName)
                size += STRING.asRepeated().encodedSizeWithTag(21, value.fileUrlList)
                size += STRING.encodedSizeWithTag(22, value.extraInfo)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CrashReport) {
                if (value.appId != "") STRING.encodeWithTag(writer, 1, value.appId)
                if (value.appStartDateStr != "") STRING.encodeWithTag(writer, 2, value.appStartDateStr)
                if (value.appCrashDateStr != "") STRING.encodeWithTag(writer, 3, value.appCrashDateStr)
                if (value.appVersionCode != "") STRING.encodeWithTag(writer, 4, value.appVersionCode)
                if (value.appVersionName != "") STRING.encodeWithTag(writer, 5, value.appVersionName)
                if (value.phoneModel != "") STRING.encodeWithTag(writer, 6, value.phoneModel)
                if (value.brand != "") STRING.encodeWithTag(writer, 7, value.brand)
                if (value.androidVersion != "") STRING.encodeWithTag(writer, 8, value.androidVersion)
                if (value.buildNumber != "") STRING.encodeWithTag(writer, 9, value.buildNumber)
                if (value.eventsLog != "") STRING.encodeWithTag(writer, 10, value.eventsLog)
                if (value.radioLog != "") STRING.encodeWithTag(writer, 11, value.radioLog)
                if (value.availableMemoryStr != "") STRING.encodeWithTag(writer, 12, value.availableMemoryStr)
                if (value.customData != "") STRING.encodeWithTag(writer, 13, value.customData)
                if (value.totalMemoryStr != "") STRING.encodeWithTag(writer, 14, value.totalMemoryStr)
                if (value.initialConfiguration != "") STRING.encodeWithTag(writer, 15, value.initialConfiguration)
                if (value.crashConfiguration != "") STRING.encodeWithTag(writer, 16, value.crashConfiguration)
                if (value.userCrashDateStr != "") STRING.encodeWithTag(writer, 17, value.userCrashDateStr)
                if (value.userAppStartDateStr != "") STRING.encodeWithTag(writer, 18, value.userAppStartDateStr)
                if (value.userPluginVersion != "") STRING.encodeWithTag(writer, 19, value.userPluginVersion)
                if (value.packageName != "") STRING.encodeWithTag(writer, 20, value.packageName)
                STRING.asRepeated().encodeWithTag(writer, 21, value.fileUrlList)
                STRING.encodeWithTag(writer, 22, value.extraInfo)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CrashReport) {
                writer.writeBytes(value.unknownFields)
                STRING.encodeWithTag(writer, 22, value.extraInfo)
                STRING.asRepeated().encodeWithTag(writer, 21, value.fileUrlList)
                if (value.packageName != "") STRING.encodeWithTag(writer, 20, value.packageName)
                if (value.userPluginVersion != "") STRING.encodeWithTag(writer, 19, value.userPluginVersion)
                if (value.userAppStartDateStr != "") STRING.encodeWithTag(writer, 18, value.userAppStartDateStr)
                if (value.userCrashDateStr != "") STRING.encodeWithTag(writer, 17, value.userCrashDateStr)
                if (value.crashConfiguration != "") STRING.encodeWithTag(writer, 16, value.crashConfiguration)
                if (value.initialConfiguration != "") STRING.encodeWithTag(writer, 15, value.initialConfiguration)
                if (value.totalMemoryStr != "") STRING.encodeWithTag(writer, 14, value.totalMemoryStr)
                if (value.customData != "") STRING.encodeWithTag(writer, 13, value.customData)
                if (value.availableMemoryStr != "") STRING.encodeWithTag(writer, 12, value.availableMemoryStr)
                if (value.radioLog != "") STRING.encodeWithTag(writer, 11, value.radioLog)
                if (value.eventsLog != "") STRING.encodeWithTag(writer, 10, value.eventsLog)
                if (value.buildNumber != "") STRING.encodeWithTag(writer, 9, value.buildNumber)
                if (value.androidVersion != "") STRING.encodeWithTag(writer, 8, value.androidVersion)
                if (value.brand != "") STRING.encodeWithTag(writer, 7, value.brand)
                if (value.phoneModel != "") STRING.encodeWithTag(writer, 6, value.phoneModel)
                if (value.appVersionName != "") STRING.encodeWithTag(writer, 5, value.appVersionName)
                if (value.appVersionCode != "") STRING.encodeWithTag(writer, 4, value.appVersionCode)
                if (value.appCrashDateStr != "") STRING.encodeWithTag(writer, 3, value.appCrashDateStr)
                if (value.appStartDateStr != "") STRING.encodeWithTag(writer, 2, value.appStartDateStr)
                if (value.appId != "") STRING.encodeWithTag(writer, 1, value.appId)
            }

            override fun decode(reader: ProtoReader): CrashReport {
                val values = Array<String?>(22) { null }
                val fileUrlList = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        21 -> fileUrlList.add(STRING.decode(reader))
                        in 1..22 -> values[tag - 1] = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return CrashReport(
                    values[0] ?: "",
                    values[1] ?: "",
                    values[2] ?: "",
                    values[3] ?: "",
                    values[4] ?: "",
                    values[5] ?: "",
                    values[6] ?: "",
                    values[7] ?: "",
                    values[8] ?: "",
                    values[9] ?: "",
                    values[10] ?: "",
                    values[11] ?: "",
                    values[12] ?: "",
                    values[13] ?: "",
                    values[14] ?: "",
                    values[15] ?: "",
                    values[16] ?: "",
                    values[17] ?: "",
                    values[18] ?: "",
                    values[19] ?: "",
                    fileUrlList,
                    values[21],
                    unknownFields
                )
            }

            override fun redact(value: CrashReport): CrashReport = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CrashReport> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
