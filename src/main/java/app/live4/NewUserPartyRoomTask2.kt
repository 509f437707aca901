/*
 * Defines an immutable proto3 message with two repeated sub-message lists (tag 1 for tasks, tag 2
 * for rewards) and an int32 status (tag 3), along with its Wire adapter. Decode appends elements
 * to mutable lists in arrival order and hands them to the constructor, which stores them through
 * immutableCopyOf. When encoding, each list element is written as its own tagged record through
 * asRepeated, so an empty list writes nothing, and a taskStatus of 0 is omitted. Tags the reader
 * does not know are kept in unknownFields and re-emitted, and newBuilder always throws.
 */
package app.live4

import app.text.StringDecoder.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class NewUserPartyRoomTask2(
  list: List<NewUserPartyRoomTask> = emptyList(),
  rewardList: List<NewUserPartyRoomReward> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "taskStatus",
    schemaIndex = 2
  )
  public val taskStatus: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewUserPartyRoomTask2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.live.NewUserPartyRoomTaskDetail#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The exposed property comes from immutableCopyOf rather than the raw argument; decode passes in
   * a MutableList it filled itself.
   */
  public val list: List<NewUserPartyRoomTask> = immutableCopyOf(AppUtils.decode("lis\$t"), list)

  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.live.NewUserPartyRoomTaskReward#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "rewardList",
    schemaIndex = 1
  )
  /**
   * Handled the same way as list, with its own label passed to immutableCopyOf.
   */
  public val rewardList: List<NewUserPartyRoomReward> =
      immutableCopyOf(AppUtils.decode("rew\$ard%_li&st"), rewardList)

  public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * taskStatus is carried over and cannot be changed here; only the two lists and the unknown
   * bytes are replaced, which is what redact needs.
   */
  public fun copy(
    list: List<NewUserPartyRoomTask>,
    rewardList: List<NewUserPartyRoomReward>,
    unknownFields: ByteString
  ): NewUserPartyRoomTask2 = NewUserPartyRoomTask2(list, rewardList, taskStatus, unknownFields)

  /**
   * Lists are compared element by element in order, so the same items in a different order make
   * the messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewUserPartyRoomTask2) return false
    if (unknownFields != other.unknownFields) return false
    if (list != other.list) return false
    if (rewardList != other.rewardList) return false
    if (taskStatus != other.taskStatus) return false
    return true
  }

  /**
   * Uses the same cache-on-first-use scheme as the other messages. Because 0 marks the hash as not
   * computed, a real hash of 0 is recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list.hashCode()
      result = result * 37 + rewardList.hashCode()
      result = result * 37 + taskStatus.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out of the text, but taskStatus is always shown, even when it is 0.
    if (list.isNotEmpty()) result += AppUtils.decode("lis\$t=") + list
    if (rewardList.isNotEmpty()) result += AppUtils.decode("rew\$ard%_li&st=") + rewardList
    result += AppUtils.decode("tas\$k_s%tat&us=") + taskStatus
    return result.joinToString(prefix = AppUtils.decode("New\$Use%rPa&rty'Roo(mTa)sk{"), separator = AppUtils.decode(", "), postfix = AppUtils.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NewUserPartyRoomTask2> = object :
        ProtoAdapter<NewUserPartyRoomTask2>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewUserPartyRoomTask2::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.N-ewU.ser/Par0tyR1oom2Tas3k"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("api\$/li%ve.&pro'to")
    ) {
      // Example: one task element whose body is 4 bytes, no rewards and status 2 give (1 tag + 1
      // length + 4) + (1 tag + 1 varint) = 8, plus any unknown bytes.
      public override fun encodedSize(`value`: NewUserPartyRoomTask2): Int {
        var size = value.unknownFields.size
        size += NewUserPartyRoomTask.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
        size += NewUserPartyRoomReward.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rewardList)
        if (value.taskStatus != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.taskStatus)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NewUserPartyRoomTask2) {
        NewUserPartyRoomTask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
        NewUserPartyRoomReward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rewardList)
        if (value.taskStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.taskStatus)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed (unknown bytes, status, rewards, tasks) because the reverse writer
      // prepends, so the result matches the forward layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: NewUserPartyRoomTask2) {
        writer.writeBytes(value.unknownFields)
        if (value.taskStatus != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.taskStatus)
        NewUserPartyRoomReward.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rewardList)
        NewUserPartyRoomTask.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
      }

      // Each tag 1 or tag 2 record adds exactly one element, so repeated records build the lists
      // in wire order. For tag 3, the last occurrence wins.
      public override fun decode(reader: ProtoReader): NewUserPartyRoomTask2 {
        val list = mutableListOf<NewUserPartyRoomTask>()
        val rewardList = mutableListOf<NewUserPartyRoomReward>()
        var taskStatus: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list.add(NewUserPartyRoomTask.ADAPTER.decode(reader))
            2 -> rewardList.add(NewUserPartyRoomReward.ADAPTER.decode(reader))
            3 -> taskStatus = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewUserPartyRoomTask2(
          list = list,
          rewardList = rewardList,
          taskStatus = taskStatus,
          unknownFields = unknownFields
        )
      }

      // Each list element is redacted through its own adapter and the unknown bytes are dropped;
      // taskStatus is kept as is.
      public override fun redact(`value`: NewUserPartyRoomTask2): NewUserPartyRoomTask2 =
          value.copy(
        list = value.list.redactElements(NewUserPartyRoomTask.ADAPTER),
        rewardList = value.rewardList.redactElements(NewUserPartyRoomReward.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
