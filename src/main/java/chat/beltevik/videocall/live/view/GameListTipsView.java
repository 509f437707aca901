/*
 * Defines an empty frame-layout subclass whose only constructor is protected and passes null to
 * the wrapper's constructor.
 */
package chat.beltevik.videocall.live.view;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class GameListTipsView extends FrameLayoutWrapper {
   protected GameListTipsView() {
      super(null);
   }
}
