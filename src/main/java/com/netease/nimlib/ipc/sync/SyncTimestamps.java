/*
 * Holds 27 long values: one timestamp for each sync category, plus the last broadcast message id,
 * all starting at 0. loadFromSdkConfig fills them from NetworkRecord and the NimClient options.
 * toJson and fromJson convert them to and from a JSON object whose keys come from
 * AppUtils.stripNoiseChars, and toString builds a readable brace-wrapped dump. The getters expose
 * each value under its field name and again under a tag name, and several tag getters read a field
 * whose name differs from the tag. The class implements Serializable, and every field is a
 * primitive long.
 */
package com.netease.nimlib.ipc.sync;

import app.camera.impl.FieldAppender;
import app.camera.impl.LongAppender;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.NetworkRecord;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 多设备、群多端同步时间戳数据,json转换等
 */

public class SyncTimestamps implements Serializable {

    // 个人信息云端数据同步时间戳
    private long myUserInfoTime = 0;

    // 未读离线消息时间戳
    private long unreadMsgTime = 0;

    // 高级群群管理多端同步时间戳
    private long teamInfoTime = 0;

    // 免打扰设置时间戳
    private long noDisturbConfigTime = 0;

    // 音视频通话记录时间戳
    private long avchatRecordsTime = 0;

    // 漫游消息
    private long roamingMsgTime = 0;

    // 黑名单和静音列表
    private long blackAndMuteListTime = 0;

    // 好友列表
    private long friendListTime = 0;

    // 好友信息
    private long friendInfoTime = 0;

    // 单聊会话消息的已读时间戳
    private long p2pSessionMsgReadTime = 0;

    // 我的群成员列表
    private long myTeamMemberListTime = 0;

    // 免推送设置
    private long dontPushConfigTime = 0;

    // 撤回消息时间戳
    private long revokeMsgTime = 0;

    // 会话消息已读回执列表时间戳
    private long sessionAckListTime = 0;

    // 机器人列表
    private long robotListTime = 0;

    // 上次同步的广播消息id
    private long lastBroadcastMsgId = 0;

    // 信令消息时间戳
    private long signallingMsgTime = 0;

    // 超大群信息
    private long superTeamInfoTime = 0;

    // 超大群成员信息
    private long superTeamMemberListTime = 0;

    // 超大群漫游消息时间戳
    private long superTeamRoamingMsgTime = 0;

    // 超大群撤回通知
    private long superTeamRevokeMsgTime = 0;

    // 超大群会话消息已读回执列表时间戳
    private long superTeamSessionAckListTime = 0;

    // 删除消息时, 自己的多端同步时间戳
    private long deleteMsgSelfTime = 0;

    // 最新会话置顶同步时间戳
    private long stickTopSessionTime = 0;

    // 会话历史漫游消息清空或删除同步
    private long sessionHistoryMsgDeleteTime = 0;

    // 单聊、群聊消息修改同步
    private long p2pTeamModifyMessageTime = 0;

    // 超大群聊消息修改同步
    private long superTeamModifyMessageTime = 0;


