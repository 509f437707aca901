/*
 * Defines an Android-parcelable protobuf message that carries one string-to-string map under tag 1
 * plus retained unknown field bytes, along with its Wire ProtoAdapter. The adapter encodes the map
 * through a lazily built map adapter, writing one length-delimited entry per key. Decoding merges
 * every tag-1 entry into a single mutable map and then builds the message from it. CREATOR lets
 * Android parcel the message through this same adapter, and copy is the only way to get a changed
 * instance.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.stripNoiseChars

class Toast(
  msg: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Toast, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val msg: Map<String, String> = immutableCopyOf(stripNoiseChars("msg"), msg)

  public override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Toast) return false
    return (unknownFields == other.unknownFields) &&
        (msg == other.msg)
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // For example, if unknownFields hashes to 2 and msg hashes to 5, the result is 2 * 37 + 5 =
      // 79, and that value is cached for later calls.
      result = unknownFields.hashCode() * 37 + msg.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (msg.isNotEmpty()) result += stripNoiseChars("msg\$=") + msg
    return result.joinToString(stripNoiseChars(", "), stripNoiseChars("Toa\$st{"), stripNoiseChars("}"))
  }

  fun copy(msg: Map<String, String> = this.msg, unknownFields: ByteString = this.unknownFields): Toast =
      Toast(msg, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Toast> = object : ProtoAdapter<Toast>(
      FieldEncoding.LENGTH_DELIMITED,
      Toast::class,
      stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.To-ast"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto")
    ) {
      // The map adapter is built on first use and then shared by encodedSize, encode and decode,
      // so the computed size and the written bytes come from the same encoding.
      private val msgAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      public override fun encodedSize(`value`: Toast): Int {
        var size = value.unknownFields.size
        size += msgAdapter.encodedSizeWithTag(1, value.msg)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Toast) {
        msgAdapter.encodeWithTag(writer, 1, value.msg)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: Toast) {
        // Unknown bytes are written first because the reverse writer prepends, which leaves them
        // after the map in the finished output.
        writer.writeBytes(value.unknownFields)
        msgAdapter.encodeWithTag(writer, 1, value.msg)
      }

      public override fun decode(reader: ProtoReader): Toast {
        val msg = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            // Each tag-1 field carries one map entry, and putAll adds it to the map. If a key
            // appears twice, the value from the later entry wins.
            1 -> msg.putAll(msgAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Toast(
          msg = msg,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: Toast): Toast = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Toast> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
