/*
 * Decodes wire integers into FunGamePlayType constants for Wire's EnumAdapter: 0 maps to NONE and
 * 1 to GUESS.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class FunGamePlayTypeAdapter extends EnumAdapter<FunGamePlayType> {
    @Override // com.squareup.wire.EnumAdapter
    public final FunGamePlayType fromValue(int value) {
        if (value == 0) {
            return FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE;
        }
        // Any value besides 0 and 1, such as 2, yields null.
        if (value != 1) {
            return null;
        }
        return FunGamePlayType.FUN_GAME_PLAY_TYPE_GUESS;
    }

    public FunGamePlayTypeAdapter(KClass<FunGamePlayType> kclassref, Syntax syntax, FunGamePlayType funGamePlayType) {
        super(kclassref, syntax, funGamePlayType);
    }
}
