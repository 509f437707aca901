/*
 * Carries the accounts added to and removed from the blacklist in one change, both fixed at
 * construction.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Accounts put on and taken off the blacklist. */
public class BlackListChangedNotify implements Serializable {

    private final List<String> addedAccounts;
    private final List<String> removedAccounts;

    public BlackListChangedNotify(List<String> addedAccounts, List<String> removedAccounts) {
        // A null argument becomes a new empty list, so neither getter returns null. A non-null
        // list is kept as the same object, so the caller's later edits show through.
        this.addedAccounts = addedAccounts == null ? new ArrayList<>() : addedAccounts;
        this.removedAccounts = removedAccounts == null ? new ArrayList<>() : removedAccounts;
    }

    public List<String> getAddedAccounts() {
        return addedAccounts;
    }

    public List<String> getRemovedAccounts() {
        return removedAccounts;
    }
}
