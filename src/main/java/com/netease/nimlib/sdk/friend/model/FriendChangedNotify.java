/*
 * Carries the friend accounts added or updated and those deleted in one change; the two lists are
 * fixed at construction.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Friends added or updated, and friends deleted, by account. */
public class FriendChangedNotify implements Serializable {

    private final List<String> addedOrUpdatedFriendAccounts;
    private final List<String> deletedFriendAccounts;

    public FriendChangedNotify(List<String> addedOrUpdatedFriendAccounts, List<String> deletedFriendAccounts) {
        // A null argument is replaced by a new empty list, so callers can iterate without a null
        // check.
        this.addedOrUpdatedFriendAccounts = addedOrUpdatedFriendAccounts == null ? new ArrayList<>() : addedOrUpdatedFriendAccounts;
        this.deletedFriendAccounts = deletedFriendAccounts == null ? new ArrayList<>() : deletedFriendAccounts;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object too.
     */
    public List<String> getAddedOrUpdatedFriendAccounts() {
        return addedOrUpdatedFriendAccounts;
    }

    public List<String> getDeletedFriendAccounts() {
        return deletedFriendAccounts;
    }
}
