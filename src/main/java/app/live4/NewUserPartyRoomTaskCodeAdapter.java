/*
 * Decodes integer wire values of the new-user party room task code enum for Wire, returning null
 * for numbers without a constant.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class NewUserPartyRoomTaskCodeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        // The mapping is 0 NONE, 1 TAKE_MIC, 2 FOLLOW_ROOM and 3 GIVE_GIFT; for example, 4 passes
        // every inequality and returns null.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return null;
                    }
                    return NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT;
                }
                return NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM;
            }
            return NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC;
        }
        return NewUserPartyRoomTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE;
    }

    public NewUserPartyRoomTaskCodeAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
