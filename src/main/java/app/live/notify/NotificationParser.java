/*
 * Turns one raw notification body into a command object. It first logs the raw text, then parses
 * it with Gson's JsonParser and reads cmd_id as an int. It compares that int against AuditScene
 * type values in a fixed if-else chain and hands the whole JSON object to JsonUtil.fromJsonObject
 * with the class the first matching branch names. The parser keeps no state between calls, and
 * each call builds a new result. Several command classes in this package, including PayActCmd and
 * RefreshLiveTabCmd, get their own fields from the same object that carried cmd_id.
 */
package app.live.notify;

import app.analytics.EventLogger;
import analytics.sender.ShowOptions;
import app.util3.AppLogger;
import app.json.JsonUtil;
import app.text.StringDecoder;
import app.notify4.RoomUserCmd;
import app.notify4.WinnerRewardCmd;
import app.pk.message.AnchorPkApplyCmd;
import app.pk.message.AnchorPkMatchResultCmd;
import app.pk.message.PkScoreCmd;
import app.pk.message.PkContributionRankCmd;
import app.pk.message.AnchorStatusChangeCmd;
import app.pk.message.PkRoomEndCmd;

import unnamed.DebugLog;
import crush.CrushButtonRefreshEvent;

import chat.beltevik.videocall.msg.nimsdk.customcmd.CallWaitCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AccountBlockCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorLiveEndCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorMoneyCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorOnlineCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorPunishCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorRewardCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorTipCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.AuditPassCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.BeAnchorCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CoinUpdateCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CustomDialogCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.FixedDurationCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.FollowedCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.InviteLiveRoomCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutRoomCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.KickOutThemePartyRoomCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.LastMinuteGuidePayCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.LevelUpdateCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.LiveHighlightsCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.OnlineCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.OnlineSignalCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.RefreshGameRecoCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.RefreshSearchEntranceCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.RejectCallEnableGuideCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.SystemCallCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.TraderCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.WantGiftCmd;
import chat.beltevik.videocall.msg.nimsdk.customcmd.user.CallEndToLiveRoomCmd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Parses a custom notification JSON body into the NotificationCmd
 * subclass matching its cmd_id.
 *
 * Returns null when the body cannot be parsed or carries no cmd_id;
 * an unknown cmd_id yields a plain NotificationCmd with only the id set.
 */
public final class NotificationParser {
    /**
     * The input must be the full notification body, because the whole object, not only a sub-tree,
     * is passed to the selected command class. Failures in parsing or in reading the id are
     * logged, and the caller receives null.
     */
    public static NotificationCmd parseNotification(String jsonStr) {
        // The raw body is logged before any parsing, so bodies that later fail to parse still
        // appear in the debug output.
        DebugLog.logValue("jso$n:", jsonStr, AppLogger.instance, StringDecoder.stripNoiseChars("Cus$tom%Not&ifi'cat(ion)Par*ser"));
        // Malformed JSON is logged and reported, then yields null.
        JsonElement jsonElement;
        try {
            // Gson throws a JsonParseException subtype on malformed text. The broad catch below
            // also covers any other runtime exception raised while parsing.
            jsonElement = JsonParser.parseString(jsonStr);
        } catch (Exception e) {
            AppLogger.instance.d(StringDecoder.stripNoiseChars("Cus$tom%Not&ifi'cat(ion)Par*ser"), StringDecoder.stripNoiseChars("Cus$tom%Not&ifi'cat(ion)Par*ser+1 e,rro-r:") + e);
            // The analytics event carries the exception's own text after the reason prefix, so the
            // report includes Gson's message about where parsing failed.
            EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("ign$ore%_ms&g"));
            event.putParam(StringDecoder.stripNoiseChars("rea$son"), StringDecoder.stripNoiseChars("par$se_%err&or:") + e);
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            // Setting null here sends the failure path through the single null check below instead
            // of a return inside the catch.
            jsonElement = null;
        }
        if (jsonElement == null) return null;
        JsonObject jsonObject;

        jsonObject = jsonElement.getAsJsonObject();
        if (jsonObject == null) return null;

