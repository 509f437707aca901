/*
 * Protobuf message with no declared fields: every tag read from the wire is kept as unknown-field
 * bytes, written back verbatim on encode, and counted in equality and hashing. The inline ADAPTER
 * does all wire work and CREATOR uses it for Android parceling.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder.stripNoiseChars

class PaymentAccount(
  unknownFields: ByteString
) : AndroidMessage<PaymentAccount, Nothing>(ADAPTER, unknownFields) {
  constructor(): this(ByteString.EMPTY)
  /**
   * Builders are not supported here either; this throws on every call.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentAccount) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike Payment, nothing is cached; each call asks the ByteString for its hash.
   */
  override fun hashCode(): Int {
    var result = unknownFields.hashCode()
    return result
  }

  override fun toString(): String = stripNoiseChars("Pay\$men%tAc&cou'nt{(}")

  fun copy(unknownFields: ByteString = this.unknownFields): PaymentAccount =
      PaymentAccount(unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<PaymentAccount> = object : ProtoAdapter<PaymentAccount>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentAccount::class,
      stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-men.tAc/cou0nt"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      // With no declared fields the size is just the retained byte count, and it must equal what
      // both encode methods write.
      override fun encodedSize(value: PaymentAccount): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentAccount) {
        writer.writeBytes(value.unknownFields)
      }

      // A single chunk needs no reordering for the back-to-front writer.
      override fun encode(writer: ReverseProtoWriter, value: PaymentAccount) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag falls to readUnknownField, which records it so endMessageAndGetUnknownFields
      // returns its raw bytes; input with no tags yields an empty ByteString.
      override fun decode(reader: ProtoReader): PaymentAccount {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentAccount(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops every retained byte, so the result is always the empty message.
      override fun redact(value: PaymentAccount): PaymentAccount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentAccount> = AndroidMessage.newCreator(ADAPTER)
  }
}
