package glide

import com.bumptech.glide.Registry
import com.bumptech.glide.load.ResourceDecoder

/** Registry.prepend(bucket, dataClass, resourceClass, decoder) in the order the modules call it. */
fun <D : Any, R : Any> Registry.bz(
    decoder: ResourceDecoder<D, R>,
    dataClass: Class<D>,
    resourceClass: Class<R>,
    bucket: String
): Registry = prepend(bucket, dataClass, resourceClass, decoder)
