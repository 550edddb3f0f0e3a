/*
 * Stand-in for com.hiwedo.common.download.DownloadService (the maker's common library, which no
 * registry serves), written from the app's callers. A started Service: intentDownload fetches the
 * info's url into the info's folder under its name on a worker thread (resuming a partial file with
 * a Range request), intentPause / intentPauseAll pause it. The progress is kept in
 * com.aspsine.multithreaddownload.DownloadManager and each change is reported by a local broadcast
 * with the action "com.aspsine.multithreaddownload:action_download_broad_cast" and the extras
 * "extra_position" (the position given) and "extra_app_info" (a copy of the info with its status,
 * progress and size text). Statuses: 0 not downloaded, 1 connecting, 2 connect error,
 * 3 downloading, 4 paused, 5 error, 6 complete.
 */
package com.hiwedo.common.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.aspsine.multithreaddownload.DownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs downloads on daemon threads of a shared pool, with one Task per tag in the static TASKS
 * map, which is read and changed only under its own lock. A download intent is dropped while an
 * unpaused task holds the tag; otherwise the new Task first waits on the paused one's latch, so
 * the old writer has closed the file before its length becomes the resume offset. Pause intents
 * only set the flag that fetch and its copy loop check. Each Task works on a copy of the info and
 * broadcasts a fresh copy per status, with a downloading report only when the whole percent
 * changes.
 */
public class DownloadService extends Service {

    static final String ACTION_DOWNLOAD = "com.hiwedo.common.download:action_download";
    static final String ACTION_PAUSE = "com.hiwedo.common.download:action_pause";
    static final String ACTION_PAUSE_ALL = "com.hiwedo.common.download:action_pause_all";

    static final String ACTION_DOWNLOAD_BROAD_CAST = "com.aspsine.multithreaddownload:action_download_broad_cast";
    static final String EXTRA_POSITION = "extra_position";
    static final String EXTRA_APP_INFO = "extra_app_info";
    static final String EXTRA_TAG = "extra_tag";

