/*
 * Decodes wire integers into FunGamePlayStatus constants for Wire's EnumAdapter. The consecutive
 * values 0 to 3 map to NONE, INITIATE, ACCEPT and SETTLE.
 */
package app.call6;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class FunGamePlayStatusAdapter extends EnumAdapter<FunGamePlayStatus> {
    @Override // com.squareup.wire.EnumAdapter
    public final FunGamePlayStatus fromValue(int value) {
        if (value == 0) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_NONE;
        }
        if (value == 1) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_INITIATE;
        }
        if (value == 2) {
            return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPT;
        }
        // Any value outside 0 to 3, for example 4, yields null.
        if (value != 3) {
            return null;
        }
        return FunGamePlayStatus.FUN_GAME_PLAY_STATUS_SETTLE;
    }

    /**
     * Forwards the enum class, syntax and identity constant unchanged to EnumAdapter.
     */
    public FunGamePlayStatusAdapter(KClass<FunGamePlayStatus> kclassref, Syntax syntax, FunGamePlayStatus funGamePlayStatus) {
        super(kclassref, syntax, funGamePlayStatus);
    }
}
