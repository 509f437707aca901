/*
 * Describes one super-lucky gift banner: its image address, an upgrade address and the ids of the
 * gifts it applies to, compared and hashed by value.
 */
package app.gift.resource

import app.camera.impl.ComposeBridge
import app.text.AppUtils
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class SuperLuckyGiftBanner(
        val bannerImgUrl: String = AppUtils.stripNoiseChars(""),
        val bannerUpgradeUrl: String = AppUtils.stripNoiseChars(""),
        val giftIds: List<String> = emptyList()
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SuperLuckyGiftBanner -> false
        bannerImgUrl != other.bannerImgUrl -> false
        bannerUpgradeUrl != other.bannerUpgradeUrl -> false
        else -> giftIds == other.giftIds
    }

    override fun hashCode(): Int {
        // The image address hash times 31 seeds the fold of the upgrade address, and the giftIds
        // list hash is added last, so changing the order of the ids changes the hash.
        val withUpgradeUrl = HashCombiner.combineString(bannerUpgradeUrl, bannerImgUrl.hashCode() * 31, 31)
        return giftIds.hashCode() + withUpgradeUrl
    }

    override fun toString(): String {
        val builder = StringBuilder(AppUtils.stripNoiseChars("Sup\$erL%uck&yGi'ftB(ann)erR*eso+urc,e(b-ann.erI/mgU0rl="))
        FragmentedMp4Factory.appendString(builder, bannerImgUrl, ", b\$ann%erU&pgr'ade(Url)=")
        FragmentedMp4Factory.appendString(builder, bannerUpgradeUrl, ", g\$ift%Ids&=")
        return ComposeBridge.appendListWithSeparator(builder, giftIds, ')')
    }
}
