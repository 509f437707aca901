package com.netease.nim.uikit.business.session.emoji;

/** Hears an emoji or sticker picked in the emoticon panel. */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String category, String item);
}
