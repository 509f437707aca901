/*
 * Click handler that hides the overlay's footer animation view, writes false under a preference
 * key, and disables the view it was built with, posting a FirstEnterReenable for that view 600 ms
 * later.
 */
package velvoto;

import android.view.View;

import app.ui.binding.MatchSearchBindingBase;

import com.opensource.svgaplayer.SVGAImageView;

import app.prefs.AppPreferences;

import text.StringDecoder;

public final class FirstEnterClick implements View.OnClickListener {
    public final View view;
    public final MatchSearchBindingBase overlay;

    public FirstEnterClick(SVGAImageView sVGAImageView, MatchSearchBindingBase matchSearchBindingBase) {
        this.view = sVGAImageView;
        this.overlay = matchSearchBindingBase;
    }

    @Override
    public final void onClick(View view) {
        // The stored view, not the clicked one passed in, is disabled, so a repeat tap within the
        // 600 ms does not reach this handler.
        this.view.setClickable(false);
        this.overlay.footerSvga.setVisibility(View.GONE);
        kotlin.Lazy prefsInstance = AppPreferences.INSTANCE;
        // Only false is written here, so this handler can turn the flag off but never back on.
        AppPreferences.getPrefs().putBoolean(StringDecoder.stripNoiseChars("fir$st_%ent&er_'mat(ch"), false);
        this.view.postDelayed(new FirstEnterReenable(this.view), 600L);
    }
}
