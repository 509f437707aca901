/*
 * Defines a proto3 response message with an id, three boolean flags, a name, a repeated label list
 * and a string-to-string attribute map, plus retained unknown fields. Encoding, decoding and
 * redaction live in SubmitFeaturesRspAdapter, which the companion ADAPTER instantiates. That
 * adapter builds results through this class's constructor and copy. Lists and maps are copied into
 * immutable collections at construction, so a message never changes after it is built, and copy is
 * the way to get a changed instance.
 */
package com.beltevik.lib.comm.api.platform.activation

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import app.text.AppUtils

/**
 * The id and the flags use proto3 identity defaults, 0 and false, and the adapter leaves those
 * values out of the encoding.
 */
class SubmitFeaturesRsp(
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0)
    val id: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditToggle",
        schemaIndex = 1)
    val audit_toggle: Boolean = false,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2)
    val name: String = AppUtils.decode(""),
    labels: List<String> = emptyList(),
    attrs: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isFirstPub",
        schemaIndex = 5)
    val is_first_pub: Boolean = false,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isIntranet",
        schemaIndex = 6)
    val is_intranet: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubmitFeaturesRsp, Nothing>(ADAPTER, unknownFields) {
  // The flags under their JSON names, as the audit callers read them.
  val auditToggle: Boolean
    get() = audit_toggle

  val isFirstPub: Boolean
    get() = is_first_pub

  val isIntranet: Boolean
    get() = is_intranet

  @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 3)
  /**
   * The labels and attrs constructor parameters are not properties themselves; they are copied
   * into immutable collections here, so later changes to the caller's collection, such as the
   * mutable ones the decoder fills, never reach the message.
   */
  val labels: List<String> = immutableCopyOf(AppUtils.decode("lab\$els"), labels)

  @field:WireField(
      tag = 14,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4)
  /**
   * Tag 14 is a map field, so its annotation names both a key adapter and a value adapter.
   */
  val attrs: Map<String, String> = immutableCopyOf(AppUtils.decode("att\$rs"), attrs)

  /**
   * This class has no builder: newBuilder always throws AssertionError, so use the constructor or
   * copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubmitFeaturesRsp) return false
    // Unknown fields are compared first, so messages that differ only in retained unknown bytes
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (audit_toggle != other.audit_toggle) return false
    if (name != other.name) return false
    if (labels != other.labels) return false
    if (attrs != other.attrs) return false
    if (is_first_pub != other.is_first_pub) return false
    if (is_intranet != other.is_intranet) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash is recomputed only while super.hashCode is 0; labels and attrs contribute
    // content-based hashes, so equal collections hash alike.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + audit_toggle.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + labels.hashCode()
      result = result * 37 + attrs.hashCode()
      result = result * 37 + is_first_pub.hashCode()
      result = result * 37 + is_intranet.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id, the name and the three flags are always printed, even at their defaults.
    result += AppUtils.decode("id=") + id
    result += AppUtils.decode("aud\$it_%tog&gle'=") + audit_toggle
    result += AppUtils.decode("nam\$e=") + sanitize(name)
    // Labels and attrs appear only when non-empty; sanitize is applied to the name and to labels
    // but not to attrs.
    if (labels.isNotEmpty()) result += AppUtils.decode("lab\$els%=") + sanitize(labels)
    if (attrs.isNotEmpty()) result += AppUtils.decode("att\$rs=") + attrs
    result += AppUtils.decode("is_\$fir%st_&pub'=") + is_first_pub
    result += AppUtils.decode("is_\$int%ran&et=") + is_intranet
    return result.joinToString(", ", AppUtils.decode("Sub\$mit%Fea&tur'esR(sp{"), AppUtils.decode("}"))
  }

  /**
   * Each parameter defaults to the current value, so copy(is_intranet = true) changes only that
   * flag; the constructor copies labels and attrs again. The adapter's redact uses this.
   */
  fun copy(
    id: Long = this.id,
    audit_toggle: Boolean = this.audit_toggle,
    name: String = this.name,
    labels: List<String> = this.labels,
    attrs: Map<String, String> = this.attrs,
    is_first_pub: Boolean = this.is_first_pub,
    is_intranet: Boolean = this.is_intranet,
    unknownFields: ByteString = this.unknownFields
  ): SubmitFeaturesRsp = SubmitFeaturesRsp(id, audit_toggle, name, labels, attrs, is_first_pub,
      is_intranet, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SubmitFeaturesRsp> = SubmitFeaturesRspAdapter(
      FieldEncoding.LENGTH_DELIMITED, SubmitFeaturesRsp::class, Syntax.PROTO_3)

    @JvmField
    val CREATOR: Parcelable.Creator<SubmitFeaturesRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
