/*
 * Handles the server's answer to a login request, along one of two paths fixed when the handler is
 * built. The push path acts only while the client status is LOGINING. It forwards the response
 * through PushClient, and on success it refreshes NTP, drops the old device id, relays the
 * mix-push state over IPC and sends the login sync request built from the stored sync timestamps.
 * It then publishes the list of other online clients, with this device removed. The UI path stores
 * the token and config, switches the mode to IM, starts the login-sync phase, sends policy and
 * whitelist requests and records the login result.
 */
package com.netease.nimlib.push.login.sync;

import app.text.AppUtils;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.LoginConfigStore;
import com.netease.nimlib.biz.NetworkRecord;
import com.netease.nimlib.biz.OnlineClientInfo;
import com.netease.nimlib.biz.PolicyStorage;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.request.basic.PolicyRequest;
import com.netease.nimlib.biz.request.basic.WhitelistRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.sync.tag.SyncTag;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.ipc.sync.MixPushState;
import com.netease.nimlib.ipc.sync.SyncTimestamps;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.ntp.NtpIpcMessages;
import com.netease.nimlib.plugin.interact.IMixPushInteract;
import com.netease.nimlib.plugin.interact.InteractManager;
import com.netease.nimlib.policy.PolicyConfig;
import com.netease.nimlib.push.DeviceIdStorage;
import com.netease.nimlib.push.LoginConfig;
import com.netease.nimlib.push.OnlineClientNotifier;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.push.request.SyncRequest;
import com.netease.nimlib.push.response.LoginResponse;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.SyncEventFacade;
import com.netease.nimlib.sdk.ModeCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.util.DateUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 登录响应处理
 */
public class LoginResponseHandler extends BaseHandler {

    /**
     * Selects the push or UI path in onResponse; it is set once in the constructor and never
     * changes.
     */
    private final boolean pushMode;

    public LoginResponseHandler(boolean pushLoginMode)
    {
        pushMode = pushLoginMode;
    }

    /**
     * Both branches cast without checking, so any response that is not a LoginResponse fails here
     * with a ClassCastException.
     */
    @Override
    public void onResponse(BaseResponse rsp)
    {
        if (pushMode)
        {
            onLoginPushResponse((LoginResponse) rsp);
        }
        else
        {
            onLoginUiResponse((LoginResponse) rsp);
        }
    }

    /**
     * Push链接登录结果回调
     */
    private void onLoginPushResponse(LoginResponse loginRsp)
    {
        // Any status other than LOGINING drops the response completely: nothing is forwarded, no
        // setup runs and the online-client list is not updated.
        StatusCode flag = ClientStatus.getStatus();
        if (flag != StatusCode.LOGINING)
        {
            return;
        }

        if (loginRsp.isHttpOk())
        {
            LogProxy.logCore(AppUtils.decode("onL$ogi%nPu&sh 'SDK( lo)gin* su+cce,ss,- ac.cou/nt=") + NimClient.getAccount());
            // The server reported success, but the push link is no longer connected.
            if (!PushClient.getInstance().isConnected())
            {
                LogProxy.logCore(AppUtils.decode("onL$ogi%nPu&sh 'SDK( lo)gin* su+cce,ss,- bu.t l/ink0 is1 di2sco3nne4ct,5 ac6cou7nt=")
                        + NimClient.getAccount());
                // Overwrites the header's result code before forwarding, so the command sent next
                // carries 509 instead of the code it arrived with.
                loginRsp.getHeader().setResCode((short) 509);
            }
        }
        else
        {
            LogProxy.logCore(AppUtils.decode("onL$ogi%nPu&sh 'SDK( lo)gin* fa+ile,d, -cod.e=") + loginRsp.getStatusCode());
        }

        // Forwarding happens on both success and failure, after any rewrite above, so the receiver
        // sees the final code; post-login setup runs only after this.
        PushClient.getInstance().sendCommand(loginRsp);

        // Re-checked after forwarding, reading the header as it stands after the possible 509
        // rewrite, before sync setup is started.
        if (loginRsp.isHttpOk())
        {
            completeLoginSetup(loginRsp);
        }

        // 更新多端登录状态
        ArrayList<OnlineClientInfo> clientState = loginRsp.getOnlineClients();
        // The size check runs before this device is removed. A list holding only this device is
        // therefore published as an empty list, not through notifyNoOnlineClients; a null or empty
        // list goes to notifyNoOnlineClients.
        if (clientState != null && clientState.size() > 0)
        {
            // 从在线客户端列表中去掉本机
            String selfDeviceId = DeviceIdStorage.getOrCreateDeviceId();
            // Removing through the iterator is required, because removing inside a for-each loop
            // would throw ConcurrentModificationException. The response's own list is changed in
            // place: devices A, self, B become A, B.
            Iterator<OnlineClientInfo> iter = clientState.iterator();
            while (iter.hasNext())
            {
                OnlineClientInfo onlineClient = iter.next();
                // equals is called on each entry's device id, so every entry must carry a non-null
                // id.
                if (onlineClient.getDeviceId().equals(selfDeviceId))
                {
                    iter.remove();
                }
            }

            OnlineClientNotifier.notifyOnlineClients(clientState);
        }
        else
        {
            OnlineClientNotifier.notifyNoOnlineClients();
        }
    }

