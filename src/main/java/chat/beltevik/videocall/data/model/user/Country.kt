/*
 * Describes a country by image, abbreviation, name and integer code, parcelable so it can pass
 * between Android components. Unlike the other models here, its strings are non-null, with
 * defaults computed by AppUtils.stripNoiseChars, and the Creator requires non-null strings when
 * reading back. The secondary constructor sets only image, name and code. The parcel layout is
 * three strings followed by one int, in that order on both sides.
 */
package chat.beltevik.videocall.data.model.user

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import ui.layout.CharAppender
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class Country(val image: String = AppUtils.stripNoiseChars(""), val abbreviation: String = AppUtils.stripNoiseChars(""), val name: String = AppUtils.stripNoiseChars(""), val code: Int = 0) : Parcelable {

    /**
     * The form the user mapper (app.locator.UserInfoMapper) builds a country with: the code and
     * Kotlin's defaults mask first, then image and name; mask 2 (bit 1) leaves [abbreviation] at its
     * default, and the mask is not read further.
     */
    constructor(code: Int, @Suppress("UNUSED_PARAMETER") defaultsMask: Int, image: String, name: String) :
        this(image = image, name = name, code = code)

    override fun describeContents() = 0

    /**
     * All four fields take part, including code, matching the fields that feed hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Country) {
            return false
        }
        if (image != other.image) {
            return false
        }
        if (abbreviation != other.abbreviation) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return if (code != other.code) {
            false
        } else true
    }

    /**
     * Seeds with image's hash times 31, folds in abbreviation and name via
     * HashCombiner.combineHash, then adds code directly, so two countries with equal strings and
     * codes 5 and 6 get hashes exactly 1 apart.
     */
    override fun hashCode(): Int {
        val result = image.hashCode() * 31
        val combined = HashCombiner.combineHash(abbreviation, result, 31)
        return HashCombiner.combineHash(name, combined, 31) + code
    }

    /**
     * The int code is appended last, together with the closing ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(AppUtils.stripNoiseChars("Cou\$ntr%y(i&mag'e="))
        FragmentedMp4Factory.appendTwoStrings(sb, image, ", a\$bbr%evi&ati'on=")
        FragmentedMp4Factory.appendTwoStrings(sb, abbreviation, ", n\$ame%=")
        FragmentedMp4Factory.appendTwoStrings(sb, name, ", c\$ode%=")
        return CharAppender.appendIntAndChar(sb, code, ')')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(abbreviation)
        dest.writeString(name)
        dest.writeInt(code)
    }

    class Creator : Parcelable.Creator<Country> {

        /**
         * Each string is forced with !!, so a null where writeToParcel put a string throws
         * NullPointerException; writeToParcel itself never writes null here since the fields are
         * non-null.
         */
        override fun createFromParcel(source: Parcel): Country {
            return Country(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = Creator()
    }
}
