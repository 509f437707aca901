/*
 * Converts Payment to protobuf bytes and back. encodedSize, both encode variants and decode must
 * agree on tags 1, 2, 3, 5, 10, 20 and 21; a field at its default (NONE type, empty string, null
 * message) is left off the wire. The reverse writer emits tags in descending order because it
 * fills its buffer back to front, giving the same byte order as the forward writer.
 */
package com.beltevik.lib.pbspay

import app.billing.wire.PaymentType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString
import text.StringDecoder.stripNoiseChars

class PaymentAdapter(fieldEncoding: FieldEncoding, kClass: KClass<*>, syntax: Syntax) : ProtoAdapter<Payment>(fieldEncoding, kClass,
							stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-men.t"), syntax, null,
							stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")) {
	/**
	 * Built once on first use; writes each map entry as its own key/value record under tag 21.
	 */
	private val nameI18nAdapter: ProtoAdapter<Map<String, String>> by lazy {
		ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
	}

	/**
	 * Must match encode byte for byte. Example: payment_code "ab" costs 4 bytes: one key byte
	 * ((2<<3)|2 = 18), one length byte, two text bytes; tag 20 needs a two-byte key since
	 * (20<<3)|2 = 162 exceeds 127.
	 */
	override fun encodedSize(value: Payment): Int {
		var size = value.unknownFields.size
		if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE) {
			size += PaymentType.ADAPTER.encodedSizeWithTag(1, value.payment_type)
		}
		if (value.payment_code != "") {
			size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_code)
		}
		if (value.price != null) {
			size += Price.ADAPTER.encodedSizeWithTag(3, value.price)
		}
		if (value.sku != "") {
			size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sku)
		}
		if (value.jump != null) {
			size += Jump.ADAPTER.encodedSizeWithTag(10, value.jump)
		}
		if (value.image != "") {
			size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.image)
		}
		return size + nameI18nAdapter.encodedSizeWithTag(21,
				value.name_i18n)
	}

	override fun encode(writer: ProtoWriter, value: Payment) {
		if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE) {
			PaymentType.ADAPTER.encodeWithTag(writer, 1, value.payment_type)
		}
		if (value.payment_code != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_code)
		}
		if (value.price != null) {
			Price.ADAPTER.encodeWithTag(writer, 3, value.price)
		}
		if (value.sku != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku)
		}
		if (value.jump != null) {
			Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
		}
		if (value.image != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image)
		}
		nameI18nAdapter.encodeWithTag(writer, 21, value.name_i18n)
		writer.writeBytes(value.unknownFields)
	}

	override fun encode(writer: ReverseProtoWriter, value: Payment) {
		// Unknown bytes go first here so they land last, as in the forward encode.
		writer.writeBytes(value.unknownFields)
		nameI18nAdapter.encodeWithTag(writer, 21,
				value.name_i18n)
		if (value.image != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 20, value.image)
		}
		if (value.jump != null) {
			Jump.ADAPTER.encodeWithTag(writer, 10, value.jump)
		}
		if (value.sku != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku)
		}
		if (value.price != null) {
			Price.ADAPTER.encodeWithTag(writer, 3, value.price)
		}
		if (value.payment_code != "") {
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_code)
		}
		if (value.payment_type != PaymentType.PAYMENT_TYPE_NONE) {
			PaymentType.ADAPTER.encodeWithTag(writer, 1, value.payment_type)
		}
	}

	/**
	 * Locals start at the NONE type, null price and jump and an empty map, and keep those values
	 * when their tag never appears. A repeated scalar or message tag keeps only the last value
	 * read.
	 */
	override fun decode(reader: ProtoReader): Payment {
		var paymentType: PaymentType = PaymentType.PAYMENT_TYPE_NONE
		var paymentCode = stripNoiseChars("")
		var price: Price? = null
		var sku = stripNoiseChars("")
		var jump: Jump? = null
		var image = stripNoiseChars("")
		val nameI18n: MutableMap<String, String> = mutableMapOf()
		val token = reader.beginMessage()
		while (true) {
			val tag = reader.nextTag()
			if (tag == -1) break
			when (tag) {
				1 -> try {
					paymentType = PaymentType.ADAPTER.decode(reader)
				} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
					// An enum value this build does not know is kept as an unknown field.
					reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
				}
				2 -> paymentCode = ProtoAdapter.STRING.decode(reader)
				3 -> price = Price.ADAPTER.decode(reader)
				5 -> sku = ProtoAdapter.STRING.decode(reader)
				10 -> jump = Jump.ADAPTER.decode(reader)
				20 -> image = ProtoAdapter.STRING.decode(reader)
				// Entries from every tag 21 occurrence accumulate, a later duplicate key replacing
				// the earlier value.
				21 -> nameI18n.putAll(nameI18nAdapter.decode(reader))
				else -> reader.readUnknownField(tag)
			}
		}
		return Payment(
				payment_type = paymentType,
				payment_code = paymentCode,
				price = price,
				sku = sku,
				jump = jump,
				image = image,
				name_i18n = nameI18n,
				unknownFields = reader.endMessageAndGetUnknownFields(token)
		)
	}

	/**
	 * Price and Jump are swapped for their own adapters' redacted copies and unknown bytes
	 * dropped; strings, type and map pass through unchanged.
	 */
	override fun redact(value: Payment): Payment = value.copy(
			price = value.price?.let(Price.ADAPTER::redact),
			jump = value.jump?.let(Jump.ADAPTER::redact),
			unknownFields = ByteString.EMPTY
	)
}
