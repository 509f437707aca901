/*
 * Defines a frame view that inflates view_private_chat_anim into itself and carries a GiftPlay
 * item and a list position, both set through setters. Beyond that, its only behaviour is logging
 * both values at debug level when it is detached from the window.
 */
package chat.beltevik.videocall.live.view;

import text.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import games.GiftPlay;

import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class GuessGameResultView extends FrameLayoutWrapper {
   public GiftPlay item;
   public int position;

   public GuessGameResultView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public final GiftPlay getItem() {
      return this.item;
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      AppLogger logger = AppLogger.INSTANCE;
      String tag = AppUtils.stripNoiseChars("Gue$ssG%ame&Res'ult(Vie)w");
      StringBuilder message = new StringBuilder();
      message.append(AppUtils.stripNoiseChars("onD$eta%che&dFr'omW(ind)ow *pos+iti,on="));
      // The position is appended as an int followed by the next label, then the item is appended
      // through StringBuilder.append(Object), so a null item is written as "null".
      unnamed.IntAppender.appendIntWithLabel(message, this.position, ", i$tem%=");
      logger.d(tag, message.append(this.item).toString());
   }

   public final void setItem(GiftPlay item) {
      this.item = item;
   }

   public GuessGameResultView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // View.inflate with this view as root attaches the layout's children directly to this view.
      View.inflate(context, R.layout.view_private_chat_anim, this);
      // The result image and the Lottie animation view are only looked up into locals and are not
      // kept.
      ImageView resultImage = (ImageView)this.findViewById(R.id.gameResultImage);
      LottieAnimationView guessAnimation = (LottieAnimationView)this.findViewById(R.id.lottieGuess);
   }

   public final int getPosition() {
      return this.position;
   }

   public final void setPosition(int position) {
      this.position = position;
   }
}
