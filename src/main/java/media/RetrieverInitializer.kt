package media

import android.media.MediaMetadataRetriever

/** Points a MediaMetadataRetriever at the given data. */
interface RetrieverInitializer {
    fun initialize(retriever: MediaMetadataRetriever?, data: Any?)
}
