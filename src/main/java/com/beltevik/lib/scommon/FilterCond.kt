/*
 * Defines a proto3 filter-condition message and its Wire adapter. An instance can describe a leaf,
 * with an operator, a field name and integer or string operands, and it can also hold a group of
 * nested instances of the same type in sub_conds. The companion ADAPTER does all the binary work.
 * encodedSize and both encode methods skip scalar fields that hold their default value, and decode
 * rebuilds an instance tag by tag, calling ADAPTER again for each nested condition. equals,
 * hashCode and toString cover every field plus unknownFields, and CREATOR carries the message
 * through Android parcels using the same adapter.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import strings.StringDecoder

/**
 * A filter condition: either a leaf comparing a field against values, or a group of
 * sub-conditions.
 */
public class FilterCond(
  name: String = StringDecoder.decode(""),
  raw_expr: String = StringDecoder.decode(""),
  op: Op = Op.OP_NONE,
  field_name: String = StringDecoder.decode(""),
  int_val: Long = 0L,
  int_vals: List<Long> = emptyList(),
  str_val: String = StringDecoder.decode(""),
  str_vals: List<String> = emptyList(),
  sub_conds: List<FilterCond> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterCond, Nothing>(ADAPTER, unknownFields) {
  /**
   * The name of this filter cond.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY: when this equals "" the encoders skip tag 1, so a reader cannot tell an empty
   * name from an absent one.
   */
  public val name: String = name

  /**
   * The raw filtering expression.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "rawExpr",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Kept alongside the structured fields; nothing in this class parses it or checks it against op,
   * field_name or the values.
   */
  public val raw_expr: String = raw_expr

  /**
   * Leaf condition
   */
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.scommon.Op#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  /**
   * OP_NONE is the identity value, so it is never written. decode also leaves op at OP_NONE when
   * tag 3 holds a number that Op does not know.
   */
  public val op: Op = op

  /**
   * Leaf operand fields use tags 10 to 14. Nothing here ties them to op or stops them being set
   * together with sub_conds. Scalars equal to "" or 0 are omitted on the wire.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "fieldName",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val field_name: String = field_name

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "intVal",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val int_val: Long = int_val

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "intVals",
    label = WireField.Label.PACKED,
    schemaIndex = 5,
  )
  /**
   * PACKED: all values go into one length-delimited tag-12 record instead of one tag per value,
   * and an empty list writes nothing. The argument passes through immutableCopyOf, so the stored
   * list is not the caller's list.
   */
  public val int_vals: List<Long> = immutableCopyOf(StringDecoder.decode("int\$_va%ls"), int_vals)

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "strVal",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val str_val: String = str_val

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "strVals",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  /**
   * REPEATED strings cannot be packed, so each element gets its own tag-14 record, in list order.
   */
  public val str_vals: List<String> = immutableCopyOf(StringDecoder.decode("str\$_va%ls"), str_vals)

  /**
   * Non-leaf condition
   */
  @field:WireField(
    tag = 20,
    adapter = "com.beltevik.lib.scommon.FilterCond#ADAPTER",
    jsonName = "subConds",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  /**
   * Each element is a full FilterCond encoded as a nested message, so the tree can be any depth.
   * encode, decode and redact all recurse through ADAPTER.
   */
  public val sub_conds: List<FilterCond> = immutableCopyOf(StringDecoder.decode("sub\$_co%nds"), sub_conds)

  @Deprecated(
    message =
        "Builders are deprecated and only available in a javaInterop build; see " +
            "https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.WARNING,
  )
  /**
   * Always throws, whatever the state; build new values with the constructor or with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Value equality covers every field and also unknownFields, so two conditions with the same
   * known fields but different preserved unknown bytes are not equal. Lists compare element by
   * element in order, and sub_conds recurse into each child's equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterCond) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (raw_expr != other.raw_expr) return false
    if (op != other.op) return false
    if (field_name != other.field_name) return false
    if (int_val != other.int_val) return false
    if (int_vals != other.int_vals) return false
    if (str_val != other.str_val) return false
    if (str_vals != other.str_vals) return false
    if (sub_conds != other.sub_conds) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field. For example, if unknownFields hashes to 1 and name to 2, the running value is 1*37+2
    // = 39 before raw_expr is mixed in.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + raw_expr.hashCode()
      result = result * 37 + op.hashCode()
      result = result * 37 + field_name.hashCode()
      result = result * 37 + int_val.hashCode()
      result = result * 37 + int_vals.hashCode()
      result = result * 37 + str_val.hashCode()
      result = result * 37 + str_vals.hashCode()
      result = result * 37 + sub_conds.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Scalar fields are always printed, even at their defaults, while the three lists appear only
   * when non-empty. Strings pass through sanitize before printing, and sub_conds print through
   * each child's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("nam\$e=") + sanitize(name)
    result += StringDecoder.decode("raw\$_ex%pr=") + sanitize(raw_expr)
    result += StringDecoder.decode("op=") + op
    result += StringDecoder.decode("fie\$ld_%nam&e=") + sanitize(field_name)
    result += StringDecoder.decode("int\$_va%l=") + int_val
    if (int_vals.isNotEmpty()) result += StringDecoder.decode("int\$_va%ls=") + int_vals
    result += StringDecoder.decode("str\$_va%l=") + sanitize(str_val)
    if (str_vals.isNotEmpty()) result += StringDecoder.decode("str\$_va%ls=") + sanitize(str_vals)
    if (sub_conds.isNotEmpty()) result += StringDecoder.decode("sub\$_co%nds&=") + sub_conds
    return result.joinToString(prefix = StringDecoder.decode("Fil\$ter%Con&d{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Any argument left out takes this instance's value, including unknownFields. The result goes
   * through the constructor, so the lists are copied again.
   */
  public fun copy(
    name: String = this.name,
    raw_expr: String = this.raw_expr,
    op: Op = this.op,
    field_name: String = this.field_name,
    int_val: Long = this.int_val,
    int_vals: List<Long> = this.int_vals,
    str_val: String = this.str_val,
    str_vals: List<String> = this.str_vals,
    sub_conds: List<FilterCond> = this.sub_conds,
    unknownFields: ByteString = this.unknownFields,
  ): FilterCond = FilterCond(name, raw_expr, op, field_name, int_val, int_vals, str_val, str_vals,
      sub_conds, unknownFields)

  public companion object {
    // This one adapter handles all binary work on FilterCond, including nested sub_conds and
    // Parcelable support. It is declared for proto3 with a null identity value.
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterCond> = object : ProtoAdapter<FilterCond>(
      FieldEncoding.LENGTH_DELIMITED, 
      FilterCond::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Fi-lte.rCo/nd"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto")
    ) {
      // This must mirror encode exactly and skip the same default fields, because the length
      // prefix of a nested FilterCond comes from this size. Example: name = "ab" adds 1 tag byte +
      // 1 length byte + 2 data bytes = 4.
      override fun encodedSize(`value`: FilterCond): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.raw_expr != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.raw_expr)
        if (value.op != Op.OP_NONE) size += Op.ADAPTER.encodedSizeWithTag(3, value.op)
        if (value.field_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.field_name)
        if (value.int_val != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.int_val)
        size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(12, value.int_vals)
        if (value.str_val != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.str_val)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.str_vals)
        size += FilterCond.ADAPTER.asRepeated().encodedSizeWithTag(20, value.sub_conds)
        return size
      }

      // Writes fields in ascending tag order, then appends any unknown bytes kept from decoding,
      // so those bytes survive a decode-then-encode round trip.
      override fun encode(writer: ProtoWriter, `value`: FilterCond) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.raw_expr != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_expr)
        if (value.op != Op.OP_NONE) Op.ADAPTER.encodeWithTag(writer, 3, value.op)
        if (value.field_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.field_name)
        if (value.int_val != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.int_val)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 12, value.int_vals)
        if (value.str_val != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.str_val)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.str_vals)
        FilterCond.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.sub_conds)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front. This method therefore writes the same
      // fields in descending order with unknownFields first, and the finished bytes match the
      // forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: FilterCond) {
        writer.writeBytes(value.unknownFields)
        FilterCond.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.sub_conds)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.str_vals)
        if (value.str_val != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.str_val)
        ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 12, value.int_vals)
        if (value.int_val != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.int_val)
        if (value.field_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.field_name)
        if (value.op != Op.OP_NONE) Op.ADAPTER.encodeWithTag(writer, 3, value.op)
        if (value.raw_expr != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.raw_expr)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Every field starts at its default and is overwritten as tags arrive. A repeated scalar tag
      // keeps its last value, while tags 12, 14 and 20 append, so split occurrences merge into one
      // list.
      override fun decode(reader: ProtoReader): FilterCond {
        var name: String = StringDecoder.decode("")
        var raw_expr: String = StringDecoder.decode("")
        var op: Op = Op.OP_NONE
        var field_name: String = StringDecoder.decode("")
        var int_val: Long = 0L
        var int_vals: MutableList<Long>? = null
        var str_val: String = StringDecoder.decode("")
        val str_vals = mutableListOf<String>()
        val sub_conds = mutableListOf<FilterCond>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> raw_expr = ProtoAdapter.STRING.decode(reader)
            // An op number with no Op constant is saved as an unknown VARINT field instead of
            // failing. It stays in unknownFields and is written again on encode, while op stays
            // OP_NONE.
            3 -> try {
              op = Op.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> field_name = ProtoAdapter.STRING.decode(reader)
            11 -> int_val = ProtoAdapter.INT64.decode(reader)
            // int_vals is created lazily on the first tag-12 value, and an absent field becomes
            // emptyList() at the end.
            12 -> {
              if (int_vals == null) {
                // Pre-size from the remaining field length; each packed INT64 takes at least one byte.
                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                  .coerceAtMost(Int.MAX_VALUE.toLong())
                  .toInt()
                int_vals = ArrayList(initialCapacity)
              }
              int_vals!!.add(ProtoAdapter.INT64.decode(reader))
            }
            13 -> str_val = ProtoAdapter.STRING.decode(reader)
            14 -> str_vals.add(ProtoAdapter.STRING.decode(reader))
            20 -> sub_conds.add(FilterCond.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is whatever forEachTag collected from the readUnknownField and
        // addUnknownField calls above.
        return FilterCond(
          name = name,
          raw_expr = raw_expr,
          op = op,
          field_name = field_name,
          int_val = int_val,
          int_vals = int_vals ?: emptyList(),
          str_val = str_val,
          str_vals = str_vals,
          sub_conds = sub_conds,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts every sub-condition recursively. The leaf fields of this
      // condition are kept as they are.
      override fun redact(`value`: FilterCond): FilterCond = value.copy(
        sub_conds = value.sub_conds.redactElements(FilterCond.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // The Parcelable creator is built from ADAPTER, so a FilterCond read from a Parcel is decoded
    // by the same decode method.
    @JvmField
    public val CREATOR: Parcelable.Creator<FilterCond> = AndroidMessage.newCreator(ADAPTER)
  }
}
