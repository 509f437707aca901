/*
 * Builds the Glide transformation chain for a Drawable request. applyRequestOptions puts a
 * CenterCrop in front of the configured transformations, passes that list through
 * ListJoiner.nonNullList and hands it, along with the config's extras, to applyTransforms.
 * applyTransforms sets the downsample strategy and registers the combined transformations as
 * optional transforms on the builder. combineTransformations turns a list into one transformation,
 * or into null when the list is empty.
 */
package app.image.compose;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptionsInternals;

import checks.Requirement;

import collections.EmptyList;
import Lists.ListJoiner;

import app.glide.GlideConfig;
import app.glide.DownscaleTransformation;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import app.config4.SharedJobs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RequestBuilders {
    /**
     * Two or more entries become a MultiTransformation applied in list order, one entry is
     * returned as it is, and an empty list gives null, which callers read as nothing to apply.
     */
    public static final <T> Transformation<T> combineTransformations(List<? extends Transformation<T>> list) {
        if (list.size() > 1) {
            return new MultiTransformation<>((Collection) list);
        }
        return list.size() == 1 ? (Transformation<T>) ListJoiner.first(list) : null;
    }

    public static final com.bumptech.glide.RequestBuilder applyTransforms(com.bumptech.glide.RequestBuilder j, DownsampleStrategy transform, ArrayList cRF, List extra) {
        // With auto-clone on, the work happens on a clone so the caller's builder is left
        // unchanged; Glide's clone turns auto-clone off, so the recursion goes only one level
        // deep.
        if (RequestOptionsInternals.isAutoCloneEnabled(j))
            return applyTransforms(j.clone(), transform, cRF, extra);

        Transformation cRF2 = combineTransformations(cRF);
        Transformation tr2 = extra != null ? combineTransformations(extra) : null;

        // When there is nothing to apply, the builder comes back without even the downsample
        // strategy being set.
        if (cRF2 == null && tr2 == null)
            return j;
        final Option format = DownsampleStrategy.OPTION;
        // transform only has to be non-null once there is something to apply.
        Requirement.requireNonNull(transform);
        j = (com.bumptech.glide.RequestBuilder) j.set(format, transform);
        ArrayList tmp = new ArrayList();
        if (cRF2!= null) {
            j = (com.bumptech.glide.RequestBuilder) j.optionalTransform(cRF2);
            // DrawableTransformation lets the Bitmap transformation act on Drawable results too;
            // false means a drawable that cannot be turned into a bitmap is passed through
            // unchanged instead of failing.
            tmp.add(new DrawableTransformation(cRF2, false));
        }
        if (tr2!= null) {
            tmp.add(tr2);
        }
        // Example: a CenterCrop plus one extra gives a two-item list here, which becomes one
        // MultiTransformation that runs the wrapped crop and then the extra.
        Transformation combined = RequestBuilders.combineTransformations(tmp);
        if(combined!=null) {
            // Registered once for Drawable and once for BitmapDrawable, because Glide looks up
            // optional transforms by resource class.
            j = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) j.optionalTransform(Drawable.class, combined)).optionalTransform(BitmapDrawable.class, combined);
        }
        return j;
    }

    public static final com.bumptech.glide.RequestBuilder<Drawable> applyRequestOptions(com.bumptech.glide.RequestBuilder<Drawable> T, GlideConfig cfg) {
        DownsampleStrategy transformation = DownsampleStrategy.DEFAULT;
        CenterCrop defaultTransformation = new CenterCrop();
        List<DownscaleTransformation> transformations1 = cfg.transformations;
        // A null transformations list counts as empty, so sa_list always holds at least the
        // CenterCrop.
        Collection collection = (Collection) (transformations1 == null ? EmptyList.INSTANCE : transformations1);
        ArrayList sa_list = new ArrayList(collection.size() + 1);
        sa_list.add(defaultTransformation);
        sa_list.addAll(collection);

        // cfg.extras may be null; applyTransforms then uses only the main list.
        return applyTransforms(T, transformation, ListJoiner.nonNullList(sa_list, SharedJobs.INSTANCE), cfg.extras);
    }
}
