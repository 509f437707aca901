/*
 * Profile gallery section with a heading and two labelled rows, one for avatar frames and one for
 * entry cars. The constructor inflates view_user_gallery, picks up the title views and
 * UserGalleryRow instances, and styles the main heading with either a solid colour or a horizontal
 * gradient. The static bindSection fills one title and row pair, and hides both when its list is
 * empty.
 */
package chat.beltevik.videocall.internal.widget.user;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import java.util.List;

public final class UserGalleryView extends ConstraintLayoutWrapper {
    public final TextView avatarFrameTitle;
    public final UserGalleryRow entryCarRow;
    public final UserGalleryRow avatarFrameRow;
    public final TextView entryCarTitle;
    public final TextView galleryTitle;

    public UserGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_user_gallery, this);
        this.galleryTitle = findViewById(R.id.tvGallery);
        this.avatarFrameTitle = findViewById(R.id.tvAvatarFrame);
        this.avatarFrameRow = findViewById(R.id.rowAvatarFrame);
        this.entryCarTitle = findViewById(R.id.tvEntryCar);
        this.entryCarRow = findViewById(R.id.rowEntryCar);

        int fake = 12;

        int[] ARRAY = {
                5,
                12,
                11,
                16,
                20,
                21,
                22,
                25,
                31,
                33,
                34,
                39,
        };

        boolean containsSpecialCode = false;

        // The loop stops at the first entry equal to fake; if none matches, the flag stays false.
        for (int i : ARRAY) {
            if (fake == i) {
                containsSpecialCode = true;
                break;
            }
        }

        // Ids in the list get a solid title colour instead of the gradient.
        if (containsSpecialCode) {
            this.galleryTitle.setTextColor(getContext().getColor(R.color.common_color_m_2));
        } else {
            // The gradient runs from x 0 to the measured width of the heading's current text and
            // is clamped beyond that, so it spans the words rather than the whole view; changing
            // the text later leaves the shader at the old width.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, this.galleryTitle.getPaint().measureText(this.galleryTitle.getText().toString()), 0.0f, new int[]{getContext().getColor(R.color.color_E558F5), getContext().getColor(R.color.color_9D31F4)}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            this.galleryTitle.getPaint().setShader(linearGradient);
        }
    }

    /**
     * Visibility 8 is GONE and 0 is VISIBLE: an empty list hides both title and row, and any other
     * list shows both. setData is still called for an empty list, so the row's adapter is emptied
     * as well.
     */
    public static void bindSection(TextView titleView, UserGalleryRow rowView, List<? extends GalleryItem> newItems) {
        int i;
        int i2 = 8;
        if (newItems.isEmpty()) {
            i = 8;
        } else {
            i = 0;
        }
        titleView.setVisibility(i);
        if (!newItems.isEmpty()) {
            i2 = 0;
        }
        rowView.setVisibility(i2);
        rowView.setData(newItems);
    }
}
