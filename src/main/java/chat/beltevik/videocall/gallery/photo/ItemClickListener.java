package chat.beltevik.videocall.gallery.photo;

/**
 * Callbacks that PhotoActivity implements and receives.
 */
public interface ItemClickListener {
    void onToggle(int position, boolean isChecked);
    void onFrameUpdate(int frame, long time, double progress, float alpha, long duration, boolean finished, float scale);
}
