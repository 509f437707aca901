/*
 * Static helpers that check runtime permissions and build the dialog_permission layout in three
 * forms: a no-rationale form showing only the camera and microphone items, a request form whose
 * items follow a requested permission list, and a settings form. Each form enables the items of
 * granted permissions and keeps the notification item in step with the Android 13 check. Each
 * hands its allow-all button to a listener that requests permissions or opens the app's system
 * settings page. In interview mode, or for an interviewee, every form becomes non-cancelable and
 * hides its close button. Checks that take no activity use DatingApplication.instance.
 */
package app.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.compat.PermissionRationaleChecker;
import app.collect.AppUtils;
import app.diagnostics.AppUtilsKt;
import app.ui4.ActionClickDispatcher;
import app.ui4.MenuClickDispatcher;
import app.permission.PermissionChecker;
import app.text.StringCodec;
import app.ui2.LtrDialog;
import collections.ArrayUtil;
import app.util3.DialogUtils;
import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.R;
import com.beltevik.lib.images.LayoutInflaters;

import java.util.Arrays;
import java.util.List;

public final class PermissionDialogs2 {

    /**
     * True only when the permission is not granted and the rationale checker asks for a rationale;
     * a granted permission never counts as needing one.
     */
    public static final boolean needsRationale(Activity activity, String permission) {
        return !PermissionChecker.hasPermission(activity, permission) &&
                PermissionRationaleChecker.shouldShowRationale(activity, permission);
    }

    /**
     * True from API level 31 upward.
     */
    public static final boolean isAndroid12OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static final boolean hasAllPermissions(String[] permissions) {
        DatingApplication app = DatingApplication.instance;
        // The check runs against the application instance on a copy of the array made by
        // Arrays.copyOf.
        String[] copy = Arrays.copyOf(permissions, permissions.length);
        return PermissionChecker.hasPermissions(app, copy);
    }

