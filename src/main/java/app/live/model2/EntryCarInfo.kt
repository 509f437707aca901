/*
 * Describes a user entering a live room: identity, two levels, an optional worn entry car and
 * entry banner with their resource type and URL, fan membership, intimacy relation and rank info,
 * all mapped by Gson. getDisplayLevel picks between the cash and specie level by testing the
 * userType text against two decoded markers. isSpecialUserType tests the same text against three
 * other markers. The companion helper derives a changed copy through the data class copy, so the
 * instance passed in is not modified.
 */
package app.live.model2

import app.fields.BooleanFieldAppender
import app.text.StringDecoder
import app.textmatch.containsText
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

/**
 * Every parameter has a default, so the data class also gets a no-argument constructor. String
 * fields default to empty, except entryCarBannerUrl, which defaults to null like the three object
 * fields.
 */
data class EntryCarInfo(
    @SerializedName("uid") val userId: String? = "",
    @SerializedName("utype") val userType: String? = "",
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("avatar_url") val avatarUrl: String? = "",
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("specie_level") val specieLevel: Int = 0,
    @SerializedName("dress_entry_car") val dressEntryCar: Boolean = false,
    @SerializedName("entry_car_id") val entryCarId: String? = "",
    @SerializedName("entry_car_rsc_type") val entryCarRscType: String? = "",
    @SerializedName("entry_car_rsc_url") val entryCarRscUrl: String? = "",
    @SerializedName("dress_entry_banner") val dressEntryBanner: Boolean = false,
    @SerializedName("entry_banner_id") val entryBannerId: String? = "",
    @SerializedName("entry_banner_rsc_type") val entryBannerRscType: String? = "",
    @SerializedName("entry_banner_rsc_url") val entryBannerRscUrl: String? = "",
    @SerializedName("member_info") val memberInfo: FansInfo? = null,
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("entry_car_banner_url") val entryCarBannerUrl: String? = null,
    @SerializedName("entry_car_rank_info") val entryCarRankInfo: RankEntry? = null
) {
    /**
     * withIntimacyRelation is marked JvmStatic, so Java callers reach it as a static method on
     * EntryCarInfo. It returns a new instance that keeps every other field and stores the given
     * relation even when that relation is null.
     */
    companion object {
        /** A copy of [info] holding [relation] as its intimacy relation (the rank entrance keeps it only when the room shows relations). */
        @JvmStatic
        fun withIntimacyRelation(info: EntryCarInfo, relation: IntimacyRelationInfo?): EntryCarInfo =
            info.copy(intimacyRelationInfo = relation)
    }

    /** Whether a car effect is worn, as the enter animation reads it. */
    val isDressEntryCar: Boolean get() = dressEntryCar

    /** Whether a banner is worn, as the enter animation reads it. */
    val isDressEntryBanner: Boolean get() = dressEntryBanner

    /**
     * Returns cashLevel when userType contains the first decoded marker or, failing that, the
     * second one; every other case returns specieLevel. For example, a type matching a marker with
     * cashLevel 5 and specieLevel 2 yields 5, and a non-matching type yields 2.
     */
    fun getDisplayLevel(): Int {
        if (userType.containsText(StringDecoder.decode("use\$r"), false) || userType.containsText(StringDecoder.decode("use\$r_r%obo&t"), false)) {
            return cashLevel
        }
        return specieLevel
    }

    /**
     * True when userType contains any of three decoded markers, checked left to right with
     * short-circuiting. The result does not feed into getDisplayLevel.
     */
    fun isSpecialUserType(): Boolean {
        return userType.containsText(StringDecoder.decode("t_a\$nch%or"), false) || userType.containsText(StringDecoder.decode("c_a\$nch%or"), false) || userType.containsText(StringDecoder.decode("l_a\$nch%or"), false)
    }

    /**
     * Mixes two styles of appending. The StringFieldAppender, IntFieldAppender and
     * BooleanFieldAppender calls each receive the label of the next field. memberInfo,
     * intimacyRelationInfo and entryCarRankInfo are appended directly through their own toString,
     * so an absent one prints as "null", and the label after each is added by a separate append
     * call.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Car\$Ent%erR&oom'Inf(o(u)id="))
        StringFieldAppender.appendString(builder, userId, ", u\$typ%e=")
        StringFieldAppender.appendString(builder, userType, ", n\$ick%Nam&e=")
        StringFieldAppender.appendString(builder, nickname, ", a\$vat%arU&rl=")
        StringFieldAppender.appendString(builder, avatarUrl, ", c\$ash%Lev&el=")
        IntFieldAppender.appendInt(builder, cashLevel, ", s\$pec%ieL&eve'l=")
        IntFieldAppender.appendInt(builder, specieLevel, ", h\$asE%nte&rCa'r=")
        BooleanFieldAppender.appendBoolean(builder, dressEntryCar, ", e\$nte%rCa&rId'=")
        StringFieldAppender.appendString(builder, entryCarId, ", e\$nte%rCa&rTy'pe=")
        StringFieldAppender.appendString(builder, entryCarRscType, ", e\$nte%rCa&rUr'l=")
        StringFieldAppender.appendString(builder, entryCarRscUrl, ", h\$asE%nte&rBg'=")
        BooleanFieldAppender.appendBoolean(builder, dressEntryBanner, ", e\$nte%rBg&Id=")
        StringFieldAppender.appendString(builder, entryBannerId, ", e\$nte%rBg&Typ'e=")
        StringFieldAppender.appendString(builder, entryBannerRscType, ", e\$nte%rBg&Url'=")
        StringFieldAppender.appendString(builder, entryBannerRscUrl, ", m\$emb%erI&nfo'=")
        builder.append(memberInfo)
        builder.append(StringDecoder.decode(", i\$nti%mac&yRe'lat(ion)Inf*o="))
        builder.append(intimacyRelationInfo)
        builder.append(StringDecoder.decode(", e\$nte%rCa&rBa'nne(rUr)l="))
        StringFieldAppender.appendString(builder, entryCarBannerUrl, ", e\$nte%rCa&rRa'nkI(nfo)=")
        // Appends the rank info and the closing parenthesis, then converts the builder into the
        // returned string.
        return builder.append(entryCarRankInfo).append(')').toString()
    }
}
