/*
 * Decides whether a report event passes by running it through a filter list chosen by the event's
 * kind. accept chooses the list from the model's runtime class, and acceptEvent chooses it from an
 * event-name string and a map form of the model. The event passes as soon as one filter in the
 * chosen list accepts it. A static switch can turn all filtering off, and then both entry points
 * return false. The constructor fills the lists once, and the single instance comes from the
 * nested holder.
 */
package com.netease.nimlib.report.filter;

import app.text.AppUtils;

import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.report.filter2.ConnectFailureEventFilter;
import com.netease.nimlib.report.filter2.HeartbeatFailureFilter;
import com.netease.nimlib.report.filter2.HostProbeFilter;
import com.netease.nimlib.report.filter2.HttpExceptionTrigger;
import com.netease.nimlib.report.filter2.NetConnectFilter;
import com.netease.nimlib.report.filter2.UdpPingTrigger;
import com.netease.nimlib.report.filter.rules.base.ApiTraceFilter;
import com.netease.nimlib.report.filter.rules.base.ChatRoomFilter;
import com.netease.nimlib.report.filter.rules.base.EventFilter;
import com.netease.nimlib.report.filter.rules.base.LoginFilter;
import com.netease.nimlib.report.filter.rules.base.MessageReceiveFilter;
import com.netease.nimlib.report.filter.rules.base.MessageSendFilter;
import com.netease.nimlib.report.filter.rules.base.NosFilter;
import com.netease.nimlib.report.filter.rules.base.SyncFilter;
import com.netease.nimlib.report.model.ApiTraceEvent;
import com.netease.nimlib.report.model.ChatRoomTraceEvent;
import com.netease.nimlib.report.model.EventModel;
import com.netease.nimlib.report.model.NosEventModel;
import com.netease.nimlib.report.model.ReceiveEventModel;
import com.netease.nimlib.report.model.ReportEvent;
import com.netease.nimlib.report.model.SendEventModel;
import com.netease.nimlib.report.model.SyncEventModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportFilter {

    /**
     * Static, so setEnabled affects the shared instance for every caller at once. When it is
     * false, accept and acceptEvent reject everything before looking at the model.
     */
    private static boolean enabled = true;

    /**
     * One list per event kind. The typed route and the map route share the same list for a kind,
     * so a filter added to a list answers both. The lists are final, so their contents are changed
     * in place and the lists are never replaced.
     */
    private final List<ApiTraceFilter> traceFilters = new ArrayList<>();
    private final List<ChatRoomFilter> chatroomLoginFilters = new ArrayList<>();
    private final List<EventFilter> exceptionFilters = new ArrayList<>();
    private final List<LoginFilter> loginFilters = new ArrayList<>();
    private final List<MessageReceiveFilter> messageReceiveFilters = new ArrayList<>();
    private final List<MessageSendFilter> messageSendFilters = new ArrayList<>();
    private final List<NosFilter> nosFilters = new ArrayList<>();
    private final List<SyncFilter> syncFilters = new ArrayList<>();

    /**
     * Registers five filters on the exception list and one on the login list. Registration order
     * only sets which filter is asked first, since checking stops at the first acceptance.
     */
    private ReportFilter() {

        // 针对异常报告
        exceptionFilters.add(new ConnectFailureEventFilter());
        exceptionFilters.add(new HttpExceptionTrigger());
        exceptionFilters.add(new UdpPingTrigger());
        exceptionFilters.add(new HeartbeatFailureFilter());
        exceptionFilters.add(new HostProbeFilter());

        // 针对登录
        loginFilters.add(new NetConnectFilter());
    }

    public static void setEnabled(boolean enabled) {
        ReportFilter.enabled = enabled;
    }

    public static ReportFilter getInstance() {
        return ReportFilterHolder.getInstance();
    }

    /**
     * Tests the model's class in a fixed order and uses the first instanceof that holds, so a
     * model whose class extends more than one of these types goes to the earliest one listed. A
     * null model matches none of them and, like an unknown type, is rejected.
     */
    public boolean accept(BaseEventModel<? extends BaseEventExtension> model) {
        if (!enabled) {
            return false;
        }
        if (model instanceof ApiTraceEvent) {
            return acceptTraceModel((ApiTraceEvent) model);
        }
        if (model instanceof ChatRoomTraceEvent) {
            return acceptChatroomLoginModel((ChatRoomTraceEvent) model);
        }
        if (model instanceof EventModel) {
            return acceptExceptionModel((EventModel) model);
        }
        if (model instanceof ReportEvent) {
            return acceptLoginModel((ReportEvent) model);
        }
        if (model instanceof ReceiveEventModel) {
            return acceptMessageReceiveModel((ReceiveEventModel) model);
        }
        if (model instanceof SendEventModel) {
            return acceptMessageSendModel((SendEventModel) model);
        }
        if (model instanceof NosEventModel) {
            return acceptNosModel((NosEventModel) model);
        }
        if (model instanceof SyncEventModel) {
            return acceptSyncModel((SyncEventModel) model);
        }
        return false;
    }

    /**
     * Map counterpart of accept, where the event name picks the list. A null name, a null map or
     * an unknown name gives false. Names are compared with equals, so they must match exactly,
     * including case.
     */
    public boolean acceptEvent(String event, Map<String, Object> model) {
        if (!enabled) {
            return false;
        }


        if (event == null || model == null) {
            return false;
        }
        if (event.equals(AppUtils.stripNoiseChars("nim$_ap%i_t&rac'e"))) {
            return matchesTrace(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("cha$tro%omL&ogi'n"))) {
            return matchesChatroomLogin(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("exc$ept%ion&s"))) {
            return matchesException(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("log$in"))) {
            return matchesLogin(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("msg$Rec%eiv&e"))) {
            return matchesMessageReceive(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("msg$Sen%d"))) {
            return matchesMessageSend(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("nos"))) {
            return matchesNos(model);
        }
        if (event.equals(AppUtils.stripNoiseChars("nim$_sd%k_s&ync"))) {
            return matchesSync(model);
        }
        return false;
    }

    /**
     * Any-match rule: returns true at the first filter that accepts, and false when none does or
     * the list is empty. Every other accept and matches helper below applies the same rule to its
     * own list.
     */
    private boolean acceptTraceModel(ApiTraceEvent model) {
        for (ApiTraceFilter filter : traceFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptChatroomLoginModel(ChatRoomTraceEvent model) {
        for (ChatRoomFilter filter : chatroomLoginFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exception events are checked by the connect-failure, HTTP, UDP ping, heartbeat and
     * host-probe filters in the order they were registered.
     */
    private boolean acceptExceptionModel(EventModel model) {
        for (EventFilter filter : exceptionFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Login events are judged by NetConnectFilter alone, so its answer is the result.
     */
    private boolean acceptLoginModel(ReportEvent model) {
        for (LoginFilter filter : loginFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptMessageReceiveModel(ReceiveEventModel model) {
        for (MessageReceiveFilter filter : messageReceiveFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptMessageSendModel(SendEventModel model) {
        for (MessageSendFilter filter : messageSendFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptNosModel(NosEventModel model) {
        for (NosFilter filter : nosFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean acceptSyncModel(SyncEventModel model) {
        for (SyncFilter filter : syncFilters) {
            if (filter.accept(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The matches helpers call acceptMap instead of accept, so each filter judges the map form of
     * the same kind of event.
     */
    private boolean matchesTrace(Map<String, Object> model) {
        for (ApiTraceFilter filter : traceFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesChatroomLogin(Map<String, Object> model) {
        for (ChatRoomFilter filter : chatroomLoginFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same exception list as acceptExceptionModel, so a map event is checked by the same
     * five filters.
     */
    private boolean matchesException(Map<String, Object> model) {
        for (EventFilter filter : exceptionFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the login list with its single NetConnectFilter, the same one that acceptLoginModel
     * uses.
     */
    private boolean matchesLogin(Map<String, Object> model) {
        for (LoginFilter filter : loginFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesMessageReceive(Map<String, Object> model) {
        for (MessageReceiveFilter filter : messageReceiveFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesMessageSend(Map<String, Object> model) {
        for (MessageSendFilter filter : messageSendFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesNos(Map<String, Object> model) {
        for (NosFilter filter : nosFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSync(Map<String, Object> model) {
        for (SyncFilter filter : syncFilters) {
            if (filter.acceptMap(model)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The JVM runs the private constructor once, on first use of the holder, so the filter lists
     * are built exactly once without locking.
     */
    public static class ReportFilterHolder {
        private static final ReportFilter instance = new ReportFilter();

        public static ReportFilter getInstance() {
            return instance;
        }
    }
}
