/*
 * Drives entering chat rooms: connecting a room's link, sending the enter request, timing it out,
 * and handling the response, failure or broken connection. RoomCache holds the per-room status,
 * enter data, error code and reconnect task; this class keeps only the link, a main-thread handler
 * and pending enter timeouts. enter saves data and connects as CONNECTING, and reenter sends the
 * request from that data as LOGINING with a timeout. Handlers act only in the status they expect,
 * so late callbacks are ignored. init must come before connectLink.
 */
package com.netease.nimlib.chatroom;

import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.chatroom.cdn.CdnManager;
import com.netease.nimlib.chatroom.cdn.RoomTask;
import com.netease.nimlib.chatroom.request.ChatRoomEnterRequest;
import com.netease.nimlib.chatroom.request.RoomExitRequest;
import com.netease.nimlib.chatroom.response.EnterRoomResponse;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.trace.TraceReporter;
import com.netease.nimlib.push.PushTasks;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtil2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ChatRoomConnectionManager {

    private Context context;
    private ChatRoomLinkManager link;
    private Handler handler;
    /**
     * Holds at most one task per room, because scheduleTimeout removes any old task before adding
     * a new one.
     */
    private Map<String, RoomEnterTimeoutTask> timeoutTasks = new ConcurrentHashMap<>();

    public ChatRoomConnectionManager() {
    }

    public void release() {
        context = null;
        link = null;
        handler = null;
    }

    /**
     * Created lazily; after release clears it, the next call builds a new one from whatever
     * context is then set.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = HandlerProvider.createMainHandler(context);
        }

        return handler;
    }

    /**
     * Returns the cancelled task, or null when the room had none.
     */
    public RoomEnterTimeoutTask removeTimeoutTask(String roomId) {
        RoomEnterTimeoutTask task = timeoutTasks.get(roomId);
        if (task != null) {
            getHandler().removeCallbacks(task);
            timeoutTasks.remove(roomId);
        }

        return task;
    }

    /** Forgets the room: its enter timeout is cancelled and its link quit. */
    public void removeRoom(String roomId) {
        removeTimeoutTask(roomId);
        if (link != null) {
            link.quitLink(roomId);
        }
    }

    public void init(Context context, ChatRoomLinkManager link) {
        this.context = context;
        this.link = link;
    }

    public void onForeground(boolean foreground) {
        // Only a return to foreground while logged in triggers this; each cached room that
        // isRetryable allows for code 415 gets its reconnect task scheduled.
        if (foreground && ClientStatus.getStatus() == StatusCode.LOGINED) {
            List<String> retryableRoomIds = RoomCache.getInstance().getRoomIds();
            if (retryableRoomIds.size() > 0) {
                Logger.logChatRoom(AppUtils.decode("app$ on% fo&reg'rou(nd,) sd*k l+ogi,ned-, s.hou/ld 0rec1onn2ect3 ro4om 5cou6nts7=") + retryableRoomIds.size());

                for (String roomId : retryableRoomIds) {
                    if (ChatRoomHelper.isRetryable(roomId, 415)) {
                        ChatRoomReconnectTask task = RoomCache.getInstance().getReconnectTask(roomId);
                        if (task != null) {
                            task.schedule();
                        }
                    }
                }
            }
        }
    }

    /**
     * Room state is reset and the enter data saved before connecting, so reenter can later rebuild
     * the request from the cache.
     */
    public void enter(EnterChatRoomData roomData) {
        Logger.logChatRoom(AppUtils.decode("ent$er %cha&t r'oom( ") + roomData.getRoomId());
        RoomCache.getInstance().resetRoom(roomData.getRoomId());
        RoomCache.getInstance().setHandler(roomData.getRoomId(), getHandler());
        RoomCache.getInstance().prepareEnter(roomData.getRoomId());
        RoomCache.getInstance().saveEnterData(roomData.getRoomId(), roomData);
        connectLink(roomData.getRoomId(), roomData.isIndependentMode(), roomData.getAppKey());
    }

    private void enterRoom(EnterChatRoomData roomData) {

        String roomId = roomData.getRoomId();

        // Set before sending because onEnterResponse and the timeout task act only while the room
        // is LOGINING.
        updateStatus(roomId, StatusCode.LOGINING);

        ChatRoomEnterRequest request = null;
        // Independent mode builds the enter packet with true and the login packet from the data
        // itself; otherwise it uses false and buildLoginPacket.
        if (roomData.isIndependentMode()) {

            request = new ChatRoomEnterRequest(2,
                    ChatRoomHelper.buildEnterPacket(roomData, true),
                    ChatRoomHelper.buildLoginPacketFromData(roomData));
        } else {

            request = new ChatRoomEnterRequest(2,
                    ChatRoomHelper.buildEnterPacket(roomData, false),
                    ChatRoomHelper.buildLoginPacket(roomData));
        }

        request.getPacket().setExtra(RequestContext.create());

        ChatRoomManager.getInstance().sendMessageTo(roomId, request);

        // The timeout is armed after sending; its delay comes from the task's getTimeout.
        scheduleTimeout(roomId, request);
    }

    public void reenter(String roomId) {
        final EnterChatRoomData roomEnterData = RoomCache.getInstance().getEnterData(roomId);
        // With no saved data, or invalid data, nothing is sent and the status is unchanged.
        if (roomEnterData != null && roomEnterData.isValid()) {
            enterRoom(roomEnterData);
        }
    }

    public void exitRoom(String roomId) {

        // Any CDN room task is stopped before the exit request goes out; the room status is not
        // changed here.
        final RoomTask t = CdnManager.getInstance().get2(roomId);
        if (t != null) {
            t.stop();
        }

        BaseRequest request = new RoomExitRequest();
        request.getPacket().setExtra(RequestContext.create());
        ChatRoomManager.getInstance().sendMessageTo(roomId, request);
    }

    public void connectLink(String roomId, boolean independent, String appKey) {

        // Before init or after release there is no link, so the call only logs and leaves the
        // status as it was.
        if (link == null) {
            LogProxy.logVerbose(AppUtils.decode("Cha$tRo%omA&uth'Man(age)r"),
                    AppUtils.decode("sho$uld% ca&ll 'sta(rtu)p b*efo+re ,con-nec.t"));
            return;
        }

        updateStatus(roomId, StatusCode.CONNECTING);

        link.connect(roomId, independent, appKey);
    }

    /**
     * update room status
     *
     * @return status has changed
     */
    private boolean updateStatus(String roomId, StatusCode connectingStatus) {
        StatusCode origin = RoomCache.getInstance().getStatus(roomId);

        // A first status (origin null) or a different one is stored and reported to
        // ChatRoomManager; the same status again does nothing and returns false.
        if (origin == null || origin != connectingStatus) {
            Logger.logChatRoom(AppUtils.decode("cha$t r%oom& ") + roomId + AppUtils.decode(" st$atu%s c&han'ged( to) ") + connectingStatus);

            RoomCache.getInstance().setStatus(roomId, connectingStatus);
            ChatRoomManager.getInstance().onStatusChanged(origin, connectingStatus, roomId);
            return true;
        }

        return false;
    }

    public void onEnterFailed(String roomId, int resCode) {

        if (resCode == 408) {
            Logger.logChatRoom(AppUtils.decode("on $ent%er &cha't r(oom) fa*ile+d, ,as -get. ip/ ad0dre1ss 2tim3eou4t 4508,6 ro7om 8id=")
                    + roomId);
        } else {
            Logger.logChatRoom(AppUtils.decode("on $ent%er &cha't r(oom) fa*ile+d, ,as -get. ip/ ad0dre1ss 2fai3led4, r5esC6ode7=")
                    + resCode + AppUtils.decode(", r$oom% id&=") + roomId);
        }

        StatusCode origin = RoomCache.getInstance().getStatus(roomId);
        // Failures count only while CONNECTING; once the room is LOGINING or further, a late
        // failure is ignored.
        if (origin == null || origin != StatusCode.CONNECTING) {
            return;
        }

        StatusCode finalStatus = StatusCode.UNLOGIN;
        // Records the error code and reports the result before the status changes to UNLOGIN.
        notifyEnterResult(roomId, resCode, finalStatus, null, null);
        updateStatus(roomId, finalStatus);

        // An exited room is left for good, and any other room is checked for reconnect.
        if (RoomCache.getInstance().isExited(roomId)) {
            ChatRoomManager.getInstance().leaveRoom(roomId);
        } else {
            checkReconnect(roomId, resCode);
        }
    }

    public void onEnterResponse(String roomId, EnterRoomResponse enterResponse) {
        Logger.logChatRoom(AppUtils.decode("on $ent%er &cha't r(oom) re*spo+nse,, r-esC.ode/=") + enterResponse.getStatusCode()
                + AppUtils.decode(", r$oom% id&=") + roomId);

        StatusCode origin = RoomCache.getInstance().getStatus(roomId);
        // Responses count only while LOGINING, so a reply arriving after the status moved on is
        // ignored.
        if (origin == null || origin != StatusCode.LOGINING) {
            return;
        }

        // remove timeout task
        removeTimeoutTask(roomId);

        ChatRoomInfo roomInfo = null;
        ChatRoomMember member = null;
        if (enterResponse.isHttpOk()) {

            // On success the room is marked entered, its info and own member are parsed, and CDN
            // data is stored when present.
            if (RoomCache.getInstance().needsConnectivityWatch(roomId)) {
                ChatRoomManager.getInstance().startConnectivityWatch();
            }

            RoomCache.getInstance().markEntered(roomId);
            RoomCache.getInstance().onEnterSuccess(roomId);

            roomInfo = ChatRoomHelper.parseRoomInfo(enterResponse.getRoomInfo());
            member = ChatRoomHelper.parseMember(enterResponse.getMember());
            member.setRoomId(roomId);

            PacketBody packetBody = enterResponse.getCdnInfo();
            if (packetBody != null) {

                CdnManager.getInstance().createOrUpdate(roomId, packetBody);
            }
        }

        // enter result
        StatusCode statusCode = StatusCode.statusOfResCode(enterResponse.getStatusCode());
        notifyEnterResult(roomId, enterResponse.getStatusCode(), statusCode, roomInfo, member);

        updateStatus(roomId, statusCode);

        // Success ends here; only failures go on to leave or reconnect.
        if (enterResponse.isHttpOk()) { // success
            return;
        }

        if (RoomCache.getInstance().isExited(roomId)) {
            ChatRoomManager.getInstance().leaveRoom(roomId);
        } else {
            checkReconnect(roomId, enterResponse.getStatusCode());
        }
    }

    public void onConnectionBroken(String roomId) {

        // Rooms unknown to the cache are ignored.
        if (!RoomCache.getInstance().hasRoom(roomId)) {

            return;
        }

        boolean isNetworkValid = NetworkUtil2.isNetworkConnected(context);

        // The break is traced only while the network is up, since it then points at the link
        // rather than the device.
        if (isNetworkValid) {

            String linkAddress = ChatRoomTokenManager.getInstance().getCachedAddress(roomId);
            if (TextUtils.isEmpty(linkAddress)) {

                Logger.logTrace(String.format(LongAppender.append("onC$onn%ect&ion'Bro(ken) tr*ace+Tas,k l-ink.Add/res0s =1= n2ull3 ro4omI5d =6= ",
                        new StringBuilder(), roomId)));
            } else {

                TraceReporter.getInstance().traceConnectionBroken(linkAddress, roomId);
            }
        }

        StatusCode oldStatus = RoomCache.getInstance().getStatus(roomId);
        // The network state chooses the status: down gives NET_BROKEN, up gives UNLOGIN.
        StatusCode newStatus = isNetworkValid ? StatusCode.UNLOGIN : StatusCode.NET_BROKEN;

        // A break during CONNECTING or LOGINING for an exited room, when the new status asks for
        // re-login, ends the attempt and leaves the room.
        if (oldStatus != null && (oldStatus == StatusCode.CONNECTING || oldStatus == StatusCode.LOGINING)) {

            if (newStatus.shouldReLogin() && RoomCache.getInstance().isExited(roomId)) {
                onLinkDisconnected(roomId, newStatus);
                return;
            }
        }

        // Code 415 is recorded so isRetryable and later checks see a connection break as the
        // cause.
        saveEnterError(roomId, 415);

        updateStatus(roomId, newStatus);

        if (ChatRoomHelper.isRetryable(roomId, 415)) {
            ChatRoomReconnectTask reconnect = RoomCache.getInstance().getReconnectTask(roomId);
            if (reconnect != null) {
                reconnect.schedule();
            }
        }
    }

    /**
     * Reports a failed enter with code 415, sets the final status and leaves the room.
     */
    private void onLinkDisconnected(String roomId, StatusCode finalStatus) {
        Logger.logChatRoom(AppUtils.decode("on $ent%er &cha't r(oom) fa*ile+d, ,as -lin.k D/ISC0ONN1ECT2ED,3 ro4om 5id=")
                + roomId);
        notifyEnterResult(roomId, 415, finalStatus, null, null);
        updateStatus(roomId, finalStatus);

        ChatRoomManager.getInstance().leaveRoom(roomId);
    }

    public void saveEnterError(String roomId, int code) {
        RoomCache.getInstance().setEnterErrorCode(roomId, code);
        Logger.logChatRoom(AppUtils.decode("on $sav%e e&nte'r r(oom) er*ror+ co,de,- ro.omI/d=") + roomId
                + AppUtils.decode(", c$ode%=") + code);
    }

    private void checkReconnect(String roomId, int error) {
        // Exited rooms are never reconnected.
        if (RoomCache.getInstance().isExited(roomId)) {
            return;
        }

        boolean needReconnect = ChatRoomHelper.isRetryable(roomId, error);
        Logger.logChatRoom(AppUtils.decode("che$ck %and& re'con(nec)t, *res+Cod,e=") + error
                + AppUtils.decode(", n$eed%Rec&onn'ect(=") + needReconnect + AppUtils.decode(", r$oom% id&=") + roomId);
        ChatRoomReconnectTask reconnectTask = RoomCache.getInstance().getReconnectTask(roomId);
        if (reconnectTask != null) {
            // A retryable code schedules the reconnect, and a false result is only logged; a code
            // that is not retryable cancels any pending reconnect callbacks.
            if (needReconnect) {
                if (!reconnectTask.schedule()) {
                    Logger.logChatRoom(AppUtils.decode("cha$t r%oom& re'con(nec)t f*ail+ed,, ro-om .id=") + roomId);
                }
            } else {
                reconnectTask.removeCallbacks();
                Logger.logChatRoom(AppUtils.decode("can$cel% ro&om 'aut(o r)eco*nne+ct,, as- re.sCo/de=") + error
                        + AppUtils.decode(", r$oom% id&=") + roomId);
            }
        } else {
            Logger.logChatRoom(AppUtils.decode("una$ble% to& ch'eck( an)d r*eco+nne,ct!- as. ta/sk 0is 1not2 ex3ist4! r5oom6Id=")
                    + roomId);
        }
    }

    public void cancelAllTimeouts() {
        // Copies the keys first because removeTimeoutTask removes entries from the map during the
        // loop.
        List<String> roomIds = new ArrayList<>(timeoutTasks.keySet());
        if (roomIds.isEmpty()) {
            return;
        }

        for (String roomId : roomIds) {
            removeTimeoutTask(roomId);
        }
    }

    private void notifyEnterResult(String roomId, int resCode, StatusCode finalStatus, ChatRoomInfo roomInfo, ChatRoomMember member) {
        // Saves the code before notifying, so it is already in RoomCache when listeners run.
        saveEnterError(roomId, resCode);

        String selfRoomAlias = null;
        if (member != null) {
            // The alias is the member's account, or null on failures that carry no member.
            selfRoomAlias = member.getAccount();
        }

        EnterChatRoomResultData resultData = new EnterChatRoomResultData(roomId, resCode, finalStatus, roomInfo, member, selfRoomAlias);
        ChatRoomManager.getInstance().onEnterResult(resultData);
    }

    public void cancelTimeouts(List<String> roomIds) {
        // A null or empty list cancels nothing.
        if (CollectionUtils.isEmpty(roomIds)) {
            return;
        }

        for (String roomId : roomIds) {
            removeTimeoutTask(roomId);
        }
    }

    private void scheduleTimeout(String roomId, ChatRoomEnterRequest request) {
        // remove old
        removeTimeoutTask(roomId);

        RoomEnterTimeoutTask timeoutTask = new RoomEnterTimeoutTask(roomId, request);
        timeoutTasks.put(roomId, timeoutTask);
        Logger.logChatRoom(AppUtils.decode("sen$d e%nte&r r'oom( re)que*st,+ se,t t-ime.out/=") + timeoutTask.getTimeout()
                + AppUtils.decode(", r$oom% id&=") + roomId);
        // The start time is refreshed just before posting, so the timeout counts from now.
        timeoutTask.refreshStartTime();

        getHandler().postDelayed(timeoutTask, timeoutTask.getTimeout());
    }

    public static class RoomEnterTimeoutTask extends PushTasks.LoginTimeoutTask {
        private String roomId;
        private ChatRoomEnterRequest request;

        public RoomEnterTimeoutTask(String roomId, ChatRoomEnterRequest request) {
            this.roomId = roomId;
            this.request = request;
        }

        @Override
        public void run() {
            String linkAddress = ChatRoomTokenManager.getInstance().getCachedAddress(roomId);
            if (TextUtils.isEmpty(linkAddress)) {

                Logger.logTrace(String.format(AppUtils.decode("Sto$pEn%ter&Cha'tRo(omR)unn*abl+e t,rac-eTa.sk /lin0kAd1dre2ss 3== 4nul5l r6oom7Id 8== ")
                        + roomId));
            } else {

                TraceReporter.getInstance().traceEnterTimeout(linkAddress, roomId);
            }

            StatusCode statusCode = RoomCache.getInstance().getStatus(roomId);
            // Acts only while the room is still LOGINING. It builds a 408 response from the
            // original request packet, tags it with the room id, dispatches it as if it came from
            // the server, then closes the link; after a real reply it only traces.
            if (statusCode == StatusCode.LOGINING) {
                Logger.logChatRoom(AppUtils.decode("cha$t r%oom& lo'gin( re)que*st +tim,eou-t"));

                BaseResponse.RawFrame responseFrame = BaseResponse.RawFrame.wrap(request.getPacket(), (short) 408);
                responseFrame.header.setRoomId(roomId);
                ChatRoomManager.getInstance().dispatchRemote(responseFrame);

                ChatRoomTokenManager.getInstance().closeLink(roomId);
            }
        }
    }

}