    /**
     * UI登录响应
     */
    private void onLoginUiResponse(LoginResponse rsp)
    {
        // When the dispatcher lock is enabled, the whole result handling runs inside a block
        // synchronized on the dispatcher singleton, so it is serialized with other code that locks
        // that same object.
        if (RequestDispatcher.getInstance().isLockEnabled())
        {
            LogProxy.logVerbose(AppUtils.decode("Log$inR%esp&ons'eHa(ndl)er"),
                    AppUtils.decode("onL$ogi%nUI&Raw' sy(nch)ron*ize+d t,rue"));
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            //noinspection SynchronizationOnLocalVariableOrMethodParameter
            synchronized (dispatcher)
            {
                handleLoginResult(rsp);
            }
        }
        else
        {
            LogProxy.logVerbose(AppUtils.decode("Log$inR%esp&ons'eHa(ndl)er"),
                    AppUtils.decode("onL$ogi%nUI&Raw' sy(nch)ron*ize+d f,als-e"));
            handleLoginResult(rsp);
        }
    }

    /**
     * 处理UI登录结果
     */
    private void handleLoginResult(LoginResponse rsp)
    {
        // On success the token is set on the dispatcher and the config saved before the policy and
        // whitelist requests below go out through that same dispatcher.
        if (rsp.isHttpOk())
        {
            LogProxy.logCore(AppUtils.decode("onL$ogi%nUI& SD'K l(ogi)n s*ucc+ess,, a-cco.unt/=") + NimClient.getAccount());

            RequestDispatcher.getInstance().updateToken(rsp.getConfig().getToken());
            LoginConfigStore.save(rsp.getConfig());

            RequestDispatcher.getInstance().getPolicyManager().update();

            // 登录成功后，状态置为IM
            ClientStatus.setMode(ModeCode.IM);

            // Notifies the mix-push plugin in this process directly, while syncMixPushState on the
            // push path relays the same three values over IPC.
            notifyMixPushLogin(rsp);

            // The syncing flag stays true until TeamSyncHandler handles a sync response with a
            // non-zero sync time on the UI path.
            NimClient.setSyncing(true);
            LogProxy.logUi(AppUtils.decode("not$ify% Lo&gin'Syn(cDa)taS*tat+us:, BE-GIN._SY/NC"));
            ServiceObserverNotifier.notifyLoginSyncStatus(LoginSyncStatus.BEGIN_SYNC);

            PolicyConfig policy = PolicyStorage.getPolicyConfig();
            // The request carries the stored policy's scope, version and timetag, so the server
            // can compare them with its current policy.
            PolicyRequest policyRequest = new PolicyRequest(policy.getScope(), policy.getVersion(), policy.getTimetag());
            RequestDispatcher.getInstance().send(policyRequest);

            WhitelistRequest get_white = new WhitelistRequest();
            RequestDispatcher.getInstance().send(get_white);
        }
        else
        {
            LogProxy.logCore(AppUtils.decode("onL$ogi%nUI& SD'K l(ogi)n f*ail+ed,, co-de=") + rsp.getStatusCode());
        }
        // The login result is recorded for success and failure alike, after the success-side work
        // above has run.
        RequestDispatcher.getInstance().setLoginResult(rsp.getStatusCode());

        // Checked again so that only a successful login stores property 103 of the response and
        // stamps the last-login time.
        if (rsp.isHttpOk())
        {
            NetworkRecord.setLoginProperty(rsp.getProperty().get(103));
            NetworkRecord.setLastLoginTime(DateUtil.now());
        }

    }

