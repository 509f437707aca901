/*
 * Wire enum adapter decoding protobuf integers into UserSceneStatus, with NONE at 0 and CALL, LIVE
 * and PARTY at 3, 4 and 5.
 */
package app.account6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class SceneStatusAdapter extends EnumAdapter<UserSceneStatus> {
    public SceneStatusAdapter(KClass<UserSceneStatus> type, Syntax syntax, UserSceneStatus identity) {
        super(type, syntax, identity);
    }

    @Override
    public final UserSceneStatus fromValue(int i) {
        switch (i) {
            case 0:
                return UserSceneStatus.USER_SCENE_STATUS_NONE;
            // There is no case for 1 or 2, so those values, like anything above 5, fall through to
            // null.
            case 3:
                return UserSceneStatus.USER_SCENE_STATUS_CALL;
            case 4:
                return UserSceneStatus.USER_SCENE_STATUS_LIVE;
            case 5:
                return UserSceneStatus.USER_SCENE_STATUS_PARTY;
            default:
                return null;
        }
    }
}
