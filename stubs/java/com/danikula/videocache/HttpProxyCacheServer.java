/*
 * Stand-in for com.danikula.videocache.HttpProxyCacheServer (the video cache library, which no
 * registry serves), written from the app's callers. It runs no local proxy: getProxyUrl answers the
 * cached file's address once a url is completely cached; otherwise it starts copying the url's bytes
 * into the cache folder on a background thread (resuming a partial copy with a Range request) and
 * answers the original url for the player meanwhile. The listeners registered for a url hear the
 * percent cached on the main thread. The cache is kept within the file-count and size limits by
 * dropping the least recently used files.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {

    private static final String PARTIAL_SUFFIX = ".download";

    private final File cacheRoot;
    private final int maxCacheFilesCount;
    private final long maxCacheSize;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Set<String> caching = new HashSet<>();

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            // Unlike the library, which returns the cached file's address without calling any
            // listener, this stub also posts 100 to the url's listeners here.
            report(url, file, 100);
            return Uri.fromFile(file).toString();
        }
        startCaching(url);
        return url;
    }

    public void registerCacheListener(CacheListener cacheListener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(cacheListener);
    }

    public void unregisterCacheListener(CacheListener cacheListener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(cacheListener);
        }
    }

    private void startCaching(final String url) {
        synchronized (caching) {
            if (!caching.add(url)) {
                return;
            }
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    cache(url);
                } catch (IOException e) {
                    // The partial copy stays and is resumed the next time the url is asked for.
                } finally {
                    synchronized (caching) {
                        caching.remove(url);
                    }
                }
            }
        }, "video-cache");
        thread.setDaemon(true);
        thread.start();
    }

    private void cache(String url) throws IOException {
        cacheRoot.mkdirs();
        File file = cacheFile(url);
        File partial = new File(cacheRoot, file.getName() + PARTIAL_SUFFIX);
        long offset = partial.length();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            int code = connection.getResponseCode();
            boolean append;
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                append = true;
            } else if (code == HttpURLConnection.HTTP_OK) {
                append = false;
                offset = 0;
            } else if (code == 416 && offset > 0) {
                // The partial copy already holds every byte.
                finish(url, partial, file);
                return;
            } else {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long contentLength = connection.getContentLength();
            long length = contentLength >= 0 ? offset + contentLength : -1;

            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(partial, append);
            try {
                byte[] buffer = new byte[8192];
                long cached = offset;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    cached += read;
                    if (length > 0) {
                        int percent = (int) (cached * 100 / length);
                        if (percent != lastPercent && percent < 100) {
                            lastPercent = percent;
                            report(url, partial, percent);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (length > 0 && partial.length() < length) {
                throw new IOException("Stream ended early for " + url);
            }
            finish(url, partial, file);
        } finally {
            connection.disconnect();
        }
    }

    private void finish(String url, File partial, File file) throws IOException {
        if (!partial.renameTo(file)) {
            throw new IOException("Cannot rename " + partial);
        }
        file.setLastModified(System.currentTimeMillis());
        trim(file);
        report(url, file, 100);
    }

    /**
     * Drops the least recently used files until the cache is within both limits; the file just
     * completed and copies still being made are kept.
     */
    private void trim(File keep) {
        File[] all = cacheRoot.listFiles();
        if (all == null) {
            return;
        }
        Set<String> busy = new HashSet<>();
        synchronized (caching) {
            for (String url : caching) {
                busy.add(cacheFile(url).getName() + PARTIAL_SUFFIX);
            }
        }
        List<File> files = new ArrayList<>(Arrays.asList(all));
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                long diff = a.lastModified() - b.lastModified();
                return diff < 0 ? -1 : (diff > 0 ? 1 : 0);
            }
        });
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        int count = files.size();
        for (File f : files) {
            if (count <= maxCacheFilesCount && size <= maxCacheSize) {
                break;
            }
            if (f.equals(keep) || busy.contains(f.getName())) {
                continue;
            }
            long fileSize = f.length();
            if (f.delete()) {
                count--;
                size -= fileSize;
            }
        }
    }

    private void report(final String url, final File file, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<CacheListener> list = listeners.get(url);
                if (list != null) {
                    for (CacheListener listener : list) {
                        listener.onCacheAvailable(file, url, percent);
                    }
                }
            }
        });
    }

    /**
     * The url's MD5 followed by its extension, e.g. ".mp4".
     */
    private File cacheFile(String url) {
        String ext = "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && path.length() - dot <= 5) {
                ext = path.substring(dot);
            }
        }
        return new File(cacheRoot, md5(url) + ext);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(text.hashCode());
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private int maxCacheFilesCount = Integer.MAX_VALUE;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            // The library's default is a video-cache folder under the external cache directory
            // when that is usable, falling back to internal storage; this stub always uses the
            // internal cache directory.
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        /**
         * In the library, maxCacheFilesCount and maxCacheSize each replace the single limit in
         * use, so the last one called decides; this stub keeps both, and trim() enforces them
         * together.
         */
        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