        // A missing or unreadable cmd_id leaves the id null.
        Integer cmdId;
        try {
            // JsonObject.get returns null for an absent key, which becomes a null id without
            // throwing.
            JsonElement cmdIdEl = jsonObject.get(StringDecoder.stripNoiseChars("cmd$_id"));
            // Gson's getAsInt reads numeric primitives and also numeric strings: "12" yields 12. A
            // non-numeric string, a JSON null or an object value throws instead, and the catch
            // turns that into a null id.
            cmdId = cmdIdEl != null ? cmdIdEl.getAsInt() : null;
        } catch (Exception e) {
            AppLogger.instance.d(StringDecoder.stripNoiseChars("Cus$tom%Not&ifi'cat(ion)Par*ser"), StringDecoder.stripNoiseChars("Cus$tom%Not&ifi'cat(ion)Par*ser+ er,ror-:") + e);
            cmdId = null;
        }
        // A body without a usable id is dropped here. The final else branch handles only ids that
        // are present but match no scene.
        if (cmdId == null) return null;
        // scene is a primitive int, so each comparison below is a numeric equality test.
        int scene = cmdId;

        // Each known scene type is deserialised into its own command class.
        NotificationCmd result;
        // Branches are tested from top to bottom and the first match wins. If two AuditScene
        // entries ever reported the same type, the later branch could never run. The cast is
        // checked at runtime and sits outside any try block, so a target class that is not a
        // NotificationCmd would throw here to the caller.
        if (scene == AuditScene.LiveHighLights.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, LiveHighlightsCmd.class);
        } else if (scene == AuditScene.ServerCall.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, ServerCallCmd.class);
        } else if (scene == AuditScene.SpFollowOnline.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorOnlineCmd.class);
        } else if (scene == AuditScene.FollowAnchorOnline.getType()
                || scene == AuditScene.FollowAnchorOffline.getType()) {
            // Both scenes produce the same class. Telling online from offline depends on data
            // inside the object, not on its type.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, OnlineCmd.class);
        } else if (scene == AuditScene.AnchorGetMoney.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorMoneyCmd.class);
        } else if (scene == AuditScene.FixedCallDuration.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, FixedDurationCmd.class);
        } else if (scene == AuditScene.FreeCallNotification.getType()) {
            // SilentNoticeCmd, like the other unimported command classes in this chain, resolves
            // to this package.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, SilentNoticeCmd.class);
        } else if (scene == AuditScene.CustomizeDialog.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CustomDialogCmd.class);
        } else if (scene == AuditScene.Followed.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, FollowedCmd.class);
        } else if (scene == AuditScene.BeAnchor.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, BeAnchorCmd.class);
        } else if (scene == AuditScene.CallWaiting.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CallWaitCmd.class);
        } else if (scene == AuditScene.AccountBlock.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AccountBlockCmd.class);
        } else if (scene == AuditScene.CallBack.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CallBackCmd.class);
        } else if (scene == AuditScene.AnchorTip.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorTipCmd.class);
        } else if (scene == AuditScene.AnchorPunishment.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorPunishCmd.class);
        } else if (scene == AuditScene.AnchorLiveEnd.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorLiveEndCmd.class);
        } else if (scene == AuditScene.KickOutRoom.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, KickOutRoomCmd.class);
        } else if (scene == AuditScene.KickOutThemePartyRoom.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, KickOutThemePartyRoomCmd.class);
        } else if (scene == AuditScene.AnchorLevelUpdate.getType()) {
            // AnchorLevelUpdate and the later UserLevelUpdate branch both produce LevelUpdateCmd,
            // so the class alone does not show which scene arrived.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, LevelUpdateCmd.class);
        } else if (scene == AuditScene.AnchorExtraBonus.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, BlankNoticeCmd.class);
        } else if (scene == AuditScene.AnchorReward.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorRewardCmd.class);
        } else if (scene == AuditScene.PaySuccess.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, PaySuccessCmd.class);
        } else if (scene == AuditScene.AuditPass.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AuditPassCmd.class);
        } else if (scene == AuditScene.WantGift.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, WantGiftCmd.class);
        } else if (scene == AuditScene.CallLastMinuteGuidePay.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, LastMinuteGuidePayCmd.class);
        } else if (scene == AuditScene.RefreshRank.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RankCmd.class);
        } else if (scene == AuditScene.LuckyGiftFloat.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, LuckyGiftCmd.class);
        } else if (scene == AuditScene.ShowNewVersionDialog.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, TextCmd.class);
        } else if (scene == AuditScene.RewardFreeCard.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RewardCardCmd.class);
        } else if (scene == AuditScene.RefreshLiveTab.getType()) {
            // RefreshLiveTabCmd reads show_live_tab from this same object. If that key is missing,
            // the field keeps the 0 set by its constructor.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RefreshLiveTabCmd.class);
        } else if (scene == AuditScene.FruitPartyFloat.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, GameRewardCmd.class);
        } else if (scene == AuditScene.AnchorRankBonus.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, ContentHighlightCmd.class);
        } else if (scene == AuditScene.AnchorPKApply.getType()) {
            // The PK command classes come from the app.pk.message package, so their JSON field
            // mapping is defined there.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorPkApplyCmd.class);
        } else if (scene == AuditScene.AnchorPKMatchResult.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorPkMatchResultCmd.class);
        } else if (scene == AuditScene.PKRoomScoreChange.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, PkScoreCmd.class);
        } else if (scene == AuditScene.PKRoomChangeContributionList.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, PkContributionRankCmd.class);
        } else if (scene == AuditScene.RoomAnchorStatusChange.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, AnchorStatusChangeCmd.class);
        } else if (scene == AuditScene.PKRoomEnd.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, PkRoomEndCmd.class);
        } else if (scene == AuditScene.UserLevelUpdate.getType()) {
            // UserLevelUpdate reuses LevelUpdateCmd.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, LevelUpdateCmd.class);
        } else if (scene == AuditScene.RejectCallEnableGuide.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RejectCallEnableGuideCmd.class);
        } else if (scene == AuditScene.RefreshGameListRecommend.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RefreshGameRecoCmd.class);
        } else if (scene == AuditScene.RefreshSearchEntrance.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RefreshSearchEntranceCmd.class);
        } else if (scene == AuditScene.RedDot.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RedDotCmd.class);
        } else if (scene == AuditScene.PersonalFrame.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, BagItemCmd.class);
        } else if (scene == AuditScene.FansLevelUpdate.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, MemberLevelCmd.class);
        } else if (scene == AuditScene.GameWinShareGift.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, GiftShowerCmd.class);
        } else if (scene == AuditScene.TraderNotify.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, TraderCmd.class);
        } else if (scene == AuditScene.SuperWinWinning.getType()) {
            // WinnerRewardCmd and RoomUserCmd come from app.notify4, not from the customcmd
            // package that supplies most of the other classes.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, WinnerRewardCmd.class);
        } else if (scene == AuditScene.SuperWinJoined.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, RoomUserCmd.class);
        } else if (scene == AuditScene.CoinUpdate.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CoinUpdateCmd.class);
        } else if (scene == AuditScene.GameCampaignReward.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CampaignDialogCmd.class);
        } else if (scene == AuditScene.RoomAnchorTaskUpdate.getType()) {
            // GameCampaignReward and RoomAnchorTaskUpdate both use CampaignDialogCmd.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CampaignDialogCmd.class);
        } else if (scene == AuditScene.PayActUpdate.getType()) {
            // PayActCmd reads act_type, recharge_act_cd and recharge_act_ui from the body. Any
            // missing key leaves its field at the initial 0.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, PayActCmd.class);
        } else if (scene == AuditScene.CommonCampaignReward.getType()) {
            // CommonCampaignReward here and CommonCampaignReward2 further down produce the same
            // class, CommonCampaignDialogCmd.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CommonCampaignDialogCmd.class);
        } else if (scene == AuditScene.CallEndToLiveRoom.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CallEndToLiveRoomCmd.class);
        } else if (scene == AuditScene.IntimacyUpdate.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, ScoreUpdateCmd.class);
        } else if (scene == AuditScene.IntimacyLevelUp.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, IntimacyLevelCmd.class);
        } else if (scene == AuditScene.InviteLiveRoom.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, InviteLiveRoomCmd.class);
        } else if (scene == AuditScene.CommonCampaignReward2.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CommonCampaignDialogCmd.class);
        } else if (scene == AuditScene.EarnTaskRefresh.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, EarnTaskRefreshCmd.class);
        } else if (scene == AuditScene.PBNotify.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, OnlineSignalCmd.class);
        } else if (scene == AuditScene.CrushButtonRefresh.getType()) {
            // CrushButtonRefreshEvent comes from the crush package. The cast on this line requires
            // it to be a NotificationCmd subtype at runtime.
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CrushButtonRefreshEvent.class);
        } else if (scene == AuditScene.CallOffRefresh.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, CallOffRefreshCmd.class);
        } else if (scene == AuditScene.SystemCall.getType()) {
            result = (NotificationCmd) JsonUtil.fromJsonObject(jsonObject, SystemCallCmd.class);
        } else {
            // Unknown type: a plain NotificationCmd carrying only the id.
            result = new NotificationCmd();
            // Only this branch sets the id by hand. This way, a cmd_id that matches no scene, for
            // example one that no AuditScene entry reports, still reaches the caller with its
            // number intact.
            result.setCmdId(scene);
        }
        // The result is whatever the matched branch produced. Unknown ids always give a non-null
        // NotificationCmd, while known ids return what JsonUtil.fromJsonObject produced.
        return result;
    }
}
