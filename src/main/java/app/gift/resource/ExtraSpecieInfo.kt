/*
 * Carries one gift's specie progress: the current level and rate, the specie needed to upgrade,
 * progress, a top-level flag, a mode, an optional deeplink, the next and top rates and the extra
 * specie earned. The values are fixed at construction, and the read-only aliases only re-expose
 * them under other names. equals, hashCode and toString each cover all ten fields in declaration
 * order.
 */
package app.gift.resource

import app.camera.impl.FieldAppender
import app.camera.impl.LongAppender
import app.text.AppUtils
import Builders.BooleanAppender
import unnamed.HashCombiner as BooleanFieldWriter
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

class ExtraSpecieInfo(val level: Long,
                      val specieRate: Float,
                      val upgradeSpecie: Long,
                      val progress: Long,
                      val isTopLevel: Boolean,
                      val mode: Int,
                      val deeplink: String?,
                      val nextSpecieRate: Float,
                      val topSpecieRate: Float,
                      val extraSpecie: Long) {

    /** Whether the top specie level is reached ([isTopLevel]), as the gift panel's tips read it. */
    val isShowTop: Boolean
        get() = isTopLevel

    /** The extra specie a gift earns ([extraSpecie]), as the gift panel's tips read it. */
    val specieAmount: Long
        get() = extraSpecie

    /** The top level's rate ([topSpecieRate]), the most the progress bar can reach. */
    val maxSpecieRate: Float
        get() = topSpecieRate

    /** The details page ([deeplink]) the gift panel's tips open. */
    val jumpUrl: String?
        get() = deeplink

    /**
     * Floats are compared with compareTo rather than ==, so two NaN rates count as equal while
     * 0.0f and -0.0f do not.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ExtraSpecieInfo -> false
        level != other.level -> false
        specieRate.compareTo(other.specieRate) != 0 -> false
        upgradeSpecie != other.upgradeSpecie -> false
        progress != other.progress -> false
        isTopLevel != other.isTopLevel -> false
        mode != other.mode -> false
        deeplink != other.deeplink -> false
        nextSpecieRate.compareTo(other.nextSpecieRate) != 0 -> false
        topSpecieRate.compareTo(other.topSpecieRate) != 0 -> false
        else -> extraSpecie == other.extraSpecie
    }

    /**
     * Each Long folds to an Int as (v xor (v ushr 32)).toInt(), so level 5 adds 5 and a level of
     * 1L shl 32 adds 1. isTopLevel adds 1231 for true or 1237 for false, and each step multiplies
     * the running value by 31 before the next field. The three rates go through
     * BooleanFieldWriter.hashFloat with the running hash, and extraSpecie is added last without a
     * further multiply.
     */
    override fun hashCode(): Int {
        val base = BooleanFieldWriter.hashFloat(specieRate, (level xor level.ushr(32)).toInt() * 31, 31)
        val combined = ((((base + (upgradeSpecie xor upgradeSpecie.ushr(32)).toInt()) * 31 +
                (progress xor progress.ushr(32)).toInt()) * 31 + (if (isTopLevel) 1231 else 1237)) * 31 + mode) * 31
        val withDeeplink = (combined + (deeplink?.hashCode() ?: 0)) * 31
        val withNextRate = BooleanFieldWriter.hashFloat(nextSpecieRate, withDeeplink, 31)
        val withTopRate = BooleanFieldWriter.hashFloat(topSpecieRate, withNextRate, 31)
        return withTopRate + (extraSpecie xor extraSpecie.ushr(32)).toInt()
    }

    /**
     * The rates are appended directly by StringBuilder, while the other fields go through
     * appenders that write the value and then the next label; the text ends with extraSpecie and
     * ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Ext\$raG%ift&Spe'cie(Inf)o(c*urr+ent,Lev-el="))
        LongAppender.appendLong(builder, level, ", c\$urr%ent&Spe'cie(Rat)e=")
        builder.append(specieRate)
        builder.append(AppUtils.stripNoiseChars(", s\$pec%ieT&oUp'gra(de="))
        LongAppender.appendLong(builder, upgradeSpecie, ", c\$urr%ent&Pro'gre(ss=")
        LongAppender.appendLong(builder, progress, ", i\$sTo%pLe&vel'=")
        BooleanAppender.appendBoolean(builder, isTopLevel, ", m\$ode%=")
        CompositeMediaFactory.appendIntAndText(builder, mode, ", d\$eep%lin&k=")
        FragmentedMp4Factory.appendString(builder, deeplink, ", n\$ext%Spe&cie'Rat(e=")
        return FieldAppender.appendLongAndChar(builder.append(nextSpecieRate).
                append(AppUtils.stripNoiseChars(", t\$opS%pec&ieR'ate(=")).
                append(topSpecieRate).
                append(AppUtils.stripNoiseChars(", e\$xtr%aGi&ftS'pec(ie=")), extraSpecie, ')')
    }
}
