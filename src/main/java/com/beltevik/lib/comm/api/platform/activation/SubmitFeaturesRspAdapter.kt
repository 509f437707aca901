/*
 * Implements the protobuf wire format for SubmitFeaturesRsp: computing its encoded size, writing
 * it forward or back to front, reading it back, and redacting it. Scalars at their proto3 defaults
 * are skipped on write and come back as those defaults on read. Labels and attribute entries are
 * written once per element and gathered again while decoding. The map adapter for tag 14 is built
 * lazily and shared by the size, encode and decode paths.
 */
package com.beltevik.lib.comm.api.platform.activation

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import app.text.AppUtils
import kotlin.reflect.KClass

/**
 * Encoding, class and syntax come from the caller, while the type URL and source file arguments
 * are fixed strings passed through AppUtils.decode.
 */
class SubmitFeaturesRspAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<SubmitFeaturesRsp>,
  syntax: Syntax
) : ProtoAdapter<SubmitFeaturesRsp>(fieldEncoding, type, AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.p-lat.for/m.a0cti1vat2ion3.Su4bmi5tFe6atu7res8Rsp"), syntax, null,
    AppUtils.decode("pro\$tob%uf/&api'/pl(atf)orm*/fe+atu,re.-pro.to")) {
  /**
   * Built on first use and then reused; Wire's map adapter writes each entry as a nested message
   * with the key in field 1 and the value in field 2.
   */
  private val attrsAdapter: ProtoAdapter<Map<String, String>> by
      lazy { newMapAdapter(STRING, STRING) }

  override fun encodedSize(value: SubmitFeaturesRsp): Int {
    var size = value.unknownFields.size

	// For example, id 300 costs 3 bytes: a 1-byte key (10 << 3 = 80) and a 2-byte varint; id 0
	// adds nothing.
	if (value.id != 0L) size += INT64.encodedSizeWithTag(10, value.id)
	if (value.audit_toggle) size += BOOL.encodedSizeWithTag(11, value.audit_toggle)
	if (value.name != "") size += STRING.encodedSizeWithTag(12, value.name)
	// Each label is sized as its own tag-13 field, so ["ab"] adds 4 bytes (key, length, 2 bytes)
	// and an empty list adds 0; the map works the same way per entry.
	size += STRING.asRepeated().encodedSizeWithTag(13, value.labels)
	size += attrsAdapter.encodedSizeWithTag(14, value.attrs)
	if (value.is_first_pub) size += BOOL.encodedSizeWithTag(15, value.is_first_pub)
	if (value.is_intranet) size += BOOL.encodedSizeWithTag(16, value.is_intranet)

    return size
  }

  override fun encode(writer: ProtoWriter, value: SubmitFeaturesRsp) {
    // The forward writer emits known tags in ascending order, then the retained unknown bytes.
    if (value.id != 0L) INT64.encodeWithTag(writer, 10, value.id)
    if (value.audit_toggle) BOOL.encodeWithTag(writer, 11, value.audit_toggle)
    if (value.name != "") STRING.encodeWithTag(writer, 12, value.name)
    STRING.asRepeated().encodeWithTag(writer, 13, value.labels)
	attrsAdapter.encodeWithTag(writer, 14, value.attrs)
    if (value.is_first_pub) BOOL.encodeWithTag(writer, 15, value.is_first_pub)
    if (value.is_intranet) BOOL.encodeWithTag(writer, 16, value.is_intranet)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SubmitFeaturesRsp) {
    // Steps run in exactly the reverse of the forward encode, because ReverseProtoWriter prepends
    // each write and the result must match the forward byte order.
    writer.writeBytes(value.unknownFields)
	if (value.is_intranet) BOOL.encodeWithTag(writer, 16, value.is_intranet)
	if (value.is_first_pub) BOOL.encodeWithTag(writer, 15, value.is_first_pub)
	attrsAdapter.encodeWithTag(writer, 14, value.attrs)
    STRING.asRepeated().encodeWithTag(writer, 13, value.labels)
	if (value.name != "") STRING.encodeWithTag(writer, 12, value.name)
	if (value.audit_toggle) BOOL.encodeWithTag(writer, 11, value.audit_toggle)
	if (value.id != 0L) INT64.encodeWithTag(writer, 10, value.id)
  }

  override fun decode(reader: ProtoReader): SubmitFeaturesRsp {
    var id: Long = 0L
    var audit_toggle: Boolean = false
    var name: String = AppUtils.decode("")
    // These collections are mutable only while decoding; the constructor takes immutable copies.
    val labels = mutableListOf<String>()
    val attrs = mutableMapOf<String, String>()
    var is_first_pub: Boolean = false
    var is_intranet: Boolean = false

    val token = reader.beginMessage()
    while (true) {
      when (val tag = reader.nextTag()) {
        -1 -> break
        // For a repeated scalar tag, the last value read wins.
        10 -> id = INT64.decode(reader)
        11 -> audit_toggle = BOOL.decode(reader)
        12 -> name = STRING.decode(reader)
        // Each tag-13 occurrence appends one label, so labels keep their wire order.
        13 -> labels.add(STRING.decode(reader))
        // Each tag-14 occurrence decodes to a single entry; putAll means a later entry with the
        // same key overwrites an earlier one.
        14 -> attrs.putAll(attrsAdapter.decode(reader))
        15 -> is_first_pub = BOOL.decode(reader)
        16 -> is_intranet = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }

    return SubmitFeaturesRsp(
        id = id,
        audit_toggle = audit_toggle,
        name = name,
        labels = labels,
        attrs = attrs,
        is_first_pub = is_first_pub,
        is_intranet = is_intranet,
        unknownFields = reader.endMessageAndGetUnknownFields(token)
    )
  }

  /**
   * Redaction only clears unknown fields; the id, name, labels, attrs and all flags are kept
   * unchanged.
   */
  override fun redact(value: SubmitFeaturesRsp): SubmitFeaturesRsp =
      value.copy(unknownFields = ByteString.EMPTY)
}
