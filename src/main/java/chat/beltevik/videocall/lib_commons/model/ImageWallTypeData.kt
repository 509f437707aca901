/*
 * Groups an integer type with optional tag and country lists, either of which stays null when not
 * supplied.
 */
package chat.beltevik.videocall.lib_commons.model

data class ImageWallTypeData(
    val type: Int,
    val imageWallTagDataList: MutableList<ImageWallTagData>? = null,
    val imageWallCountryDataList: MutableList<ImageWallCountryData>? = null
)
