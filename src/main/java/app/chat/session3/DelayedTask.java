/*
 * Runnable whose action is chosen by label: 0 selects an item in a GiftPanelFragment, and any
 * other value forwards keyCode to Cocos2dxLib for a Cocos2dxGLSurfaceView target. target must
 * match that choice, because it is cast without a check.
 */
package app.chat.session3;

import com.beltevik.lib.game.engine.Cocos2dxGLSurfaceView;

import app.engine.GameRenderer;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxLib;

public final class DelayedTask implements Runnable {
   public final int label;
   public final Object target;
   public final int keyCode;

   public DelayedTask(int keyCode, int label, Object target) {
      this.label = label;
      this.target = target;
      this.keyCode = keyCode;
   }

   @Override
   public final void run() {
      int label = this.label;
      int keyCode = this.keyCode;
      int count = 0;
      Object target = this.target;
      switch (label) {
         case 0: {
            // Selects the requested gift, clamped to the last item.
            GiftPanelFragment fragment = (GiftPanelFragment) target;
            List items = fragment.giftAdapter.items;
            if (items != null) {
               count = items.size();
            }

            // Trace: keyCode 5 with 3 items gives min(5, 2) = 2, a valid index. With no items,
            // count is 0, the index is at most -1, and the check below fails.
            int index = Math.min(keyCode, count - 1);
            if (index < count) {
               fragment.selectGift(index);
            }

            return;
         }
         default: {
            GameRenderer renderer = ((Cocos2dxGLSurfaceView) target).renderer2;
            // Key events are forwarded only after the renderer exists and reports that its engine
            // has started; earlier ones are dropped.
            if (renderer != null && renderer.engineStarted) {
               Cocos2dxLib.nativeKeyEvent(keyCode, false);
            }

            return;
         }
      }
   }
}
