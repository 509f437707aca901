package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.chattoken.ChatTokenResponse;
import com.netease.nimlib.biz.e.memberlist.QuickCommentAddNotify;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRemoveNotify;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRemoveRequest;
import com.netease.nimlib.biz.e.memberlist.QuickCommentRetrieveRequest;
import com.netease.nimlib.biz.e.memberlist.TeamInfoReply;
import com.netease.nimlib.biz.e.memberlist.TeamMemberListReplyA;
import com.netease.nimlib.biz.e.memberlist.TeamMemberListReplyB;
import com.netease.nimlib.biz.e.notify.AiStreamMsgNotify;
import com.netease.nimlib.biz.e.notify.ModifyMsgNotify;
import com.netease.nimlib.biz.e.notify.RoamSessionResponse;
import com.netease.nimlib.biz.e.config.BackSourceTokenResponse;
import com.netease.nimlib.biz.e.config.FcsAuthorizationResponse;
import com.netease.nimlib.biz.e.config.FileQuickTransferResponse;
import com.netease.nimlib.biz.e.config.GetMixStoragePolicyResponse;
import com.netease.nimlib.biz.e.config.GetSafeUrlResponse;
import com.netease.nimlib.biz.e.memberevent.TeamMemberSyncNotify;
import com.netease.nimlib.biz.e.memberevent.TeamMemberSyncPageNotify;
import com.netease.nimlib.biz.e.memberevent.TeamSyncTimeNotify;
import com.netease.nimlib.biz.e.memberquery.TeamMemberQueryReplyC;
import com.netease.nimlib.biz.response.memberevent.CreateTeamNotify;
import com.netease.nimlib.biz.response.memberevent.TeamInfoNotify;
import com.netease.nimlib.biz.response.memberevent.TeamMemberRemovedNotify;
import com.netease.nimlib.biz.teamsync.CreateTeamHandler;
import com.netease.nimlib.biz.teamsync.TeamInfoSyncHandler;
import com.netease.nimlib.biz.teamsync.TeamMemberListHandler;
import com.netease.nimlib.biz.teamsync.TeamMemberSyncHandler;
import com.netease.nimlib.biz.teamsync.TeamUpdateHandler;
import com.netease.nimlib.biz.response.memberquery.FriendAddSyncResponse;
import com.netease.nimlib.biz.response.memberquery.FriendDeleteSyncResponse;
import com.netease.nimlib.biz.response.memberquery.FriendInfoSyncResponse;
import com.netease.nimlib.biz.response.memberquery.SelfInfoSyncResponse;
import com.netease.nimlib.biz.response.memberquery.UserInfoSyncResponse;
import com.netease.nimlib.biz.msg.handler.DeleteSelfMsgHandler;
import com.netease.nimlib.biz.msg.handler.DeleteSessionMsgHandler;
import com.netease.nimlib.biz.response.message.HistoryResponse;
import com.netease.nimlib.biz.response.push.PushTokenResponse;
import com.netease.nimlib.biz.response.notify.BatchDeleteSelfMsgResponse;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgAckResponse;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgNotify;
import com.netease.nimlib.biz.response.notify.DeleteSelfMsgResponse;
import com.netease.nimlib.biz.response.notify.DeleteSessionMsgNotify;
import com.netease.nimlib.biz.response.notify.DeleteSessionMsgSyncResponse;
import com.netease.nimlib.biz.response.sync.DeleteSelfMsgSyncResponse;
import com.netease.nimlib.biz.response.roaming.LastSessionSyncResponse;
import com.netease.nimlib.biz.response.roaming.RoamingFriendInfoResponse;
import com.netease.nimlib.biz.sync.SyncNotifyHandler;
import com.netease.nimlib.biz.e.notify.SyncUnreadSessionResponse;
import com.netease.nimlib.biz.e.notify.TalkResponse;
import com.netease.nimlib.biz.e.roaming.ModifyMsgRoamNotify;
import com.netease.nimlib.push.login.response.SyncResponse;
import com.netease.nimlib.biz.handler.ai.AgentChatResponseHandler;
import com.netease.nimlib.biz.handler.ai.AgentStreamCallHandler;
import com.netease.nimlib.biz.handler.extension.QuickCommentResponseHandler;
import com.netease.nimlib.biz.handler.extension.ThreadTalkResponseHandler;
import com.netease.nimlib.biz.link.handler.LinkResponseHandler;
import com.netease.nimlib.biz.msg.handler.AIStreamNotifyHandler;
import com.netease.nimlib.biz.msg.handler.HistoryQueryHandler;
import com.netease.nimlib.biz.msg.handler.MessageSendResponseHandler;
import com.netease.nimlib.biz.msg.handler.ModifyMsgNotifyHandler;
import com.netease.nimlib.biz.msg.handler.RoamHistoryMsgHandler;
import com.netease.nimlib.biz.msg.handler.RoamMsgNotifyHandler;
import com.netease.nimlib.biz.msg.handler.RoamSessionMsgHandler;
import com.netease.nimlib.biz.response.ai.AgentChatNotify;
import com.netease.nimlib.biz.response.ai.AgentStreamCallNotify;
import com.netease.nimlib.biz.response.ai.AgentStreamChunksResponse;
import com.netease.nimlib.plugin.PluginManager;
import com.netease.nimlib.push.login.sync.LoginResponseHandler;
import com.netease.nimlib.push.login.sync.TeamSyncHandler;
import com.netease.nimlib.push.response.LoginResponse;

import java.util.Map;

