/*
 * Carries the parameters of a time-ordered keyword search. Only the keyword and the time window
 * are set at construction. The message limit, the sort order and five optional filter lists are
 * set afterwards through setters. The filter lists start null and are held by reference, not
 * copied.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;
import java.util.List;

/** A keyword search of the message history in time order. */
public class MsgTimingFullKeywordSearchConfig implements Serializable {
    private String keyword;
    private long fromTime;
    private long toTime;
    /**
     * msgLimit stays 0 until setMsgLimit is called, and this class does not check for a zero or
     * negative limit.
     */
    private int msgLimit;
    /**
     * Order defaults to DESC, so results are newest first unless setOrder is called.
     * setOrder(null) stores null as given.
     */
    private SearchOrderEnum order = SearchOrderEnum.DESC;
    private List<String> p2pList;
    private List<String> teamList;
    private List<String> senderList;
    private List<MsgTypeEnum> msgTypeList;
    private List<Integer> msgSubtypeList;

    /**
     * Unlike the session-grouped search, this constructor takes no limit and no order.
     */
    public MsgTimingFullKeywordSearchConfig(String keyword, long fromTime, long toTime) {
        this.keyword = keyword;
        this.fromTime = fromTime;
        this.toTime = toTime;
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

    public int getMsgLimit() {
        return msgLimit;
    }

    public void setMsgLimit(int msgLimit) {
        this.msgLimit = msgLimit;
    }

    public SearchOrderEnum getOrder() {
        return order;
    }

    public void setOrder(SearchOrderEnum order) {
        this.order = order;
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
