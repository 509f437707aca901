/*
 * Builds a round avatar in code, with a level badge laid over its bottom edge and the level text
 * centred on the badge. bindAudience fills all three from one AudienceDetailInfo. The constructor
 * must assign the view ids before it builds the constraint params, because those params refer to
 * the ids through getId().
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AudienceDetailInfo;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import kotlin.Lazy;
import kotlin.Unit;

import app.diagnostics.AppUtilsKt;

import app.imageload.ImageLoader;

import imaging.ImageOptions;

import app.util3.ResourceUtils;

public final class AvatarAudienceItem extends ConstraintLayoutWrapper {
    public final ShapeableImageView avatarView;
    public final ImageViewWrapper levelBackground;
    public final TextViewWrapper levelText;

    public AvatarAudienceItem(Context context) {
        super(context);
        ShapeableImageView shapeableImageView = new ShapeableImageView(context);
        // The CircleStyle shape clips the image to a circle, and a white 1dp stroke outlines it.
        shapeableImageView.setShapeAppearanceModel(ShapeAppearanceModel.builder(context, 0, R.style.CircleStyle).build());
        shapeableImageView.setStrokeColor(ColorStateList.valueOf(ResourceUtils.getColorById(R.color.white)));
        shapeableImageView.setStrokeWidth(AppUtilsKt.dpToPxFloat(1));
        shapeableImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is the same 1dp as the stroke width.
        int dpToPx2 = AppUtilsKt.dpToPx(1);
        shapeableImageView.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        // Without this id, the badge's bottomToBottom constraint would have no avatar to attach
        // to.
        shapeableImageView.setId(R.id.ivAvatar);
        this.avatarView = shapeableImageView;
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        imageViewWrapper.setId(R.id.bgLevel);
        this.levelBackground = imageViewWrapper;
        TextViewWrapper textViewWrapper2 = new TextViewWrapper(context);
        // setTextSize with a plain float is in sp, so the badge text is 6sp.
        textViewWrapper2.setTextSize(6.0f);
        textViewWrapper2.setTextColor(ResourceUtils.getColorById(R.color.white));
        textViewWrapper2.setIncludeFontPadding(false);
        textViewWrapper2.setGravity(android.view.Gravity.CENTER);
        textViewWrapper2.setId(R.id.tvLevel);
        this.levelText = textViewWrapper2;
        // -1 is MATCH_PARENT, so the avatar fills the whole item and sets the area the badge is
        // placed in.
        addView(this.avatarView, new ConstraintLayout.LayoutParams(-1, -1));
        // -2 is WRAP_CONTENT. The badge spans the avatar width less 3dp at each end, and its
        // bottom sits 1dp above the avatar's bottom.
        ConstraintLayout.LayoutParams levelBackgroundParams = new ConstraintLayout.LayoutParams(-1, -2);
        levelBackgroundParams.bottomToBottom = this.avatarView.getId();
        levelBackgroundParams.bottomMargin = AppUtilsKt.dpToPx(1);
        levelBackgroundParams.setMarginStart(AppUtilsKt.dpToPx(3));
        levelBackgroundParams.setMarginEnd(AppUtilsKt.dpToPx(3));
        Unit unit = Unit.INSTANCE;
        addView(this.levelBackground, levelBackgroundParams);
        // Constraining all four edges of the wrap-content text to the badge centres the text on
        // the badge both ways.
        ConstraintLayout.LayoutParams levelTextParams = new ConstraintLayout.LayoutParams(-2, -2);
        levelTextParams.topToTop = this.levelBackground.getId();
        levelTextParams.startToStart = this.levelBackground.getId();
        levelTextParams.endToEnd = this.levelBackground.getId();
        levelTextParams.bottomToBottom = this.levelBackground.getId();
        addView(this.levelText, levelTextParams);
    }

    /**
     * Called once for each item by IconGroupView, both for new items and when it rebinds existing
     * ones, so every call overwrites the image, the badge and the text.
     */
    public final void bindAudience(AudienceDetailInfo audienceDetailInfo) {
        int i;
        Lazy lazyImpl = ImageLoader.lazyImpl;
        Context context = getContext();
        ShapeableImageView shapeableImageView = this.avatarView;
        String audienceAvatar = audienceDetailInfo.getAudienceAvatar();
        Context appContext = ImageOptions.appContext;
        // The avatar URL is loaded into avatarView with a round-corner option, and the other
        // optional arguments are left null.
        ImageLoader.loadImage(context, shapeableImageView, audienceAvatar, ImageOptions.rounded(ImageOptions.RadiusMode.Round), null, null, null, 112);
        // Anchors get a different badge background from ordinary users; the text is built the same
        // way for both.
        if (audienceDetailInfo.isAnchor()) {
            i = R.mipmap.bg_avatar_anchor_level;
        } else {
            i = R.mipmap.bg_avatar_user_level;
        }
        this.levelBackground.setImageResource(i);
        TextViewWrapper textViewWrapper = this.levelText;
        // The tip_user_level string is followed directly by the display level, with no separator
        // added here.
        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.tip_user_level));
        sb.append(audienceDetailInfo.getDisplayLevel());
        textViewWrapper.setText(sb.toString());
    }
}
