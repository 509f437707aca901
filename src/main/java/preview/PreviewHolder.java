package preview;

import androidx.annotation.NonNull;

import app.pay.ui.WallEventHandler;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The picture selector's preview pager (PreviewAdapter) with the back step of its image pages: a
 * tap on an image goes back from the preview screen (callback), through WallEventHandler's back
 * step, as the selector's preview closes on a tap. Video pages keep their play-on-tap.
 */
public class PreviewHolder extends PreviewAdapter {
    /** The preview screen a tap on an image goes back from, or null. */
    public Callback callback;

    public PreviewHolder(List<LocalMedia> mediaList, Callback callback) {
        super(mediaList);
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LocalMedia media = getItem(position);
        String mimeType = media != null ? media.fn() : null;
        if (media != null && (mimeType == null || !mimeType.startsWith("video/"))) {
            holder.itemView.setOnClickListener(v -> new WallEventHandler(this).onBack());
        }
    }

    /** The preview screen (a PicturePreviewActivity) that the image pages go back from. */
    public interface Callback {
    }
}
