package com.netease.nimlib.team;

import com.netease.nimlib.sdk.team.model.Team;

/** A team as the SDK stores and notifies it. */
public interface TeamEntry extends Team {
    long getUpdateTime();
}
