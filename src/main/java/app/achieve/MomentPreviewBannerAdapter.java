/*
 * Feeds a banner that pages through moment items before publishing. Each page shows its position
 * as n/total, a rounded image and a new badge. The holder caches the four child views found in
 * item_record_preview. onBindView chooses between a local video file URI and a remote cover URL
 * for each item. The isRecord flag gates the play badge and a fixed 120 by 160 dp avatar size, and
 * the constructor sets it to false.
 */
package app.achieve;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.diagnostics.AppUtilsKt;
import app.imageload.ImageLoader;
import app.misc.ViewUtils;
import app.melrara.MomentRecordContentType;
import app.text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.moment.PublishMomentRecordContent;

import com.beltevik.lib.images.LayoutInflaters;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Lazy;

import unnamed.ChatHelperUtils;

import java.io.File;
import java.util.List;

public final class MomentPreviewBannerAdapter extends BannerAdapter {
    public final Context context;
    public final boolean isRecord;
    /**
     * This is the same list passed to the banner base class.
     */
    public final List<PublishMomentRecordContent> records;

    public static final class MomentPreviewHolder extends RecyclerView.ViewHolder {
        public final ImageView avatar;
        public final ImageView newBadge;
        public final TextView numText;
        public final ImageView playBadge;

        public MomentPreviewHolder(View view) {
            super(view);
            this.numText = (TextView) view.findViewById(R.id.tvNum);
            this.newBadge = (ImageView) view.findViewById(R.id.ivNew);
            this.playBadge = (ImageView) view.findViewById(R.id.ivPlay);
            this.avatar = (ImageView) view.findViewById(R.id.ivAvatar);
        }
    }

    public MomentPreviewBannerAdapter(FragmentActivity fragmentActivity, List<PublishMomentRecordContent> list) {
        super(list);
        this.context = fragmentActivity;
        this.records = list;
        this.isRecord = false;
    }

    @Override
    public final void onBindView(Object obj, Object obj2, int i, int i2) {
        MomentPreviewHolder momentPreviewHolder = (MomentPreviewHolder) obj;
        PublishMomentRecordContent publishMomentRecordContent = (PublishMomentRecordContent) obj2;
        if (momentPreviewHolder != null) {
            // i is the zero-based position and i2 the page count, so the first of three pages
            // reads 1/3.
            momentPreviewHolder.numText.setText((i + 1) + "/" + i2);
            // Local videos load from a file URI with corner radius 12. A null path is replaced
            // with stripNoiseChars of an empty string before the File is built.
            if (publishMomentRecordContent.isLocalVideo()) {
                Lazy lazyValue = ImageLoader.lazyImpl;
                Context context = this.context;
                ImageView imageView = momentPreviewHolder.avatar;
                String localVideoPath = publishMomentRecordContent.getLocalVideoPath();
                if (localVideoPath == null) {
                    localVideoPath = AppUtils.stripNoiseChars("");
                }
                ImageLoader.loadUri(context, imageView, Uri.fromFile(new File(localVideoPath)), Float.valueOf(12.0f));
            } else {
                Lazy lazyValue2 = ImageLoader.lazyImpl;
                // Remote items load their cover URL with the same corner radius of 12.
                ImageLoader.loadRounded(this.context, momentPreviewHolder.avatar, publishMomentRecordContent.getCoverUrl(), 12.0f, null, null, null, 240);
            }
            // The new badge is set on every bind, so a recycled page never keeps the previous
            // item's badge.
            boolean isNew = publishMomentRecordContent.isNew();
            ImageView imageView2 = momentPreviewHolder.newBadge;
            AppUtilsKt.setVisible(imageView2, isNew);
            // The play badge is changed only in record mode, and there it is shown only for video
            // items.
            if (this.isRecord) {
                AppUtilsKt.setVisible(momentPreviewHolder.playBadge, publishMomentRecordContent.getType() == MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO);
            }
        }
    }

    @Override
    public final Object onCreateHolder(ViewGroup viewGroup, int i) {
        // The view is inflated with the parent's layout params but not attached to the parent,
        // because the banner adds it itself.
        View inflate = LayoutInflaters.from(this.context).inflate(R.layout.item_record_preview, viewGroup, false);
        MomentPreviewHolder momentPreviewHolder = new MomentPreviewHolder(inflate);
        // In record mode the avatar is fixed to 120 by 160 dp, rounded to whole pixels.
        if (this.isRecord) {
            ViewUtils.setSize(momentPreviewHolder.avatar, ChatHelperUtils.roundFloatToInt(AppUtilsKt.dpToPxFloat(120)), ChatHelperUtils.roundFloatToInt(AppUtilsKt.dpToPxFloat(160)));
        }
        return momentPreviewHolder;
    }
}
