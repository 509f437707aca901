package com.netease.nimlib.plugin.interact;

/**
 * The plugin interact registry under the SDK's short name: a() is InteractManager's instance.
 */
public final class b {

    private b() {
    }

    public static InteractManager a() {
        return InteractManager.getInstance();
    }
}
