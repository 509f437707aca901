/*
 * Turns changes in messages, sessions, teams, friends, login state and transfers into keyed
 * events, and passes each to InvokeManager.send with a payload. Each key is a service prefix
 * joined to a suffix string returned by AppUtils.stripNoiseChars. Team events use
 * TEAM_OBSERVER_NAME as the prefix, while super team events use a caller-supplied account id
 * string. Single-item methods wrap their argument in a one-element list and reuse the list
 * methods, so both paths send the same key and payload type. Some methods drop null or empty input
 * before sending, others pass on whatever they get, including null, and the class keeps no state.
 */
package com.netease.nimlib.transaction;

import format.StringFormatter;

import app.text.AppUtils;

import app.layout.TwoDigitFormatter;

import anchor.Anchor;

import unnamed.FragmentedMp4Factory;

import com.netease.nimlib.biz.OtherClient;
import com.netease.nimlib.event.EventFormatter;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.ReceiveEventReporter;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.HandleQuickCommentOption;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.nos.model.NosTransferInfo;
import com.netease.nimlib.sdk.nos.model.NosTransferProgress;
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData;
import com.netease.nimlib.sdk.robot.model.RobotChangedNotify;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.StickTopSessionEntry;
import com.netease.nimlib.session.MsgPinEntry;
import com.netease.nimlib.session.RecentContactEntry;
import com.netease.nimlib.session.MySessionEntry;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceObserverNotifier {

    /**
     * Prefix for every ordinary team event key; the super team methods build their keys from an
     * account id instead.
     */
    public static final String TEAM_OBSERVER_NAME = "TeamServiceObserver";

    public static void notifyAuthStatus(StatusCode status) {
        // The status is sent as given, with no null check.
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veO&nli'neS(tat)us")), status);
    }

    public static void notifySuperTeamRemoved(com.netease.nimlib.superteam.SuperTeamEntry team, String accountId) {
        // A null team is dropped; anything else is sent as the single payload object.
        if (team == null) {
            return;
        }
        // The key starts with the accountId string rather than a fixed service name, so the same
        // suffix yields a different key for each account id passed in.
        InvokeManager.send(StringFormatter.builderOf(accountId).append(AppUtils.stripNoiseChars("/ob$ser%veT&eam'Rem(ove")).toString(), team);
    }

    public static void notifySuperTeamMemberRemoved(List<com.netease.nimlib.superteam.SuperTeamMemberEntry> teamMembers, String accountId) {
        // Null or empty lists are dropped, so observers never receive an empty removal.
        if (teamMembers == null || teamMembers.isEmpty()) {
            return;
        }
        InvokeManager.send(StringFormatter.builderOf(accountId).append(AppUtils.stripNoiseChars("/ob$ser%veM&emb'erR(emo)ve")).toString(), teamMembers);
    }

    public static void notifyMessageReceipts(List<MessageReceipt> receipts) {
        // Receipts are sent as given; a null or empty list is not filtered here.
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veM&ess'age(Rec)eip*t")), receipts);
    }

    public static void notifyTeamMessageReceipts(List<TeamMessageReceipt> receipts) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veT&eam'Mes(sag)eRe*cei+pt")), receipts);
    }

    public static void notifyRecentContacts(List<? extends RecentContactEntry> recentContacts) {
        // The log argument joins every entry on each call, because Java evaluates arguments before
        // logVerbose runs; the list itself is then sent unchanged.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify% re&cen't c(ont)act* li+st,, ") + CollectionUtils.join(recentContacts, AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("["), AppUtils.stripNoiseChars("]"), new TwoDigitFormatter(7)));
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ntC(ont)act")), recentContacts);
    }

    public static void notifyMessagesDeletedBatch(List<? extends IMMessage> messages) {
        // Unlike the team methods, this sends the list without checking for null or empty.
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veD&ele'teM(sgS)elf*Bat+ch")), messages);
    }

    public static void notifySessionHistoryDeleted(List<SessionMsgDeleteOption> options) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veD&ele'teS(ess)ion*His+tor,yMs-gs")), options);
    }

    public static void notifyRoamMsgHasMore(List<RoamMsgHasMoreOption> msgHasMoreList) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&oam'Msg(Has)Mor*e")), msgHasMoreList);
    }

    public static void notifyStickTopSessionSync(List<StickTopSessionInfo> sessionInfoList) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veS&ync'Sti(ckT)opS*ess+ion")), sessionInfoList);
    }

    public static void notifyTeamUpdated(List<? extends com.netease.nimlib.team.TeamEntry> teams) {
        // Null or empty lists are dropped before the key is built.
        if (teams == null || teams.isEmpty()) {
            return;
        }
        InvokeManager.send(TEAM_OBSERVER_NAME + AppUtils.stripNoiseChars("/ob$ser%veT&eam'Upd(ate"), teams);
    }

    public static void notifyTeamMemberUpdated(List<? extends com.netease.nimlib.team.TeamMemberEntry> teamMembers) {
        if (teamMembers == null || teamMembers.isEmpty()) {
            return;
        }
        // Unlike notifyRecentContacts, the joined member list is only built when debug logging is
        // on.
        if (Logger.isDebugEnabled()) {
            LogProxy.logWarn(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify% te&am 'mem(ber) up*dat+e, ") + CollectionUtils.join(teamMembers, AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("["), AppUtils.stripNoiseChars("]"), new FragmentedMp4Factory()));

        }
        // Uses the same suffix as notifySuperTeamMembersUpdated, but the fixed team prefix keeps
        // the two keys apart.
        InvokeManager.send(TEAM_OBSERVER_NAME + AppUtils.stripNoiseChars("/ob$ser%veM&emb'erU(pda)te"), teamMembers);
    }

    public static void notifyTeamMemberRemoved(List<? extends com.netease.nimlib.team.TeamMemberEntry> teamMembers) {
        // Null or empty lists are dropped, the same rule as the update path.
        if (teamMembers == null || teamMembers.isEmpty()) {
            return;
        }
        InvokeManager.send(TEAM_OBSERVER_NAME + AppUtils.stripNoiseChars("/ob$ser%veM&emb'erR(emo)ve"), teamMembers);
    }

    public static void notifyUserInfoUpdated(List<com.netease.nimlib.user.UserInfoEntry> userList) {
        InvokeManager.send("UserServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veU&ser'Inf(oUp)dat*e")), userList);
    }

    public static void notifyReceiveModifiedMessages(List<IMMessageImpl> messageList) {
        // The start line is logged before the emptiness check, so every call leaves at least one
        // log line.
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' no(tif)yRe*cei+veM,ess-age.Mod/ifi0ed 1sta2rt 3***4***5***6***7***8*"));
        // Null or empty input logs a second line and returns without sending anything.
        if (messageList == null || messageList.isEmpty()) {
            Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' no(tif)yRe*cei+veM,ess-age.Mod/ifi0ed 1mes2sag3es 4emp5ty 6ret7urn8 **9***:***;***<***=**"));
            return;
        }

        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veR*ece+ive,Mes-sag.esM/odi0fie1d b2egi3n *4***5***6***7***8***"));
        // Each message is logged between the begin and end marker lines before the list is
        // dispatched.
        for (IMMessageImpl imm : messageList) {
            Logger.logMessage(imm);
        }
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veR*ece+ive,Mes-sag.esM/odi0fie1d e2nd 3***4***5***6***7***8*"));

        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ive(Mes)sag*esM+odi,fie-d")), messageList);

        // The closing line is written after send returns, so it follows the dispatch call.
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' no(tif)yRe*cei+veM,ess-age.Mod/ifi0ed 1end2 **3***4***5***6***7**"));
    }

    public static void notifyOtherClients(List<OtherClient> clients) {
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veO&the'rCl(ien)ts")), clients);
    }

    /**
     * Returns the text of the entry's summary by delegating to the private helper; the entry and
     * its summary must be non-null.
     */
    public static String contactDescription(RecentContactEntry recent) {
        return contactString(recent);
    }

    private static String contactString(RecentContactEntry recent) {
        return recent.getSummary().toString();
    }

    /** A friend added or updated elsewhere: the friend observers hear of its account. */
    public static void contactString(com.netease.nimlib.user.FriendWrapper.Friend friend) {
        // A null friend sends nothing.
        if (friend == null) {
            return;
        }
        // Builds a change notice listing only this friend's account, with null as the second
        // constructor argument, and sends it through notifyFriendChanged so it shares that key.
        notifyFriendChanged(new FriendChangedNotify(java.util.Collections.singletonList(friend.getAccount()), null));
    }

    public static void notifyMainProcessInitResult(boolean success) {
        InvokeManager.send("SdkLifecycleObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veM&ain'Pro(ces)sIn*itC+omp,let-eRe.sul/t")), success);
    }

    public static void notifyLoginSyncStatus(LoginSyncStatus status) {
        // The status is turned into text by string concatenation, so a null status logs as "null"
        // and is still sent.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Log&inS'ync(Dat)aSt*atu+s ") + status);
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veL&ogi'nSy(ncD)ata*Sta+tus")), status);
    }

    public static void notifyMsgPinRemoved(MsgPinEntry pinInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&emo'veM(sgP)in")), pinInfo);
    }

    public static void notifyStickTopSessionUpdated(StickTopSessionEntry stickTopSessionInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veU&pda'teS(tic)kTo*pSe+ssi,on")), stickTopSessionInfo);
    }

    public static void notifyLoginSyncTeamMembersResult(boolean allReady) {
        // The flag is autoboxed into the payload.
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veL&ogi'nSy(ncT)eam*Mem+ber,sCo-mpl.ete/Res0ult")), allReady);
    }

    public static void notifyLoginSyncSuperTeamMembersResult(boolean allReady) {
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veL&ogi'nSy(ncS)upe*rTe+amM,emb-ers.Com/ple0teR1esu2lt")), allReady);
    }

    public static void notifyDataReady() {
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Dat&aRe'ady"));
        // Sends a null payload, so observers learn only that the key fired.
        InvokeManager.send("AuthServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veD&ata'Rea(dy")), null);
    }

    public static void notifyReceiveMessages(List<IMMessageImpl> messageList) {
        // Runs before the messages are logged and sent, so its effect on the list is in place when
        // observers receive it. The list is iterated without a null check, so it must not be null.
        com.netease.nimlib.session.ChunkedMessageBuilder.prepareReceived(messageList);
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veR*ece+ive,Mes-sag.e b/egi0n *1***2***3***4***5***"));
        for (IMMessageImpl imm : messageList) {
            Logger.logMessage(imm);
            // Tracking for each message is stopped with the fixed value 200 while it is logged, so
            // it happens before dispatch.
            ReceiveEventReporter.getInstance().stopTrack(imm, 200);
        }
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veR*ece+ive,Mes-sag.e e/nd 0***1***2***3***4***5*"));

        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ive(Mes)sag*e")), messageList);
    }

    public static void notifySystemMessage(SystemMessage message) {
        InvokeManager.send("SystemMessageObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ive(Sys)tem*Msg")), message);
    }

    public static void notifyCustomNotification(CustomNotification notification) {
        // A null notification logs a fixed text instead of formatting its fields, and is still
        // sent as null below.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), notification == null ? AppUtils.stripNoiseChars("not$ify% em&pty' cu(sto)m n*oti+fic,ati-on") :
                String.format(AppUtils.stripNoiseChars("not$ify% cu&sto'm n(oti)fic*ati+on ,fro-m %.s t/o [0%s]1%s"), notification.getFromAccount(), notification.getSessionType(), notification.getSessionId()));
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veC&ust'omN(oti)fic*ati+on")), notification);
    }

    public static void notifyMultiPortPushConfig(boolean enable) {
        InvokeManager.send("SettingsServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veM&ult'ipo(rtP)ush*Con+fig,Not-ify")), enable);
    }

    public static void notifyBroadcastMessage(BroadcastMessage msg) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veB&roa'dca(stM)ess*age")), msg);
    }

    public static void notifyMessageStatus(IMMessageImpl msgStatus) {
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veM*sgS+tat,us -beg.in /***0***1***2***3***4*"));
        Logger.logMessage(msgStatus);
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' ob(ser)veM*sgS+tat,us -end. **/***0***1***2***3**"));
        // The single message is logged between the two marker lines before it is sent.
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veM&sgS'tat(us")), msgStatus);
    }

    public static void notifyRecentContactDeleted(RecentContactEntry recent) {
        // A null entry logs a null summary instead of failing, and the null entry is still sent.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), String.format(AppUtils.stripNoiseChars("not$ify% re&cen't c(ont)act* de+let,ed,- %s"), (recent == null) ? null : recent.getSummary()));
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&ece'ntC(ont)act*Del+ete,d")), recent);
    }

    public static void notifyMessageDeletedSelf(IMMessageImpl msg) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veD&ele'teM(sgS)elf")), msg);
    }

    public static void notifyAttachmentProgress(String messageId, long transferred, long total) {
        // Bundles the message id and both byte counts into one payload; the values are passed as
        // given.
        AttachmentProgress progress = new AttachmentProgress(messageId, transferred, total);
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veA&tta'chm(ent)Pro*gre+ss")), progress);
    }

    public static void notifyQuickCommentRemoved(HandleQuickCommentOption cmtOption) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&emo'veQ(uic)kCo*mme+nt")), cmtOption);
    }

    public static void notifyMsgPinUpdated(MsgPinEntry pinInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veU&pda'teM(sgP)in")), pinInfo);
    }

    public static void notifyRecentContact(RecentContactEntry recent) {
        // A null entry is dropped. Otherwise it is wrapped in a list and goes through
        // notifyRecentContacts, so observers get the same key and list type as a batch update, and
        // the same log line.
        if (recent == null) {
            return;
        }
        notifyRecentContacts(CollectionUtils.listOf(recent));
    }

    public static void notifyStickTopSessionRemoved(StickTopSessionEntry stickTopSessionInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&emo'veS(tic)kTo*pSe+ssi,on")), stickTopSessionInfo);
    }

    public static void notifyTeamRemoved(com.netease.nimlib.team.TeamEntry team) {
        // A null team is dropped before sending.
        if (team == null) {
            return;
        }
        InvokeManager.send(TEAM_OBSERVER_NAME + AppUtils.stripNoiseChars("/ob$ser%veT&eam'Rem(ove"), team);
    }

    public static void notifyUnreadCountChanged(int unreadCount) {
        // The count is autoboxed into the payload.
        InvokeManager.send("SystemMessageObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veU&nre'adC(oun)tCh*ang+e")), unreadCount);
    }

    public static void notifySuperTeamMembersUpdated(List<com.netease.nimlib.superteam.SuperTeamMemberEntry> teamMembers, String accountId) {
        if (teamMembers == null || teamMembers.isEmpty()) {
            return;
        }
        // Debug-only, like notifyTeamMemberUpdated, but the join uses its own formatter object.
        if (Logger.isDebugEnabled()) {
            LogProxy.logWarn(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify% su&per' te(am )mem*ber+ up,dat-e, ") + CollectionUtils.join(teamMembers, AppUtils.stripNoiseChars(", "), AppUtils.stripNoiseChars("["), AppUtils.stripNoiseChars("]"), new Anchor(3)));
        }
        // Key prefix is accountId, so super team member updates are keyed per account string, not
        // by a fixed service name.
        InvokeManager.send(StringFormatter.builderOf(accountId).append(AppUtils.stripNoiseChars("/ob$ser%veM&emb'erU(pda)te")).toString(), teamMembers);
    }

    public static void notifyMessageRevoked(RevokeMsgNotification info) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&evo'keM(ess)age")), info);
    }

    public static void notifyMySessionUpdated(MySessionEntry session) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veU&pda'teM(ySe)ssi*on")), session);
    }

    public static void notifyQuickCommentAdded(HandleQuickCommentOption cmtOption) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veA&ddQ'uic(kCo)mme*nt")), cmtOption);
    }

    public static void notifyMsgPinAdded(MsgPinEntry pinInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veA&ddM'sgP(in")), pinInfo);
    }

    public static void notifyStickTopSessionAdded(StickTopSessionEntry stickTopSessionInfo) {
        InvokeManager.send("MsgServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veA&ddS'tic(kTo)pSe*ssi+on")), stickTopSessionInfo);
    }

    public static void notifySingleTeamUpdated(com.netease.nimlib.team.TeamEntry team) {
        if (team == null) {
            return;
        }
        // Wraps the single team in a one-element list and uses the same suffix as
        // notifyTeamUpdated, so observers always receive a list under one key.
        List<com.netease.nimlib.team.TeamEntry> teams = new ArrayList<com.netease.nimlib.team.TeamEntry>(1);
        teams.add(team);
        InvokeManager.send(TEAM_OBSERVER_NAME + AppUtils.stripNoiseChars("/ob$ser%veT&eam'Upd(ate"), teams);
    }

    public static void notifyNosTransferProgress(String sessionId, long bytesTransferred, long bytesTotal) {
        // Bundles the session id and both byte counts into one payload for the transfer-progress
        // key.
        NosTransferProgress progress = new NosTransferProgress(sessionId, bytesTransferred, bytesTotal);
        InvokeManager.send("NosServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veN&osT'ran(sfe)rPr*ogr+ess")), progress);
    }

    public static void notifySingleSuperTeamUpdated(com.netease.nimlib.superteam.SuperTeamEntry team, String senderAccountId) {
        if (team == null) {
            return;
        }
        List<com.netease.nimlib.superteam.SuperTeamEntry> teams = new ArrayList<com.netease.nimlib.superteam.SuperTeamEntry>(1);
        teams.add(team);
        // Delegates so the list path's empty check and key building apply; the check always passes
        // here since the list holds one team.
        notifySuperTeamUpdated(teams, senderAccountId);
    }

    public static void notifySuperTeamUpdated(List<com.netease.nimlib.superteam.SuperTeamEntry> teams, String senderAccountId) {
        if (teams == null || teams.isEmpty()) {
            return;
        }
        // The key is built by StringFormatter from senderAccountId followed by the suffix. The
        // suffix matches the ordinary team update, but the account prefix keeps the keys apart.
        InvokeManager.send(StringFormatter.builderOf(senderAccountId).append(AppUtils.stripNoiseChars("/ob$ser%veT&eam'Upd(ate")).toString(), teams);
    }

    public static void notifySingleTeamMemberUpdated(com.netease.nimlib.team.TeamMemberEntry teamMember) {
        if (teamMember == null) {
            return;
        }
        List<com.netease.nimlib.team.TeamMemberEntry> teamMembers = new ArrayList<com.netease.nimlib.team.TeamMemberEntry>(1);
        teamMembers.add(teamMember);
        // Delegates so the debug-only log and the empty check of the list method apply.
        notifyTeamMemberUpdated(teamMembers);
    }

    public static void notifySingleSuperTeamMemberUpdated(com.netease.nimlib.superteam.SuperTeamMemberEntry teamMember, String accountId) {
        if (teamMember == null) {
            return;
        }
        List<com.netease.nimlib.superteam.SuperTeamMemberEntry> teamMembers = new ArrayList<com.netease.nimlib.superteam.SuperTeamMemberEntry>(1);
        teamMembers.add(teamMember);
        // Delegates so the debug log and the accountId-based key of the list method apply.
        notifySuperTeamMembersUpdated(teamMembers, accountId);
    }

    public static void notifyTeamMemberRemovedById(String teamId, String account) {
        // Looks up the stored member by team id and account. When the lookup returns null, nothing
        // is sent.
        com.netease.nimlib.team.TeamMemberEntry teamMember = TeamDBHelper.queryTeamMember(teamId, account);
        if (teamMember == null) {
            return;
        }
        List<com.netease.nimlib.team.TeamMemberEntry> teamMembers = new ArrayList<com.netease.nimlib.team.TeamMemberEntry>(1);
        teamMembers.add(teamMember);
        // The removal event carries the looked-up entry, wrapped in a one-element list.
        notifyTeamMemberRemoved(teamMembers);
    }

    public static void notifySuperTeamMemberRemovedById(String teamId, String account, String senderAccountId) {
        // Same lookup through SuperTeamDBHelper. Note that senderAccountId, not the member's
        // account, becomes the key prefix.
        com.netease.nimlib.superteam.SuperTeamMemberEntry teamMember = SuperTeamDBHelper.queryTeamMember(teamId, account);
        if (teamMember == null) {
            return;
        }
        List<com.netease.nimlib.superteam.SuperTeamMemberEntry> teamMembers = new ArrayList<com.netease.nimlib.superteam.SuperTeamMemberEntry>(1);
        teamMembers.add(teamMember);
        notifySuperTeamMemberRemoved(teamMembers, senderAccountId);
    }

    public static void notifyFriendChanged(FriendChangedNotify friendChangedNotify) {
        InvokeManager.send("FriendServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veF&rie'ndC(han)ged*Not+ify")), friendChangedNotify);
    }

    public static void notifyBlackListChanged(BlackListChangedNotify blackListChangedNotify) {
        InvokeManager.send("FriendServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veB&lac'kLi(stC)han*ged+Not,ify")), blackListChangedNotify);
    }

    public static void notifyMuteListChanged(MuteListChangedNotify muteListChangedNotify) {
        InvokeManager.send("FriendServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veM&ute'Lis(tCh)ang*edN+oti,fy")), muteListChangedNotify);
    }

    public static void notifyNosTransferStatus(NosTransferInfo info) {
        InvokeManager.send("NosServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veN&osT'ran(sfe)rSt*atu+s")), info);
    }

    public static void notifyEventsChanged(ArrayList<Event> events) {
        // Null or empty input is only logged, so observers never receive an empty event list.
        if (events == null || events.isEmpty()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Eve&nts', e(ven)ts *is +emp,ty"));
        } else {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Eve&nts', e(ven)ts *siz+e =, ") + events.size());
            // Each event is logged on its own at warn level through EventFormatter, then the whole
            // list goes out in one send.
            for (Event event : events) {
                LogProxy.logWarn(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Eve&nts' ev(ent) = ") + EventFormatter.format(event));
            }
            InvokeManager.send("EventSubscribeServiceObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veE&ven'tCh(ang)ed")), events);
        }
    }

    public static void notifyRobotChanged(RobotChangedNotify robotChangedNotify) {
        InvokeManager.send("RobotServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veR&obo'tCh(ang)edN*oti+fy")), robotChangedNotify);
    }

    public static void notifyPassthroughNotify(PassthroughNotifyData passthroughNotifyData) {
        InvokeManager.send("PassthroughServiceObserve".concat(AppUtils.stripNoiseChars("/ob$ser%veP&ass'thr(oug)hNo*tif+y")), passthroughNotifyData);
    }

    public static void notifyDiskFull(Exception e) {
        // The exception is concatenated into the log text, so a null exception prints as "null".
        // It is then sent as the payload.
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Not$ifi%cat&ion'Cen(ter"), AppUtils.stripNoiseChars("not$ify%Dis&kFu'll,(exc)ept*ion+ = ") + e);
        InvokeManager.send("SystemStateObserver".concat(AppUtils.stripNoiseChars("/ob$ser%veD&isk'Ful(l")), e);
    }
}
