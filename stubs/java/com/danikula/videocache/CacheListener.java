/*
 * Stand-in for com.danikula.videocache.CacheListener (the video cache library, which no registry
 * serves), written from the app's callers. Called on the main thread with the cache file, the
 * original url and how much of it is cached, in percent; at 100 the file is the complete copy.
 */
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
