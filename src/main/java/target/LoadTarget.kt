package target

import com.bumptech.glide.request.target.Target

/** Glide's load target, under the name the image listeners of the chat holders take it by. */
typealias LoadTarget = Target<*>
