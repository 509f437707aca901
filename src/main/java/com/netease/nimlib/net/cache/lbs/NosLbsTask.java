/*
 * Runnable that, on whatever thread or executor runs it, calls NosLoadBalancer.refreshServers with
 * the balancer and force flag captured at construction.
 */
package com.netease.nimlib.net.cache.lbs;

public final class NosLbsTask implements Runnable {

    public final NosLoadBalancer nosLoadBalancer;
    public final boolean forceUpdate;

    public NosLbsTask(NosLoadBalancer nosLoadBalancer, boolean forceUpdate) {
        this.nosLoadBalancer = nosLoadBalancer;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final void run() {
        NosLoadBalancer.refreshServers(nosLoadBalancer, forceUpdate);
    }
}
