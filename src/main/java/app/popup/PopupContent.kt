/*
 * Holds one popup's data as a Wire protobuf (proto3) message and converts it to and from bytes
 * through its companion ADAPTER. decode builds instances from the wire, and encode, encodedSize
 * and redact read every field back out. The two repeated lists are copied into immutable lists
 * when an instance is built, and string fields equal to "" are left off the wire. Bytes for tags
 * the adapter does not know are kept in unknownFields and written back out, so a round trip does
 * not lose them. Several getters expose the same fields under other names for the callers that
 * read them.
 */
package app.popup

import app.account6.RewardPkgItem
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Immutable message: every property is a val, and changes go through copy, which builds a new
 * instance.
 */
class PopupContent constructor(
   reward_list: List<RewardPkgItem> = emptyList(),
  @field:WireField(
     tag = 2,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 1     )
   val deeplink: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
     tag = 3,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     jsonName = "iconUrl",
     schemaIndex = 2     )
   val icon_url: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
     tag = 4,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 3     )
   val title: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
     tag = 5,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 4     )
   val content: String = AppUtils.stripNoiseChars(""),
  content_list: List<String> = emptyList(),
  @field:WireField(
     tag = 7,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     jsonName = "webUrl",
     schemaIndex = 6     )
   val web_url: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
     tag = 8,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.OMIT_IDENTITY,
     jsonName = "htmlContent",
     schemaIndex = 7     )
   val html_content: String = AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PopupContent, Nothing>(ADAPTER, unknownFields) {
  // Declared in the body, not in the constructor, so that the constructor argument can be replaced
  // by the copy made below.
  @field:WireField(
     tag = 1,
     adapter = "com.beltevik.lib.api.mcommon.RewardPkgItem#ADAPTER",
     label = WireField.Label.REPEATED,
     jsonName = "rewardList",
     schemaIndex = 0     )
   // immutableCopyOf gives the message its own unmodifiable list, so later changes to the list a
   // caller passed in do not reach this message.
   val reward_list: List<RewardPkgItem> = immutableCopyOf(AppUtils.stripNoiseChars("rew\$ard%_li&st"), reward_list)

   /** [reward_list] as the game store reward step (Java) reads it. */
   fun getRewardList(): List<RewardPkgItem> = reward_list

  @field:WireField(
     tag = 6,
     adapter = "com.squareup.wire.ProtoAdapter#STRING",
     label = WireField.Label.REPEATED,
     jsonName = "contentList",
     schemaIndex = 5     )
   // Built the same way as reward_list: the constructor argument is copied into an unmodifiable
   // list before it is stored.
   val content_list: List<String> = immutableCopyOf(AppUtils.stripNoiseChars("con\$ten%t_l&ist"), content_list)

  /** content_list and icon_url, under the names the recharge-activity popup reads them by. */
  val rewardTexts: List<String>
    get() = content_list

  val imageUrl: String
    get() = icon_url

  /** reward_list, under the name the game store reward dialog reads it by. */
  fun items(): List<RewardPkgItem> = reward_list

  /** The body text (content), under the name the token popup reads it by. */
  val tag: String
    get() = content

  // Always throws, so no builder exists for this message; use copy or the constructor instead.
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Compares unknownFields and then all eight fields, so two messages that differ only in unknown
  // bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopupContent) return false
    if (unknownFields != other.unknownFields) return false
    if (reward_list != other.reward_list) return false
    if (deeplink != other.deeplink) return false
    if (icon_url != other.icon_url) return false
    if (title != other.title) return false
    if (content != other.content) return false
    if (content_list != other.content_list) return false
    if (web_url != other.web_url) return false
    if (html_content != other.html_content) return false
    return true
  }

  // Caches the result in the inherited hashCode slot, where 0 means "not computed yet". A message
  // whose real hash is 0 is recomputed on every call, which gives the same result each time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so the field
      // order here fixes the result.
      result = result * 37 + reward_list.hashCode()
      result = result * 37 + deeplink.hashCode()
      result = result * 37 + icon_url.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + content_list.hashCode()
      result = result * 37 + web_url.hashCode()
      result = result * 37 + html_content.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Leaves out the two lists when they are empty but always shows the six strings. sanitize
  // escapes the string values before they are joined into the text.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reward_list.isNotEmpty()) result +=
        AppUtils.stripNoiseChars("rew\$ard%_li&st=") + reward_list
    result +=
        AppUtils.stripNoiseChars("dee\$pli%nk=") + sanitize(deeplink)
    result +=
        AppUtils.stripNoiseChars("ico\$n_u%rl=") + sanitize(icon_url)
    result +=
        AppUtils.stripNoiseChars("tit\$le=") + sanitize(title)
    result +=
        AppUtils.stripNoiseChars("con\$ten%t=") + sanitize(content)
    if (content_list.isNotEmpty()) result +=
        AppUtils.stripNoiseChars("con\$ten%t_l&ist'=") + sanitize(content_list)
    result +=
        AppUtils.stripNoiseChars("web\$_ur%l=") + sanitize(web_url)
    result +=
        AppUtils.stripNoiseChars("htm\$l_c%ont&ent'=") + sanitize(html_content)
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Pop\$upD%ata&{"), separator =
      ", ", postfix = AppUtils.stripNoiseChars("}"))
  }

  // Any argument left out keeps this message's value. The constructor copies the lists again, so
  // the new message never shares a mutable list with its caller.
  fun copy(rewardList: List<RewardPkgItem> = reward_list, deeplink: String = this.deeplink,
      iconUrl: String = this.icon_url, title: String = this.title, content: String = this.content,
      contentList: List<String> = this.content_list, webUrl: String = this.web_url,
      htmlContent: String = this.html_content, unknownFields: ByteString = this.unknownFields, ):
      PopupContent = PopupContent(rewardList, deeplink,
      iconUrl, title, content, contentList, webUrl, htmlContent, unknownFields)

  companion object {
    // @JvmField makes ADAPTER a static field for Java callers. It is also the adapter handed to
    // Message in the class header.
    @JvmField
    val ADAPTER: ProtoAdapter<PopupContent> = object :
        ProtoAdapter<PopupContent>(
      FieldEncoding.LENGTH_DELIMITED,
      PopupContent::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pop,up.-Pop.upD/ata"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api\$/po%pup&.pr'oto")
    ) {
      // Must give exactly the number of bytes encode writes. An empty list adds nothing. For title
      // "Hi", tag 4 adds 4 bytes: one key byte, one length byte and two bytes of text.
      override fun encodedSize(value: PopupContent): Int {
        var size = value.unknownFields.size
        size += RewardPkgItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reward_list)
        // A string equal to "" counts 0 bytes because encode skips it too. These checks must stay
        // in step with both encode methods.
        if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
        if (value.icon_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_url)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.content)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.content_list)
        if (value.web_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.web_url)
        if (value.html_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.html_content)
        return size
      }

      // Writes the fields in ascending tag order, each list element under its own tag, and writes
      // the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: PopupContent) {
        RewardPkgItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_list)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.content_list)
        if (value.web_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.web_url)
        if (value.html_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.html_content)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run in the reverse order of
      // the forward encode. The bytes still come out with unknownFields last and tags ascending.
      override fun encode(writer: ReverseProtoWriter, `value`: PopupContent) {
        writer.writeBytes(value.unknownFields)
        if (value.html_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.html_content)
        if (value.web_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.web_url)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.content_list)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.icon_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url)
        if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
        RewardPkgItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reward_list)
      }

      // Any field missing from the input keeps its starting value here, and the lists start empty.
      override fun decode(reader: ProtoReader): PopupContent {
        var rewardList = mutableListOf<RewardPkgItem>()
        var deeplink = AppUtils.stripNoiseChars("")
        var iconUrl = AppUtils.stripNoiseChars("")
        var title = AppUtils.stripNoiseChars("")
        var content = AppUtils.stripNoiseChars("")
        var contentList = mutableListOf<String>()
        var webUrl = AppUtils.stripNoiseChars("")
        var htmlContent = AppUtils.stripNoiseChars("")
        // forEachTag calls the lambda once per field read and returns the bytes that
        // readUnknownField collected for tags other than 1 to 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag adds one element each time it appears, so the order of elements on
            // the wire is kept.
            1 -> rewardList.add(RewardPkgItem.ADAPTER.decode(reader))
            // When a scalar tag appears more than once, the last value read wins because each read
            // overwrites the variable.
            2 -> deeplink = ProtoAdapter.STRING.decode(reader)
            3 -> iconUrl = ProtoAdapter.STRING.decode(reader)
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> content = ProtoAdapter.STRING.decode(reader)
            6 -> contentList.add(ProtoAdapter.STRING.decode(reader))
            7 -> webUrl = ProtoAdapter.STRING.decode(reader)
            8 -> htmlContent = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies both mutable lists into unmodifiable ones, so the lists built
        // above do not escape.
        return PopupContent(
          reward_list = rewardList,
          deeplink = deeplink,
          icon_url = iconUrl,
          title = title,
          content = content,
          content_list = contentList,
          web_url = webUrl,
          html_content = htmlContent,
          unknownFields = unknownFields
        )
      }

      // Each reward item is redacted by its own adapter, and unknown bytes are dropped. The string
      // fields stay as they are.
      override fun redact(`value`: PopupContent): PopupContent = value.copy(
        rewardList = value.reward_list.redactElements(RewardPkgItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for the Java-serialized form of this class.
    private const val serialVersionUID: Long = 0L
  }
}
