package com.netease.nim.uikit.business.session.module.list;

/**
 * 消息列表用户信息提供者
 */
public interface MessageListUserInfoProvider {
    /**
     * 通过account获取头像
     */
    String getUserAvatarUrl(String userId);
}
