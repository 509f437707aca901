package com.netease.nimlib.sdk.superteam;

import java.io.Serializable;

/** A super team: a team for very many members. */
public interface SuperTeam extends Serializable {
    String getId();

    String getName();

    String getCreator();

    int getMemberCount();

    int getMemberLimit();

    long getCreateTime();
}
