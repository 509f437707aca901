package com.netease.nimlib.superteam;

import com.netease.nimlib.sdk.superteam.SuperTeam;

/** A super team as the SDK stores and notifies it. */
public interface SuperTeamEntry extends SuperTeam {
    long getMemberUpdateTime();
}
