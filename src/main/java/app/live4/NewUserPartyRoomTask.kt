/*
 * Holds a protobuf message that describes one task, made up of an enum code, an integer status and
 * six strings, plus the Wire ProtoAdapter that sizes, writes, reads and redacts it. The camelCase
 * getters only hand on the snake_case wire fields. Each field is written only when it differs from
 * its proto3 default (the NONE code, 0 or ""), and encodedSize, the forward encode and the reverse
 * encode each repeat that rule and must keep it identical. decode reads tags 1 to 8 and keeps
 * unrecognised tags and unrecognised enum numbers in unknownFields. Those bytes are written back
 * unchanged on encode.
 */
package app.live4

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1 to 8 follow the constructor parameters in order, and all of them use OMIT_IDENTITY, so a
 * default value and an absent field read back the same. task_code is the enum and task_code_str is
 * a separate string, and nothing here keeps the two in agreement.
 */
class NewUserPartyRoomTask(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.live.NewUserPartyRoomTaskCode#ADAPTER",
    jsonName = "taskCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val task_code: app.live4.NewUserPartyRoomTaskCode,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val task_name: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskDesc",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val task_desc: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val task_icon: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "taskStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val task_status: Int,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskBgIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val task_bg_icon: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskButtonColor",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val task_button_color: String,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "taskCodeStr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val task_code_str: String,
  unknownFields: ByteString,
) : Message<NewUserPartyRoomTask, Nothing>(ADAPTER, unknownFields) {
  // The names app.rpc.ResponseMapper reads, handing on to the wire fields: taskStatus is the
  // task's code (it reads its number), taskStatusValue the task_status number.
  val taskStatus: TaskCode get() = task_code
  val taskName: String get() = task_name
  val taskDesc: String get() = task_desc
  val taskIcon: String get() = task_icon
  val taskStatusValue: Int get() = task_status
  val taskBgIcon: String get() = task_bg_icon
  val taskButtonColor: String get() = task_button_color
  val taskCodeStr: String get() = task_code_str

  // Uses the same starting values that decode uses, so decoding an input that carries none of tags
  // 1 to 8 gives an instance equal to this one.
  constructor() : this(
    task_code = NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE,
    task_name = StringDecoder.decode(""),
    task_desc = StringDecoder.decode(""),
    task_icon = StringDecoder.decode(""),
    task_status = 0,
    task_bg_icon = StringDecoder.decode(""),
    task_button_color = StringDecoder.decode(""),
    task_code_str = StringDecoder.decode(""),
    unknownFields = okio.ByteString.EMPTY
  )

  // Every call fails with AssertionError, so use copy to derive changed instances.
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  // Compares unknownFields first and then each of the eight fields. Two instances that differ only
  // in retained unknown bytes, such as an unrecognised task code kept under tag 1, are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewUserPartyRoomTask) return false
    if (unknownFields != other.unknownFields) return false
    if (task_code != other.task_code) return false
    if (task_name != other.task_name) return false
    if (task_desc != other.task_desc) return false
    if (task_icon != other.task_icon) return false
    if (task_status != other.task_status) return false
    if (task_bg_icon != other.task_bg_icon) return false
    if (task_button_color != other.task_button_color) return false
    if (task_code_str != other.task_code_str) return false
    return true
  }

  // The result is cached in the base-class field, where 0 means not yet computed, so a result of 0
  // is recomputed on every call. Nine steps of result*37 plus the next field follow, with Int
  // overflow wrapping silently. An Int hashes to itself and three steps follow task_status, so
  // changing task_status from 0 to 2 shifts the result by 2*37^3 = 101306.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + task_code.hashCode()
    result = result * 37 + task_name.hashCode()
    result = result * 37 + task_desc.hashCode()
    result = result * 37 + task_icon.hashCode()
    result = result * 37 + task_status.hashCode()
    result = result * 37 + task_bg_icon.hashCode()
    result = result * 37 + task_button_color.hashCode()
    result = result * 37 + task_code_str.hashCode()
    super.hashCode = result
    return result
  }

  // Lists every field, including ones at their defaults. String values pass through Wire's
  // sanitize before they are joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("tas\$k_c%ode&=") + task_code
    result += StringDecoder.decode("tas\$k_n%ame&=") + sanitize(task_name)
    result += StringDecoder.decode("tas\$k_d%esc&=") + sanitize(task_desc)
    result += StringDecoder.decode("tas\$k_i%con&=") + sanitize(task_icon)
    result += StringDecoder.decode("tas\$k_s%tat&us=") + task_status
    result += StringDecoder.decode("tas\$k_b%g_i&con'=") + sanitize(task_bg_icon)
    result += StringDecoder.decode("tas\$k_b%utt&on_'col(or=") + sanitize(task_button_color)
    result += StringDecoder.decode("tas\$k_c%ode&_st'r=") + sanitize(task_code_str)
    return result.joinToString(
      prefix = StringDecoder.decode("New\$Use%rPa&rty'Roo(mTa)skD*eta+il{"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
    )
  }

  // Any argument left out keeps this instance's value, unknownFields included, so a copy still
  // re-encodes the retained unknown bytes.
  fun copy(
    task_code: app.live4.NewUserPartyRoomTaskCode = this.task_code,
    task_name: String = this.task_name,
    task_desc: String = this.task_desc,
    task_icon: String = this.task_icon,
    task_status: Int = this.task_status,
    task_bg_icon: String = this.task_bg_icon,
    task_button_color: String = this.task_button_color,
    task_code_str: String = this.task_code_str,
    unknownFields: ByteString = this.unknownFields,
  ): NewUserPartyRoomTask = NewUserPartyRoomTask(
    task_code, task_name, task_desc, task_icon, task_status, task_bg_icon, task_button_color, task_code_str,
    unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NewUserPartyRoomTask> = object : ProtoAdapter<NewUserPartyRoomTask>(
      FieldEncoding.LENGTH_DELIMITED,
      NewUserPartyRoomTask::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.N-ewU.ser/Par0tyR1oom2Tas3kDe4tai5l"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("api\$/li%ve.&pro'to")
    ) {
      // Adds each non-default field with its key to the size of the unknown bytes. For example,
      // task_name "abc" adds 5 bytes (1 key, 1 length and 3 content bytes), and task_status 3 adds
      // 2 bytes. A negative task_status is sign-extended to a 10-byte varint and adds 11 bytes.
      override fun encodedSize(`value`: NewUserPartyRoomTask): Int {
        var size = value.unknownFields.size
        // The enum is sized by its adapter as the varint of its constant's number.
        if (value.task_code != NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE) size +=
            NewUserPartyRoomTaskCode.ADAPTER.encodedSizeWithTag(1, value.task_code)
        if (value.task_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.task_name)
        if (value.task_desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.task_desc)
        if (value.task_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.task_icon)
        if (value.task_status != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.task_status)
        if (value.task_bg_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.task_bg_icon)
        if (value.task_button_color != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(7, value.task_button_color)
        if (value.task_code_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.task_code_str)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last. When this message
      // is nested, a length-delimited parent writes encodedSize as the length prefix before these
      // bytes, so every condition here must match the ones in encodedSize.
      override fun encode(writer: ProtoWriter, `value`: NewUserPartyRoomTask) {
        if (value.task_code != NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE)
            NewUserPartyRoomTaskCode.ADAPTER.encodeWithTag(writer, 1, value.task_code)
        if (value.task_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.task_name)
        if (value.task_desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.task_desc)
        if (value.task_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.task_icon)
        if (value.task_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.task_status)
        if (value.task_bg_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.task_bg_icon)
        if (value.task_button_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.task_button_color)
        if (value.task_code_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.task_code_str)
        writer.writeBytes(value.unknownFields)
      }

      // Runs from the last tag to the first because ReverseProtoWriter builds its output
      // backwards. The unknown bytes still end up after tag 8 and tag 1 still comes first.
      override fun encode(writer: ReverseProtoWriter, `value`: NewUserPartyRoomTask) {
        writer.writeBytes(value.unknownFields)
        if (value.task_code_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.task_code_str)
        if (value.task_button_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.task_button_color)
        if (value.task_bg_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.task_bg_icon)
        if (value.task_status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.task_status)
        if (value.task_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.task_icon)
        if (value.task_desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.task_desc)
        if (value.task_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.task_name)
        if (value.task_code != NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE)
            NewUserPartyRoomTaskCode.ADAPTER.encodeWithTag(writer, 1, value.task_code)
      }

      // Any tag that is missing leaves its variable at the default, and a tag that repeats
      // overwrites the earlier value.
      override fun decode(reader: ProtoReader): NewUserPartyRoomTask {
        var task_code: NewUserPartyRoomTaskCode = NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE
        var task_name: String = StringDecoder.decode("")
        var task_desc: String = StringDecoder.decode("")
        var task_icon: String = StringDecoder.decode("")
        var task_status: Int = 0
        var task_bg_icon: String = StringDecoder.decode("")
        var task_button_color: String = StringDecoder.decode("")
        var task_code_str: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching NewUserPartyRoomTaskCode constant throws
            // EnumConstantNotFoundException. The number is then stored as an unknown varint under
            // tag 1, so re-encoding emits it again. task_code keeps its earlier value, which is
            // NONE if tag 1 was not seen before.
            1 -> try {
              task_code = NewUserPartyRoomTaskCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> task_name = ProtoAdapter.STRING.decode(reader)
            3 -> task_desc = ProtoAdapter.STRING.decode(reader)
            4 -> task_icon = ProtoAdapter.STRING.decode(reader)
            // A 10-byte negative varint decodes back to the same negative Int, so the sizes given
            // in encodedSize round-trip.
            5 -> task_status = ProtoAdapter.INT32.decode(reader)
            6 -> task_bg_icon = ProtoAdapter.STRING.decode(reader)
            7 -> task_button_color = ProtoAdapter.STRING.decode(reader)
            8 -> task_code_str = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewUserPartyRoomTask(
          task_code = task_code,
          task_name = task_name,
          task_desc = task_desc,
          task_icon = task_icon,
          task_status = task_status,
          task_bg_icon = task_bg_icon,
          task_button_color = task_button_color,
          task_code_str = task_code_str,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. Every declared field, the strings included, is
      // returned unchanged.
      override fun redact(`value`: NewUserPartyRoomTask): NewUserPartyRoomTask = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
