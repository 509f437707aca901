package exif

import android.media.ExifInterface

/** Reads a picture file's EXIF tags (the platform ExifInterface), the default value given first. */
class ExifReader(path: String) {
    private val exif = ExifInterface(path)

    /** The tag's int value, or [defaultValue] when the picture has none. */
    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)
}
