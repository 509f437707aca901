package app.feature

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the group an install is in for one AB test key (numbers as AbTestGroupAdapter reads them). Value is the proto number. */
enum class AbTestGroup(override val value: Int) : WireEnum {
    AB_TEST_GROUP_NONE(0),
    AB_TEST_GROUP_TEST(1),
    AB_TEST_GROUP_CONTROL(2);

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val ADAPTER: ProtoAdapter<AbTestGroup> =
            AbTestGroupAdapter(AbTestGroup::class, Syntax.PROTO_3, AB_TEST_GROUP_NONE) as ProtoAdapter<AbTestGroup>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): AbTestGroup? = entries.firstOrNull { it.value == value }
    }
}
