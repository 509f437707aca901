/*
 * Click listener whose action depends on kind. Kind 0 dismisses the target as an LtrDialog. Any
 * other value casts the target to CustomCameraView, advances its n field and then calls aM.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import app.ui2.LtrDialog;

import com.luck.picture.lib.camera.CustomCameraView;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Must be an LtrDialog when kind is 0 and a CustomCameraView otherwise, or the cast in onClick
     * throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public ClickActionListener(KeyEvent.Callback ltrDialog, int kind) {
        target = ltrDialog;
        this.kind = kind;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((LtrDialog) target).dismiss();
                break;
            default:
                CustomCameraView customCameraView = (CustomCameraView) target;
                // steps the camera view's value through 33..35, wrapping back to 33
                customCameraView.n++;
                if (customCameraView.n > 35) {
                    customCameraView.n = 33;
                }
                customCameraView.aM();
                break;
        }

    }

    public final int kind;
}
