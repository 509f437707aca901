/*
 * Models a protobuf response whose only declared field is a string map ext (tag 99); other tags
 * read from the wire are kept as unknownFields and written back on encode. The nested adapter
 * handles byte conversion. The companion ADAPTER also feeds the AndroidMessage base and the
 * Parcelable CREATOR, so parcelling goes through the same encoding.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import app.text.StringDecoder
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

public class PayCancelRsp(
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelRsp, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * A read-only copy from immutableCopyOf; an empty map, the default, encodes to zero bytes.
   */
  internal val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayCancelRsp) return false
    // Equality needs both the unknown bytes and the map to match.
    if (unknownFields != other.unknownFields) return false
    if (ext != other.ext) return false
    return true
  }

  /**
   * Cached after the first call in the base class's field. For unknown-field hash u and map hash x
   * the value is u*37+x, and a value of 0 is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty ext the output is just the prefix and postfix with nothing between.
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("Pay\$Can%cel&Rsp'{"),
        separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  public fun copy(ext: Map<String, String> = this.ext, unknownFields: ByteString =
      this.unknownFields): PayCancelRsp = PayCancelRsp(ext, unknownFields)

  private class PayCancelRspAdapter : ProtoAdapter<PayCancelRsp>(
    FieldEncoding.LENGTH_DELIMITED, 
    PayCancelRsp::class, 
    StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.P/ayC0anc1elR2sp"), 
    Syntax.PROTO_3, 
    null, 
    StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
  ) {
    private val extAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(STRING, STRING) }

    public override fun encodedSize(value: PayCancelRsp): Int {
      var size = value.unknownFields.size
      // Each entry costs a 2-byte key for tag 99, since 99 needs two varint bytes, plus its own
      // length-prefixed entry body.
      size += extAdapter.encodedSizeWithTag(99, value.ext)
      return size
    }

    public override fun encode(writer: ProtoWriter, value: PayCancelRsp) {
      extAdapter.encodeWithTag(writer, 99, value.ext)
      writer.writeBytes(value.unknownFields)
    }

    // Writes unknown fields first because the reverse writer places earlier writes later in the
    // output.
    public override fun encode(writer: ReverseProtoWriter, value: PayCancelRsp) {
      writer.writeBytes(value.unknownFields)
      extAdapter.encodeWithTag(writer, 99, value.ext)
    }

    public override fun decode(reader: ProtoReader): PayCancelRsp {
      val ext = mutableMapOf<String, String>()
      val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // Entries from every tag-99 record are merged; a later duplicate key replaces the
          // earlier value.
          99 -> ext.putAll(extAdapter.decode(reader))
          else -> reader.readUnknownField(tag)
        }
      }
      return PayCancelRsp(
        ext = ext,
        unknownFields = unknownFields
      )
    }

    // Drops unknown fields only; the ext map passes through unchanged.
    public override fun redact(value: PayCancelRsp): PayCancelRsp = value.copy(
      unknownFields = ByteString.EMPTY
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PayCancelRsp> = PayCancelRspAdapter()

    @JvmField
    public val CREATOR: Parcelable.Creator<PayCancelRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
