/*
 * Converts SendHTTPReq to and from protobuf wire format, with method and url as string fields 1
 * and 2, query as map field 3 and body as bytes field 4. encodedSize, the forward encode and the
 * reverse encode apply the same skipping rules, so the size reported matches the bytes written.
 * decode accepts fields in any order and keeps unrecognized tags as unknown fields of the result.
 */
package com.beltevik.lib.cproxy

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder
import kotlin.reflect.KClass

class SendHTTPReqAdapter(
	fieldEncoding: FieldEncoding,
	messageType: KClass<*>,
	syntax: Syntax)
	: ProtoAdapter<SendHTTPReq>(
		fieldEncoding,
		messageType,
		StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Sen-dHT.TPR/eq"),
		syntax,
		null,
		StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")
	) {
	/**
	 * The map adapter is built on first use from QueryMapAdapterProvider and is then reused by
	 * every size, encode and decode call.
	 */
	val queryAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy(QueryMapAdapterProvider)


	override fun encodedSize(value: SendHTTPReq): Int {
		var size = value.unknownFields.size
		// A string equal to "" or a body equal to ByteString.EMPTY adds nothing, while query is
		// always handed to the map adapter.
		if (value.method != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.method)
		if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
		size += queryAdapter.value.encodedSizeWithTag(3, value.query)
		if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.body)
		return size
	}

	override fun encode(writer: ProtoWriter, value: SendHTTPReq) {
		if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
		if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
		queryAdapter.value.encodeWithTag(writer, 3, value.query)
		if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
		writer.writeBytes(value.unknownFields)
	}

	/**
	 * ReverseProtoWriter fills its output from the back, so the steps run in reverse order:
	 * unknown fields first, then field 4 down to field 1. The bytes come out in the same layout as
	 * the forward encode.
	 */
	override fun encode(writer: ReverseProtoWriter, value: SendHTTPReq) {
		writer.writeBytes(value.unknownFields)
		if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.body)
		queryAdapter.value.encodeWithTag(writer, 3, value.query)
		if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
		if (value.method != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.method)
	}

	override fun decode(reader: ProtoReader): SendHTTPReq {
		var method: String = StringDecoder.stripNoiseChars("")
		var url: String = StringDecoder.stripNoiseChars("")
		// linkedMapOf keeps entries in the order they were read. Each field-3 occurrence is merged
		// in with putAll, so a key seen twice keeps its last value.
		val query: MutableMap<String, String> = linkedMapOf()
		var body: ByteString = ByteString.EMPTY
		val unknownFields: ByteString
		val token = reader.beginMessage()
		while (true) {
			when (val tag = reader.nextTag()) {
				// If tag 1, 2 or 4 is repeated, the later value overwrites the earlier one, so the
				// last value read wins.
				1 -> method = ProtoAdapter.STRING.decode(reader)
				2 -> url = ProtoAdapter.STRING.decode(reader)
				3 -> query.putAll(queryAdapter.value.decode(reader))
				4 -> body = ProtoAdapter.BYTES.decode(reader)
				-1 -> break
				else -> reader.readUnknownField(tag)
			}
		}
		// The unknown fields have to be collected with the same token after the loop, because
		// readUnknownField only records them while the message is open.
		unknownFields = reader.endMessageAndGetUnknownFields(token)
		return SendHTTPReq(
			method = method,
			url = url,
			query = query,
			body = body,
			unknownFields = unknownFields
		)
	}

	/**
	 * Redaction drops only the unknown fields, while method, url, query and body are kept as they
	 * are.
	 */
	override fun redact(value: SendHTTPReq): SendHTTPReq = SendHTTPReq.withUnknownFields(
		value, ByteString.EMPTY
	)
}
