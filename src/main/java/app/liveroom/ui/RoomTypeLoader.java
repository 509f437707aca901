/*
 * Waits until the room's banner state flow holds true and then loads banners for the room type.
 * Stage 0 suspends on Flow.first with a RoomStatusFilter, and stage 1 resumes there. Both paths
 * then record loadStartTime, choose a room type string from the host and guest checks, and run a
 * getBanners request. The request's results go into the banner view model's bannerList within that
 * view model's scope. The fragment is captured once and passed to each copy made by create.
 */
package app.liveroom.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModelKt;

import api.ContentApi;

import app.liveroom.HomeBannerViewModel;
import app.liveroom.LiveRoomViewModel;
import app.network.ServiceCache;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lifecycle.RequestChain;
import lifecycle.RxRequest;

public final class RoomTypeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int stage;
    public final LiveRoomBannerFragment model;

    public RoomTypeLoader(LiveRoomBannerFragment liveRoomBannerFragment, kotlin.coroutines.Continuation<? super RoomTypeLoader> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.model = liveRoomBannerFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new RoomTypeLoader(this.model, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoomTypeLoader) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationHelper = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stage;
        HomeBannerViewModel homeBannerViewModel = null;
        LiveRoomBannerFragment liveRoomBannerFragment = this.model;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            LiveRoomViewModel liveRoomViewModel = liveRoomBannerFragment.viewModel;
            if (liveRoomViewModel == null) {
                liveRoomViewModel = null;
            }
            // A StateFlow always holds a value, so first returns at once if it already holds true
            // and otherwise waits for the next true.
            StateFlow stateFlow = liveRoomViewModel.gameStateHolder.bannerFlow;
            RoomStatusFilter filter = new RoomStatusFilter(2, null);
            // Set before suspending so that resumption skips the wait and goes straight to
            // loading.
            this.stage = 1;
            if (FlowKt.first(stateFlow, filter, this) == continuationHelper) {
                return continuationHelper;
            }
        }
        // Stamped after the wait, so the time marks when banners were requested, not when the
        // coroutine was launched.
        liveRoomBannerFragment.loadStartTime = System.currentTimeMillis();
        HomeBannerViewModel bannerViewModel = liveRoomBannerFragment.bannerViewModel;
        if (bannerViewModel != null) {
            homeBannerViewModel = bannerViewModel;
        }
        // The host check wins over the guest check; a user who is neither gets the third room
        // type.
        String stripNoiseChars = liveRoomBannerFragment.isLiveHost() ? AppUtils.stripNoiseChars("cha$t_r%oom") : liveRoomBannerFragment.isGuest() ? AppUtils.stripNoiseChars("pri$vat%e_r&oom") : AppUtils.stripNoiseChars("liv$e_r%oom");
        Flow banners = ServiceCache.getService(ContentApi.class, true, true).getBanners(stripNoiseChars);
        // The request writes its results into bannerList and runs in the banner view model's own
        // scope rather than the fragment's.
        RequestChain.execute(new RxRequest<>(banners, homeBannerViewModel.bannerList), ViewModelKt.getViewModelScope(homeBannerViewModel));
        return Unit.INSTANCE;
    }
}
