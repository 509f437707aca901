/*
 * Fetches the live toolbox switch config for the panel's room and, for a host, inserts a welcome
 * mode entry into the given menu list. fetchConfig may suspend, and the state field carries the
 * resume into the result handling. On Success each switch is scanned, and only the host mode type
 * is acted on: welcomeModeOn is set from the switch, and a MenuEntry with an enabled or disabled
 * icon is inserted. A Failure changes neither the list nor the panel.
 */
package live.room.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import chat.beltevik.videocall.R;

import app.live.model2.MenuEntry;
import app.live4.LiveToolboxSwitch;
import app.live4.LiveToolboxSwitchList;
import app.live4.LiveToolboxSwitchType;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.rpc.RoomServiceHolder;
import app.rpc.RpcService;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.util3.ResourceUtils;

import analytics.params.ComposeMeasureHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WelcomeModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The list passed in is the one being changed, so the caller's own list gains the new entry.
     */
    public final ArrayList<MenuEntry> welcomeList;
    public final LiveRoomToolPanel liveFragment;
    public int state;

    public WelcomeModeCoroutine(final LiveRoomToolPanel liveFragment, final ArrayList<MenuEntry> welcomeList, final Continuation<? super WelcomeModeCoroutine> a3) {
        super(2, (Continuation) a3);
        this.liveFragment = liveFragment;
        this.welcomeList = welcomeList;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new WelcomeModeCoroutine(this.liveFragment, this.welcomeList, (Continuation) continuation);
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return ((WelcomeModeCoroutine) (Object) this.create(o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.state;
        final LiveRoomToolPanel liveFragment = this.liveFragment;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            final RpcService provider = RoomServiceHolder.getProvider();
            final String roomId = liveFragment.viewModel.getRoomId();
            this.state = 1;
            o = provider.fetchConfig(roomId, this);
            if (o == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        final Result2 result2 = (Result2) o;
        final ArrayList<MenuEntry> welcomeList = this.welcomeList;
        if (result2 instanceof Success) {
            // The loop walks the fetched switch list while inserting into welcomeList, which is a
            // different list, so the insertions do not disturb the iterator.
            final Iterator<LiveToolboxSwitch> iterator = ((LiveToolboxSwitchList) ((Success) result2).value).getSwitchList().iterator();
            while (iterator.hasNext()) {
                try {
                    final LiveToolboxSwitch liveToolboxSwitch = iterator.next();
                    final LiveToolboxSwitchType type = liveToolboxSwitch.getType();
                    switch (type) {
                        case LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE:
                            // Viewers who are not the host get no entry, and welcomeModeOn is left
                            // unchanged for them.
                            if (liveFragment.isLiveHost()) {
                                liveFragment.welcomeModeOn = liveToolboxSwitch.isEnabled();
                                // the welcome-mode entry goes at index 3, or at the end of a shorter list
                                int size = 3;
                                // With exactly 3 entries, both rules give index 3, which is the
                                // end. With 2 entries the index is 2. With 5 entries it is 3,
                                // which pushes the fourth and fifth entries back by one. add
                                // therefore never goes out of bounds.
                                if (welcomeList.size() <= 3) {
                                    size = welcomeList.size();
                                }
                                final MenuEntry value = new MenuEntry(ResourceUtils.getStringById(R.string.util_welcome_mode), 2);
                                int resId;
                                if (liveToolboxSwitch.isEnabled()) {
                                    resId = R.mipmap.ic_live_room_welcome_mode_enable;
                                }
                                else {
                                    resId = R.mipmap.ic_live_room_welcome_mode_disable;
                                }
                                value.setResId(resId);
                                // Each host mode switch in the response adds its own entry, so
                                // duplicate switches produce duplicate menu entries.
                                welcomeList.add(size, value);
                            }
                            continue;
                        default:
                            continue;
                    }
                }
                catch (Exception ex) {
                    final String tag = AppUtils.stripNoiseChars("xhs$-lo%g");
                    ComposeMeasureHelper.logError("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), ex, AppLogger.instance, tag);
                    // Any exception while reading a switch is logged and then ends the loop.
                    // Switches after the failing one are never examined, while entries already
                    // inserted stay in the list.
                    break;
                }
            }
        }
        if (result2 instanceof Failure) {
            final boolean cancelled = ((Failure) result2).cause instanceof CancellationException;
        }
        return Unit.INSTANCE;
    }
}
