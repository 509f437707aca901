/*
 * Defines ReqControl, an immutable proto3 message that holds the control fields of an RPC request,
 * together with the Wire adapter that turns it into bytes and back. Encoding writes each known
 * field with its tag only when it differs from its identity value, then appends any unknown fields
 * kept from decoding. encodedSize repeats the same checks, so the size and the output agree.
 * Decoding walks every tag, fills local variables that start from defaults, and then builds one
 * new instance. The same adapter also backs Parcelable support through CREATOR.
 */
package com.beltevik.lib.scommon

import app.text.AppUtils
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
import java.io.IOException

/**
 * Each property maps to one proto field through the tag in its WireField annotation. schemaIndex
 * runs 0 to 8 in declaration order, while the tags jump from 5 to 10 and then to 20. There are no
 * setters, so every change goes through copy.
 */
class ReqControl(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val service: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val method: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val seqid: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "routeKey",
    schemaIndex = 3,
  )
  val route_key: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val timeout: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val encrypt: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 11,
    adapter = "com.beltevik.lib.scommon.CompressType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val compress: CompressType = CompressType.COMPRESS_TYPE_NONE,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val background: Boolean = false,
  @field:WireField(
    tag = 21,
    adapter = "com.beltevik.lib.scommon.RPCReason#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val reason: RPCReason = RPCReason.RPC_REASON_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReqControl, Nothing>(ADAPTER, unknownFields) {
  /**
   * Under the names the request encoder (app.filter3.ReqControlEncoder) gives the fields:
   * session_id is the route key, timeout_ms the timeout, crypto_info encrypt, compress_type compress.
   */
  constructor(
    service: String,
    method: String,
    seqid: Long,
    session_id: String,
    timeout_ms: Long,
    crypto_info: String,
    compress_type: CompressType,
    background: Boolean,
    reason: RPCReason,
  ) : this(service, method, seqid, session_id, timeout_ms, crypto_info, compress_type, background, reason, ByteString.EMPTY)

  // Always throws, so builder-style construction is unavailable and callers must use the
  // constructors or copy instead.
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Two instances are equal only when their unknown fields and all nine declared fields match. A
  // message decoded from bytes that carry an unrecognised tag therefore differs from one built
  // with the same declared values.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReqControl) return false
    if (unknownFields != other.unknownFields) return false
    if (service != other.service) return false
    if (method != other.method) return false
    if (seqid != other.seqid) return false
    if (route_key != other.route_key) return false
    if (timeout != other.timeout) return false
    if (encrypt != other.encrypt) return false
    if (compress != other.compress) return false
    if (background != other.background) return false
    if (reason != other.reason) return false
    return true
  }

  // The computed hash is cached in the inherited hashCode field, where 0 means not yet computed. A
  // message whose hash really is 0 is recomputed on each call, which still gives the same answer
  // because every field is immutable.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, in the same
      // order that equals checks the fields. For example, a running value of 2 and a field hash of
      // 5 give 2 * 37 + 5 = 79. Int arithmetic wraps silently on overflow.
      result = result * 37 + service.hashCode()
      result = result * 37 + method.hashCode()
      result = result * 37 + seqid.hashCode()
      result = result * 37 + route_key.hashCode()
      result = result * 37 + timeout.hashCode()
      result = result * 37 + encrypt.hashCode()
      result = result * 37 + compress.hashCode()
      result = result * 37 + background.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${AppUtils.stripNoiseChars("ser\$vic%e=")}$service"""
    result += """${AppUtils.stripNoiseChars("met\$hod%=")}$method"""
    result += """${AppUtils.stripNoiseChars("seq\$id=")}$seqid"""
    result += """${AppUtils.stripNoiseChars("rou\$te_%key&=")}$route_key"""
    result += """${AppUtils.stripNoiseChars("tim\$eou%t=")}$timeout"""
    result += """${AppUtils.stripNoiseChars("enc\$ryp%t=")}$encrypt"""
    result += """${AppUtils.stripNoiseChars("com\$pre%ss=")}$compress"""
    result += """${AppUtils.stripNoiseChars("bac\$kgr%oun&d=")}$background"""
    result += """${AppUtils.stripNoiseChars("rea\$son%=")}$reason"""
    // Every field is listed, even one left at its default, and the list is wrapped in the class
    // label prefix and a closing suffix.
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Req\$Con%tro&l{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  // This copy keeps unknownFields unless a new value is passed, and redact relies on that
  // parameter to drop them.
  fun copy(
    service: String = this.service,
    method: String = this.method,
    seqid: Long = this.seqid,
    route_key: String = this.route_key,
    timeout: Long = this.timeout,
    encrypt: String = this.encrypt,
    compress: CompressType = this.compress,
    background: Boolean = this.background,
    reason: RPCReason = this.reason,
    unknownFields: ByteString = this.unknownFields,
  ): ReqControl = ReqControl(service, method, seqid, route_key, timeout, encrypt, compress, background, reason,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReqControl> = object : ProtoAdapter<ReqControl>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReqControl::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Re-qCo.ntr/ol"),
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto")
    ) {
      // This must skip exactly the same fields as encode, because the forward writer uses this
      // size as the length prefix when this message is nested inside another one.
      override fun encodedSize(value: ReqControl): Int {
        var size = value.unknownFields.size
        if (value.service != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.service)
        if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.method)
        if (value.seqid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seqid)
        if (value.route_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.route_key)
        if (value.timeout != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.timeout)
        if (value.encrypt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.encrypt)
        if (value.compress != CompressType.COMPRESS_TYPE_NONE) size += CompressType.ADAPTER.encodedSizeWithTag(11, value.compress)
        if (value.background != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(20, value.background)
        if (value.reason != RPCReason.RPC_REASON_NONE) size += RPCReason.ADAPTER.encodedSizeWithTag(21, value.reason)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ReqControl) {
        // Fields are written in ascending tag order. A value equal to its identity ("", 0L, false
        // or the NONE enum constant) is omitted, matching the OMIT_IDENTITY labels.
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
        if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
        if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.route_key)
        if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
        if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encrypt)
        if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer, 11, value.compress)
        if (value.background != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.background)
        if (value.reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(writer, 21, value.reason)
        // Unknown fields preserved from decoding go last, after the known tags, so a decode
        // followed by an encode carries them along.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ReqControl) {
        // ReverseProtoWriter builds its output back to front. Writing the unknown fields first and
        // then the tags from 21 down to 1 therefore gives the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.reason != RPCReason.RPC_REASON_NONE) RPCReason.ADAPTER.encodeWithTag(writer, 21, value.reason)
        if (value.background != false) ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.background)
        if (value.compress != CompressType.COMPRESS_TYPE_NONE) CompressType.ADAPTER.encodeWithTag(writer, 11, value.compress)
        if (value.encrypt != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.encrypt)
        if (value.timeout != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timeout)
        if (value.route_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.route_key)
        if (value.seqid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seqid)
        if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.method)
        if (value.service != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ReqControl {
        // These locals start at the same defaults as the primary constructor, so a field absent
        // from the input decodes to that default.
        var service: String = AppUtils.stripNoiseChars("")
        var method: String = AppUtils.stripNoiseChars("")
        var seqid: Long = 0L
        var route_key: String = AppUtils.stripNoiseChars("")
        var timeout: Long = 0L
        var encrypt: String = AppUtils.stripNoiseChars("")
        var compress: CompressType = CompressType.COMPRESS_TYPE_NONE
        var background: Boolean = false
        var reason: RPCReason = RPCReason.RPC_REASON_NONE
        // forEachTag runs this block once per field on the wire and returns the bytes gathered by
        // readUnknownField and addUnknownField. A repeated tag simply overwrites the earlier
        // value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> service = ProtoAdapter.STRING.decode(reader)
            2 -> method = ProtoAdapter.STRING.decode(reader)
            3 -> seqid = ProtoAdapter.INT64.decode(reader)
            4 -> route_key = ProtoAdapter.STRING.decode(reader)
            5 -> timeout = ProtoAdapter.INT64.decode(reader)
            10 -> encrypt = ProtoAdapter.STRING.decode(reader)
            // An enum number that is not one of the CompressType constants leaves compress at its
            // default. The raw number is stored as a varint unknown field so that re-encoding
            // keeps it. For example, an unknown value 7 on tag 11 is written back out as tag 11
            // with varint 7.
            11 -> try {
              compress = CompressType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            20 -> background = ProtoAdapter.BOOL.decode(reader)
            // reason gets the same handling: an unrecognised number leaves RPC_REASON_NONE in
            // place and travels on in unknownFields.
            21 -> try {
              reason = RPCReason.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the whole input has been read, since its properties
        // cannot change afterwards.
        return ReqControl(
          service = service,
          method = method,
          seqid = seqid,
          route_key = route_key,
          timeout = timeout,
          encrypt = encrypt,
          compress = compress,
          background = background,
          reason = reason,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown fields. Every declared field, including encrypt and
      // route_key, is kept as it is.
      override fun redact(value: ReqControl): ReqControl = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support delegates to ADAPTER, so a parcelled message carries its encoded bytes and is
    // rebuilt through decode.
    @JvmField
    val CREATOR: Parcelable.Creator<ReqControl> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version used for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
