/*
 * Carries one proto3 message of client and device values (model, language, time zone, network,
 * install source, VPN and jailbreak flags, battery, disk, memory, uptime and UI style), together
 * with its Wire ProtoAdapter and an Android Parcelable creator. Values enter through the
 * constructors or through ADAPTER.decode, which reads tagged fields into locals and then builds an
 * instance. ADAPTER.encodedSize and the two encode methods write it back out, skipping every field
 * that still holds its default. Tags the adapter does not recognize are kept in unknownFields, and
 * equals, hashCode and copy all take them into account. All properties are vals, and hashCode
 * caches its result in the inherited hashCode field after the first call.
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
import app.camera.impl.FieldAppender
import unnamed.HashCombiner as FlagAppender
import unnamed.HashCombiner as LongAppender
import okio.ByteString
import app.text.AppUtils
import unnamed.HashCombiner

/**
 * Each constructor parameter is tied to a wire tag, and jsonName gives the camelCase JSON key. The
 * tags jump from 8 to 50 and from 51 to 100, so tags 1 to 15 cost one key byte and tags 50 and
 * above cost two. OMIT_IDENTITY means a field equal to its default ("", 0, 0L or false) is not
 * written, so a decoded message cannot tell an absent field from one that was sent at its default.
 * unknownBytes holds unrecognized tags so that they can be written out again.
 */
class ClientInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  private val mod: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  private val slan: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val cha: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val sub: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timeZone",
    schemaIndex = 4
  )
  private val time_zone: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val isp: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  private val net: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "installSource",
    schemaIndex = 7
  )
  private val install_source: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isVpn",
    schemaIndex = 8
  )
  private val is_vpn: Boolean = false,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "isJailbroken",
    schemaIndex = 9
  )
  private val is_jailbroken: Boolean = false,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryState",
    schemaIndex = 10
  )
  private val battery_state: Int = 0,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "batteryLevel",
    schemaIndex = 11
  )
  private val battery_level: Int = 0,
  @field:WireField(
    tag = 102,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "diskSpaceTotal",
    schemaIndex = 12
  )
  private val disk_space_total: Long = 0L,
  @field:WireField(
    tag = 103,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "diskSpaceFree",
    schemaIndex = 13
  )
  private val disk_space_free: Long = 0L,
  @field:WireField(
    tag = 104,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memoryTotal",
    schemaIndex = 14
  )
  private val memory_total: Long = 0L,
  @field:WireField(
    tag = 105,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "memoryFree",
    schemaIndex = 15
  )
  private val memory_free: Long = 0L,
  @field:WireField(
    tag = 106,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemUptime",
    schemaIndex = 16
  )
  private val system_uptime: Long = 0L,
  @field:WireField(
    tag = 107,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "uiStyle",
    schemaIndex = 17
  )
  private val ui_style: Int = 0,
  unknownBytes: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClientInfo, Nothing>(ADAPTER, unknownBytes) {

  /**
   * The form the feature submit (Java) builds it by: the ten fields it knows, with a defaults mask
   * whose set bits (10 to 18) leave the trailing device figures and unknown bytes at their
   * defaults.
   */
  constructor(mod: String, slan: String, cha: String, sub: String, time_zone: String, isp: Int, net: String,
    install_source: String, is_vpn: Boolean, is_jailbroken: Boolean, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
    this(mod, slan, cha, sub, time_zone, isp, net, install_source, is_vpn, is_jailbroken)

  // The private snake_case parameters are exposed through these camelCase getters. The adapter
  // reads values only through them, or through the public cha, sub and isp, so renaming a getter
  // means editing encodedSize and both encode methods.
  val model: String
    get() = mod

  val systemLanguage: String
    get() = slan

  val network: String
    get() = net

  val installSource: String
    get() = install_source

  val timeZone: String
    get() = time_zone

  val isVpn: Boolean
    get() = is_vpn

  val isJailbroken: Boolean
    get() = is_jailbroken

  val batteryState: Int
    get() = battery_state

  val batteryLevel: Int
    get() = battery_level

  val diskSpaceTotal: Long
    get() = disk_space_total

  val diskSpaceFree: Long
    get() = disk_space_free

  val memoryTotal: Long
    get() = memory_total

  val memoryFree: Long
    get() = memory_free

  val systemUptime: Long
    get() = system_uptime

  val uiStyle: Int
    get() = ui_style

  // Rebuilds the message with every known field unchanged and only the unknown bytes replaced;
  // redact depends on it. A field added to the class must also be added here, or copies will
  // silently reset it to its default.
  fun copy(unknownFields: ByteString): ClientInfo = ClientInfo(mod, slan, cha, sub, time_zone, isp, net,
    install_source, is_vpn, is_jailbroken, battery_state, battery_level, disk_space_total, disk_space_free,
    memory_total, memory_free, system_uptime, ui_style, unknownFields)

  // Always throws, so instances can only come from the constructors, copy or ADAPTER.decode.
  override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // unknownFields is compared first, so two messages with identical known fields but different
  // unrecognized bytes are not equal. The remaining checks run in declaration order and only serve
  // to exit early; every field must match for true.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (mod != other.mod) return false
    if (slan != other.slan) return false
    if (cha != other.cha) return false
    if (sub != other.sub) return false
    if (time_zone != other.time_zone) return false
    if (isp != other.isp) return false
    if (net != other.net) return false
    if (install_source != other.install_source) return false
    if (is_vpn != other.is_vpn) return false
    if (is_jailbroken != other.is_jailbroken) return false
    if (battery_state != other.battery_state) return false
    if (battery_level != other.battery_level) return false
    if (disk_space_total != other.disk_space_total) return false
    if (disk_space_free != other.disk_space_free) return false
    if (memory_total != other.memory_total) return false
    if (memory_free != other.memory_free) return false
    if (system_uptime != other.system_uptime) return false
    if (ui_style != other.ui_style) return false
    return true
  }

  // The inherited hashCode field is used as a cache in which 0 means not yet computed, so a real
  // hash of 0 is recomputed on every call but stays correct. Fields are folded as result * 37 +
  // next, in the same order as equals. Int fields are added directly and the others through their
  // own hashCode, and overflow wraps as Kotlin Int arithmetic does. For example, if result is 2
  // just before isp and isp is 5, it becomes 2 * 37 + 5 = 79.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mod.hashCode()
      result = result * 37 + slan.hashCode()
      result = result * 37 + cha.hashCode()
      result = result * 37 + sub.hashCode()
      result = result * 37 + time_zone.hashCode()
      result = result * 37 + isp
      result = result * 37 + net.hashCode()
      result = result * 37 + install_source.hashCode()
      result = result * 37 + is_vpn.hashCode()
      result = result * 37 + is_jailbroken.hashCode()
      result = result * 37 + battery_state
      result = result * 37 + battery_level
      result = result * 37 + disk_space_total.hashCode()
      result = result * 37 + disk_space_free.hashCode()
      result = result * 37 + memory_total.hashCode()
      result = result * 37 + memory_free.hashCode()
      result = result * 37 + system_uptime.hashCode()
      result = result * 37 + ui_style
      hashCode = result
    }
    return result
  }

  // A single StringBuilder is threaded through the helper calls in declaration order. Each call
  // receives one field value, the current builder and the shared list, and the builder it returns
  // gets the next label appended. After ui_style is appended directly, the builder's text becomes
  // the last entry in the list. The list is then joined using a separator, a prefix and a suffix.
  override fun toString(): String {
    val result = ArrayList<String>()
    val builder = StringBuilder().append(AppUtils.stripNoiseChars("mod\$="))
    val builder1 = FieldAppender.appendString(mod, builder, result).append(AppUtils.stripNoiseChars("sla\$n="))
    val builder2 = FieldAppender.appendString(slan, builder1, result).append(AppUtils.stripNoiseChars("cha\$="))
    val builder3 = FieldAppender.appendString(cha, builder2, result).append(AppUtils.stripNoiseChars("sub\$="))
    val builder4 = FieldAppender.appendString(sub, builder3, result).append(AppUtils.stripNoiseChars("tim\$e_z%one&="))
    val builder5 = FieldAppender.appendString(time_zone, builder4, result).append(AppUtils.stripNoiseChars("isp\$="))
    val builder6 = HashCombiner.appendInt(builder5, isp, result).append(AppUtils.stripNoiseChars("net\$="))
    val builder7 = FieldAppender.appendString(net, builder6, result).append(AppUtils.stripNoiseChars("ins\$tal%l_s&our'ce="))
    val builder8 = FieldAppender.appendString(install_source, builder7, result).append(AppUtils.stripNoiseChars("is_\$vpn%="))
    val builder9 = FlagAppender.appendBoolean(builder8, is_vpn, result).append(AppUtils.stripNoiseChars("is_\$jai%lbr&oke'n="))
    val builder10 = FlagAppender.appendBoolean(builder9, is_jailbroken, result).append(AppUtils.stripNoiseChars("bat\$ter%y_s&tat'e="))
    val builder11 = HashCombiner.appendInt(builder10, battery_state, result).append(AppUtils.stripNoiseChars("bat\$ter%y_l&eve'l="))
    val builder12 = HashCombiner.appendInt(builder11, battery_level, result).append(AppUtils.stripNoiseChars("dis\$k_s%pac&e_t'ota(l="))
    val builder13 = LongAppender.appendLong(builder12, disk_space_total, result).append(AppUtils.stripNoiseChars("dis\$k_s%pac&e_f'ree(="))
    val builder14 = LongAppender.appendLong(builder13, disk_space_free, result).append(AppUtils.stripNoiseChars("mem\$ory%_to&tal'="))
    val builder15 = LongAppender.appendLong(builder14, memory_total, result).append(AppUtils.stripNoiseChars("mem\$ory%_fr&ee="))
    val builder16 = LongAppender.appendLong(builder15, memory_free, result).append(AppUtils.stripNoiseChars("sys\$tem%_up&tim'e="))
    val builder17 = LongAppender.appendLong(builder16, system_uptime, result).append(AppUtils.stripNoiseChars("ui_\$sty%le="))
    result.add(builder17.append(ui_style).toString())
    return result.joinToString(AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("Cli\$ent%Inf&o{"), AppUtils.stripNoiseChars("}"))
  }

  // Holds the adapter, the Parcelable creator and the serialization id. ADAPTER is also passed to
  // the superclass constructor, so every instance encodes and decodes through it.
  companion object {
    /**
     * Length-delimited, proto3 adapter with a null identity value. Its type URL and source file
     * strings are passed through AppUtils.stripNoiseChars before use.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInfo::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.p-lat.for/m.a0cti1vat2ion3.Cl4ien5tIn6fo"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pl(atf)orm*/fe+atu,re.-pro.to")
    ) {
      // Must apply exactly the same skip conditions as both encode methods; any mismatch would
      // make an enclosing message's length prefix wrong. Example: model "ab" costs 1 key byte for
      // tag 1, 1 length byte and 2 data bytes, 4 in all. isVpn true costs a 2-byte key (50 << 3 =
      // 400 needs two varint bytes) plus 1 value byte, 3 in all. A negative INT32 such as
      // batteryState -1 takes 10 value bytes, because it is sign-extended to 64 bits.
      override fun encodedSize(value: ClientInfo): Int {
        var size = value.unknownFields.size
        if (value.model != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.model)
        if (value.systemLanguage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.systemLanguage)
        if (value.cha != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cha)
        if (value.sub != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub)
        if (value.timeZone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.timeZone)
        if (value.isp != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.isp)
        if (value.network != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.network)
        if (value.installSource != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.installSource)
        if (value.isVpn) size += ProtoAdapter.BOOL.encodedSizeWithTag(50, value.isVpn)
        if (value.isJailbroken) size += ProtoAdapter.BOOL.encodedSizeWithTag(51, value.isJailbroken)
        if (value.batteryState != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(100, value.batteryState)
        if (value.batteryLevel != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(101, value.batteryLevel)
        if (value.diskSpaceTotal != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(102, value.diskSpaceTotal)
        if (value.diskSpaceFree != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(103, value.diskSpaceFree)
        if (value.memoryTotal != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(104, value.memoryTotal)
        if (value.memoryFree != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(105, value.memoryFree)
        if (value.systemUptime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(106, value.systemUptime)
        if (value.uiStyle != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(107, value.uiStyle)
        return size
      }

      // Writes fields in ascending tag order with the unknown bytes last. Re-encoding a decoded
      // message therefore places the preserved unknown fields after all known ones.
      override fun encode(writer: ProtoWriter, value: ClientInfo) {
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model)
        if (value.systemLanguage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.systemLanguage)
        if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cha)
        if (value.sub != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub)
        if (value.timeZone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timeZone)
        if (value.isp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.isp)
        if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.network)
        if (value.installSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.installSource)
        if (value.isVpn) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.isVpn)
        if (value.isJailbroken) ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.isJailbroken)
        if (value.batteryState != 0) ProtoAdapter.INT32.encodeWithTag(writer, 100, value.batteryState)
        if (value.batteryLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 101, value.batteryLevel)
        if (value.diskSpaceTotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 102, value.diskSpaceTotal)
        if (value.diskSpaceFree != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 103, value.diskSpaceFree)
        if (value.memoryTotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 104, value.memoryTotal)
        if (value.memoryFree != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 105, value.memoryFree)
        if (value.systemUptime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 106, value.systemUptime)
        if (value.uiStyle != 0) ProtoAdapter.INT32.encodeWithTag(writer, 107, value.uiStyle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front. This method therefore visits
      // fields in the exact reverse of the forward encode, unknown bytes first and then tag 107
      // down to 1, and produces the same byte order. A new field must be added at mirrored
      // positions in both methods.
      override fun encode(writer: ReverseProtoWriter, value: ClientInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.uiStyle != 0) ProtoAdapter.INT32.encodeWithTag(writer, 107, value.uiStyle)
        if (value.systemUptime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 106, value.systemUptime)
        if (value.memoryFree != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 105, value.memoryFree)
        if (value.memoryTotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 104, value.memoryTotal)
        if (value.diskSpaceFree != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 103, value.diskSpaceFree)
        if (value.diskSpaceTotal != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 102, value.diskSpaceTotal)
        if (value.batteryLevel != 0) ProtoAdapter.INT32.encodeWithTag(writer, 101, value.batteryLevel)
        if (value.batteryState != 0) ProtoAdapter.INT32.encodeWithTag(writer, 100, value.batteryState)
        if (value.isJailbroken) ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.isJailbroken)
        if (value.isVpn) ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.isVpn)
        if (value.installSource != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.installSource)
        if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.network)
        if (value.isp != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.isp)
        if (value.timeZone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timeZone)
        if (value.sub != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub)
        if (value.cha != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cha)
        if (value.systemLanguage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.systemLanguage)
        if (value.model != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.model)
      }

      // Every local starts at its field's default, so tags missing from the input leave those
      // fields at the same defaults that the encoders omit.
      override fun decode(reader: ProtoReader): ClientInfo {
        var model_ = AppUtils.stripNoiseChars("")
        var systemLanguage_ = AppUtils.stripNoiseChars("")
        var channel_ = AppUtils.stripNoiseChars("")
        var sub_ = AppUtils.stripNoiseChars("")
        var timeZone_ = AppUtils.stripNoiseChars("")
        var network_ = AppUtils.stripNoiseChars("")
        var installSource_ = AppUtils.stripNoiseChars("")
        var isp_ = 0
        var isVpn_ = false
        var isJailbroken_ = false
        var batteryState_ = 0
        var batteryLevel_ = 0
        var diskSpaceTotal_ = 0L
        var diskSpaceFree_ = 0L
        var memoryTotal_ = 0L
        var memoryFree_ = 0L
        var systemUptime_ = 0L
        var uiStyle_ = 0
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields after
        // the loop. The loop runs until nextTag reports the end of this message.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. A tag that appears twice overwrites the
          // earlier value, so the last occurrence wins. Any unlisted tag goes to readUnknownField,
          // which keeps its bytes for the unknown fields instead of dropping them.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> model_ = ProtoAdapter.STRING.decode(reader)
            2 -> systemLanguage_ = ProtoAdapter.STRING.decode(reader)
            3 -> channel_ = ProtoAdapter.STRING.decode(reader)
            4 -> sub_ = ProtoAdapter.STRING.decode(reader)
            5 -> timeZone_ = ProtoAdapter.STRING.decode(reader)
            6 -> isp_ = ProtoAdapter.INT32.decode(reader)
            7 -> network_ = ProtoAdapter.STRING.decode(reader)
            8 -> installSource_ = ProtoAdapter.STRING.decode(reader)
            50 -> isVpn_ = ProtoAdapter.BOOL.decode(reader)
            51 -> isJailbroken_ = ProtoAdapter.BOOL.decode(reader)
            100 -> batteryState_ = ProtoAdapter.INT32.decode(reader)
            101 -> batteryLevel_ = ProtoAdapter.INT32.decode(reader)
            102 -> diskSpaceTotal_ = ProtoAdapter.INT64.decode(reader)
            103 -> diskSpaceFree_ = ProtoAdapter.INT64.decode(reader)
            104 -> memoryTotal_ = ProtoAdapter.INT64.decode(reader)
            105 -> memoryFree_ = ProtoAdapter.INT64.decode(reader)
            106 -> systemUptime_ = ProtoAdapter.INT64.decode(reader)
            107 -> uiStyle_ = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments map the decode locals onto the private parameter names. The unknown
        // bytes collected since beginMessage are attached last.
        return ClientInfo(
          mod = model_,
          slan = systemLanguage_,
          cha = channel_,
          sub = sub_,
          time_zone = timeZone_,
          isp = isp_,
          net = network_,
          install_source = installSource_,
          is_vpn = isVpn_,
          is_jailbroken = isJailbroken_,
          battery_state = batteryState_,
          battery_level = batteryLevel_,
          disk_space_total = diskSpaceTotal_,
          disk_space_free = diskSpaceFree_,
          memory_total = memoryTotal_,
          memory_free = memoryFree_,
          system_uptime = systemUptime_,
          ui_style = uiStyle_,
          unknownBytes = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field carries a redaction flag, so redaction keeps every known value and only drops the
      // unknown bytes through copy.
      override fun redact(value: ClientInfo): ClientInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built from ADAPTER, so writing to and reading from a Parcel use the
     * same proto encoding and decoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ClientInfo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
