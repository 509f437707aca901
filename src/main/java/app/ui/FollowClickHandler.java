/*
 * Listens to an animation's lifecycle for one row. Resume, pause and stop do nothing. On destroy,
 * if the animation view's tag is true, it reports a follow action through the adapter's listener
 * for the user stored on the row's root layout.
 */
package app.ui;

import app.svg.SvgLifecycle;
import app.text.AppUtils;
import app.ui.binding.VelvoToBaseBinding2;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class FollowClickHandler implements SvgLifecycle {
    public final VelvoToBaseBinding2 holder;
    public final VelvoToAdapter viewModel;

    public FollowClickHandler(VelvoToBaseBinding2 holder, VelvoToAdapter viewModel) {
        this.holder = holder;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
        Object tag = this.holder.svgaView.getTag();
        // The svgaView tag must be a Boolean: a null tag throws NullPointerException on unboxing.
        // The root layout's tag must be a UserInfo.
        if (((Boolean) tag).booleanValue()) {
            this.viewModel.listener.invoke(AppUtils.stripNoiseChars("fol$low"), (UserInfo) this.holder.rootLayout.getTag());
        }

    }
}
