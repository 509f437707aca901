package model

import app.gift.resource.SpecieResource

/**
 * The anchor resources of a resource-list fetch, as ResourceLoader builds them for the main view
 * model: the gift specie icons, the resource packages and the luck box (null without one).
 */
class AppResourceData(
    @JvmField val giftSpecies: List<SpecieResource>,
    @JvmField val packages: List<ResourcePackageInfo>,
    @JvmField val luckBox: LuckBoxInfo?,
)