/**
 * The IM link's responses and the handler of each, as the handlers cast them, plus those the SDK's
 * plugins add.
 */
final class PrimaryResponseFactory extends ResponseFactory {

    static final class Holder {
        static final PrimaryResponseFactory INSTANCE = new PrimaryResponseFactory();

        private Holder() {
        }
    }

    @Override
    public void registerResponses() {
        // The link's side and the UI side of the SDK share this process: the login reply goes to
        // the login manager first (push mode), then to the UI side, as it reaches it from the link.
        final LoginResponseHandler linkSide = new LoginResponseHandler(true);
        final LoginResponseHandler uiSide = new LoginResponseHandler(false);
        register(LoginResponse.class, new BaseHandler() {
            @Override
            public void onResponse(com.netease.nimlib.biz.response.BaseResponse response) {
                linkSide.onResponse(response);
                uiSide.onResponse(response);
            }
        });
        register(SyncResponse.class, new TeamSyncHandler(false));
        register(TalkResponse.class, new MessageSendResponseHandler());
        register(HistoryResponse.class, new HistoryQueryHandler());
        register(RoamSessionResponse.class, new RoamHistoryMsgHandler());
        register(SyncUnreadSessionResponse.class, new RoamSessionMsgHandler());
        register(ModifyMsgRoamNotify.class, new RoamMsgNotifyHandler());
        register(ModifyMsgNotify.class, new ModifyMsgNotifyHandler());
        register(AiStreamMsgNotify.class, new AIStreamNotifyHandler());
        register(AgentChatNotify.class, new AgentChatResponseHandler());
        AgentStreamCallHandler streamCallHandler = new AgentStreamCallHandler();
        register(AgentStreamCallNotify.class, streamCallHandler);
        register(AgentStreamChunksResponse.class, streamCallHandler);
        register(ChatTokenResponse.class, new LinkResponseHandler());
        register(FileQuickTransferResponse.class, new FileQuickTransferHandler());
        // The storage plugin's replies go back to it through their request tasks only.
        BaseHandler requestTaskOnly = new BaseHandler() {
            @Override
            public void onResponse(com.netease.nimlib.biz.response.BaseResponse response) {
            }
        };
        register(GetSafeUrlResponse.class, requestTaskOnly);
        register(GetMixStoragePolicyResponse.class, requestTaskOnly);
        register(PushTokenResponse.class, requestTaskOnly);
        register(FcsAuthorizationResponse.class, requestTaskOnly);
        register(BackSourceTokenResponse.class, requestTaskOnly);
        DeleteSelfMsgHandler deleteSelfMsgHandler = new DeleteSelfMsgHandler();
        register(DeleteSelfMsgResponse.class, deleteSelfMsgHandler);
        register(DeleteSelfMsgAckResponse.class, deleteSelfMsgHandler);
        register(DeleteSelfMsgNotify.class, deleteSelfMsgHandler);
        register(BatchDeleteSelfMsgResponse.class, deleteSelfMsgHandler);
        register(DeleteSelfMsgSyncResponse.class, deleteSelfMsgHandler);
        DeleteSessionMsgHandler deleteSessionMsgHandler = new DeleteSessionMsgHandler();
        register(DeleteSessionMsgNotify.class, deleteSessionMsgHandler);
        register(DeleteSessionMsgSyncResponse.class, deleteSessionMsgHandler);
        register(CreateTeamNotify.class, new CreateTeamHandler());
        TeamUpdateHandler teamUpdateHandler = new TeamUpdateHandler();
        register(TeamInfoNotify.class, teamUpdateHandler);
        register(TeamMemberRemovedNotify.class, teamUpdateHandler);
        register(TeamMemberSyncNotify.class, new TeamMemberListHandler());
        register(TeamSyncTimeNotify.class, new TeamMemberSyncHandler());
        register(TeamMemberSyncPageNotify.class, new TeamInfoSyncHandler());
        SyncNotifyHandler syncNotifyHandler = new SyncNotifyHandler();
        register(LastSessionSyncResponse.class, syncNotifyHandler);
        register(TeamMemberQueryReplyC.class, syncNotifyHandler);
        register(RoamingFriendInfoResponse.class, syncNotifyHandler);
        register(FriendAddSyncResponse.class, syncNotifyHandler);
        register(FriendDeleteSyncResponse.class, syncNotifyHandler);
        register(FriendInfoSyncResponse.class, syncNotifyHandler);
        register(SelfInfoSyncResponse.class, syncNotifyHandler);
        register(UserInfoSyncResponse.class, syncNotifyHandler);
        QuickCommentResponseHandler quickCommentHandler = new QuickCommentResponseHandler();
        register(QuickCommentRetrieveRequest.class, quickCommentHandler);
        register(QuickCommentRemoveRequest.class, quickCommentHandler);
        register(QuickCommentAddNotify.class, quickCommentHandler);
        register(QuickCommentRemoveNotify.class, quickCommentHandler);
        register(TeamMemberListReplyB.class, quickCommentHandler);
        ThreadTalkResponseHandler threadTalkHandler = new ThreadTalkResponseHandler();
        register(TeamInfoReply.class, threadTalkHandler);
        register(TeamMemberListReplyA.class, threadTalkHandler);
        for (Map.Entry<Class<? extends com.netease.nimlib.biz.response.BaseResponse>, BaseHandler> entry
                : PluginManager.getInstance().getBizHandlerMap().entrySet()) {
            register(entry.getKey(), entry.getValue());
        }
    }
}
