package app.htmlimage

import android.text.Editable
import android.text.Html
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * A Html tag handler that also hands each tag's attributes to [handler]. The HTML must start with
 * an unknown tag (such as <inject/>): on it, this steps in as the parser's content handler, so it
 * sees every later element with its attributes. A tag that [handler] doesn't take goes on to the
 * platform's handling.
 */
class HtmlSpanBuilder(private val handler: TagHandler) : Html.TagHandler, ContentHandler {

    /** Handles an opening or closing tag with its attributes; true when it took the tag. */
    interface TagHandler {
        fun handleTag(opening: Boolean, tag: String?, output: Editable?, attributes: Attributes?): Boolean
    }

    /** The tag handler under the name the chat's link rows use for it. */
    interface TagFilter : TagHandler

    private var wrapped: ContentHandler? = null
    private var output: Editable? = null
    private val attributeStack = ArrayDeque<Attributes?>()

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, xmlReader: XMLReader?) {
        if (wrapped == null && xmlReader != null) {
            this.output = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
            attributeStack.addLast(null)
        }
    }

    override fun startElement(uri: String?, localName: String?, qName: String?, atts: Attributes?) {
        val attributes = atts?.let { org.xml.sax.helpers.AttributesImpl(it) }
        attributeStack.addLast(attributes)
        if (!handler.handleTag(true, localName, output, attributes)) {
            wrapped?.startElement(uri, localName, qName, atts)
        }
    }

    override fun endElement(uri: String?, localName: String?, qName: String?) {
        val attributes = attributeStack.removeLastOrNull()
        if (!handler.handleTag(false, localName, output, attributes)) {
            wrapped?.endElement(uri, localName, qName)
        }
    }

    override fun setDocumentLocator(locator: Locator?) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String?, uri: String?) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String?) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun characters(ch: CharArray?, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray?, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String?, data: String?) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String?) {
        wrapped?.skippedEntity(name)
    }
}
