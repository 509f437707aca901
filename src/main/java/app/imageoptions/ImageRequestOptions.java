package app.imageoptions;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * A Glide request's options (as Glide's RequestOptions: cache strategy, size, transformations),
 * under the name the album adapter builds them by.
 */
public final class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
}
