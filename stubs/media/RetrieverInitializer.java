// Stand-in for Glide's retriever initializer: sets a MediaMetadataRetriever's data source.
package media;

import android.media.MediaMetadataRetriever;

public interface RetrieverInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object data);
}
