package com.netease.nimlib.abtest;

/** The A/B config helpers (AbTestConfig) under the name the push client reads the config by. */
public final class AbTestStore extends AbTestConfig {

    private AbTestStore() {
    }
}