    /**
     * Overwrites the fields in declaration order, taking most values from NetworkRecord. Three
     * fields are set to zero instead of being read: unreadMsgTime, avchatRecordsTime and
     * signallingMsgTime. Three others are read only while a NimClient option is on. When that
     * option is off, the field is left untouched and keeps what it held before, which is 0 on a
     * fresh instance but may be a value from fromJson or from an earlier load.
     */
    public void loadFromSdkConfig() {
        myUserInfoTime = NetworkRecord.getMyUserInfoTime();
        // Set to zero here, so getUserInfoNullTag also returns 0 after a load. Only fromJson can
        // give this field a nonzero value.
        unreadMsgTime = 0;
        teamInfoTime = NetworkRecord.getTeamInfoTime();
        noDisturbConfigTime = NetworkRecord.getNoDisturbConfigTime();
        // Set to zero here, so getRoamingConfigTag returns 0 after a load.
        avchatRecordsTime = 0;
        roamingMsgTime = NetworkRecord.getRoamingMsgTime();
        blackAndMuteListTime = NetworkRecord.getBlackAndMuteListTime();
        friendListTime = NetworkRecord.getFriendListTime();
        friendInfoTime = NetworkRecord.getFriendInfoTime();
        p2pSessionMsgReadTime = NetworkRecord.getP2pSessionMsgReadTime();
        myTeamMemberListTime = NetworkRecord.getMyTeamMemberListTime();
        dontPushConfigTime = NetworkRecord.getDontPushConfigTime();
        revokeMsgTime = NetworkRecord.getRevokeMsgTime();
        // With sessionReadAck off, sessionAckListTime keeps its earlier value. The same option
        // gates superTeamSessionAckListTime further down, so both ack times follow one switch.
        if (NimClient.getOptions().sessionReadAck) {
            sessionAckListTime = NetworkRecord.getSessionAckListTime();
        }
        robotListTime = NetworkRecord.getRobotListTime();
        // This is a message id rather than a time, but it is loaded, serialized and parsed
        // alongside the timestamps.
        lastBroadcastMsgId = NetworkRecord.getLastBroadcastMsgId();
        // Set to 0 here, and getBroadcastMsgTag returns this field.
        signallingMsgTime = 0L;

        superTeamInfoTime = NetworkRecord.getSuperTeamInfoTime();
        superTeamMemberListTime = NetworkRecord.getSuperTeamMemberListTime();
        // 超大群漫游消息沿用普通漫游消息的时间戳
        superTeamRoamingMsgTime = roamingMsgTime;
        superTeamRevokeMsgTime = NetworkRecord.getSuperTeamRevokeMsgTime();
        if (NimClient.getOptions().sessionReadAck) {
            superTeamSessionAckListTime = NetworkRecord.getSuperTeamSessionAckListTime();
        }
        deleteMsgSelfTime = NetworkRecord.getDeleteMsgSelfTime();
        // Gated by notifyStickTopSession. When that option is off, stickTopSessionTime keeps
        // whatever it held before the load.
        if (NimClient.getOptions().notifyStickTopSession) {
            stickTopSessionTime = NetworkRecord.getStickTopSessionTime();
        }
        sessionHistoryMsgDeleteTime = NetworkRecord.getSessionHistoryMsgDeleteTime();
        p2pTeamModifyMessageTime = NetworkRecord.getP2pTeamModifyMessageTime();
        superTeamModifyMessageTime = NetworkRecord.getSuperTeamModifyMessageTime();
    }


