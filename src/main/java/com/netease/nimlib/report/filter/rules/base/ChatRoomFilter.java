package com.netease.nimlib.report.filter.rules.base;

import com.netease.nimlib.report.model.ChatRoomTraceEvent;

import java.util.Map;

/** Rule for chat-room login events, as models or as maps. True means the event is held back (not reported). */
public interface ChatRoomFilter {

    boolean accept(ChatRoomTraceEvent model);

    boolean acceptMap(Map<String, Object> model);
}
