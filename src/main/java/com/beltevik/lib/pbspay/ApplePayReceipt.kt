/*
 * Holds a proto3 message of four string fields as an immutable value that Android can parcel, with
 * field-by-field equality, hashing, text output and copying. All wire work is done by the
 * companion ADAPTER. Its size and encode methods skip any field equal to the literal empty string,
 * and its decode fills locals, keeps unrecognised tags as unknownFields and builds a new instance.
 * CREATOR wraps the same ADAPTER, so parcelling goes through the protobuf bytes. The hash is
 * computed lazily and cached in the inherited hashCode field.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire tags are 1, 2, 3 and 10, and schemaIndex numbers the fields 0 to 3. The tag numbers here
 * must match the ones used in encode, encodedSize and decode, or fields are written under one tag
 * and read back as unknown.
 */
class ApplePayReceipt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val receipt: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "purchaseId",
    schemaIndex = 1,
  )
  public val purchase_id: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val environment: String = StringDecoder.stripNoiseChars(""),
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "originalTransactionId",
    schemaIndex = 3,
  )
  public val original_transaction_id: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApplePayReceipt, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed value can only be made through copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared before the declared fields, so two receipts decoded from bytes that
   * differ only in unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplePayReceipt) return false
    if (unknownFields != other.unknownFields) return false
    if (receipt != other.receipt) return false
    if (purchase_id != other.purchase_id) return false
    if (environment != other.environment) return false
    if (original_transaction_id != other.original_transaction_id) return false
    return true
  }

  /**
   * Zero in the cached field means "not yet computed", so a value whose hash really is 0 is
   * recomputed on every call. The result is (((u*37+a)*37+b)*37+c)*37+d, where u is the hash of
   * unknownFields and a to d are the field hashes, and it wraps on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + receipt.hashCode()
      result = result * 37 + purchase_id.hashCode()
      result = result * 37 + environment.hashCode()
      result = result * 37 + original_transaction_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each string goes through sanitize before joining, and unknownFields does not appear in the
   * output.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "receipt=".plus(sanitize(receipt))
    result += "purchase_id=".plus(sanitize(purchase_id))
    result += "environment=".plus(sanitize(environment))
    result += "original_transaction_id=".plus(sanitize(original_transaction_id))
    return result.joinToString(separator =
        StringDecoder.stripNoiseChars(", "), prefix =
        StringDecoder.stripNoiseChars("App\$leP%ayR&ece'ipt({"), postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Any argument left out keeps this instance's value. redact relies on this to clear only
   * unknownFields.
   */
  public fun copy(
    receipt: String = this.receipt,
    purchase_id: String = this.purchase_id,
    environment: String = this.environment,
    original_transaction_id: String = this.original_transaction_id,
    unknownFields: ByteString = this.unknownFields,
  ): ApplePayReceipt = ApplePayReceipt(receipt, purchase_id, environment, original_transaction_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApplePayReceipt> = object : ProtoAdapter<ApplePayReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApplePayReceipt::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,App-leP.ayR/ece0ipt"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      // The size must equal the bytes that encode writes, so both use the same skip test. For
      // example, receipt "ab" under tag 1 adds 1 tag byte, 1 length byte and 2 data bytes, which
      // is 4.
      public override fun encodedSize(`value`: ApplePayReceipt): Int {
        var size = value.unknownFields.size
        if (value.receipt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.receipt)
        if (value.purchase_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.purchase_id)
        if (value.environment != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.environment)
        if (value.original_transaction_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.original_transaction_id)
        return size
      }

      // Writes fields in ascending tag order and then appends the raw unknownFields bytes.
      public override fun encode(writer: ProtoWriter, `value`: ApplePayReceipt): Unit {
        if (value.receipt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
        if (value.purchase_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_id)
        if (value.environment != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.environment)
        if (value.original_transaction_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.original_transaction_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end. Writing unknownFields first and the tags
      // in descending order therefore gives the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApplePayReceipt): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.original_transaction_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.original_transaction_id)
        if (value.environment != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.environment)
        if (value.purchase_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.purchase_id)
        if (value.receipt != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.receipt)
      }

      // A field absent from the input keeps its initial local value. If a tag repeats, the later
      // value overwrites the earlier one. Other tags are consumed by readUnknownField, and
      // forEachTag returns them as the ByteString passed on to the new instance.
      public override fun decode(reader: ProtoReader): ApplePayReceipt {
        var receipt: String = StringDecoder.stripNoiseChars("")
        var purchase_id: String = StringDecoder.stripNoiseChars("")
        var environment: String = StringDecoder.stripNoiseChars("")
        var original_transaction_id: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> receipt = ProtoAdapter.STRING.decode(reader)
            2 -> purchase_id = ProtoAdapter.STRING.decode(reader)
            3 -> environment = ProtoAdapter.STRING.decode(reader)
            10 -> original_transaction_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplePayReceipt(
          receipt = receipt,
          purchase_id = purchase_id,
          environment = environment,
          original_transaction_id = original_transaction_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields, and all four string fields are kept unchanged.
      public override fun redact(`value`: ApplePayReceipt): ApplePayReceipt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The parcel creator is built from ADAPTER, so reading a parcel decodes protobuf bytes with
    // decode above.
    @JvmField
    public val CREATOR: Parcelable.Creator<ApplePayReceipt> = AndroidMessage.newCreator(ADAPTER)
  }
}
