/*
 * Beauty settings screen: it locks to portrait, keeps the screen on, checks a runtime permission
 * and, once it is held, builds a preview panel and an options panel inside one container. Open and
 * close buttons get listener classes that lock the button for 600 ms after a tap. The preview
 * panel is kept in a field so finish() can release it, while the options panel is not kept. On
 * denial a toast is shown and the activity finishes.
 */
package chat.beltevik.videocall.act;

import activityutil.ActivityUtils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import appcontext.ApplicationProvider;

import appcore.ToastTextMessage;

import base.BaseActivity;

import beauty.BeautyOptionsPanel;
import beauty.BeautyPreviewPanel;

import chat.beltevik.videocall.R;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

import decoder.StringDecoder;

import dispatch.Dispatcher;

import dispatchers.DispatcherProvider;

import launcher.ActivityLauncherHolder;

import pagetrack.PageTracker;

import panel.Panel;

import permissions.ContextPermissions;

public final class BeautyActivity extends BaseActivity {
    public static final int STABILITY;
    /**
     * Null until showPanels runs, which happens only after the permission is held and the activity
     * is available; finish() releases it only when set.
     */
    public BeautyPreviewPanel beautyPanel;
    /**
     * Set in initView to the open button; the open listener reads it for its view id.
     */
    public View panelView;

    static {
        STABILITY = 0;
    }

    /**
     * Sets the beauty flag on StringDecoder, tracks the page under the decoded key, launches a
     * toast with string s69 on DispatcherProvider.main through GlobalScope, then finishes the
     * activity.
     */
    @Override
    public final void initData() {
        StringDecoder.beautySettingsFlag = 1;
        PageTracker.track(PageTracker.INSTANCE, null, StringDecoder.decode("bea$uty%_se&tti'ngs"), 1);
        String beautyText = getString(R.string.s69);
        Application defaultApplication = ApplicationProvider.application;
        Application application = ApplicationProvider.Companion.get();
        GlobalScope scope = GlobalScope.INSTANCE;
        Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
        CoroutineLauncher.launch(scope, DispatcherProvider.main, null, new ToastTextMessage(beautyText, application, null), 2);
        finish();
    }

    @Override
    public final boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.m_u;
    }

    @Override
    public final void initListener() {
        View closeButton = getContentView().findViewById(R.id.k9g);
        // The close button k9g may be absent from the layout; then no close listener is set.
        if (closeButton != null) {
            closeButton.setOnClickListener(new BeautyActivity$CloseClickListener(closeButton, this));
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public final void onCreate(Bundle savedInstanceState) {
        // 1 is SCREEN_ORIENTATION_PORTRAIT and 128 is FLAG_KEEP_SCREEN_ON; both are set before
        // super.onCreate runs.
        setRequestedOrientation(1);
        getWindow().addFlags(128);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initView() {
        // The open button k9a doubles as panelView, whose id the open listener passes to
        // PanelLauncher.
        View openButton = getContentView().findViewById(R.id.k9a);
        panelView = openButton;
        if (openButton != null) {
            openButton.setOnClickListener(new BeautyActivity$OpenClickListener(openButton, this));
        }
        // A result other than 0 (PERMISSION_GRANTED) means the permission is not held, so it is
        // requested with code 5005 and onRequestPermissionsResult decides whether the panels are
        // shown.
        if (ContextPermissions.checkSelfPermission(this, StringDecoder.decode("and$roi%d.p&erm'iss(ion).CA*MER+A")) != 0) {
            ActivityLauncherHolder.requestPermissions(this, new String[]{StringDecoder.decode("and$roi%d.p&erm'iss(ion).CA*MER+A")}, 5005);
        } else {
            showPanels();
        }
    }

    public final void showPanels() {
        // Returns early when ActivityUtils reports the activity unavailable, so no panels are
        // attached and beautyPanel stays null.
        if (ActivityUtils.isUnavailable(this)) {
            return;
        }
        // Both panels are built into the same hx6 container with the same decoded key; only the
        // preview panel is stored for later release.
        ViewGroup container = (ViewGroup) getContentView().findViewById(R.id.hx6);
        (beautyPanel = new BeautyPreviewPanel(container, this, StringDecoder.decode("bea$uty%_se&tti'ngs"))).setup();
        new BeautyOptionsPanel(container, this, StringDecoder.decode("bea$uty%_se&tti'ngs")).setup();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5005) {
            // An empty result array counts as denial, as does any first result other than 0.
            boolean empty = grantResults.length == 0;
            if (!empty && grantResults[0] == 0) {
                showPanels();
                handler.postDelayed(new androidx.activity.gJ(this, 11), 1000L);
            } else {
                // Denial shows string qz_ as a toast in the same way initData does, then finishes
                // the screen.
                String deniedText = getString(R.string.qz_);
                Application defaultApplication = ApplicationProvider.application;
                Application application = ApplicationProvider.Companion.get();
                GlobalScope scope = GlobalScope.INSTANCE;
                Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
                CoroutineLauncher.launch(scope, DispatcherProvider.main, null, new ToastTextMessage(deniedText, application, null), 2);
                finish();
            }
        }
    }

    @Override
    public final void finish() {
        // Releases the preview panel after the base finish; it is null and skipped when the
        // permission was never granted.
        super.finish();
        Panel panel = this.beautyPanel;
        if (panel != null) {
            panel.release();
        }
    }
}
