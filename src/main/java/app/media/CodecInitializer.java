/*
 * Construction creates a cache table, cache index and codec support, keeping none.
 */
package app.media;

import collection.CacheIndex;
import collection.CacheTable;

public final class CodecInitializer {
    public CodecInitializer() {
        new CacheTable();
        new CacheIndex();
        new MediaCodecSupport();
    }
}
