/*
 * Maps each role to a fixed int. typeOfValue scans the four constants and returns Normal (0) for
 * an unknown value, so 7 reads as Normal.
 */
package com.netease.nimlib.sdk.team.constant;

/** Role of a member in a team. */
public enum TeamMemberType {
    Normal(0),
    Owner(1),
    Manager(2),
    Apply(3);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamMemberType typeOfValue(int value) {
        for (TeamMemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return Normal;
    }
}
