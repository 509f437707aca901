package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * Only 0 (NONE) and 1 (GUESS) exist. Any other number, including 2, returns null as unknown.
 */
public final class FunGamePlayTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        if (value == 0) {
            return FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE;
        }
        if (value != 1) {
            return null;
        }
        return FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
    }

    public FunGamePlayTypeAdapter(khu.u_2 kclassref, Syntax syntax, WireEnum funGamePlayType) {
        super(kclassref, syntax, funGamePlayType);
    }
}
