package transcode

import options.LoadOptions
import resource.Res

/** Converts a loaded resource into another one (here: an animated image into its bytes). */
interface BytesConverter {
    fun convert(resource: Res, options: LoadOptions): Res
}
