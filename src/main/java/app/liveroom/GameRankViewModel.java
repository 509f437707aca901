package app.liveroom;

import androidx.lifecycle.ViewModelKt;
import app.live.api.LiveApiService;
import app.live.model2.SpecieInfo;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import api.UserApi;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo;
import lifecycle.RequestChain;
import lifecycle.RxRequest;

public final class GameRankViewModel extends MainThreadViewModel<SpecieInfo> {

    /**
     * n works as a defaults mask. Bit 2 replaces gameId and bit 4 replaces s with
     * stripNoiseChars(""), e.g. 6 replaces both and 0 keeps both. liveId is always used.
     */
    public static RequestChain requestGameRankGuide(final GameRankViewModel viewModel, String liveId, String gameId, final String s, final int n) {
        if ((n & 2) != 0) {
            gameId = StringDecoder.AppUtils.stripNoiseChars("");
        }
        final String pointStr;
        if ((n & 4) != 0) {
            pointStr = StringDecoder.AppUtils.stripNoiseChars("");
        } else {
            pointStr = s;
        }

        final RxRequest request = androidx.appcompat.app.oq.bz(ServiceCache.getService(LiveApiService.class, true, true).getGameConfig(liveId, gameId, pointStr));
        // The request starts at once in viewModelScope and is returned so the caller can observe
        // it.
        request.launchIn(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.CoroutineStart.DEFAULT);
        return request;
    }

    /**
     * The game's config request (game/config) for the room's games: the game id and the live id,
     * the scene left empty (mask 4), as the room game holders call it.
     */
    @SuppressWarnings("unchecked")
    public final RequestChain<chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig> requestGameRankGuide(String gameId, String liveId) {
        return requestGameRankGuide(this, gameId, liveId, null, 4);
    }

    /** The same request with its scene, as the web game page asks for it. */
    @SuppressWarnings("unchecked")
    public final RequestChain<chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig> requestGameRankGuide(String gameId, String liveId, String scene) {
        return requestGameRankGuide(this, gameId, liveId, scene, 0);
    }

    /** {@link #requestGameRankGuide(GameRankViewModel, String, String, String, int)} under the name the game banner's click starts a BaiShun game by (the game center's click asks the same config). */
    public static RequestChain startGame(GameRankViewModel viewModel, String gameId, String liveId, String scene, int mask) {
        return requestGameRankGuide(viewModel, gameId, liveId, scene, mask);
    }

    /** {@link #fetchGameRankGuide} under the name the game banner's click reports the picked game by, as the game center's click does. */
    public final void selectGame(String gameId) {
        fetchGameRankGuide(gameId);
    }

    public final void fetchGameRankGuide(String gameId) {
        LiveApiService liveApi = ServiceCache.getService(LiveApiService.class, true, true);
        RxRequest request = androidx.appcompat.app.oq.bz(liveApi.clickGame(gameId));
        // The clickGame result is not returned to the caller.
        RequestChain.execute(request, ViewModelKt.getViewModelScope(this));
    }

    public final RequestChain<GameRankGuideInfo> getGameRankGuide() {
        final UserApi userService = ServiceCache.getService(UserApi.class, true, true);

        final RxRequest rxRequest = androidx.appcompat.app.oq.bz(userService.getRankGuide(EmptyFormBody.getEmptyBody()));
        rxRequest.launchIn(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.CoroutineStart.DEFAULT);
        return rxRequest;
    }

}
