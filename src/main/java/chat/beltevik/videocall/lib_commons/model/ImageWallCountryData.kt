/*
 * Pairs a country's display name and code with a mutable selection flag.
 */
package chat.beltevik.videocall.lib_commons.model

data class ImageWallCountryData(
    val name: String,
    val code: String,
) {

    /**
     * Because it sits outside the constructor, equals, hashCode and copy ignore it, and every copy
     * starts unchecked.
     */
    var isCheck = false

}
