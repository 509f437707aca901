/*
 * Carries the parameters of a session-grouped keyword search. The constructor fixes the keyword,
 * the time window, the two result limits and the sort direction. Five optional filter lists are
 * set afterwards through setters. The filter lists stay null until set and are stored by
 * reference, so later changes to a passed list show through the getters.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;
import java.util.List;

/** A keyword search of the message history, grouped by session. */
public class MsgFullKeywordSearchConfig implements Serializable {
    private String keyword;
    private long fromTime;
    private long toTime;
    /**
     * Two separate limits are kept, sessionLimit and msgLimit, and this class checks neither for
     * zero or negative values.
     */
    private int sessionLimit;
    private int msgLimit;
    /**
     * asc has no default here and is always passed to the constructor, whereas
     * MsgTimingFullKeywordSearchConfig defaults its order to SearchOrderEnum.DESC.
     */
    private boolean asc;
    private List<String> p2pList;
    private List<String> teamList;
    private List<String> senderList;
    private List<MsgTypeEnum> msgTypeList;
    private List<Integer> msgSubtypeList;

    public MsgFullKeywordSearchConfig(String keyword, long fromTime, long toTime, int sessionLimit, int msgLimit, boolean asc) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.sessionLimit = sessionLimit;
        this.msgLimit = msgLimit;
        this.asc = asc;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getFromTime() {
        return fromTime;
    }

    public long getToTime() {
        return toTime;
    }

    public int getSessionLimit() {
        return sessionLimit;
    }

    public int getMsgLimit() {
        return msgLimit;
    }

    public boolean isAsc() {
        return asc;
    }

    public List<String> getP2pList() {
        return p2pList;
    }

    public void setP2pList(List<String> p2pList) {
        this.p2pList = p2pList;
    }

    public List<String> getTeamList() {
        return teamList;
    }

    public void setTeamList(List<String> teamList) {
        this.teamList = teamList;
    }

    public List<String> getSenderList() {
        return senderList;
    }

    public void setSenderList(List<String> senderList) {
        this.senderList = senderList;
    }

    public List<MsgTypeEnum> getMsgTypeList() {
        return msgTypeList;
    }

    public void setMsgTypeList(List<MsgTypeEnum> msgTypeList) {
        this.msgTypeList = msgTypeList;
    }

    public List<Integer> getMsgSubtypeList() {
        return msgSubtypeList;
    }

    public void setMsgSubtypeList(List<Integer> msgSubtypeList) {
        this.msgSubtypeList = msgSubtypeList;
    }
}
