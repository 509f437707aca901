package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the follow relation between two users; value is the proto number. */
enum class FollowRelation(override val value: Int) : WireEnum {
    USER_FOLLOW_RELATION_NONE(0),
    USER_FOLLOW_RELATION_FOLLOW(1),
    USER_FOLLOW_RELATION_FOLLOWED(2),
    USER_FOLLOW_RELATION_BOTH(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FollowRelation> =
            FollowRelationAdapter(FollowRelation::class, Syntax.PROTO_3, USER_FOLLOW_RELATION_NONE)

        @JvmStatic
        fun fromValue(value: Int): FollowRelation? = entries.firstOrNull { it.value == value }
    }
}
