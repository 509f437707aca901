package app.chat.media;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * Base of the picture selector's screens that pick or capture media: they read the current
 * selection settings (n), show a loading indicator while they work (Ay / vs), close with vU and
 * act on the camera button (onCameraAction).
 */
public abstract class CallBizInfo extends AppCompatActivity {
    public PictureSelectionConfig n;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = PictureSelectionConfig.getInstance();
    }

    /** The camera button was pressed: capture a photo or video. */
    public abstract void onCameraAction();

    /** Shows the loading indicator (once). */
    public void Ay() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setCancelable(false);
            ProgressBar progress = new ProgressBar(this);
            loadingDialog.setContentView(progress);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setGravity(Gravity.CENTER);
            }
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /** Hides the loading indicator. */
    public void vs() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    /** Closes the screen. */
    public void vU() {
        vs();
        finish();
    }

    @Override
    protected void onDestroy() {
        vs();
        super.onDestroy();
    }
}
