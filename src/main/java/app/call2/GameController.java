package app.call2;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.LiveStatParamModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;

import java.util.List;

/**
 * Game join and start calls. DefaultArgs applies bit-mask defaults before delegating.
 */
public interface GameController {
    void cancelGame();
    LiveStatParamModel getLiveStats();

    /** getLiveStats under the name the call message handler reads the room's type, mode and live id by. */
    default LiveStatParamModel currentRoom() {
        return getLiveStats();
    }

    int getGameState();
    int getPlayerCount();
    void joinGame(Context context, String gameId, Boolean isHost, int result, int playerCount);
    void startGame(Context context, UserInfo userInfo, String gameId, int result, List<String> playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo);

    /**
     * joinGame (open the push room) under the name the live wall's start button calls it by: from
     * and the fast-start flag, the preview room and mode types left at their defaults.
     */
    default void openLiveRoom(Context context, String from, boolean isFastStart) {
        DefaultArgs.joinGameWithDefaults(this, context, from, isFastStart, 0, 0, 24);
    }

    /**
     * joinGame with every default (mask 28: no host flag, result -1, MODE_NONE), under the name the
     * chat room's level message calls when the room is the user's own.
     */
    default void joinGameWithDefaults(Context context, String from) {
        DefaultArgs.joinGameWithDefaults(this, context, from, null, 0, 0, 28);
    }

    /**
     * joinGame with the fast-start flag given and the preview room and mode types at their
     * defaults (mask 24), the three-argument form the profile page's own-room click and the live
     * wall call (openLiveRoom with the flag boxed).
     */
    default void joinGame(Context context, String from, Boolean isFastStart) {
        DefaultArgs.joinGameWithDefaults(this, context, from, isFastStart, 0, 0, 24);
    }

    /**
     * startGame with the room type as its result and every later argument at its default (mask
     * 496: no player ids, no player count, uid or game info, a fresh StartLiveInfo), under the
     * four-argument form the profile page's anchor-room click calls.
     */
    default void startGame(Context context, UserInfo userInfo, String gameId, int result) {
        DefaultArgs.startGameWithDefaults(this, context, userInfo, gameId, result, null, 0, null, null, null, 496);
    }

    /** {@link #startGame(Context, UserInfo, String, int)} under the name the floating player's live tap calls. */
    default void startGameWithDefaults(Context context, UserInfo userInfo, String gameId, int result) {
        startGame(context, userInfo, gameId, result);
    }

    /** DefaultArgs' startGame under the name the live wall's card tap (app.view.DispatchingListener) calls. */
    final class Defaults {
        public static void startGame(GameController controller, Context context, UserInfo userInfo, String gameId, int result,
                                     List playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo, int mask) {
            DefaultArgs.startGameWithDefaults(controller, context, userInfo, gameId, result, playerIds, playerCount, uid, info, liveInfo, mask);
        }

        /** The same startGame, under the name the splash screen's jump opens the user's room by. */
        public static void openRoom(GameController controller, Context context, UserInfo userInfo, String gameId, int result,
                                    List playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo, int mask) {
            DefaultArgs.startGameWithDefaults(controller, context, userInfo, gameId, result, playerIds, playerCount, uid, info, liveInfo, mask);
        }
    }

    /** DefaultArgs under the name (Kotlin's DefaultImpls) the party wall and the money-invite task call. */
    final class DefaultImpls {
        public static void startGame(GameController controller, Context context, UserInfo userInfo, String gameId, int result,
                                     List playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo, int mask) {
            DefaultArgs.startGameWithDefaults(controller, context, userInfo, gameId, result, playerIds, playerCount, uid, info, liveInfo, mask);
        }

        public static void startGameWithDefaults(GameController controller, Context context, UserInfo userInfo, String gameId, int result,
                                                 List playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo, int mask) {
            DefaultArgs.startGameWithDefaults(controller, context, userInfo, gameId, result, playerIds, playerCount, uid, info, liveInfo, mask);
        }
    }

    final class DefaultArgs {
        /**
         * Bit 4 sets isHost to FALSE, bit 8 sets result to -1, and bit 16 sets MODE_NONE's value.
         * Mask 12 keeps only playerCount.
         */
        public static void joinGameWithDefaults(GameController controller, Context context, String gameId, Boolean isHost, int result, int playerCount, int mask) {
            Boolean isHost2 = 0 != (mask & 4) ? Boolean.FALSE : isHost;
            int result2 = 0 != (mask & 8) ? -1 : result;
            int playerCount2 = 0 != (mask & 16) ? RoomModeType.MODE_NONE.getValue() : playerCount;
            controller.joinGame(context, gameId, isHost2, result2, playerCount2);
        }

        /**
         * Bits 16 to 128 null or zero their arguments. Mask 48 gives null playerIds and
         * playerCount 0.
         */
        public static void startGameWithDefaults(GameController controller, Context context, UserInfo userInfo, String gameId, int result,
                                                 List playerIds, int playerCount, String uid, GameInfo info, StartLiveInfo liveInfo, int mask) {
            List playerIds2 = 0 != (mask & 16) ? null : playerIds;
            int playerCount2 = 0 != (mask & 32) ? 0 : playerCount;
            String uid2 = 0 != (mask & 64) ? null : uid;
            GameInfo info2 = 0 != (mask & 128) ? null : info;
            // Bit 256 builds a fresh StartLiveInfo on every call.
            StartLiveInfo liveInfo2 = 0 != (mask & 256) ? new StartLiveInfo(false, false, false, 0, null, null, null, 255) : liveInfo;
            controller.startGame(context, userInfo, gameId, result, playerIds2, playerCount2, uid2, info2, liveInfo2);
        }
    }
}
