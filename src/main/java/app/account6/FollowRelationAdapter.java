/*
 * Wire enum adapter decoding protobuf integers 0 to 3 into FollowRelation constants, from NONE
 * through FOLLOW and FOLLOWED to BOTH.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class FollowRelationAdapter extends EnumAdapter<FollowRelation> {
    public FollowRelationAdapter(KClass<FollowRelation> type, Syntax syntax, FollowRelation identity) {
        super(type, syntax, identity);
    }

    @Override
    public final FollowRelation fromValue(int i) {
        switch (i) {
            case 0:
                return FollowRelation.USER_FOLLOW_RELATION_NONE;
            case 1:
                return FollowRelation.USER_FOLLOW_RELATION_FOLLOW;
            case 2:
                return FollowRelation.USER_FOLLOW_RELATION_FOLLOWED;
            case 3:
                return FollowRelation.USER_FOLLOW_RELATION_BOTH;
            default:
                // Values outside 0..3, such as 4 or -1, return null, so Wire's EnumAdapter sees an
                // unknown constant.
                return null;
        }
    }
}