    /**
     * Builds the push state from the login config; pushed is true only when the push flag is
     * exactly 1. If no IMixPushInteract is registered, nothing is sent.
     */
    private void notifyMixPushLogin(LoginResponse loginRsp)
    {
        final LoginConfig config = loginRsp.getConfig();
        int pushFilter = config.getPushFilter();
        boolean pushed = config.getPushFlag() == 1;
        String pushToken = config.getPushToken();
        IMixPushInteract profRouter = InteractManager.getInstance().getInteract(IMixPushInteract.class);
        if (profRouter != null)
        {
            profRouter.notifyLoginState(new MixPushState(pushFilter, pushed, pushToken));
        }
    }


    /**
     * 登录成功后的一些工作
     */
    private void completeLoginSetup(LoginResponse loginRsp)
    {
        // Setup order is NTP refresh, old device id removal, IPC state relay, then the sync
        // request, which goes last.
        NtpIpcMessages.sendRefreshMessage(true);

        DeviceIdStorage.deleteOldDeviceId();

        // 同步IPC登录后的混合推送状态
        syncMixPushState(loginRsp);

        sendSyncRequest();
    }

    /**
     * 通过IPC同步混合推送状态
     */
    private void syncMixPushState(LoginResponse loginRsp)
    {
        // In the main process this returns at once, so the IPC message is sent only from other
        // processes. The state uses the same fields and the flag==1 rule as notifyMixPushLogin.
        if (ClientStatus.isMainProcess())
        {
            return;
        }
        LoginConfig config = loginRsp.getConfig();
        MixPushState state = new MixPushState(config.getPushFilter(), config.getPushFlag() == 1, config.getPushToken());
        IpcSender.send(state);
        Logger.logMixPush(AppUtils.decode("sdk$ sy%nc &Mix'Pus(hSt)ate* = ") + state.toString());
    }

