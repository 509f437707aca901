/*
 * Defines a proto3 request message that holds two optional nested messages, features under tag 10
 * and client info under tag 11, plus any unknown fields read from the wire. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message, handing each nested field to that type's own
 * ADAPTER. CREATOR is built from ADAPTER, so parceling goes through the same protobuf bytes.
 * Instances never change after construction and have no builder, so a changed request means
 * constructing a new one.
 */
package com.beltevik.lib.comm.api.platform.activation

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import app.text.AppUtils

/**
 * Both fields use OMIT_IDENTITY, so a null field is left out of the encoding entirely rather than
 * written as an empty nested message.
 */
class SubmitFeaturesReq(
    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.comm.api.platform.activation.FeatureValues#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0)
    val featrues: FeatureValues? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.comm.api.platform.activation.ClientInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientInfo",
        schemaIndex = 1)
    val client_info: ClientInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubmitFeaturesReq, Nothing>(ADAPTER, unknownFields) {

  /**
   * The form the feature submit (Java) builds it by: the client info, with a defaults mask whose
   * set bits (1, 4) leave the features and unknown fields at their defaults.
   */
  constructor(client_info: ClientInfo?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(null, client_info)
  /** The client info under its JSON name, as the audit reports read it. */
  val clientInfo: ClientInfo?
    get() = client_info

  /**
   * This class has no builder: newBuilder always throws AssertionError, so callers must use one of
   * the constructors.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitFeaturesReq) return false
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (featrues != other.featrues) return false
    if (client_info != other.client_info) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a message whose hash
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 before the next multiply by 37.
      result = result * 37 + (featrues?.hashCode() ?: 0)
      result = result * 37 + (client_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a request with both fields null prints just the prefix
    // and suffix.
    featrues?.let { result += AppUtils.decode("fea\$tru%es=") + it }
    client_info?.let { result += AppUtils.decode("cli\$ent%_in&fo=") + it }
    return result.joinToString(AppUtils.decode(", "), AppUtils.decode("Sub\$mit%Fea&tur'esR(eq{"), AppUtils.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SubmitFeaturesReq> = object : ProtoAdapter<SubmitFeaturesReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubmitFeaturesReq::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.p-lat.for/m.a0cti1vat2ion3.Su4bmi5tFe6atu7res8Req"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("pro\$tob%uf/&api'/pl(atf)orm*/fe+atu,re.-pro.to")
    ) {
      override fun encodedSize(value: SubmitFeaturesReq): Int {
        var size = value.unknownFields.size

		if (value.featrues != null) {
			// encodedSizeWithTag counts the tag key and the length prefix as well as the body; a
			// nested message with a 0-byte body still costs 2 bytes, one for key 82 (10 << 3 | 2)
			// and one for length 0.
			size += FeatureValues.ADAPTER.encodedSizeWithTag(10, value.featrues)
		}
		if (value.client_info != null) {
			size += ClientInfo.ADAPTER.encodedSizeWithTag(11, value.client_info)
		}

        return size
      }

      override fun encode(writer: ProtoWriter, value: SubmitFeaturesReq) {
        value.featrues?.let { FeatureValues.ADAPTER.encodeWithTag(writer, 10, it) }
        value.client_info?.let { ClientInfo.ADAPTER.encodeWithTag(writer, 11, it) }
        // Unknown fields go after the known ones, so bytes from fields this schema does not know
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SubmitFeaturesReq) {
        // ReverseProtoWriter fills its output back to front, so the steps run in the reverse order
        // of the forward encode to produce the same byte order.
        writer.writeBytes(value.unknownFields)
		value.client_info?.let { ClientInfo.ADAPTER.encodeWithTag(writer, 11, it) }
		value.featrues?.let { FeatureValues.ADAPTER.encodeWithTag(writer, 10, it) }
      }

      override fun decode(reader: ProtoReader): SubmitFeaturesReq {
        var featrues: FeatureValues? = null
        var client_info: ClientInfo? = null

        // The token from beginMessage must be passed to endMessageAndGetUnknownFields once nextTag
        // returns -1 at the end of this message.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break 
            // A second tag 10 replaces the value already read; a field whose tag never appears
            // stays null.
            10 -> featrues = FeatureValues.ADAPTER.decode(reader)
            11 -> client_info = ClientInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag) 
          }
        }

        return SubmitFeaturesReq(
            featrues = featrues,
            client_info = client_info,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        ) 
      }

      // The redacted copy redacts each nested message through its own adapter and drops all
      // unknown fields.
      override fun redact(value: SubmitFeaturesReq): SubmitFeaturesReq = SubmitFeaturesReq(
        featrues = value.featrues?.let(FeatureValues.ADAPTER::redact),
        client_info = value.client_info?.let(ClientInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR must come after ADAPTER, because companion properties initialize in order and
     * newCreator needs a non-null adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SubmitFeaturesReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
