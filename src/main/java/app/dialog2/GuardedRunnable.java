/*
 * A Runnable that holds a kind number and three untyped arguments and, when run, picks one of
 * three deferred actions by kind. Kind 0 mounts a SignInDialog's guide on a given view and shows
 * it, inside the dialog's frame container when the guide asks for that. Kind 1 forwards to
 * LoginReporter.callUpdateSwitchKey. Every other kind logs a message and hands an SVGAVideoEntity
 * to a parse callback. run() casts the arguments for the chosen kind, so a caller must pass
 * objects of matching types or get a ClassCastException.
 */
package app.dialog2;

import app.collect.StackLoopHelper;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.ui.binding.RecyclerPanelBinding;

import chat.beltevik.videocall.internal.widget.guide.SignInGuide;

import com.opensource.svgaplayer.SVGAVideoEntity;

import app.config3.GlobalConfig;

import app.signin.SignInItemAdapter;

import app.text.AppUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class GuardedRunnable implements Runnable {
    // Selects which deferred action run() performs; the three objects are its arguments.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order differs from the field order: the first object comes before the kind.
     */
    public GuardedRunnable(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                SignInDialog anchor = (SignInDialog) first;
                View view = (View) second;
                SignInItemAdapter signInItemAdapter = (SignInItemAdapter) third;
                SignInGuide guide = anchor.guide;
                // Kind 0 acts only when the dialog has a guide, that guide has no mount view yet
                // and guideShown is true. Once the guide is mounted, running this again does
                // nothing.
                if (guide != null && guide.getMountView() == null && anchor.guideShown) {
                    SignInGuide mountedGuide = anchor.guide;
                    if (mountedGuide != null) {
                        mountedGuide.setMountView(view);
                        RecyclerPanelBinding recyclerPanelBinding = anchor.binding;
                        if (recyclerPanelBinding == null) {
                            recyclerPanelBinding = null;
                        }
                        ViewGroup viewGroup = recyclerPanelBinding.frameContainer;
                        // A guide that does not attach to the container is prepared and made
                        // visible where it already is.
                        if (!mountedGuide.shouldAttachToContainer()) {
                            mountedGuide.prepareShow();
                            mountedGuide.setVisibility(View.VISIBLE);
                        } else {
                            // Attach the guide to the container only once.
                            if (viewGroup.indexOfChild(mountedGuide) == -1) {
                                // Both size arguments of -1 are MATCH_PARENT, so the guide fills
                                // the container. The container is also stored on the guide.
                                viewGroup.addView(mountedGuide, -1, -1);
                                mountedGuide.container = viewGroup;
                            }
                            mountedGuide.prepareShow();
                            mountedGuide.setVisibility(View.VISIBLE);
                        }
                        // Stores a ResetAdapterAction built on the adapter passed as the third
                        // argument as the guide's finishCallback.
                        mountedGuide.finishCallback = new ResetAdapterAction(signInItemAdapter);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Kind 1 expects a LoginReporter followed by two strings.
                com.netease.nimlib.report.LoginReporter.callUpdateSwitchKey((com.netease.nimlib.report.LoginReporter) first, (String) second, (String) third);
                return;
            // Any kind other than 0 and 1 lands here and expects a String, a parse callback and an
            // SVGAVideoEntity.
            default:
                String str = (String) first;
                com.opensource.svgaplayer.bs.cx parseCallback = (com.opensource.svgaplayer.bs.cx) second;
                SVGAVideoEntity sVGAVideoEntity = (SVGAVideoEntity) third;
                AtomicInteger parserCounter = com.opensource.svgaplayer.bs.aM;
                String tag = AppUtils.stripNoiseChars("SVG$APa%rse&r");
                String message = StackLoopHelper.concat("===$===%===&==='===(= ", new StringBuilder(), str,
                        " pa$rse%r c&omp'let(e =)===*===+===,===-===");
                // The message is built every time, but it is logged only while
                // GlobalConfig.enabled is set.
                if (GlobalConfig.enabled) {
                    Log.i(tag, message);
                }
                // With a null callback the action only logs, and the entity is dropped.
                if (parseCallback != null) {
                    parseCallback.b5(sVGAVideoEntity);
                    return;
                }
                return;
        }
    }
}
