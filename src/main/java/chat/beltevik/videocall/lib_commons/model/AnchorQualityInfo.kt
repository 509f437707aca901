/*
 * Carries seven call-quality figures parsed from JSON and replaces the data class's generated
 * hashCode, toString and equals with hand-written ones. Each @SerializedName maps a snake_case
 * JSON key to a property. Every figure is held as a String, so equality and hashing compare text
 * rather than numbers, and "1.0" and "1" count as different.
 */
package chat.beltevik.videocall.lib_commons.model

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

/**
 * The properties are var, so an instance's hash changes if a field is reassigned while the
 * instance sits in a hash-based collection.
 */
data class AnchorQualityInfo(
    @SerializedName("avg_call_duration")
    var avgCallDuration: String = AppUtils.stripNoiseChars(""),
    @SerializedName("avg_call_duration_of_all")
    var avgCallDurationOfAll: String = AppUtils.stripNoiseChars(""),
    @SerializedName("low_q_rate")
    var lowQRate: String = AppUtils.stripNoiseChars(""),
    @SerializedName("low_q_rate_of_all")
    var lowQRateOfAll: String = AppUtils.stripNoiseChars(""),
    @SerializedName("short_call_rate")
    var shortCallRate: String = AppUtils.stripNoiseChars(""),
    @SerializedName("today_call_cnt")
    var todayCallCnt: String = AppUtils.stripNoiseChars(""),
    @SerializedName("latest_average_call_duration")
    var latestAverageCallDuration: String = AppUtils.stripNoiseChars(""),
) {
    override fun hashCode(): Int {
        // The hash is built in declaration order: the first field's hash times 31, then five
        // fields folded in through HashCombiner.combine with multiplier 31, then the last field's
        // hash added without a multiplier.
        var result = avgCallDuration.hashCode() * 31
        result = HashCombiner.combine(avgCallDurationOfAll, result, 31)
        result = HashCombiner.combine(lowQRate, result, 31)
        result = HashCombiner.combine(lowQRateOfAll, result, 31)
        result = HashCombiner.combine(shortCallRate, result, 31)
        result = HashCombiner.combine(todayCallCnt, result, 31)
        return latestAverageCallDuration.hashCode() + result
    }

    /**
     * The text starts with a leading literal, then one helper call per field that takes that
     * field's value and a literal, and ends with LogBuilderUtils.appendAndBuild, which takes the
     * last field and a closing ')' and returns the result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Anc\$hor%Qua&lit'yIn(fo()avg*Cal+lDu,rat-ion.="))
        FragmentedMp4Factory.appendTwoStrings(builder, avgCallDuration, ", a\$vgC%all&Dur'ati(onO)fAl*l=")
        FragmentedMp4Factory.appendTwoStrings(builder, avgCallDurationOfAll, ", l\$owQ%Rat&e=")
        FragmentedMp4Factory.appendTwoStrings(builder, lowQRate, ", l\$owQ%Rat&eOf'All(=")
        FragmentedMp4Factory.appendTwoStrings(builder, lowQRateOfAll, ", s\$hor%tCa&llR'ate(=")
        FragmentedMp4Factory.appendTwoStrings(builder, shortCallRate, ", t\$oda%yCa&llC'nt=")
        FragmentedMp4Factory.appendTwoStrings(builder, todayCallCnt, ", l\$ate%stA&ver'age(Cal)lDu*rat+ion,=")
        return LogBuilderUtils.appendAndBuild(builder, latestAverageCallDuration, ')')
    }

    /**
     * All seven fields are compared in declaration order, and the first mismatch returns false.
     * These are the same seven fields that feed hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AnchorQualityInfo -> false
            avgCallDuration != other.avgCallDuration -> false
            avgCallDurationOfAll != other.avgCallDurationOfAll -> false
            lowQRate != other.lowQRate -> false
            lowQRateOfAll != other.lowQRateOfAll -> false
            shortCallRate != other.shortCallRate -> false
            todayCallCnt != other.todayCallCnt -> false
            latestAverageCallDuration != other.latestAverageCallDuration -> false
            else -> true
        }
    }
}
