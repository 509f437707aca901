package com.netease.nim.uikit.business.session.custom;

/** An attachment this app version can't show gives the text shown in its place. */
public interface UnknownMsgProvider {
    String getUnsupportedTips();
}