    /**
     * Running or queued downloads by tag, shared by every instance of the service in the process.
     */
    private static final Map<String, Task> TASKS = new HashMap<>();

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "download");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void intentDownload(Context context, int position, String tag, DownloadObjectInfo info) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_TAG, tag);
        intent.putExtra(EXTRA_APP_INFO, info);
        context.startService(intent);
    }

    public static void intentPause(Context context, String tag) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE);
        intent.putExtra(EXTRA_TAG, tag);
        context.startService(intent);
    }

    public static void intentPauseAll(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_PAUSE_ALL);
        context.startService(intent);
    }

    /**
     * "finished/length", e.g. "1.2M/3.4M".
     */
    public static String getDownloadPerSize(long finished, long length) {
        return formatSize(finished) + "/" + formatSize(length);
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fK", bytes / 1024f);
        }
        return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            String tag = intent.getStringExtra(EXTRA_TAG);
            if (ACTION_DOWNLOAD.equals(action)) {
                DownloadObjectInfo info = (DownloadObjectInfo) intent.getSerializableExtra(EXTRA_APP_INFO);
                if (tag != null && info != null) {
                    download(intent.getIntExtra(EXTRA_POSITION, -1), tag, info);
                }
            } else if (ACTION_PAUSE.equals(action)) {
                synchronized (TASKS) {
                    Task task = TASKS.get(tag);
                    if (task != null) {
                        task.paused = true;
                    }
                }
            } else if (ACTION_PAUSE_ALL.equals(action)) {
                synchronized (TASKS) {
                    for (Task task : TASKS.values()) {
                        task.paused = true;
                    }
                }
            }
        }
        return START_NOT_STICKY;
    }

    private void download(int position, String tag, DownloadObjectInfo info) {
        Task task;
        synchronized (TASKS) {
            Task previous = TASKS.get(tag);
            if (previous != null && !previous.paused) {
                // Already downloading or queued.
                return;
            }
            // A task that is still stopping after a pause is waited for, so one file has one writer.
            task = new Task(getApplicationContext(), position, tag, copy(info), previous);
            TASKS.put(tag, task);
        }
        EXECUTOR.execute(task);
    }

    /**
     * The service works on its own copy: the caller's object stays the caller's.
     */
    private static DownloadObjectInfo copy(DownloadObjectInfo info) {
        DownloadObjectInfo copy = new DownloadObjectInfo(info.id, info.name, info.url, info.dirPath);
        copy.setStatus(info.getStatus());
        copy.setProgress(info.getProgress());
        copy.setDownloadPerSize(info.getDownloadPerSize());
        return copy;
    }

    private static final class Task implements Runnable {
        private final Context context;
        private final int position;
        private final String tag;
        private final DownloadObjectInfo info;
        private final Task previous;
        private final CountDownLatch done = new CountDownLatch(1);
        volatile boolean paused;

        Task(Context context, int position, String tag, DownloadObjectInfo info, Task previous) {
            this.context = context;
            this.position = position;
            this.tag = tag;
            this.info = info;
            this.previous = previous;
        }

        @Override
        public void run() {
            try {
                if (previous != null) {
                    previous.done.await();
                }
                fetch();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                synchronized (TASKS) {
                    if (TASKS.get(tag) == this) {
                        TASKS.remove(tag);
                    }
                }
                done.countDown();
            }
        }

        private void fetch() {
            report(DownloadObjectInfo.STATUS_CONNECTING);
            if (paused) {
                report(DownloadObjectInfo.STATUS_PAUSED);
                return;
            }
            File dir = new File(info.dirPath);
            dir.mkdirs();
            File file = new File(dir, info.name);
            long offset = file.length();
            boolean connected = false;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(info.url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = connection.getResponseCode();
                boolean append;
                if (code == HttpURLConnection.HTTP_PARTIAL) {
                    append = true;
                } else if (code == HttpURLConnection.HTTP_OK) {
                    append = false;
                    offset = 0;
                } else if (code == 416 && offset > 0) {
                    // The file already holds every byte.
                    complete(offset);
                    return;
                } else {
                    throw new IOException("HTTP " + code + " for " + info.url);
                }
                connected = true;
                long contentLength = connection.getContentLength();
                long length = contentLength >= 0 ? offset + contentLength : 0;
                long finished = offset;
                progress(finished, length);
                report(DownloadObjectInfo.STATUS_DOWNLOADING);

                InputStream in = connection.getInputStream();
                OutputStream out = new FileOutputStream(file, append);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while (!paused && (read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        finished += read;
                        int before = info.getProgress();
                        progress(finished, length);
                        if (info.getProgress() != before) {
                            report(DownloadObjectInfo.STATUS_DOWNLOADING);
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
                if (paused) {
                    report(DownloadObjectInfo.STATUS_PAUSED);
                } else if (length > 0 && finished < length) {
                    report(DownloadObjectInfo.STATUS_DOWNLOAD_ERROR);
                } else {
                    complete(finished);
                }
            } catch (IOException e) {
                report(paused ? DownloadObjectInfo.STATUS_PAUSED
                        : connected ? DownloadObjectInfo.STATUS_DOWNLOAD_ERROR
                        : DownloadObjectInfo.STATUS_CONNECT_ERROR);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private void progress(long finished, long length) {
            DownloadManager.getInstance().putDownloadProgress(tag, finished, length);
            info.setProgress(length > 0 ? (int) (finished * 100 / length) : 0);
            info.setDownloadPerSize(getDownloadPerSize(finished, length));
        }

        private void complete(long length) {
            progress(length, length);
            info.setProgress(100);
            report(DownloadObjectInfo.STATUS_COMPLETE);
        }

        private void report(int status) {
            info.setStatus(status);
            Intent intent = new Intent(ACTION_DOWNLOAD_BROAD_CAST);
            intent.putExtra(EXTRA_POSITION, position);
            intent.putExtra(EXTRA_APP_INFO, copy(info));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
