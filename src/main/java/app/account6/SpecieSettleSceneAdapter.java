/*
 * Wire enum adapter mapping protobuf integers 0 to 6 to SpecieSettleScene constants: NONE at 0,
 * three CALL scenes at 1 to 3 and three ROOM scenes at 4 to 6.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class SpecieSettleSceneAdapter extends EnumAdapter<SpecieSettleScene> {
    public SpecieSettleSceneAdapter(KClass<SpecieSettleScene> type, Syntax syntax, SpecieSettleScene identity) {
        super(type, syntax, identity);
    }

    @Override
    public final SpecieSettleScene fromValue(int i) {
        switch (i) {
            case 0:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;
            case 1:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_CALL;
            case 2:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_FREE_CALL;
            case 3:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
            case 4:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_COMM_LIVE;
            // For example, 5 decodes to ROOM_GAME_LIVE.
            case 5:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_GAME_LIVE;
            case 6:
                return SpecieSettleScene.SPECIE_SETTLE_SCENE_ROOM_CHAT_LIVE;
            // Any number outside 0..6 gives null, the unknown marker for Wire's EnumAdapter.
            default:
                return null;
        }
    }
}
