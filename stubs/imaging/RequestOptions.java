/*
 * Stand-in for Glide's RequestOptions under the shrunk name the gift flight
 * (chat.beltevik.videocall.widget.GiftFlyLayout) imports it by: the served Glide options, with the
 * one shrunk option method it calls. MyArrayLoader is the circle crop (GUESS: the flown picture is
 * the sender's avatar, which the app shows round).
 */
package imaging;

public class RequestOptions extends com.bumptech.glide.request.RequestOptions {

    /** The served circleCrop(), under the shrunk name. */
    public com.bumptech.glide.request.RequestOptions MyArrayLoader() {
        return circleCrop();
    }
}
