/*
 * Keeps the resource texts and view references for a permission guide dialog and refreshes those
 * views in updateViews. The constructor loads seven strings from resources into a GuideTexts
 * object once. The view fields are public and start as null, so updateViews has no effect until a
 * caller assigns them. DialogDismissListener2 with kind 0 sets them all back to null when the
 * dialog is dismissed. Each refresh rebuilds the title hint with an inline image at its end and
 * decides row by row what is shown. Each row's icon is enabled only when the matching permission
 * reads as allowed.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.call.tasks.ChatHelper;
import app.device.DeviceRom;
import app.files.FileUtils;
import app.span.BitmapCenterSpan;
import app.span.SpannedTextBuilder;
import app.span.StyledString;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.OverlayPermissionChecker;
import app.util3.PermissionState;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.ImageUtils;

public final class BackgroundPermissionDialog {

    /**
     * Built once in the constructor and never replaced. updateViews reads the titles, contents and
     * the three row flags (lock, background, window) from it.
     */
    public final GuideTexts texts;

    /**
     * The null check on this field gates all of updateViews. Its Context also supplies the icon
     * size and the drawable for the hint.
     */
    public View rootView;
    public LtrDialog dialog;

    public TextView hintText;

    public TextView lockTitle;
    public TextView lockContent;
    public ImageView lockIcon;

    public TextView backgroundTitle;
    public TextView backgroundContent;
    public ImageView backgroundIcon;

    public TextView windowTitle;
    public TextView windowContent;
    public ImageView windowIcon;

    public TextView extraText;
    public ImageView extraIcon;

    public BackgroundPermissionDialog() {
        String title = ResourceUtils.getStringById(R.string.background_start_dialog_title);
        String lockTitle = ResourceUtils.getStringById(R.string.background_start_dialog_lock_title);
        String lockContent = ResourceUtils.getStringById(R.string.background_start_dialog_lock_content);
        String backgroundTitle = ResourceUtils.getStringById(R.string.background_start_dialog_background_title);
        String backgroundContent = ResourceUtils.getStringById(R.string.background_start_dialog_background_content);
        String windowTitle = ResourceUtils.getStringById(R.string.background_start_dialog_window_title);
        String windowContent = ResourceUtils.getStringById(R.string.background_start_dialog_window_content);
        texts = new GuideTexts(
                title,
                lockTitle,
                lockContent,
                backgroundTitle,
                backgroundContent,
                windowTitle,
                windowContent);
    }

    /**
     * Can be called as often as needed. It returns at once while rootView is null, and it leaves
     * alone any row whose three views are not all set. So it does nothing harmful before the views
     * are bound or after the dismiss listener has cleared them.
     */
    public final void updateViews() {
        View view = rootView;
        if (view == null) {
            return;
        }
        if (hintText != null) {
            int sizePx = view.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16);
            Drawable clearDrawable = ImageUtils.getDrawable(view.getContext(), R.mipmap.ic_permission_clear);
            if (clearDrawable != null) {
                // The icon is scaled to sizePx high and keeps its aspect ratio. For example, with
                // sizePx of 40 and a drawable that is 48 wide and 32 tall, the width is 48 * 40 /
                // 32 = 60, giving bounds 0,0,60,40.
                clearDrawable.setBounds(0, 0, (clearDrawable.getIntrinsicWidth() * sizePx / clearDrawable.getIntrinsicHeight()), sizePx);

                // The hint text is built from the title, then the spacer, then a single
                // placeholder character. The centered image span goes onto that placeholder.
                SpannedTextBuilder.Builder builder = SpannedTextBuilder.BuilderFactory.create();
                builder.append(texts.getTitle());
                builder.append(AppUtils.stripNoiseChars("  "));
                builder.append(AppUtils.stripNoiseChars("*"));
                StyledString spanned = builder.text;
                // The span is set on builder.text before flush() is called. builder.output is read
                // only after the flush.
                spanned.applySpan(new BitmapCenterSpan(clearDrawable));
                builder.flush();

                hintText.setText(builder.output);
            }
        }
        if (lockTitle != null && lockContent != null && lockIcon != null) {
            // The lock row is shown only when the lock flag and the DeviceRom check are both true.
            // Otherwise all three views are set to GONE, so they take no layout space.
            if (!texts.isLockEnabled() || !DeviceRom.isXiaomi()) {
                lockTitle.setVisibility(View.GONE);
                lockContent.setVisibility(View.GONE);
                lockIcon.setVisibility(View.GONE);
            } else {
                // The icon is enabled only when checkOverlayPermission returns Allowed. Every
                // other PermissionState leaves it disabled.
                lockIcon.setEnabled(ChatHelper.checkOverlayPermission() == PermissionState.Allowed);
                lockTitle.setText(texts.getLockTitle());
                lockContent.setText(texts.getLockContent());

                // Visibility is set back to VISIBLE explicitly, because an earlier refresh may
                // have set these views to GONE.
                lockTitle.setVisibility(View.VISIBLE);
                lockContent.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
        if (backgroundTitle != null && backgroundContent != null && backgroundIcon != null) {
            // Uses the same rule as the lock row: both the background flag and the DeviceRom check
            // must be true.
            if (!texts.isBackgroundEnabled() || !DeviceRom.isXiaomi()) {
                backgroundTitle.setVisibility(View.GONE);
                backgroundContent.setVisibility(View.GONE);
                backgroundIcon.setVisibility(View.GONE);
            } else {
                // The icon is enabled only when FileUtils.getBackgroundPermissionState() returns
                // Allowed.
                backgroundIcon.setEnabled(FileUtils.getBackgroundPermissionState() == PermissionState.Allowed);
                backgroundTitle.setText(texts.getBackgroundTitle());
                backgroundContent.setText(texts.getBackgroundContent());

                backgroundTitle.setVisibility(View.VISIBLE);
                backgroundContent.setVisibility(View.VISIBLE);
                backgroundIcon.setVisibility(View.VISIBLE);
            }
        }
        if (windowTitle != null && windowContent != null && windowIcon != null) {
            // Unlike the other two rows, the window row depends only on its text flag, with no
            // device check.
            if (!texts.isWindowEnabled()) {
                windowTitle.setVisibility(View.GONE);
                windowContent.setVisibility(View.GONE);
                windowIcon.setVisibility(View.GONE);
            } else {
                // The icon is enabled when OverlayPermissionChecker reports that no overlay
                // permission is needed.
                windowIcon.setEnabled(!OverlayPermissionChecker.needsOverlayPermission());
                windowTitle.setText(texts.getWindowTitle());
                windowContent.setText(texts.getWindowContent());

                windowTitle.setVisibility(View.VISIBLE);
                windowContent.setVisibility(View.VISIBLE);
                windowIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
