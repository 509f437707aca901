/*
 * Read-only view of a team: id, name, creator, member count and limit, creation time and the
 * isMyTeam flag.
 */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

/** A team (group chat). */
public interface Team extends Serializable {
    String getId();

    String getName();

    String getCreator();

    int getMemberCount();

    int getMemberLimit();

    long getCreateTime();

    boolean isMyTeam();
}
