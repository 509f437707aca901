/*
 * Read-only view over a JsonObject2 holding a push message's fields: title, banner, content in two
 * forms, a jump text and URL, a scene, an extra value and a notification title. Each property is
 * delegated to PrefDelegate with its own key and a String default lambda, so values come from the
 * backing object when they are read. toString joins the fields into one labelled line.
 */
package chat.attachment

import app.json.JsonObject2
import app.prefs2.PrefDelegate
import app.text.StringDecoder

class PushMessage(private val store: JsonObject2) {

    val title: String by PrefDelegate(store, StringDecoder.decode("tit\$le"), String::class.java) { StringDecoder.decode("") }
    val banner: String by PrefDelegate(store, StringDecoder.decode("ban\$ner"), String::class.java) { StringDecoder.decode("") }
    val content: String by PrefDelegate(store, StringDecoder.decode("con\$ten%t"), String::class.java) { StringDecoder.decode("") }
    /**
     * contentV2 has its own key separate from content; neither property falls back to the other.
     */
    val contentV2: String by PrefDelegate(store, StringDecoder.decode("con\$ten%t_v&2"), String::class.java) { StringDecoder.decode("") }
    val jumpText: String by PrefDelegate(store, StringDecoder.decode("jum\$p_t%ext"), String::class.java) { StringDecoder.decode("") }
    val jumpUrl: String by PrefDelegate(store, StringDecoder.decode("jum\$p_u%rl"), String::class.java) { StringDecoder.decode("") }
    val scene: String by PrefDelegate(store, StringDecoder.decode("sce\$ne"), String::class.java) { StringDecoder.decode("") }
    val extra: String by PrefDelegate(store, StringDecoder.decode("ext\$ra"), String::class.java) { StringDecoder.decode("") }
    val notifyTitle: String by PrefDelegate(store, StringDecoder.decode("not\$ify%_ti&tle"), String::class.java) { StringDecoder.decode("") }

    /**
     * Prints every property except contentV2. Each value follows its own label, in declaration
     * order.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("tit\$le "))
            append(title)
            append(StringDecoder.decode(" ba\$nne%r "))
            append(banner)
            append(StringDecoder.decode(" co\$nte%nt "))
            append(content)
            append(StringDecoder.decode(" ju\$mp_%tex&t "))
            append(jumpText)
            append(StringDecoder.decode(" ju\$mp_%url& "))
            append(jumpUrl)
            append(StringDecoder.decode(" sc\$ene% "))
            append(scene)
            append(StringDecoder.decode(" ex\$tra% "))
            append(extra)
            append(StringDecoder.decode(",no\$tif%yTi&tle':"))
            append(notifyTitle)
        }
    }
}
