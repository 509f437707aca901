/*
 * Pairs a UserActionType with a RebateSceneType and a signed 64-bit value as a proto3 message,
 * with the companion ADAPTER doing all wire conversion. Each field is written only when it differs
 * from its default (USER_ACTION_NONE, USER_ACTION_SCENE_NONE, 0), so an all-default instance
 * encodes to zero bytes plus any unknown fields. Decoding starts from those defaults, overwrites
 * whatever tags arrive, and keeps unrecognized tags and unrecognized enum numbers as raw
 * unknownFields. RebateConfig and UserActionReport hold these as their repeated entries.
 */
package api.user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.AppUtils

class UserActionConfig(
	@WireField(
	adapter = "com.beltevik.lib.api.muser.UserAction#ADAPTER",
	label = WireField.Label.OMIT_IDENTITY,
	schemaIndex = 0,
	tag = 1
)
	val action: UserActionType = UserActionType.USER_ACTION_NONE,
	@WireField(
	adapter = "com.beltevik.lib.api.muser.UserActionScene#ADAPTER",
	label = WireField.Label.OMIT_IDENTITY,
	schemaIndex = 1,
	tag = 2
)
	val scene: RebateSceneType = RebateSceneType.USER_ACTION_SCENE_NONE,
	@WireField(
	adapter = "com.squareup.wire.ProtoAdapter#INT64",
	declaredName = "value",
	label = WireField.Label.OMIT_IDENTITY,
	schemaIndex = 2,
	tag = 3
)
	val value_: Long = 0L,
	unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserActionConfig, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        // Always throws; build instances with the constructors or with copy instead.
        throw AssertionError(AppUtils.stripChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * The defaults-mask form the gem recharge check builds its report entry with: bit 8 takes
     * unknownFields' default (empty).
     */
    constructor(action: UserActionType, scene: RebateSceneType, value_: Long, defaultsMask: Int) :
        this(action, scene, value_, ByteString.EMPTY)

    /** [action] and [value_] under the names the rebate scene resolver reads them by. */
    fun getActionType(): UserActionType = action

    fun getCount(): Long = value_

    /**
     * unknownFields take part, so two entries with the same action, scene and value but different
     * retained bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserActionConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        if (scene != other.scene) return false
        return value_ == other.value_
    }

    override fun hashCode(): Int {
        // Uses the same cache as the other messages, where 0 means not yet computed; the fields
        // are folded in declaration order with a multiplier of 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + value_.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the list messages, all three fields appear here even at their defaults.
        result += """${AppUtils.stripChars("act\$ion%=")}$action"""
        result += """${AppUtils.stripChars("sce\$ne=")}$scene"""
        result += """${AppUtils.stripChars("val\$ue_%=")}$value_"""
        return result.joinToString(
            separator = ", ",
            prefix = AppUtils.stripChars("Use\$rAc%tio&nCo'nfi(g{"),
            postfix = AppUtils.stripChars("}")
        )
    }

    /**
     * Each argument defaults to this instance's value, so copy(value_ = 5) changes only the value;
     * redact relies on this.
     */
    fun copy(
		action: UserActionType = this.action,
		scene: RebateSceneType = this.scene,
		value_: Long = this.value_,
		unknownFields: ByteString = this.unknownFields
	): UserActionConfig = UserActionConfig(action, scene, value_, unknownFields)

	companion object {
		@JvmField val ADAPTER: ProtoAdapter<UserActionConfig> = object : ProtoAdapter<UserActionConfig>(
	FieldEncoding.LENGTH_DELIMITED, 
		UserActionConfig::class, 
		AppUtils.stripChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Use.rAc/tio0nCo1nfi2g"),
		Syntax.PROTO_3,
		null,
		AppUtils.stripChars("api\$/us%er.&pro'to")
	) {
	override fun encodedSize(value: UserActionConfig): Int {
		var size = value.unknownFields.size
		// Sizes mirror the encode checks. For value_ = 5 the INT64 field costs 2 bytes (one key
		// byte, one varint byte), while any negative value takes a 10-byte varint plus the key, 11
		// bytes.
		if (value.action != UserActionType.USER_ACTION_NONE) size += UserActionType.ADAPTER.encodedSizeWithTag(1, value.action)
		if (value.scene != RebateSceneType.USER_ACTION_SCENE_NONE) size += RebateSceneType.ADAPTER.encodedSizeWithTag(2, value.scene)
		if (value.value_ != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.value_)
		return size
	}

	override fun encode(writer: ProtoWriter, value: UserActionConfig) {
		if (value.action != UserActionType.USER_ACTION_NONE) UserActionType.ADAPTER.encodeWithTag(writer, 1, value.action)
		if (value.scene != RebateSceneType.USER_ACTION_SCENE_NONE) RebateSceneType.ADAPTER.encodeWithTag(writer, 2, value.scene)
		if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.value_)
		writer.writeBytes(value.unknownFields)
	}

	// Fields go in reverse tag order because the reverse writer prepends, which yields tags 1, 2,
	// 3 and then unknownFields in the final bytes.
	override fun encode(writer: ReverseProtoWriter, value: UserActionConfig) {
		writer.writeBytes(value.unknownFields)
		if (value.value_ != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.value_)
		if (value.scene != RebateSceneType.USER_ACTION_SCENE_NONE) RebateSceneType.ADAPTER.encodeWithTag(writer, 2, value.scene)
		if (value.action != UserActionType.USER_ACTION_NONE) UserActionType.ADAPTER.encodeWithTag(writer, 1, value.action)
	}

	override fun decode(reader: ProtoReader): UserActionConfig {
		var action: UserActionType = UserActionType.USER_ACTION_NONE
		var scene: RebateSceneType = RebateSceneType.USER_ACTION_SCENE_NONE
		var value_: Long = 0L
		val unknownFields = reader.forEachTag {
			when (it) {
				// An enum number this enum doesn't define leaves action at its default and is
				// stored as a varint unknown field under tag 1, so re-encoding still emits it.
				1 -> try {
					action = UserActionType.ADAPTER.decode(reader)
				} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
					reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
				}
				2 -> try {
					scene = RebateSceneType.ADAPTER.decode(reader)
				} catch (e: ProtoAdapter.EnumConstantNotFoundException) {
					reader.addUnknownField(it, FieldEncoding.VARINT, e.value.toLong())
				}
				// A repeated tag overwrites the earlier value, so the last one read wins.
				3 -> value_ = ProtoAdapter.INT64.decode(reader)
				else -> reader.readUnknownField(it)
			}
		}
		return UserActionConfig(
			action,
			scene,
			value_,
			unknownFields
		)
	}

	override fun redact(value: UserActionConfig): UserActionConfig = value.copy(
		unknownFields = ByteString.EMPTY
	)
}
        private const val serialVersionUID: Long = 0L
    }
}
