/*
 * Reports robot accounts added or updated and robot accounts deleted, as two lists that are never
 * null.
 */
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Robots added to and removed from the app, by account. */
public class RobotChangedNotify implements Serializable {

    private final List<String> addedOrUpdatedRobots;
    private final List<String> deletedRobots;

    public RobotChangedNotify(List<String> addedOrUpdatedRobots, List<String> deletedRobots) {
        // A null list becomes a new empty one. A non-null list is stored as passed, not copied, so
        // the caller's later changes show through the getters.
        this.addedOrUpdatedRobots = addedOrUpdatedRobots == null ? new ArrayList<>() : addedOrUpdatedRobots;
        this.deletedRobots = deletedRobots == null ? new ArrayList<>() : deletedRobots;
    }

    public List<String> getAddedOrUpdatedRobots() {
        return addedOrUpdatedRobots;
    }

    public List<String> getDeletedRobots() {
        return deletedRobots;
    }
}
