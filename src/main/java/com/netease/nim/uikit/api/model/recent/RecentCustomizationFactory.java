package com.netease.nim.uikit.api.model.recent;

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;

/**
 * 最近联系人列表定制化接口
 */
public interface RecentCustomizationFactory {
    /**
     * 根据聊天界面类型提供定制化实例
     */
    RecentCustomization create(ChatScreenType type);
}
