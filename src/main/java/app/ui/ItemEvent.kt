/*
 * Describes the four row actions ChatListAdapter reports through onItemAction: a content tap, the
 * read button, the remove button and an avatar tap. Each one wraps the ConversationInfo of the row
 * it came from. A handler can tell them apart with a when on the sealed type and read the
 * conversation back through getInfo.
 */
package app.ui

import app.text.StringDecoder
import conversation.ConversationInfo

sealed class ItemEvent {

    abstract fun getInfo(): ConversationInfo

    data class Content(private val info: ConversationInfo) : ItemEvent() {

        override fun getInfo(): ConversationInfo = info

        /**
         * The label is decoded at runtime and then followed by the wrapped info, in the same style
         * as a data class toString.
         */
        override fun toString(): String = StringDecoder.decode("Con\$ten%t(i&nfo'=") + info + ")"
    }

    data class ReadItem(private val info: ConversationInfo) : ItemEvent() {

        override fun getInfo(): ConversationInfo = info

        override fun toString(): String = StringDecoder.decode("Rea\$dIt%em(&inf'o=") + info + ")"
    }

    data class RemoveItem(private val info: ConversationInfo) : ItemEvent() {

        override fun getInfo(): ConversationInfo = info

        override fun toString(): String = StringDecoder.decode("Rem\$ove%Ite&m(i'nfo(=") + info + ")"
    }

    data class Header(private val info: ConversationInfo) : ItemEvent() {

        override fun getInfo(): ConversationInfo = info

        override fun toString(): String = StringDecoder.decode("Hea\$d(i%nfo&=") + info + ")"
    }

}
