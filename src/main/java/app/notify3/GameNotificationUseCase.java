/*
 * Fetches game info for a game id on the IO dispatcher through RoomFetchTask, logs whether the
 * Result2 came back as success or failure, and, if the response carries a game url, type, name and
 * id, opens WebPageActivity and then WebGameActivity for that game. The method is a suspend
 * function written in continuation-passing form. RecommendGameContinuation holds its state across
 * the one suspension point: the context, the game id and a label that picks where execution
 * resumes. The continuation's invokeSuspend re-enters recommendGame with null arguments, so
 * everything needed after the fetch must be read back from that state object.
 */
package app.notify3;

import android.content.Context;

import app.call.room.RoomFetchTask;
import app.match.notify.WebGameActivity;
import app.match.notify.WebPageActivity;
import app.network.Result2;
import app.network.ResultUtils;
import app.text.StringDecoder;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.lib_commons.model.live.GetGameInfoRsp;
import kotlinx.coroutines.Dispatchers;

public final class GameNotificationUseCase {
    /**
     * Returns COROUTINE_SUSPENDED while the fetch is pending, otherwise Unit; every completed
     * path, including a failed fetch or a missing field, ends in Unit.
     */
    public static final Object recommendGame(androidx.appcompat.app.AppCompatActivity activity, String gameId, kotlin.coroutines.Continuation continuation2) {
        // On a resumed call the activity argument is null, so context is reassigned from the saved
        // state in case 1 before it is used to launch anything.
        Context context = activity;
        RecommendGameContinuation state;
        label:
        {
            // The sign bit of label marks a resume: only invokeSuspend sets it, so any other
            // continuation, even a RecommendGameContinuation without the bit, is wrapped in a
            // fresh state that will later resume it.
            if (!(continuation2 instanceof RecommendGameContinuation)
                    || (((RecommendGameContinuation) continuation2).label & Integer.MIN_VALUE) == 0) {
                state = new RecommendGameContinuation(continuation2);
            } else {
                state = (RecommendGameContinuation) continuation2;
                // Clearing the bit restores the real step number (0 or 1) before the switch reads
                // it.
                state.label -= Integer.MIN_VALUE;
                break label;
            }
        }
        Object result = state.result;
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                AppLogger.logger.d(StringDecoder.decode("Rec$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
                        StringDecoder.decode("Cli$ckG%ame&Not'ifi(cat)ion*Use+Cas,e i-nvo.ke ") + activity + " " + gameId);
                {
                    // The arguments are saved before suspending because the resume path receives
                    // null for both; label 1 sends the re-entry to case 1.
                    state.context = activity;
                    state.gameId = gameId;
                    state.label = 1;
                    result = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new RoomFetchTask(gameId, null), state);
                }
                // If withContext finished without suspending, result already holds the fetch
                // outcome and control falls through exactly as on a resume.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;

            // Resume path: restores the saved arguments and rethrows if the fetch completed with a
            // Kotlin Result failure.
            case 1:
                gameId = state.gameId;
                context = state.context;
                kotlin.ResultKt.throwOnFailure(result);
                break;

            default:
                // Any label other than 0 or 1 means the state object was resumed at no known step.
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Both branches below only log; the launch decision is made afterwards from getDataOrNull,
        // so a failure just skips the launch.
        Result2 result2 = (Result2) result;
        boolean isFailure = result2 instanceof Result2.Failure;
        if (!isFailure && result2 instanceof Result2.Success) {
            GetGameInfoRsp getGameInfoRsp = (GetGameInfoRsp) ((Result2.Success) result2).data;
            AppLogger.logger.d(StringDecoder.decode("Rec$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
                    StringDecoder.decode("onC$lic%kGa&meN'oti(fic)ati*on +get,Gam-eIn.fo /suc0ces1s ") + getGameInfoRsp);
        } else {
            isFailure = result2 instanceof Result2.Failure;
            if (isFailure) {
                AppLogger.logger.e(StringDecoder.decode("Rec$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
                        StringDecoder.decode("onC$lic%kGa&meN'oti(fic)ati*on +get,Gam-eIn.fo /fai0lur1e ") + gameId);
            }
        }
        // When getDataOrNull yields null, for example after a Failure, the method ends with Unit
        // and starts nothing.
        GetGameInfoRsp getGameInfoRsp = (GetGameInfoRsp) ResultUtils.getDataOrNull(result2);
        if (getGameInfoRsp != null) {
            GameInfo gameInfo = getGameInfoRsp.getGameInfo();
            if (gameInfo != null) {
                String gameUrl = gameInfo.getGameUrl();
                if (gameUrl != null) {
                    // getGameInfo is re-read for each field, and each null check returns Unit on
                    // its own; a response whose game name is null ends at the return after the
                    // name check without opening either page.
                    GameInfo gameInfo2 = getGameInfoRsp.getGameInfo();
                    if (gameInfo2 != null) {
                        int gameType = gameInfo2.getType();
                        GameInfo gameInfo3 = getGameInfoRsp.getGameInfo();
                        if (gameInfo3 != null) {
                            String gameName = gameInfo3.getGameName();
                            if (gameName != null) {
                                GameInfo gameInfo4 = getGameInfoRsp.getGameInfo();
                                if (gameInfo4 != null) {
                                    String gameId2 = gameInfo4.getGameId();
                                    if (gameId2 != null) {
                                        // The two activities are started in order, WebPageActivity
                                        // with its DEFAULT_URL first and WebGameActivity second.
                                        WebPageActivity.Launcher.start(
                                                context,
                                                WebPageActivity.DEFAULT_URL,
                                                false, null, null, null, 60
                                        );
                                        final int defaultFlag = WebGameActivity.defaultFlag;
                                        WebGameActivity.Launcher.start(
                                                context,
                                                gameUrl, // 1
                                                gameType, // 2
                                                gameName, // 3
                                                gameId2, // 4
                                                StringDecoder.decode("hal$l_g%ame") // 5
                                        );
                                        return kotlin.Unit.INSTANCE;
                                    }
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

}
