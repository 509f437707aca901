/*
 * Fills a TextView with the level-up message followed by an inline image once Glide delivers the
 * drawable. The drawable gets a fixed 31 by 15 dp size and is wrapped in a BitmapCenterSpan. The
 * span is laid over one piece of text appended after the message and a separator. The view passed
 * in only supplies the Context for the string lookup, and clearing the load does nothing.
 */
package app.banner;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.View;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.span.BitmapCenterSpan;
import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class LevelUpTextTarget extends CustomTarget<Drawable> {
   public final TextView textView;
   public final View view;

   public LevelUpTextTarget(View view, TextView textView) {
      super();
      this.textView = textView;
      this.view = view;
   }

   @Override
   public final void onResourceReady(Drawable result, Transition transition) {
      Drawable resource = result;
      resource.setBounds(0, 0, AppUtilsKt.dpToPx(31), AppUtilsKt.dpToPx(15));
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append((CharSequence)this.view.getContext().getString(R.string.content_intimacy_level_up));
      builder.append(AppUtils.stripNoiseChars(" "));
      Object what = new BitmapCenterSpan(resource);
      // The start is taken after the separator is appended, so the span covers only the text
      // appended on the next line.
      int start = builder.length();
      builder.append(AppUtils.stripNoiseChars("a"));
      builder.setSpan(what, start, builder.length(), 17);
      // The builder is copied into an immutable SpannedString before being shown.
      this.textView.setText((CharSequence)(new SpannedString(builder)));
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }
}
