/*
 * Decodes integer wire values of the enter-ticket-info scene enum for Wire; the returned constants
 * are read from CallBizInfo.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GetEnterTicketInfoSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        // The nested checks act as a lookup table of 0 NONE, 1 SMALL_WINDOW, 2 AUTO_TICKET and 3
        // ENTER_ROOM; a value such as 5 fails every test and returns null.
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        return null;
                    }
                    return CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM;
                }
                return CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET;
            }
            return CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW;
        }
        return CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE;
    }

    public GetEnterTicketInfoSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
