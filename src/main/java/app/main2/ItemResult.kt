/*
 * Holds one item's image URL, optional item id and optional score message, and turns them into a
 * single line of text.
 */
package app.main2

import app.anchor.ShowContentMessage
import app.text.AppUtils
import unnamed.FragmentedMp4Factory

internal data class ItemResult(
    val imageUrl: String,
    val itemId: String?,
    val result: ShowContentMessage?,
)
{
    /** [result], under the name the anchor album dialog reads the score by. */
    val scoreInfo: ShowContentMessage?
        get() = result

    override fun toString(): String
    {
        var builder = StringBuilder()
        // The text is a cleaned prefix, then each field after its cleaned label via appendField,
        // then the result's own text and a closing parenthesis.
        builder.append(AppUtils.stripNoiseChars("Pic\$tur%eSc&ore'Dat(a(i)mgU*rl="))
        FragmentedMp4Factory.appendField(builder, imageUrl, ", i\$tem%Id=")
        FragmentedMp4Factory.appendField(builder, itemId, ", r\$esu%lt=")
        return builder.append(result).append(')').toString()
    }
}
