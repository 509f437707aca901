package com.netease.nimlib.team;

import java.util.ArrayList;
import java.util.List;

/** Members removed from a team: the server's status, their accounts and the ids of the changes. */
public class TeamMemberChange {
    private final int code;
    private final ArrayList<String> accounts;
    private final List<Long> ids;

    public TeamMemberChange(int code, ArrayList<String> accounts, List<Long> ids) {
        this.code = code;
        this.accounts = accounts != null ? accounts : new ArrayList<String>();
        this.ids = ids != null ? ids : new ArrayList<Long>();
    }

    public int getCode() {
        return code;
    }

    public ArrayList<String> getAccounts() {
        return accounts;
    }

    public List<Long> getIds() {
        return ids;
    }
}
