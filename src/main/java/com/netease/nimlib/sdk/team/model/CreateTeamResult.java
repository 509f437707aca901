/*
 * Pairs the new team with the invitees that failed. The failed list is never null, since a null
 * argument is replaced by an empty list, and the getter returns that same mutable list.
 */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A created team and the accounts that could not be invited. */
public class CreateTeamResult implements Serializable {
    private final Team team;
    private final ArrayList<String> failedInviteAccounts;

    public CreateTeamResult(Team team, ArrayList<String> failedInviteAccounts) {
        this.team = team;
        this.failedInviteAccounts = failedInviteAccounts != null ? failedInviteAccounts : new ArrayList<String>();
    }

    public Team getTeam() {
        return team;
    }

    public ArrayList<String> getFailedInviteAccounts() {
        return failedInviteAccounts;
    }
}
