/*
 * Maps a gift specie type to its icon, with the type defaulting to GIFT_SPECIE_TYPE_NONE.
 */
package app.gift.resource

import app.gift3.GiftSpecieType as Anchor
import analytics.params.LogBuilderUtils
import app.text.AppUtils

class SpecieResource(@JvmField val specieType: Anchor = Anchor.GIFT_SPECIE_TYPE_NONE, val icon: String = AppUtils.stripNoiseChars("")) {

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SpecieResource -> false
        // The specie type is matched by reference identity rather than equals, while the icon is
        // matched by value.
        specieType !== other.specieType -> false
        icon != other.icon -> false
        else -> true
    }

    override fun hashCode() = 31 * specieType.hashCode() + icon.hashCode()

    override fun toString(): String = LogBuilderUtils.appendStringAndChar(StringBuilder(AppUtils.stripNoiseChars("Gif\$tSp%eci&eRe'sou(rce)(sp*eci+eTy,pe=")).
            append(specieType).append(AppUtils.stripNoiseChars(", i\$con%=")), icon, ')')
}
