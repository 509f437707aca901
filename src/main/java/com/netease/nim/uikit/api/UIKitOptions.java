package com.netease.nim.uikit.api;

import com.netease.nimlib.sdk.media.record.RecordType;

/** Settings of the chat UI: cache directory, bubble backgrounds and text colors, input and recording limits. */
public class UIKitOptions {
    /** Directory of the UI's cached files. */
    public String appCacheDir;
    /** Drawable of received bubbles; 0 for none. */
    public int messageLeftBackground;
    /** Drawable of sent bubbles; 0 for none. */
    public int messageRightBackground;
    /** Color resource of received-message text. */
    public int messageLeftTxtColor = android.R.color.black;
    /** Color resource of sent-message text. */
    public int messageRightTxtColor = android.R.color.white;
    /** Whether the emoticon panel offers stickers. */
    public boolean loadSticker = true;
    /** Longest text a message may have, in characters. */
    public int maxInputTextLength = 5000;
    public RecordType audioRecordType = RecordType.AAC;
    /** Longest voice message, in seconds. */
    public int audioRecordMaxTime = 60;
}
