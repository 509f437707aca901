package com.sydatro.Infrastructure.media.core.engine.config.entity.renderer;

import com.sydatro.Infrastructure.media.core.engine.config.entity.ApplyConfig;

/**
 * 渲染器配置 (no renderer values are read from it yet)
 */
public class RendererConfig extends ApplyConfig {
    /**
     * 获取默认配置
     */
    public static RendererConfig getDefault() {
        return mDefault;
    }

    private static final RendererConfig mDefault = new RendererConfig();
}
