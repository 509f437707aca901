package app.htmlimage

import android.text.Editable
import org.xml.sax.Attributes

/** The HTML tag-handler types under the names the rejecting handler (RejectingTagHandler) implements. */
object HtmlConverter {
    /**
     * An [HtmlSpanBuilder.TagHandler] whose tag decision is named reject: true when it took the
     * tag, as handleTag answers.
     */
    interface TagHandler : HtmlSpanBuilder.TagHandler {
        fun reject(opening: Boolean, tag: String?, editable: Editable?, attributes: Attributes?): Boolean

        override fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean =
            reject(opening, tag, output, attributes)
    }
}
