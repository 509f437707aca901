/*
 * When its SvgLifecycle onDestroy callback fires, logs whether the profile's likeAnimShown flag is
 * set and, only if it is, runs the follow handler through onFollowClick and hides the likeSvga
 * view with ViewUtils.makeGone. The pause, resume and stop callbacks do nothing.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;

import com.opensource.svgaplayer.SVGAImageView;

import analytics.params.LogHelper;

import app.util3.AppLogger;

import app.svg.SvgLifecycle;

import text.StringDecoder;

import app.misc.ViewUtils;

public final class SvgaPlayerListener implements SvgLifecycle {
    public final UserInfoVideoActivity profile;

    public SvgaPlayerListener(UserInfoVideoActivity profile) {
        this.profile = profile;
    }

    @Override
    public final void onDestroy() {
        AppLogger logger = AppLogger.instance;
        String tag = StringDecoder.stripNoiseChars("Use$rIn%foA&ct");
        StringBuilder builder = new StringBuilder().append(StringDecoder.stripNoiseChars("onF$ini%she&d i'sPl(ayA)fte*rAn+im="));
        UserInfoVideoActivity profile = this.profile;
        // The same flag is appended to the log line and tested below, so each log entry shows
        // which path was taken.
        LogHelper.appendAndLog(builder, profile.likeAnimShown, logger, tag);
        if (profile.likeAnimShown) {
            // The follow handler runs before the view is hidden, and neither happens when
            // likeAnimShown is false.
            UserInfoVideoActivity.onFollowClick(profile);
            SVGAImageView svgaImageView = profile.likeSvga;
            if (svgaImageView == null) {
                svgaImageView = null;
            }
            ViewUtils.makeGone(svgaImageView);
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }
}
