/*
 * Holds four static bag items, the user's own and the other party's avatar frame and chat bubble,
 * shared app-wide and null until something assigns them.
 */
package com.netease.nim.uikit.business.uinfo;

import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;

/**
 * 当前用户拓展信息
 */
public class ImUserExtInfo {

    public static BagResItem mineAvatarFrame;   // 我的头像框
    public static BagResItem mineChatFrame;     // 我的聊天气泡

    public static BagResItem friendAvatarFrame; // 对方头像框
    public static BagResItem friendChatFrame;   // 对方聊天气泡
}
