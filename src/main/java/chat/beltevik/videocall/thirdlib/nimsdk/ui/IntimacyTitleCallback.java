/*
 * Notified with the banner's info when an intimacy banner is shown or hidden.
 */
package chat.beltevik.videocall.thirdlib.nimsdk.ui;

public interface IntimacyTitleCallback {
    void onShow(ChatTitleIntimacyView.BannerInfo bannerInfo);

    void onHide(ChatTitleIntimacyView.BannerInfo bannerInfo);
}
