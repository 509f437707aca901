package com.netease.nimlib.team;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Read counts of team messages, kept by message uuid; changes go to the observers. */
public final class TeamReceiptManager {
    private static final TeamReceiptManager INSTANCE = new TeamReceiptManager();

    private final Map<String, TeamMessageReceipt> receipts = new ConcurrentHashMap<>();

    private TeamReceiptManager() {
    }

    public static TeamReceiptManager getInstance() {
        return INSTANCE;
    }

    public void saveReceipts(List<TeamMessageReceipt> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (TeamMessageReceipt receipt : list) {
            receipts.put(receipt.getMsgId(), receipt);
        }
        ServiceObserverNotifier.notifyTeamMessageReceipts(list);
    }

    public TeamMessageReceipt getReceipt(String msgId) {
        return receipts.get(msgId);
    }
}
