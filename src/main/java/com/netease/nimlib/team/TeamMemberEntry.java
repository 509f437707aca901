package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.TeamMember;

/** A team member as the SDK stores and notifies it. */
public interface TeamMemberEntry extends TeamMember {
    long getUpdateTime();

    boolean isValid();
}
