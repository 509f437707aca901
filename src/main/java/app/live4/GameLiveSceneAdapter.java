/*
 * Decodes integer wire values of the game live scene enum for the Wire runtime: 0 gives NONE, 1
 * gives LOBBY, and any other number returns null, which Wire treats as an unknown enum value.
 */
package app.live4;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class GameLiveSceneAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value != 0) {
            if (value != 1) {
                return null;
            }
            return GameLiveScene.GAME_LIVE_SCENE_LOBBY;
        }
        return GameLiveScene.GAME_LIVE_SCENE_NONE;
    }

    public GameLiveSceneAdapter(KClass type, Syntax syntax, WireEnum identity) {
        super(type, syntax, identity);
    }
}
