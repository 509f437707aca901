/*
 * Bundles the media for a super-lucky gift win: sound addresses for a win, a big win and coins
 * entry, plus win and big-win animation addresses. Only coinsEntrySoundUrl is exposed as a plain
 * Java field; the rest are read through getters. All five strings take part in equals, hashCode
 * and toString in declaration order.
 */
package app.gift.resource

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class SuperGiftSoundResource(
        val wonSoundUrl: String = AppUtils.stripNoiseChars(""),
        val bigWonSoundUrl: String = AppUtils.stripNoiseChars(""),
        @JvmField val coinsEntrySoundUrl: String = AppUtils.stripNoiseChars(""),
        val wonAnimationUrl: String = AppUtils.stripNoiseChars(""),
        val bigWonAnimationUrl: String = AppUtils.stripNoiseChars("")
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SuperGiftSoundResource -> false
        wonSoundUrl != other.wonSoundUrl -> false
        bigWonSoundUrl != other.bigWonSoundUrl -> false
        coinsEntrySoundUrl != other.coinsEntrySoundUrl -> false
        wonAnimationUrl != other.wonAnimationUrl -> false
        else -> bigWonAnimationUrl == other.bigWonAnimationUrl
    }

    override fun hashCode(): Int {
        // The chain starts from wonSoundUrl.hashCode() * 31 and passes the running value through
        // HashCombiner.combineString for the next three addresses; bigWonAnimationUrl's hash is
        // then added without a final multiply.
        val withBigWonSound = HashCombiner.combineString(bigWonSoundUrl, wonSoundUrl.hashCode() * 31, 31)
        val withCoinsEntrySound = HashCombiner.combineString(coinsEntrySoundUrl, withBigWonSound, 31)
        val withWonAnimation = HashCombiner.combineString(wonAnimationUrl, withCoinsEntrySound, 31)
        return bigWonAnimationUrl.hashCode() + withWonAnimation
    }

    override fun toString(): String {
        // Each appender writes one address and then the next label, so reordering the calls would
        // mislabel the output.
        val builder = StringBuilder(AppUtils.stripNoiseChars("Sup\$erL%uck&yGi'ftS(oun)dRe*sou+rce,(wo-nSo.und/Url0="))
        FragmentedMp4Factory.appendString(builder, wonSoundUrl, ", b\$igW%onS&oun'dUr(l=")
        FragmentedMp4Factory.appendString(builder, bigWonSoundUrl, ", c\$oin%sEn&try'Sou(ndU)rl=")
        FragmentedMp4Factory.appendString(builder, coinsEntrySoundUrl, ", w\$onA%nim&ati'onU(rl=")
        FragmentedMp4Factory.appendString(builder, wonAnimationUrl, ", b\$igW%onA&nim'ati(onU)rl=")
        return LogBuilderUtils.appendStringAndChar(builder, bigWonAnimationUrl, ')')
    }
}