    /**
     * Writes all 27 values as long entries. Each key literal here must match the literal fromJson
     * reads for the same field, or that field comes back as 0 after a round trip. Adding a field
     * means adding it here, in fromJson and in toString.
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(AppUtils.stripNoiseChars("myU$ser%Inf&oTi'meT(ag"), myUserInfoTime);
            jsonObject.put(AppUtils.stripNoiseChars("unr$ead%Msg&Tim'eTa(g"), unreadMsgTime);
            jsonObject.put(AppUtils.stripNoiseChars("tea$mIn%foT&ime'Tag"), teamInfoTime);
            jsonObject.put(AppUtils.stripNoiseChars("noD$ist%urb&Con'fig(Tim)eTa*g"), noDisturbConfigTime);
            jsonObject.put(AppUtils.stripNoiseChars("avc$hat%Rec&ord'sTi(meT)ag"), avchatRecordsTime);
            jsonObject.put(AppUtils.stripNoiseChars("roa$min%gMs&gTi'meT(ag"), roamingMsgTime);
            jsonObject.put(AppUtils.stripNoiseChars("bla$ckA%ndM&ute'Lis(tTi)meT*ag"), blackAndMuteListTime);
            jsonObject.put(AppUtils.stripNoiseChars("fri$end%Lis&tTi'meT(ag"), friendListTime);
            jsonObject.put(AppUtils.stripNoiseChars("fri$end%Inf&oTi'meT(ag"), friendInfoTime);
            jsonObject.put(AppUtils.stripNoiseChars("p2p$Ses%sio&nMs'gRe(adT)ime*Tag"), p2pSessionMsgReadTime);
            jsonObject.put(AppUtils.stripNoiseChars("myT$eam%Mem&ber'Lis(tTi)meT*ag"), myTeamMemberListTime);
            jsonObject.put(AppUtils.stripNoiseChars("don$tPu%shC&onf'igT(ime)Tag"), dontPushConfigTime);
            jsonObject.put(AppUtils.stripNoiseChars("rev$oke%Msg&Tim'eTa(g"), revokeMsgTime);
            jsonObject.put(AppUtils.stripNoiseChars("ses$sio%nAc&kLi'stT(ime)Tag"), sessionAckListTime);
            jsonObject.put(AppUtils.stripNoiseChars("rob$otL%ist&Tim'eTa(g"), robotListTime);
            jsonObject.put(AppUtils.stripNoiseChars("las$tBr%oad&cas'tMs(gId"), lastBroadcastMsgId);
            jsonObject.put(AppUtils.stripNoiseChars("sig$nal%lin&gMs'gTi(meT)ag"), signallingMsgTime);

            jsonObject.put(AppUtils.stripNoiseChars("sup$erT%eam&Inf'oTi(meT)ag"), superTeamInfoTime);
            jsonObject.put(AppUtils.stripNoiseChars("myS$upe%rTe&amM'emb(erL)ist*Tim+eTa,g"), superTeamMemberListTime);
            jsonObject.put(AppUtils.stripNoiseChars("sup$erT%eam&Roa'min(gMs)gTi*meT+ag"), superTeamRoamingMsgTime);
            jsonObject.put(AppUtils.stripNoiseChars("sup$erT%eam&Rev'oke(Msg)Tim*eTa+g"), superTeamRevokeMsgTime);
            jsonObject.put(AppUtils.stripNoiseChars("sup$erT%eam&Ses'sio(nAc)kLi*stT+ime,Tag"), superTeamSessionAckListTime);
            jsonObject.put(AppUtils.stripNoiseChars("del$ete%Msg&Sel'fTi(meT)ag"), deleteMsgSelfTime);
            jsonObject.put(AppUtils.stripNoiseChars("sti$ckT%opS&ess'ion(Tim)eTa*g"), stickTopSessionTime);
            jsonObject.put(AppUtils.stripNoiseChars("ses$sio%nHi&sto'ryM(sgD)ele*teT+ime,Tag"), sessionHistoryMsgDeleteTime);
            jsonObject.put(AppUtils.stripNoiseChars("p2p$Tea%mMo&dif'yMe(ssa)geT*ime+Tag"), p2pTeamModifyMessageTime);
            jsonObject.put(AppUtils.stripNoiseChars("sup$erT%eam&Mod'ify(Mes)sag*eTi+meT,ag"), superTeamModifyMessageTime);
            // The object is turned into text only after every entry has been put, so a caller gets
            // either the full set or the fallback below, never a partial object.
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught and printed above. The stripped empty literal
        // is returned instead of throwing.
        return AppUtils.stripNoiseChars("");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The opening literal carries the type label and the label of the first field. That is why
        // the first appendValueAndLabel call supplies myUserInfoTime's value.
        sb.append(AppUtils.stripNoiseChars("Syn$cTi%meT&agD'ata({my)Use*rIn+foT,ime-Tag.="));
        // 每次追加当前字段的值及下一个字段的标签
        FieldAppender.appendValueAndLabel(sb, myUserInfoTime, ", u$nre%adM&sgT'ime(Tag)=");
        FieldAppender.appendValueAndLabel(sb, unreadMsgTime, ", t$eam%Inf&oTi'meT(ag=");
        FieldAppender.appendValueAndLabel(sb, teamInfoTime, ", n$oDi%stu&rbC'onf(igT)ime*Tag+=");
        FieldAppender.appendValueAndLabel(sb, noDisturbConfigTime, ", a$vch%atR&eco'rds(Tim)eTa*g=");
        FieldAppender.appendValueAndLabel(sb, avchatRecordsTime, ", r$oam%ing&Msg'Tim(eTa)g=");
        FieldAppender.appendValueAndLabel(sb, roamingMsgTime, ", b$lac%kAn&dMu'teL(ist)Tim*eTa+g=");
        FieldAppender.appendValueAndLabel(sb, blackAndMuteListTime, ", f$rie%ndL&ist'Tim(eTa)g=");
        FieldAppender.appendValueAndLabel(sb, friendListTime, ", f$rie%ndI&nfo'Tim(eTa)g=");
        FieldAppender.appendValueAndLabel(sb, friendInfoTime, ", p$2pS%ess&ion'Msg(Rea)dTi*meT+ag=");
        FieldAppender.appendValueAndLabel(sb, p2pSessionMsgReadTime, ", m$yTe%amM&emb'erL(ist)Tim*eTa+g=");
        FieldAppender.appendValueAndLabel(sb, myTeamMemberListTime, ", d$ont%Pus&hCo'nfi(gTi)meT*ag=");
        FieldAppender.appendValueAndLabel(sb, dontPushConfigTime, ", r$evo%keM&sgT'ime(Tag)=");
        FieldAppender.appendValueAndLabel(sb, revokeMsgTime, ", s$ess%ion&Ack'Lis(tTi)meT*ag=");
        FieldAppender.appendValueAndLabel(sb, sessionAckListTime, ", r$obo%tLi&stT'ime(Tag)=");
        FieldAppender.appendValueAndLabel(sb, robotListTime, ", l$ast%Bro&adc'ast(Msg)Id=");
        FieldAppender.appendValueAndLabel(sb, lastBroadcastMsgId, ", s$ign%all&ing'Msg(Tim)eTa*g=");
        FieldAppender.appendValueAndLabel(sb, signallingMsgTime, ", s$upe%rTe&amI'nfo(Tim)eTa*g=");
        FieldAppender.appendValueAndLabel(sb, superTeamInfoTime, ", m$ySu%per&Tea'mMe(mbe)rLi*stT+ime,Tag-=");
        FieldAppender.appendValueAndLabel(sb, superTeamMemberListTime, ", s$upe%rTe&amR'oam(ing)Msg*Tim+eTa,g=");
        FieldAppender.appendValueAndLabel(sb, superTeamRoamingMsgTime, ", s$upe%rTe&amR'evo(keM)sgT*ime+Tag,=");
        FieldAppender.appendValueAndLabel(sb, superTeamRevokeMsgTime, ", s$upe%rTe&amS'ess(ion)Ack*Lis+tTi,meT-ag=");
        FieldAppender.appendValueAndLabel(sb, superTeamSessionAckListTime, ", d$ele%teM&sgS'elf(Tim)eTa*g=");
        FieldAppender.appendValueAndLabel(sb, deleteMsgSelfTime, ", s$tic%kTo&pSe'ssi(onT)ime*Tag+=");
        FieldAppender.appendValueAndLabel(sb, stickTopSessionTime, ", s$ess%ion&His'tor(yMs)gDe*let+eTi,meT-ag=");
        FieldAppender.appendValueAndLabel(sb, sessionHistoryMsgDeleteTime, ", p$2pT%eam&Mod'ify(Mes)sag*eTi+meT,ag=");
        FieldAppender.appendValueAndLabel(sb, p2pTeamModifyMessageTime, ", s$upe%rTe&amM'odi(fyM)ess*age+Tim,eTa-g=");
        // The last value has no label after it. LongAppender.appendAndBuild takes the final value
        // and the closing '}', and its result is what toString returns.
        return LongAppender.appendAndBuild(sb, superTeamModifyMessageTime, '}');
    }

    /**
     * Never returns null. Null or empty input gives a fresh instance with every field at 0. A
     * missing key also reads as 0 through optLong's fallback. A numeric string value is coerced,
     * so "12" reads as 12, while a non-numeric string such as "abc" gives 0.
     */
    public static SyncTimestamps fromJson(String jsonData) {
        SyncTimestamps syncTimeData = new SyncTimestamps();
        if (TextUtils.isEmpty(jsonData)) {
            return syncTimeData;
        }
        try {
            // Malformed text throws here before any field is assigned, so in that case the caught
            // exception leaves the all-zero instance to be returned. The optLong calls below
            // return their fallback instead of throwing.
            JSONObject jsonObject = new JSONObject(jsonData);
            syncTimeData.myUserInfoTime = jsonObject.optLong(AppUtils.stripNoiseChars("myU$ser%Inf&oTi'meT(ag"), 0);
            syncTimeData.unreadMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("unr$ead%Msg&Tim'eTa(g"), 0);
            syncTimeData.teamInfoTime = jsonObject.optLong(AppUtils.stripNoiseChars("tea$mIn%foT&ime'Tag"), 0);
            syncTimeData.noDisturbConfigTime = jsonObject.optLong(AppUtils.stripNoiseChars("noD$ist%urb&Con'fig(Tim)eTa*g"), 0);
            syncTimeData.avchatRecordsTime = jsonObject.optLong(AppUtils.stripNoiseChars("avc$hat%Rec&ord'sTi(meT)ag"), 0);
            syncTimeData.roamingMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("roa$min%gMs&gTi'meT(ag"), 0);
            syncTimeData.blackAndMuteListTime = jsonObject.optLong(AppUtils.stripNoiseChars("bla$ckA%ndM&ute'Lis(tTi)meT*ag"), 0);
            syncTimeData.friendListTime = jsonObject.optLong(AppUtils.stripNoiseChars("fri$end%Lis&tTi'meT(ag"), 0);
            syncTimeData.friendInfoTime = jsonObject.optLong(AppUtils.stripNoiseChars("fri$end%Inf&oTi'meT(ag"), 0);
            syncTimeData.p2pSessionMsgReadTime = jsonObject.optLong(AppUtils.stripNoiseChars("p2p$Ses%sio&nMs'gRe(adT)ime*Tag"), 0);
            syncTimeData.myTeamMemberListTime = jsonObject.optLong(AppUtils.stripNoiseChars("myT$eam%Mem&ber'Lis(tTi)meT*ag"), 0);
            syncTimeData.dontPushConfigTime = jsonObject.optLong(AppUtils.stripNoiseChars("don$tPu%shC&onf'igT(ime)Tag"), 0);
            syncTimeData.revokeMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("rev$oke%Msg&Tim'eTa(g"), 0);
            syncTimeData.sessionAckListTime = jsonObject.optLong(AppUtils.stripNoiseChars("ses$sio%nAc&kLi'stT(ime)Tag"), 0);
            syncTimeData.robotListTime = jsonObject.optLong(AppUtils.stripNoiseChars("rob$otL%ist&Tim'eTa(g"), 0);
            syncTimeData.lastBroadcastMsgId = jsonObject.optLong(AppUtils.stripNoiseChars("las$tBr%oad&cas'tMs(gId"), 0);
            syncTimeData.signallingMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("sig$nal%lin&gMs'gTi(meT)ag"), 0);

            syncTimeData.superTeamInfoTime = jsonObject.optLong(AppUtils.stripNoiseChars("sup$erT%eam&Inf'oTi(meT)ag"), 0);
            syncTimeData.superTeamMemberListTime = jsonObject.optLong(AppUtils.stripNoiseChars("myS$upe%rTe&amM'emb(erL)ist*Tim+eTa,g"), 0);
            // Read separately from roamingMsgTime, so the two can differ after parsing, even
            // though loadFromSdkConfig makes them equal.
            syncTimeData.superTeamRoamingMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("sup$erT%eam&Roa'min(gMs)gTi*meT+ag"), 0);
            syncTimeData.superTeamRevokeMsgTime = jsonObject.optLong(AppUtils.stripNoiseChars("sup$erT%eam&Rev'oke(Msg)Tim*eTa+g"), 0);
            syncTimeData.superTeamSessionAckListTime = jsonObject.optLong(AppUtils.stripNoiseChars("sup$erT%eam&Ses'sio(nAc)kLi*stT+ime,Tag"), 0);
            syncTimeData.deleteMsgSelfTime = jsonObject.optLong(AppUtils.stripNoiseChars("del$ete%Msg&Sel'fTi(meT)ag"), 0);
            syncTimeData.stickTopSessionTime = jsonObject.optLong(AppUtils.stripNoiseChars("sti$ckT%opS&ess'ion(Tim)eTa*g"), 0);
            syncTimeData.sessionHistoryMsgDeleteTime = jsonObject.optLong(AppUtils.stripNoiseChars("ses$sio%nHi&sto'ryM(sgD)ele*teT+ime,Tag"), 0);
            syncTimeData.p2pTeamModifyMessageTime = jsonObject.optLong(AppUtils.stripNoiseChars("p2p$Tea%mMo&dif'yMe(ssa)geT*ime+Tag"), 0);
            syncTimeData.superTeamModifyMessageTime = jsonObject.optLong(AppUtils.stripNoiseChars("sup$erT%eam&Mod'ify(Mes)sag*eTi+meT,ag"), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return syncTimeData;
    }

    public long getMyUserInfoTime() {
        return myUserInfoTime;
    }

    public long getUnreadMsgTime() {
        return unreadMsgTime;
    }

    public long getTeamInfoTime() {
        return teamInfoTime;
    }

    public long getNoDisturbConfigTime() {
        return noDisturbConfigTime;
    }

    public long getAvchatRecordsTime() {
        return avchatRecordsTime;
    }

    public long getRoamingMsgTime() {
        return roamingMsgTime;
    }

    public long getBlackAndMuteListTime() {
        return blackAndMuteListTime;
    }

    public long getFriendListTime() {
        return friendListTime;
    }

    public long getFriendInfoTime() {
        return friendInfoTime;
    }

    public long getP2pSessionMsgReadTime() {
        return p2pSessionMsgReadTime;
    }

    public long getMyTeamMemberListTime() {
        return myTeamMemberListTime;
    }

    public long getDontPushConfigTime() {
        return dontPushConfigTime;
    }

    public long getRevokeMsgTime() {
        return revokeMsgTime;
    }

    public long getSessionAckListTime() {
        return sessionAckListTime;
    }

    public long getRobotListTime() {
        return robotListTime;
    }

    public long getLastBroadcastMsgId() {
        return lastBroadcastMsgId;
    }

    public long getSignallingMsgTime() {
        return signallingMsgTime;
    }

    public long getSuperTeamInfoTime() {
        return superTeamInfoTime;
    }

    public long getSuperTeamMemberListTime() {
        return superTeamMemberListTime;
    }

    public long getSuperTeamRoamingMsgTime() {
        return superTeamRoamingMsgTime;
    }

    public long getSuperTeamRevokeMsgTime() {
        return superTeamRevokeMsgTime;
    }

    public long getSuperTeamSessionAckListTime() {
        return superTeamSessionAckListTime;
    }

    public long getDeleteMsgSelfTime() {
        return deleteMsgSelfTime;
    }

    public long getStickTopSessionTime() {
        return stickTopSessionTime;
    }

    public long getSessionHistoryMsgDeleteTime() {
        return sessionHistoryMsgDeleteTime;
    }

    public long getP2pTeamModifyMessageTime() {
        return p2pTeamModifyMessageTime;
    }

    public long getSuperTeamModifyMessageTime() {
        return superTeamModifyMessageTime;
    }

    // The login sync request reads the timestamps under the sync tags' names (same order as the fields).

    public long getSelfInfoTag() {
        // Same value as getMyUserInfoTime, reached through the tag name.
        return getMyUserInfoTime();
    }

    public long getTeamTag() {
        return getTeamInfoTime();
    }

    public long getMuteTag() {
        return getNoDisturbConfigTime();
    }

    public long getRoamingConfigTag() {
        // Returns avchatRecordsTime, which loadFromSdkConfig sets to 0.
        return getAvchatRecordsTime();
    }

    public long getMsgRoamTag() {
        // Returns roamingMsgTime, which loadFromSdkConfig also copies into the field behind
        // getSelfSuperTeamMsgTag.
        return getRoamingMsgTime();
    }

    public long getBlackTag() {
        return getBlackAndMuteListTime();
    }

    public long getFriendTag() {
        return getFriendListTime();
    }

    public long getUserInfoTag() {
        // Returns friendInfoTime, the same value as getFriendInfoTime.
        return getFriendInfoTime();
    }

    public long getUserInfoNullTag() {
        // Returns unreadMsgTime, which is 0 after loadFromSdkConfig and nonzero only if fromJson
        // parsed a value for it.
        return getUnreadMsgTime();
    }

    public long getReadMsgTag() {
        return getP2pSessionMsgReadTime();
    }

    public long getNoOfflinePushTag() {
        return getDontPushConfigTime();
    }

    public long getSelfTeamNumTag() {
        return getMyTeamMemberListTime();
    }

    public long getRevokeTag() {
        return getRevokeMsgTime();
    }

    public long getSessionReadTag() {
        // The value depends on whether sessionReadAck was on at the last load; when it was off,
        // this returns whatever the field held before.
        return getSessionAckListTime();
    }

    public long getRobotTag() {
        return getRobotListTime();
    }

    public long getBroadcastMsgId() {
        // Returns the stored broadcast message id, not a timestamp.
        return getLastBroadcastMsgId();
    }

    public long getBroadcastMsgTag() {
        // Returns signallingMsgTime, which loadFromSdkConfig sets to 0.
        return getSignallingMsgTime();
    }

    public long getSuperTeamInfoTag() {
        return getSuperTeamInfoTime();
    }

    public long getSuperTeamMemberTag() {
        return getSuperTeamMemberListTime();
    }

    public long getSuperTeamSessionReadTag() {
        // Like getSessionReadTag, this reflects the sessionReadAck option at the last load.
        return getSuperTeamSessionAckListTime();
    }

    public long getDeleteMsgSelfTag() {
        return getDeleteMsgSelfTime();
    }

    public long getStickTopSessionTag() {
        // Reflects notifyStickTopSession at the last load; when that option was off, the field
        // keeps its prior value.
        return getStickTopSessionTime();
    }

    public long getExtensionTag() {
        // Returns sessionHistoryMsgDeleteTime under the extension tag name.
        return getSessionHistoryMsgDeleteTime();
    }

    public long getSelfSuperTeamMsgTag() {
        // Returns superTeamRoamingMsgTime, which equals roamingMsgTime after a load but can differ
        // after fromJson.
        return getSuperTeamRoamingMsgTime();
    }

    public long getSuperTeamRevokeMsgTag() {
        return getSuperTeamRevokeMsgTime();
    }

    public long getP2pTeamModifyMessageTag() {
        return getP2pTeamModifyMessageTime();
    }

    public long getSuperTeamModifyMessageTag() {
        // Returns superTeamModifyMessageTime, the last of the 27 values, under its tag name.
        return getSuperTeamModifyMessageTime();
    }
}
