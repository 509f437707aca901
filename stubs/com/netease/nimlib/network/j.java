/*
 * Stand-in for a NetEase IM SDK network internal under its shrunk name j (the SDK's code is not in
 * the tree): an owner of a network.f reachability check, whose result callback (network.d, as
 * app.ui4.CoverDownloadListener implements it) hands the answer to b5. Called members only.
 */
package com.netease.nimlib.network;

public class j {

    /** The last reachability answer handed to b5; null until a check has answered. */
    public volatile Boolean lastReachable;

    /**
     * Keeps the check's answer on the owner. GUESS (the SDK's body is not shown): the push link's
     * own check answer (push.a_2.b5) only records it, in its log.
     */
    public static void b5(j owner, boolean reachable) {
        owner.lastReachable = reachable;
    }
}
