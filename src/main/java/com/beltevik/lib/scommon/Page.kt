/*
 * Carries the paging state of a list call: offset, limit, total, has_more and session. The adapter
 * writes a field only when it differs from its proto3 default. decode starts from those defaults
 * and fills in the tags it finds, and any other tag is kept in unknownFields and written after the
 * known fields. The size check, forward encode and reverse encode each test the same conditions,
 * so their byte counts agree.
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
import okio.ByteString
import java.io.IOException

/**
 * Paging block of list requests and responses (proto3): where a page starts, its size, the total,
 * whether more follows, and the server's paging session.
 */
class Page(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val offset: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val limit: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val total: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hasMore",
    schemaIndex = 3,
  )
  val has_more: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val session: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Page, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Page has no builder; use copy")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Page) return false
    // unknownFields is part of the comparison, so a Page decoded with extra tags is unequal to one
    // built from the same five values.
    return unknownFields == other.unknownFields &&
      offset == other.offset &&
      limit == other.limit &&
      total == other.total &&
      has_more == other.has_more &&
      session == other.session
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; 0 means not computed yet.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the fields in declaration order with multiplier 37, so reordering or adding fields
      // changes every hash.
      result = result * 37 + offset.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + session.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String =
    "Page{offset=$offset, limit=$limit, total=$total, has_more=$has_more, session=$session}"

  /**
   * Because newBuilder throws, this is the only way to change a Page; unknownFields carries over
   * unless it is replaced.
   */
  fun copy(
    offset: Long = this.offset,
    limit: Long = this.limit,
    total: Long = this.total,
    has_more: Boolean = this.has_more,
    session: String = this.session,
    unknownFields: ByteString = this.unknownFields,
  ): Page = Page(offset, limit, total, has_more, session, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Page> = object : ProtoAdapter<Page>(
      FieldEncoding.LENGTH_DELIMITED,
      Page::class,
      null,
      Syntax.PROTO_3,
      null,
      null
    ) {
      override fun encodedSize(value: Page): Int {
        var size = value.unknownFields.size
        // Example: offset 0, limit 20, has_more true. Tag 1 is skipped, tag 2 costs key 0x10 plus
        // one varint byte, and tag 4 costs key 0x20 plus one byte, so the size is 4. Each
        // condition here must match both encode methods, or an enclosing message's length prefix
        // is wrong.
        if (value.offset != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.offset)
        if (value.limit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.limit)
        if (value.total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.total)
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
        // The session is counted only when it is non-empty, as its key, a length varint and its
        // UTF-8 bytes.
        if (value.session != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.session)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Page) {
        if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.offset)
        if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.limit)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session)
        // Unknown tags go after the known ones, so a decoded Page can come out with its tags in a
        // different order than they arrived.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Page) {
        // Written back to front: unknown fields first, then tags from highest to lowest.
        writer.writeBytes(value.unknownFields)
        if (value.session != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.session)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        if (value.total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.total)
        if (value.limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.limit)
        // Tag 1 is written last so that it lands first in the output, which makes this path's
        // bytes match the forward encode.
        if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.offset)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Page {
        // Starting at the defaults means absent tags leave 0, false or the empty string, and a tag
        // seen twice keeps its last value.
        var offset = 0L
        var limit = 0L
        var total = 0L
        var has_more = false
        var session = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offset = ProtoAdapter.INT64.decode(reader)
            2 -> limit = ProtoAdapter.INT64.decode(reader)
            3 -> total = ProtoAdapter.INT64.decode(reader)
            4 -> has_more = ProtoAdapter.BOOL.decode(reader)
            5 -> session = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Page(offset, limit, total, has_more, session, unknownFields)
      }

      // Keeps every known field, session included, and drops only the unknown bytes.
      override fun redact(value: Page): Page = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Page> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
