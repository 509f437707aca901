/*
 * Groups gift display resources: specie icons, super-lucky banners and an optional sound bundle,
 * with equality and hashing over all three.
 */
package app.gift.resource

import analytics.params.ComposeMeasureHelper
import app.purchase.ListHasher
import app.text.AppUtils

class GiftResource(val specieIcons: List<SpecieResource> = emptyList(),
                   val banners: List<SuperLuckyGiftBanner> = emptyList(),
                   val sound: SuperGiftSoundResource? = null) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is GiftResource -> false
        specieIcons != other.specieIcons -> false
        banners != other.banners -> false
        else -> sound == other.sound
    }

    override fun hashCode(): Int {
        // The specie icon list's hash times 31 seeds the banner fold, and a null sound adds 0, so
        // two resources with no sound and equal lists hash alike.
        val withBanners = ListHasher.combineList(banners, specieIcons.hashCode() * 31, 31)
        return withBanners + (sound?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Gif\$tRe%sou&rce'(sp(eci)eIc*on="))
        ComposeMeasureHelper.appendListTranslated(builder, specieIcons, ", b\$ann%ers&=")
        ComposeMeasureHelper.appendListTranslated(builder, banners, ", s\$oun%d=")
        return builder.append(sound).append(')').toString()
    }
}
