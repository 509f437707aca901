package source

import android.media.MediaExtractor

/**
 * Where the hard decoder reads its video from: the decoder's prepare step hands it a fresh
 * MediaExtractor, which the source points at its file, asset or stream.
 */
interface DataSource {
    fun setExtractor(extractor: MediaExtractor)
}
