package app.network8

import app.camera.impl.LongAppender
import app.codec.PayloadCodec
import unnamed.FragmentedMp4Factory
import app.func.BiMapper
import app.text.StringDecoder
import com.beltevik.lib.scommon.Gender

/**
 * Holds request-wide parameters. language and apiKey are the only nullable fields, and each
 * counts as 0 in the hash when null.
 */
class PublicParams(
    val versionName: String,
    val versionCode: Long,
    val language: String?,
    val countryCode: String,
    val packageName: String,
    val apiKey: String?,
    val gender: Gender,
    val release: String,
    val subChannel: String,
    val bizId: String,
    val bizVersion: String,
    val encodeCode: String,
    encoder: PayloadCodec.Encoder
) {
    /**
     * The signer is stored under the wider BiMapper type that maps these params and a DataFormat
     * to bytes. It still takes part in equality, hash and string form, so two otherwise equal
     * params built with different signers compare by the signer's own equals.
     */
    @JvmField val signer: BiMapper<PublicParams, DataFormat, ByteArray> = encoder

    /**
     * This covers exactly the fields that equals checks, in declaration order, so equal params
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = versionName.hashCode()
        result = (31 * result) + versionCode.hashCode()
        result = (31 * result) + (language?.hashCode() ?: 0)
        result = (31 * result) + countryCode.hashCode()
        result = (31 * result) + packageName.hashCode()
        result = (31 * result) + (apiKey?.hashCode() ?: 0)
        result = (31 * result) + gender.hashCode()
        result = (31 * result) + release.hashCode()
        result = (31 * result) + subChannel.hashCode()
        result = (31 * result) + bizId.hashCode()
        result = (31 * result) + bizVersion.hashCode()
        result = (31 * result) + encodeCode.hashCode()
        return (31 * result) + signer.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicParams) return false
        if (versionName != other.versionName) return false 
        if (versionCode != other.versionCode) return false 
        if (language != other.language) return false 
        if (countryCode != other.countryCode) return false 
        if (packageName != other.packageName) return false 
        if (apiKey != other.apiKey) return false 
        if (gender != other.gender) return false 
        if (release != other.release) return false 
        if (subChannel != other.subChannel) return false 
        if (bizId != other.bizId) return false 
        if (bizVersion != other.bizVersion) return false 
        if (encodeCode != other.encodeCode) return false 
        if (signer != other.signer) return false 
        return true
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Pub\$lic%Par&ams'(ve(rsi)onN*ame+="))
        // As in the other classes, the label passed with a value names the field that follows it.
        FragmentedMp4Factory.appendTwoStrings(sb, versionName, ", v\$ers%ion&Cod'e=")
        LongAppender.appendLong(sb, versionCode, ", d\$id=")
        FragmentedMp4Factory.appendTwoStrings(sb, language, ", l\$an=")
        FragmentedMp4Factory.appendTwoStrings(sb, countryCode, ", c\$oun%try&Cod'e=")
        FragmentedMp4Factory.appendTwoStrings(sb, packageName, ", p\$ack%age&Nam'e=")
        FragmentedMp4Factory.appendTwoStrings(sb, apiKey, ", g\$end%er=")
        sb.append(gender)
        sb.append(StringDecoder.stripNoiseChars(", r\$el="))
        FragmentedMp4Factory.appendTwoStrings(sb, release, ", c\$ha=")
        FragmentedMp4Factory.appendTwoStrings(sb, subChannel, ", s\$ubC%ha=")
        FragmentedMp4Factory.appendTwoStrings(sb, bizId, ", b\$iz=")
        FragmentedMp4Factory.appendTwoStrings(sb, bizVersion, ", b\$izV%er=")
        FragmentedMp4Factory.appendTwoStrings(sb, encodeCode, ", e\$nco%der&=")
        sb.append(signer)
        sb.append(')')
        return sb.toString()
    }
}
