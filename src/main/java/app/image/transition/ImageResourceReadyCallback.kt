package app.image.transition

import com.bumptech.glide.request.transition.Transition

/**
 * The transition Glide hands an image target with a loaded resource, as the chat message rows take
 * it (no resource type); null when Glide gives none.
 */
class ImageResourceReadyCallback(val transition: Transition<*>)
