package decoder

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at the given data. */
interface MediaInitializer {
    fun initialize(retriever: MediaMetadataRetriever, data: Any?)
}
