/*
 * Holds the cloud-delivered media engine configuration: a version string plus capture, renderer,
 * processor and feature sub-configs. getDefault fills one shared static instance with each
 * sub-config's own default, and createWithVersion builds a fresh instance that carries only a
 * version. compareVersion orders two configs by the numeric segments obtained by splitting their
 * version strings. Nothing in this class sets the sub-configs after construction except
 * getDefault.
 */
package com.sydatro.Infrastructure.media.core.engine.config.entity;

import app.text.AppUtils;

import com.sydatro.Infrastructure.media.core.engine.config.entity.capture.CaptureConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.feature.FeatureConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.ProcessorConfig;
import com.sydatro.Infrastructure.media.core.engine.config.entity.renderer.RendererConfig;

/**
 * 云端下发的配置
 */
public class RemoteConfig extends ApplyConfig{

    /**
     * 获取默认的配置信息
     */
    public static RemoteConfig getDefault() {
        // Every call rewrites and returns the same static mDefault object, replacing each
        // sub-config with whatever its own getDefault returns at that moment. All callers
        // therefore share one instance, and a change one caller makes to it is seen by every other
        // holder.
        mDefault.mVersion = AppUtils.stripNoiseChars("000$.00%0.0&00.'000");
        mDefault.mCaptureConfig = CaptureConfig.getDefault();
        mDefault.mRendererConfig = RendererConfig.getDefault();
        mDefault.mProcessorConfig = ProcessorConfig.getDefault();
        mDefault.mFeatureConfig = FeatureConfig.getDefault();
        return mDefault;
    }

    /**
     * 创建一个指定版本号的配置
     * @param version 版本号
     */
    public static RemoteConfig createWithVersion(String version) {
        // The four sub-configs stay null here, so the getters on a config built this way return
        // null.
        RemoteConfig remoteConfig = new RemoteConfig();
        remoteConfig.mVersion = version;
        return remoteConfig;
    }

    /**
     * 采集的配置信息
     */
    private CaptureConfig mCaptureConfig;

    /**
     * 渲染器配置
     */
    private RendererConfig mRendererConfig;

    /**
     * 处理器配置
     */
    private ProcessorConfig mProcessorConfig;

    /**
     * 特性配置
     */
    private FeatureConfig mFeatureConfig;

    /**
     * 版本号
     */
    private String mVersion;


    /**
     * 比较版本号
     * @return 小于0、等于0或大于0
     */
    public int compareVersion(RemoteConfig remoteConfig) {
        // An empty or missing own version always ranks lower and returns -1, even when the other
        // version is also empty; the argument itself must not be null.
        if(mVersion == null || mVersion.isEmpty()) {
            return -1;
        }

        // Reached only when this version is non-empty, so a non-empty version ranks above an empty
        // one.
        if(remoteConfig.getVersion() == null || remoteConfig.getVersion().isEmpty()) {
            return 1;
        }

        // 将版本号拆分为各部分
        String[] parts1 = mVersion.split(AppUtils.stripNoiseChars("\\."));
        String[] parts2 = remoteConfig.getVersion().split(AppUtils.stripNoiseChars("\\."));

        // 逐段比较版本号的数字部分
        int maxLength = Math.max(parts1.length, parts2.length);
        // Walks up to the longer segment count. A segment that is missing on the shorter side, or
        // that is not parseable as an int, counts as 0, so segments [1] against [1, 0] yield 0,
        // and [1, a] equals [1, 0].
        for (int i = 0; i < maxLength; i++) {
            // 将当前部分转换为整型进行比较，无法解析时按 0 处理
            int num1;
            if (i < parts1.length) {
                try {
                    num1 = Integer.parseInt(parts1[i]);
                } catch (NumberFormatException e) {
                    num1 = 0;
                }
            } else {
                num1 = 0;
            }
            int num2;
            if (i < parts2.length) {
                try {
                    num2 = Integer.parseInt(parts2[i]);
                } catch (NumberFormatException e) {
                    num2 = 0;
                }
            } else {
                num2 = 0;
            }

            // 如果当前部分不相等，则直接返回比较结果
            if (num1 != num2) {
                // Returns the difference of the first unequal segments, so only its sign matters:
                // segments [1, 2] against [1, 10] give 2 - 10 = -8.
                return num1 - num2;
            }
        }
        // 如果整个版本号都相等，则返回 0
        return 0;
    }

    /**
     * 获取采集配置
     */
    public CaptureConfig getCaptureConfig() {
        return mCaptureConfig;
    }

    /**
     * 获取特性配置
     */
    public FeatureConfig getFeatureConfig() {
        return mFeatureConfig;
    }

    /**
     * 获取处理器配置信息
     */
    public ProcessorConfig getProcessorConfig() {
        return mProcessorConfig;
    }

    /**
     * 获取渲染器配置
     */
    public RendererConfig getRendererConfig() {
        return mRendererConfig;
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * Single shared instance that getDefault refills and hands out; it is created at class
     * initialisation, before any static method runs.
     */
    private static final RemoteConfig mDefault = new RemoteConfig();
}
