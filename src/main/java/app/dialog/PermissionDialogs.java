package app.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import app.picture.PictureBaseDialog;
import chat.beltevik.videocall.R;

public final class PermissionDialogs {
    /**
     * Shows a settings prompt with str as the body. It does nothing for a null, finishing or
     * destroyed activity, since no dialog can be shown on them.
     */
    public static void showPermissionDialog(Activity activity, String str) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        PictureBaseDialog baseDialog = new PictureBaseDialog(activity, R.layout.picture_wind_base_dialog);
        // Neither back nor outside touch closes the dialog; only the two buttons do.
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        Button button = (Button) baseDialog.findViewById(R.id.btn_cancel);
        Button button2 = (Button) baseDialog.findViewById(R.id.btn_commit);
        button2.setText(activity.getString(R.string.picture_go_setting));
        TextView textView = (TextView) baseDialog.findViewById(R.id.tvTitle);
        TextView textView2 = (TextView) baseDialog.findViewById(R.id.tv_content);
        textView.setText(activity.getString(R.string.picture_prompt));
        textView2.setText(str);
        // Cancel re-checks that the activity is still alive before dismissing.
        button.setOnClickListener(new CancelDismissListener(activity, baseDialog));
        button2.setOnClickListener(new DialogClickListener(activity, baseDialog, 0));
        baseDialog.show();
    }

    /**
     * Whether the permissions a call from the photo wall needs are granted, as the wall asks before
     * it posts its visible-page event: {@link PermissionDialogs2#hasCallPermissions}. GUESS: the
     * tree shows no other check under this name.
     */
    public static boolean isGranted() {
        return PermissionDialogs2.hasCallPermissions();
    }
}
