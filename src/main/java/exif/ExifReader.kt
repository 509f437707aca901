package exif

import android.media.ExifInterface

/** Reads a picture file's EXIF tags (the platform ExifInterface), the default value given first. */
class ExifReader(path: String) {
    private val exif = ExifInterface(path)

    /** The tag's int value, or [defaultValue] when the picture has none. */
    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

    /** [getIntAttribute] under the name the floating window's image loader reads the orientation by. */
    fun getInt(defaultValue: Int, tag: String): Int = getIntAttribute(defaultValue, tag)
}
