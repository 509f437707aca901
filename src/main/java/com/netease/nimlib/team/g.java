package com.netease.nimlib.team;

/**
 * The team member record (TeamMember) under the short name the team-member update log's formatter
 * (unnamed.FragmentedMp4Factory.transform) casts each member to; TeamMember implements it.
 */
public interface g {
}
