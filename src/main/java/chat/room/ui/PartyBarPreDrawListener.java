/*
 * One-shot pre-draw hook that waits until the party bar layout has a screen position, then adjusts
 * the room to the space left below it. Each pre-draw pass reads the layout's on-screen location,
 * and once either coordinate is positive the listener unregisters itself. It may then clear the
 * fragment's fast-start flag, and, if the space under the bar is too small, it switches the mic
 * panel to its small layout and posts a GameFlags event. All state it reads and writes lives on
 * the RoomPartyFragment and its MicRegionController.
 */
package chat.room.ui;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.achieve.MicSeatAdapter;
import app.diagnostics.AppUtilsKt;
import app.eventbus.EventBus;
import app.live.mic2.MicRegionController;
import app.live.model.GameFlags;
import app.liveroom.LiveRoomViewModel;
import app.util5.LambdaWrapper;
import chat.beltevik.videocall.lib_commons.model.live.GameInfo;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;
import screen.ScreenMetrics;

public final class PartyBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ConstraintLayout layout;
    public final RoomPartyFragment fragment;

    public PartyBarPreDrawListener(ConstraintLayout constraintLayout, RoomPartyFragment roomPartyFragment) {
        this.layout = constraintLayout;
        this.fragment = roomPartyFragment;
    }

    @Override
    public final boolean onPreDraw() {
        int[] iArr = new int[2];
        ConstraintLayout constraintLayout = this.layout;
        constraintLayout.getLocationOnScreen(iArr);
        // A location of (0, 0) counts as not yet laid out, so the listener stays registered and
        // tries again on the next pre-draw.
        if (iArr[0] > 0 || iArr[1] > 0) {
            // Removing itself first makes the rest of this block run at most once per
            // registration.
            constraintLayout.getViewTreeObserver().removeOnPreDrawListener(this);
            int defaultValue = RoomPartyFragment.DEFAULT_VALUE;
            RoomPartyFragment roomPartyFragment = this.fragment;
            BaseRoomParams baseRoomParams = roomPartyFragment.roomParams;
            kotlin.Unit unit = null;
            // enabled is cleared before posting, so a later pass with the same fragment does not
            // post the LambdaWrapper event again unless something sets enabled back to true.
            if (baseRoomParams != null && baseRoomParams.isFastStart() && roomPartyFragment.enabled) {
                roomPartyFragment.enabled = false;
                EventBus.post(new LambdaWrapper(77844, null));
            }
            // Not enough room below the bar: switch the mic list to its compact layout
            if (((ScreenMetrics.SCREEN_HEIGHT - iArr[1]) - ScreenMetrics.SCREEN_WIDTH) - AppUtilsKt.dpToPxFloat(60) < AppUtilsKt.dpToPxFloat(170)) {
                roomPartyFragment.isReady = true;
                MicRegionController micRegionController = roomPartyFragment.panelController;
                if (micRegionController != null && micRegionController.isChatMode()) {
                    micRegionController.gameActive = true;
                    MicSeatAdapter micSeatAdapter = micRegionController.micAdapter;
                    if (micSeatAdapter != null) {
                        micSeatAdapter.smallLayout = true;
                    }
                    RecyclerView recyclerView = micRegionController.micRecyclerView;
                    if (recyclerView != null) {
                        // Re-attaching the adapter and then notifying a full change makes the
                        // existing rows bind again after smallLayout has been set.
                        recyclerView.setAdapter(micSeatAdapter);
                    }
                    RecyclerView.Adapter adapter = micRegionController.micAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                LiveRoomViewModel liveRoomViewModel = roomPartyFragment.viewModel;
                LiveRoomInfo liveRoomInfo = liveRoomViewModel.roomInfo.getValue();
                if (liveRoomInfo != null) {
                    GameInfo gameInfo = liveRoomInfo.getGameInfo();
                    if (gameInfo != null) {
                        EventBus.post(new GameFlags(!gameInfo.isNormalTheme(), false, 6));
                        // unit only marks that a GameFlags event was posted from the room's game
                        // info; when the room info or its game info is missing, the fallback below
                        // posts one with the first flag false.
                        unit = kotlin.Unit.INSTANCE;
                    }
                }
                if (unit == null) {
                    EventBus.post(new GameFlags(false, false, 6));
                }
            }
        }
        // Returning false cancels the current drawing pass, and this holds on every pre-draw,
        // including those before the layout is positioned.
        return false;
    }
}
