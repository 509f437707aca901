/*
 * Defines the Wire proto3 request for the event call: an event_type enum on tag 1, an optional
 * login_data message on tag 100, and any unrecognised bytes. The companion ADAPTER decodes tags
 * into locals and rebuilds the message. Both encode paths and encodedSize skip EVENT_TYPE_NONE and
 * a null login_data. equals, hashCode and copy all cover the same three values.
 */
package app.rpc.event

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * 请求体
 *
 * @param event_type - 事件类型
 * @param login_data - 登录数据
 */
class EventRequest @JvmOverloads constructor(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.yunxin.EventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "eventType",
        schemaIndex = 0
    )
    val event_type: EventType = EventType.EVENT_TYPE_NONE,
    login_data: LoginData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventRequest, Nothing>(ADAPTER, unknownFields = unknownFields) {
    /** The defaults-mask form the event stream repository builds it by (the masked fields, login data and unknown bytes, left at their defaults). */
    constructor(event_type: EventType, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(event_type)

    /*
	* --------------------------------------------------------------------------------------------------------------------
	* oneof field
	*/
    @field:WireField(
        tag = 100,
        adapter = "com.beltevik.lib.api.yunxin.YunxinLoginData#ADAPTER",
        jsonName = "loginData",
        oneofName = "data",
        schemaIndex = 1
    )
    /**
     * Null means absent: encodeWithTag writes nothing for a null value, so tag 100 is omitted.
     */
    val login_data: LoginData? = login_data

    /*
	* --------------------------------------------------------------------------------------------------------------------
	* default implementation
	*/
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventRequest) return false
        if (unknownFields != other.unknownFields) return false

        // Fields are compared after the unknown bytes, so an unrecognised enum number kept in
        // unknownFields still makes two requests differ.
        if (this.event_type != other.event_type) return false
        if (this.login_data != other.login_data) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base field, where 0 marks it unset, so a hash that
        // truly computes to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            // Values are mixed with factor 37: with unknown-bytes hash u, enum hash e and no login
            // data, the result is (u*37 + e)*37 + 0.
            result = unknownFields.hashCode() * 37 + event_type.hashCode()
            result = result * 37 + (login_data?.hashCode() ?: 0)

            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing {
        // Always throws, so new instances come only from the constructors or copy.
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * login_data is left out of the text when null, while event_type is always listed.
     */
    override fun toString(): String = buildList {
        this.add(AppUtils.stripNoiseChars("eve\$nt_%typ&e=") + this@EventRequest.event_type)
        this@EventRequest.login_data?.let { this.add(AppUtils.stripNoiseChars("log\$in_%dat&a=") + it) }
    }.joinToString(
        prefix = AppUtils.stripNoiseChars("Eve\$ntR%eq{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}")
    )

    /**
     * Any argument left out keeps this message's value, so copy(login_data = null) clears only the
     * login data.
     */
    fun copy(
        event_type: EventType = this.event_type,
        login_data: LoginData? = this.login_data,
        unknownFields: ByteString = this.unknownFields
    ): EventRequest = EventRequest(event_type, login_data, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventRequest> = object : ProtoAdapter<EventRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            EventRequest::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+yun,xin-.Ev.ent/Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/yu%nxi&n.p'rot(o")
        ) {
            override fun decode(reader: ProtoReader): EventRequest {
                var eventType = EventType.EVENT_TYPE_NONE
                var loginData: LoginData? = null
                // The token ties beginMessage to endMessageAndGetUnknownFields, which returns
                // every field routed to the unknown buffer during this loop.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break

                    when (tag) {
                        1 -> try {
                            eventType = EventType.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            // An enum number this build does not know is kept as a varint unknown
                            // field, so event_type stays EVENT_TYPE_NONE yet the number survives
                            // re-encoding.
                            reader.addUnknownField(
                                tag,
                                FieldEncoding.VARINT,
                                e.value.toLong()
                            )
                        }
                        100 -> loginData = LoginData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EventRequest(
                    event_type = eventType,
                    login_data = loginData,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun encode(writer: ProtoWriter, value: EventRequest) {
                // Proto3 omits the default value: EVENT_TYPE_NONE writes no bytes for tag 1.
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                LoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the calls run in the opposite
            // order to the forward encode and produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: EventRequest) {
                writer.writeBytes(value.unknownFields)
                LoginData.ADAPTER.encodeWithTag(writer, 100, value.login_data)
                if (value.event_type != EventType.EVENT_TYPE_NONE) EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
            }

            // Must agree with encode: the same skip of EVENT_TYPE_NONE, and nothing added for a
            // null login_data.
            override fun encodedSize(value: EventRequest): Int {
                var size = value.unknownFields.size
                if (value.event_type != EventType.EVENT_TYPE_NONE) size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += LoginData.ADAPTER.encodedSizeWithTag(100, value.login_data)
                return size
            }

            override fun redact(value: EventRequest): EventRequest {
                // Drops all unknown bytes and redacts login data through its own adapter, while
                // event_type is kept.
                return value.copy(
                    login_data = value.login_data?.let { LoginData.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
