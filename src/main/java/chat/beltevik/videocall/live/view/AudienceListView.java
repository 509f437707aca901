/*
 * Shows a compact audience strip. The constructor inflates view_room_audience_list into this frame
 * and exposes four avatar slots, a mask view and a count label as public fields for callers to
 * fill. loadAvatar hands the context, the target view and the URL to ImageLoader, along with
 * R.mipmap.avatar_default_round, R.color.color_alpha_white_80 and fixed flags.
 */
package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imageload.ImageLoader;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import kotlin.Lazy;

public final class AudienceListView extends FrameLayoutWrapper {
   public final ImageView audienceAvatar1;
   public final ImageView audienceAvatar2;
   public final ImageView audienceAvatar3;
   public final ImageView audienceAvatar4;
   public final View audienceAvatarMask;
   public final TextView audienceCountText;

   public AudienceListView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public final void loadAvatar(ImageView imageView, String avatarUrl) {
      Lazy loaderInstance = ImageLoader.lazyInstance;
      ImageLoader.loadAvatarImage(getContext(), imageView, avatarUrl, 1.0F, R.mipmap.avatar_default_round, R.color.color_alpha_white_80, false, false, 192);
   }

   public AudienceListView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Inflating with attachToRoot true adds the layout as children of this view, which is why
      // findViewById on this view works on the next lines.
      LayoutInflaters.from(context).inflate(R.layout.view_room_audience_list, this, true);
      // rootLayout is only looked up here and is not stored.
      ConstraintLayout rootLayout = (ConstraintLayout)findViewById(R.id.rootLayout);
      this.audienceAvatar1 = (ImageView)findViewById(R.id.audienceAvatar1);
      this.audienceAvatar2 = (ImageView)findViewById(R.id.audienceAvatar2);
      this.audienceAvatar3 = (ImageView)findViewById(R.id.audienceAvatar3);
      this.audienceAvatar4 = (ImageView)findViewById(R.id.audienceAvatar4);
      this.audienceAvatarMask = findViewById(R.id.audienceAvatarMask);
      this.audienceCountText = (TextView)findViewById(R.id.audienceCountText);
   }
}