    public static final boolean hasCallPermissions() {
        DatingApplication app = DatingApplication.instance;
        // The checks run in order and stop at the first missing permission; the storage check in
        // AppUtilsKt is reached only when all three decoded permissions are granted.
        if (!PermissionChecker.hasPermission(app, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A"))) {
            return false;
        } else {
            app = DatingApplication.instance;
            if (!PermissionChecker.hasPermission(app, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE"))) {
                return false;
            } else {
                app = DatingApplication.instance;
                if (!PermissionChecker.hasPermission(app, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))) {
                    return false;
                } else {
                    app = DatingApplication.instance;
                    return AppUtilsKt.hasStoragePermission(app);
                }
            }
        }
    }

    /**
     * {@link #hasCallPermissions} under the name the NIM start-up's call relaunch checks: the call
     * screen is relaunched from the background only with the permissions a call needs.
     */
    public static final boolean hasRequiredPermissions() {
        return hasCallPermissions();
    }

    /**
     * Uses the same first and third decoded permissions as hasCallPermissions, without its second
     * permission and without the storage check.
     */
    public static final boolean hasCameraAndAudio() {
        DatingApplication app = DatingApplication.instance;
        if (!PermissionChecker.hasPermission(app, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A"))) {
            return false;
        } else {
            app = DatingApplication.instance;
            return PermissionChecker.hasPermission(app, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"));
        }
    }

    /**
     * Set when the permission window should open again the next time the image wall resumes (the
     * wall clears it and opens the window through {@link ShutdownTask#open}). Nothing sets it yet.
     */
    public static boolean pendingReopen;

    /** The other image wall's name of {@link #pendingReopen} (that wall opens through {@link Launcher#show}). */
    public static boolean pendingAnchorInfo;

    /** The image wall's form of reopening the permission window for a page that asked for it. */
    public static final class ShutdownTask {
        /** The page that asked for the permissions. */
        public enum Target { VIEW_ANCHOR_INFO }

        /** Opens the permission window (the no-rationale form) over the activity for target. */
        public static LtrDialog open(Activity activity, Target target) {
            // target is not used, so every target opens the same no-rationale dialog.
            return showPermissionDialogNoRationale(activity);
        }
    }

    /** The other image wall's form of {@link ShutdownTask}: show hands on to open. */
    public static final class Launcher {
        public enum Page { VIEW_ANCHOR_INFO }

        public static LtrDialog show(Activity activity, Page page) {
            // Page maps to Target by constant name, so each Page constant needs a Target with the
            // same name, or valueOf throws IllegalArgumentException.
            return ShutdownTask.open(activity, ShutdownTask.Target.valueOf(page.name()));
        }
    }

    /**
     * The no-rationale form enables the camera and microphone items when already granted and hides
     * phone, storage and location; its allow-all button uses request code 1366 and settings code
     * 1367.
     */
    public static LtrDialog showPermissionDialogNoRationale(Activity activity) {

        View inflated = LayoutInflaters.from(activity)
                .inflate(R.layout.dialog_permission, null);
        final LtrDialog dialog = DialogUtils.createCenterDialog(
                activity, inflated, false, false,
                false, false, false,
                false, 0.0F, 508
        );
        // Touches outside never close the dialog, whatever the persistent-mode check decides
        // below.
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = inflated.findViewById(R.id.ivClose);
        TextView tvPermissionCamera = inflated.findViewById(R.id.tv_permission_camera);
        View tvPermissionLocation = inflated.findViewById(R.id.tv_permission_location);
        View tvPermissionPhone = inflated.findViewById(R.id.tv_permission_phone);
        TextView tvPermissionMicrophone = inflated.findViewById(R.id.tv_permission_microphone);
        View tvPermissionStorage = inflated.findViewById(R.id.tv_permission_storage);

        updateNotificationItem(activity, inflated);

        View tvAllowAll = inflated.findViewById(R.id.tv_allow_all);
        tvPermissionCamera.setEnabled(PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A")));
        tvPermissionMicrophone.setEnabled(PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")));
        tvPermissionPhone.setVisibility(View.GONE);
        tvPermissionStorage.setVisibility(View.GONE);
        tvPermissionLocation.setVisibility(View.GONE);
        tvAllowAll.setOnClickListener(
                new PermissionRequestClickListener(activity, inflated, 1366, 1367, dialog));

        // In persistent mode the dialog is made non-cancelable and its close button is hidden,
        // which leaves allow-all as the only button.
        boolean interview = isSettingsGuideRequired();
        if (interview) {
            dialog.setCancelable(false);
            ivClose.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(
                new AfterCallActionData(dialog, 1));
        // The dialog is shown here and also returned, so the caller holds it for later dismissal.
        dialog.show();

        return dialog;
    }

    /**
     * The defaults form the call starters use: request code 1366, settings code 1367 and no
     * analytics source (flag 0x1C).
     */
    public static LtrDialog showPermissionDialog(Activity activity, String[] permissions) {
        return showPermissionDialog(activity, permissions, 0, null, 0x1C);
    }

    public static LtrDialog showPermissionDialog(
            Activity activity, String[] permissions, int requestCode,
            String from, int flag) {

        // Flag bits override arguments: 4 replaces requestCode with 1366, 8 selects settings code
        // 1367 (otherwise 0), and 0x10 drops from. For flag 4, requestCode 7 and a non-null from,
        // the request uses 1366, settings code 0 and the given from.
        if ((flag & 4) != 0) {
            requestCode = 1366;
        }

        int settingsRequestCode = (flag & 8) != 0 ? 1367 : 0;
        String from1 = (flag & 0x10) != 0 ? null : from;
        // The requested permissions as a list, used only to decide which items appear.
        List<String> permissionsList = ArrayUtil.asList(permissions);
        View inflated = LayoutInflaters.from(activity).inflate(R.layout.dialog_permission, null);
        final LtrDialog dialog = DialogUtils.createCenterDialog(
                activity, inflated, false, false,
                false, false, false,
                false, 0.0F, 508
        );
        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = inflated.findViewById(R.id.ivClose);
        TextView tvPermissionCamera = inflated.findViewById(R.id.tv_permission_camera);
        View tvPermissionLocation = inflated.findViewById(R.id.tv_permission_location);
        TextView tvPermissionPhone = inflated.findViewById(R.id.tv_permission_phone);
        TextView tvPermissionMicrophone = inflated.findViewById(R.id.tv_permission_microphone);
        TextView tvPermissionStorage = inflated.findViewById(R.id.tv_permission_storage);

        updateNotificationItem(activity, inflated);

        View tvAllowAll = inflated.findViewById(R.id.tv_allow_all);
        // Location never appears in this form; camera, phone, microphone and storage appear only
        // when every permission of their group was requested.
        tvPermissionLocation.setVisibility(View.GONE);

        updatePermissionItem(tvPermissionCamera, new String[] {StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A")}, permissionsList);
        updatePermissionItem(tvPermissionPhone, new String[] {StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE")}, permissionsList);
        updatePermissionItem(tvPermissionMicrophone, new String[] {StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")}, permissionsList);
        String[] storagePerms = AppUtilsKt.getStoragePermissions();
        // The storage group comes from AppUtilsKt, so its item shows only if all of those entries
        // are in permissions.
        updatePermissionItem(tvPermissionStorage, Arrays.copyOf(storagePerms, storagePerms.length), permissionsList);
        // Allow-all gets the caller's original array, the resolved codes and source, and this
        // dialog, so that it can dismiss the dialog after acting.
        tvAllowAll.setOnClickListener(
                new PermissionRequestClickListener2(
                        activity, permissions, from1, inflated, requestCode, settingsRequestCode, dialog)
        );

        boolean interview = isSettingsGuideRequired();
        if (interview) {
            dialog.setCancelable(false);
            ivClose.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(
                new ActionClickDispatcher(dialog, 1));
        dialog.show();
        return dialog;
    }

    /**
     * Unlike the request form, this settings form filters no items by a requested list. The
     * camera, phone, microphone and storage items are enabled when granted; location is hidden,
     * and storage is hidden on Android 13 and above.
     */
    public static final LtrDialog showSettingsDialog(
            int flag, Activity activity, String from) {
        View inflated = LayoutInflaters.from(activity)
                .inflate(R.layout.dialog_permission, null);
        final LtrDialog dialog = DialogUtils.createCenterDialog(
                activity, inflated, false, false,
                false, false, false,
                false, 0.0F, 508
        );

        dialog.setCanceledOnTouchOutside(false);
        ImageView ivClose = inflated.findViewById(R.id.ivClose);
        TextView tvPermissionCamera = inflated.findViewById(R.id.tv_permission_camera);
        TextView tvPermissionPhone = inflated.findViewById(R.id.tv_permission_phone);
        View tvPermissionLocation = inflated.findViewById(R.id.tv_permission_location);
        TextView tvPermissionMicrophone = inflated.findViewById(R.id.tv_permission_microphone);
        TextView tvPermissionStorage = inflated.findViewById(R.id.tv_permission_storage);

        updateNotificationItem(activity, inflated);

        TextView tvAllowAll = inflated.findViewById(R.id.tv_allow_all);
        // needSetText becomes true only if an entry of flags equals 12 while interview mode is on;
        // while it stays false, the title, content and button get the authorization-settings
        // texts.
        int[] flags = new int[] {6, 7, 8, 40, 43};
        boolean needSetText = false;

        for (int i = 0; i < 5; i++) {
            if (12 == flags[i] &&
                    AppUtils.isInterviewMode()
            ) {
                needSetText = true;
                break;
            }
        }

        if (!needSetText) {
            TextView title = inflated.findViewById(R.id.tvTitle);
            title.setText(app.util3.ResourceUtils.getStringById(R.string.title_authorization_settings));
            TextView content = inflated.findViewById(R.id.tvContent);
            content.setText(app.util3.ResourceUtils.getStringById(R.string.content_authorization_settings));
            tvAllowAll.setText(app.util3.ResourceUtils.getStringById(R.string.btn_authorization_settings));
        }

        tvPermissionCamera.setEnabled(PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).CA*MER+A")));
        tvPermissionPhone.setEnabled(PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*AD_+PHO,NE_-STA.TE")));
        tvPermissionLocation.setVisibility(View.GONE);
        tvPermissionMicrophone.setEnabled(PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O")));
        tvPermissionStorage.setEnabled(AppUtilsKt.hasStoragePermission(activity));
        if (AppUtilsKt.isAndroid13OrAbove()) {
            tvPermissionStorage.setVisibility(View.GONE);
        }

        // flag and from pass unchanged to PermissionRequestClickListener3, which handles allow-all
        // for this form.
        tvAllowAll.setOnClickListener(
                new PermissionRequestClickListener3(
                        activity, from, inflated, flag, dialog));

        boolean interview = isSettingsGuideRequired();
        if (interview) {
            dialog.setCancelable(false);
            ivClose.setVisibility(View.GONE);
        }

        ivClose.setOnClickListener(
                new MenuClickDispatcher(dialog, 2));
        dialog.show();
        return dialog;
    }

    /**
     * The notification item is visible only on Android 13 and above, where its enabled state
     * follows the decoded permission check; below that it stays invisible and its enabled state is
     * left unchanged.
     */
    public static final void updateNotificationItem(Activity activity, View inflated) {
        TextView tvPermissionNotification = inflated.findViewById(R.id.tv_permission_notification);
        boolean android13 = AppUtilsKt.isAndroid13OrAbove();
        if (android13) {
            tvPermissionNotification.setVisibility(View.VISIBLE);
        } else {
            tvPermissionNotification.setVisibility(View.INVISIBLE);
        }
        AppUtilsKt.setVisible(tvPermissionNotification, android13);
        if (AppUtilsKt.isAndroid13OrAbove()) {
            tvPermissionNotification.setEnabled(
                    PermissionChecker.hasPermission(activity, StringCodec.decode("and$roi%d.p&erm'iss(ion).PO*ST_+NOT,IFI-CAT.ION/S")));
        }
    }

    /**
     * Whether the permission dialogs stay up (not cancelable, no close button), as the dialog UI
     * state reads it once: GUESS, the same interview-mode test as {@link #isSettingsGuideRequired}
     * (the dialogs drop their close button in interview mode).
     */
    public static final boolean isPersistentMode() {
        return isSettingsGuideRequired();
    }

    /**
     * Either interview flag from AppUtils is enough; this result drives the non-cancelable state
     * of all three dialog forms.
     */
    public static final boolean isSettingsGuideRequired() {
        return AppUtils.isInterviewMode() ||
                AppUtils.isInterviewee();
    }

    /**
     * Uses 1367, the same code the allow-all listeners of the first two forms get as their
     * settings code.
     */
    public static void openSettings(Activity activity) {
        openAppSettings(activity, 1367);
    }

    /**
     * Hides the item if any permission of its group is missing from requestedPermissions;
     * otherwise shows it and enables it only when the whole group is granted. For a group of two
     * where only one was requested, the item is hidden.
     */
    public static final void updatePermissionItem(
            TextView textView, String[] permissions, List<String> requestedPermissions) {
        boolean needHidden = false;

        for (String permission : permissions) {
            if (!requestedPermissions.contains(permission)) {
                needHidden = true;
                break;
            }
        }

        if (needHidden) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            DatingApplication app = DatingApplication.instance;
            String[] copy = Arrays.copyOf(permissions, permissions.length);
            textView.setEnabled(PermissionChecker.hasPermissions(app, copy));
        }
    }

    /**
     * Opens the system detail page for this package, using the decoded action and a URI built from
     * the decoded scheme and the package name; the result returns to the activity under
     * requestCode.
     */
    public static final void openAppSettings(Activity activity, int requestCode) {

        try {
            Intent intent = new Intent(StringCodec.decode("and$roi%d.s&ett'ing(s.A)PPL*ICA+TIO,N_D-ETA.ILS/_SE0TTI1NGS"));
            String packageName = activity.getPackageName();
            Uri uri = Uri.fromParts(StringCodec.decode("pac$kag%e"), packageName, null);
            intent.setData(uri);
            // If no activity can handle the intent, the ActivityNotFoundException is swallowed and
            // nothing happens.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
