/*
 * Holds a protobuf response whose only known field is a string map (tag 99), together with any
 * unrecognised field bytes. All wire encoding and decoding goes through the companion ADAPTER, and
 * CREATOR bases Parcelable support on the same adapter.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import text.StringDecoder

/**
 * With no arguments this gives an empty map and no unknown bytes.
 */
public class PayDoneRsp(
  rawExt: Map<kotlin.String, kotlin.String> = emptyMap(),

  unknownFieldBytes: ByteString = ByteString.EMPTY
): AndroidMessage<PayDoneRsp, Nothing>(ADAPTER, unknownFieldBytes) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * Read-only copy, so the mutable map filled by the adapter's decode can't change this message
   * later.
   */
  public val ext: Map<kotlin.String, kotlin.String> = immutableCopyOf(StringDecoder.decode("ext"), rawExt)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; construct the message directly
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayDoneRsp) return false
    if (unknownFields != other.unknownFields) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not yet computed, so a real hash of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ext.hashCode()
      hashCode = result
      return result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With an empty map the output is just the prefix followed by the postfix.
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(
      prefix = StringDecoder.decode("Pay\$Don%eRs&p{"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Only the unknown bytes change; ext carries over, and redact passes an empty ByteString here.
   */
  fun copy(unknownFieldBytes: ByteString): PayDoneRsp = PayDoneRsp(ext, unknownFieldBytes)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PayDoneRsp> =
      PayDoneRspAdapter(FieldEncoding.LENGTH_DELIMITED, PayDoneRsp::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<PayDoneRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
