/*
 * Serves as a tab configuration strategy, a listener-set event and a task continuation, and each
 * role reads arg1 and arg2 differently. For events, type 2 forwards a device info change to the
 * listener, while 3 and every other value go to DefaultAnalyticsCollector helpers. For tabs, arg1
 * is a list of RoomListType whose titles label tabs by position. For continuations, arg1 and arg2
 * are passed to a ConfigFetchHandler helper together with the finished task.
 */
package app.util2;

import app.dialog5.ShareLiveRoomDialog;
import app.live.model2.RoomListType;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.List;
import java.util.Map;

public final class MultiCallback implements TabLayoutMediator.TabConfigurationStrategy, ListenerSet.Event, Continuation {

    public final int type;
    public final Object arg1;
    public final Object arg2;

    public MultiCallback(int type, Object arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Each branch casts arg1 to EventTime and arg2 to the type that branch expects. An object
     * built with mismatched arguments throws ClassCastException only when the event fires.
     */
    @Override
    public void invoke(Object delegate) {
        Object manager = arg2;
        Object view = arg1;
        switch (type) {
            case 2:
                ((AnalyticsListener) delegate).onDeviceInfoChanged((AnalyticsListener.EventTime) view, (DeviceInfo) manager);
                break;
            case 3:
                DefaultAnalyticsCollector.JD((AnalyticsListener.EventTime) view, (String) manager, (AnalyticsListener) delegate);
                break;
            default:
                DefaultAnalyticsCollector.b5((AnalyticsListener.EventTime) view, (Exception) manager, (AnalyticsListener) delegate);
                break;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        List list = (List) arg1;
        tab.setText(((RoomListType) list.get(index)).getTitle());
        ShareLiveRoomDialog.setTabTextStyle(tab, false);
    }

    @Override
    public final Object then(Task task) {
        return ConfigFetchHandler.bs((ConfigFetchHandler) this.arg1, (Map) this.arg2, task);
    }
}