    private void sendSyncRequest()
    {
        // Builds the sync packet by mapping each SyncTag value to a stored timestamp; tags put
        // into the body only under an option are absent when that option is off.
        PacketBody body = new PacketBody();
        // Both sync-data log lines measure elapsed time from this start: first after the stored
        // timestamps are read, then just before sending.
        long startTime = System.currentTimeMillis();
        Logger.logSyncData(AppUtils.decode("syn$cDa%ta &bef'ore( ge)t D*ata"));
        SyncTimestamps tagsData = NetworkRecord.getSyncTimestamps();
        Logger.logSyncData(AppUtils.decode("syn$cDa%ta &aft'er (get) Da*ta,+cos,t t-ime. = ")
                + (System.currentTimeMillis() - startTime));
        body.put(SyncTag.SELF_INFO.getValue(), tagsData.getSelfInfoTag());
        // The offline-message tag is always sent as 0, whatever is stored.
        body.put(SyncTag.OFFLINE_MSG.getValue(), 0);
        long teamTag = tagsData.getTeamTag();
        body.put(SyncTag.TEAM_INFO.getValue(), teamTag);
        long muteTag = tagsData.getMuteTag();
        body.put(SyncTag.MUTE.getValue(), muteTag);
        body.put(SyncTag.ROAMING_CONFIG.getValue(), tagsData.getRoamingConfigTag());
        long msgRoamTag = tagsData.getMsgRoamTag();
        body.put(SyncTag.ROAMING_MSG.getValue(), msgRoamTag);
        long blackTag = tagsData.getBlackTag();
        body.put(SyncTag.BLACK_LIST.getValue(), blackTag);
        long friendTag = tagsData.getFriendTag();
        body.put(SyncTag.FRIEND.getValue(), friendTag);
        long userInfoTag = tagsData.getUserInfoTag();
        body.put(SyncTag.USER_INFO.getValue(), userInfoTag);
        long userInfoNullTag = tagsData.getUserInfoNullTag();
        body.put(SyncTag.USER_INFO_NULL.getValue(), userInfoNullTag);
        long readMsgTag = tagsData.getReadMsgTag();
        body.put(SyncTag.READ_MSG.getValue(), readMsgTag);
        long noOfflinePushTag = tagsData.getNoOfflinePushTag();
        body.put(SyncTag.NO_OFFLINE_PUSH.getValue(), noOfflinePushTag);
        long selfTeamNumTag = tagsData.getSelfTeamNumTag();
        body.put(SyncTag.SELF_TEAM_NUM.getValue(), selfTeamNumTag);
        long revokeTag = tagsData.getRevokeTag();
        body.put(SyncTag.REVOKE_MSG.getValue(), revokeTag);
        // Session read-ack tags, for both normal and super teams, are included only when the
        // sessionReadAck option is on.
        if (NimClient.getOptions().sessionReadAck)
        {
            long sessionReadTagsData = tagsData.getSessionReadTag();
            body.put(SyncTag.SESSION_ACK.getValue(), sessionReadTagsData);
            Logger.logSessionAck(AppUtils.decode("syn$c s%ess&ion' ac(k l)ist*, s+ync,Tim-eTa.g=") + sessionReadTagsData);
        }
        long robotTag = tagsData.getRobotTag();
        body.put(SyncTag.ROBOT.getValue(), robotTag);
        long broadcastMsgId = tagsData.getBroadcastMsgId();
        body.put(SyncTag.BROADCAST_MSG_ID.getValue(), broadcastMsgId);
        body.put(SyncTag.BROADCAST_MSG.getValue(), tagsData.getBroadcastMsgTag());
        long superTeamInfoTag = tagsData.getSuperTeamInfoTag();
        body.put(SyncTag.SUPER_TEAM_INFO.getValue(), superTeamInfoTag);
        long superTeamMemberTag = tagsData.getSuperTeamMemberTag();
        body.put(SyncTag.SUPER_TEAM_MEMBER.getValue(), superTeamMemberTag);
        if (NimClient.getOptions().sessionReadAck)
        {
            long superTeamSessionReadTagsData = tagsData.getSuperTeamSessionReadTag();
            Logger.logSessionAck(AppUtils.decode("syn$c s%upe&r t'eam( se)ssi*on +ack, li-st,. sy/ncT0ime1Tag2=") + superTeamSessionReadTagsData);
            body.put(SyncTag.SUPER_TEAM_SESSION_ACK.getValue(), superTeamSessionReadTagsData);
        }
        long deleteMsgSelfTag = tagsData.getDeleteMsgSelfTag();
        body.put(SyncTag.DELETE_MSG_SELF.getValue(), deleteMsgSelfTag);
        // The stick-top-session tag is sent only when the notifyStickTopSession option is on.
        if (NimClient.getOptions().notifyStickTopSession)
        {
            long stickTopSessionTag = tagsData.getStickTopSessionTag();
            body.put(SyncTag.STICK_TOP_SESSION.getValue(), stickTopSessionTag);
        }
        body.put(SyncTag.EXTENSION.getValue(), tagsData.getExtensionTag());
        body.put(SyncTag.SELF_SUPER_TEAM_MSG.getValue(), tagsData.getSelfSuperTeamMsgTag());
        long superTeamRevokeMsgTag = tagsData.getSuperTeamRevokeMsgTag();
        body.put(SyncTag.SUPER_TEAM_REVOKE_MSG.getValue(), superTeamRevokeMsgTag);
        long p2pTeamModifyMessageTag = tagsData.getP2pTeamModifyMessageTag();
        body.put(SyncTag.P2P_TEAM_MODIFY_MSG.getValue(), p2pTeamModifyMessageTag);
        long superTeamModifyMessageTag = tagsData.getSuperTeamModifyMessageTag();
        body.put(SyncTag.SUPER_TEAM_MODIFY_MSG.getValue(), superTeamModifyMessageTag);
        Logger.logSyncData(AppUtils.decode("syn$cDa%ta &bef'ore( se)nd *req+ues,t,c-ost. ti/me 0= ")
                + (System.currentTimeMillis() - startTime));

        // 发起监测
        SyncEventFacade.startTrack();
        SyncRequest sync = new SyncRequest();
        sync.setPacket(body);
        // Unlike the UI path's requests, the sync request goes over the push link.
        PushClient.getInstance().sendRequest(sync);
        LogProxy.logCore(AppUtils.decode("SDK$ se%nd &log'in (syn)c d*ata+ re,que-st"));
        LogProxy.logCore(AppUtils.decode("req$ues%t s&ync' ti(me )tag*s :+ ") + tagsData.toString());

    }
}
