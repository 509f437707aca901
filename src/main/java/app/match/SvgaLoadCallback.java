/*
 * Extends the SVGA player's b5 for one SVGAImageView and MeetMatchFragment. Its
 * b5(SVGAVideoEntity) override wraps the entity in an SvgaDrawable built with the host's
 * pageSource, sets that drawable on the view and then calls fn on it. onError only logs.
 */
package app.match;

import app.svg.SvgaDrawable;
import app.text.AppUtils;
import app.util3.AppLogger;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadCallback extends com.opensource.svgaplayer.b5 {

  public final SVGAImageView imageView;

  public final MeetMatchFragment host;

  public SvgaLoadCallback(SVGAImageView imageView, MeetMatchFragment host) {
    super(imageView);
    this.imageView = imageView;
    this.host = host;
  }

  @Override
  public void b5(SVGAVideoEntity videoItem) {
    SvgaDrawable svgaDrawable = new SvgaDrawable(videoItem, host.pageSource);
    SVGAImageView imageView = this.imageView;
    imageView.setImageDrawable(svgaDrawable);
    imageView.fn();
  }

  @Override
  public void onError() {
    AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("err"));
  }
}
