package chat.beltevik.videocall.lib_commons.model;

/**
 * How the quality review entry of the me page opens: as a dialog, or as the anchor full-screen page.
 */
public enum QualityReviewType {
    DIALOG_V1,
    ANCHOR_FULLSCREEN_V1;
}
