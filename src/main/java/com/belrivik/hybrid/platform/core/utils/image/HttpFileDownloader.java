/*
 * Streams an HTTP GET response into a file on a background AsyncTask and reports back through
 * DownloadStatusListener. DownloadFile packs the url, the target path and the listener into a
 * DownloadRequest and starts a DownloadTask. The task writes the body chunk by chunk and publishes
 * a DownloadProgress after each chunk. It returns a ResponseBundle whose exception field decides
 * between OnError and OnDownloadDone. AsyncTask delivers progress and the result on the main
 * thread, so DownloadFile must be called from that thread.
 */
package com.belrivik.hybrid.platform.core.utils.image;

import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a local file on an AsyncTask; the listener hears progress, completion and
 * errors on the main thread.
 */
public class HttpFileDownloader {

    /**
     * One client serves every download, so connections and threads are pooled across tasks.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface DownloadStatusListener {
        void OnProgress(DownloadProgress progress);

        void OnError(String url, Exception e, String filePath);

        void OnDownloadDone();
    }

    public static class DownloadRequest {
        public String url;
        public String filePath;
        public DownloadStatusListener listener;
    }

    public static class DownloadProgress {
        public long currentFileBytesRead;
        public long currentFileTotalBytes;
        /** percent; -1 (and total -1) when the server gives no size */
        public int currentFileProgress;
    }

    public static class ResponseBundle {
        public DownloadRequest request;
        public Exception exception;
    }

    /**
     * Starts the download of url into filePath (an empty path means the Download folder, under the
     * url's file name) and returns its task, for cancel.
     */
    public static AsyncTask<DownloadRequest, DownloadProgress, ResponseBundle> DownloadFile(DownloadStatusListener listener, String url, String filePath) {
        DownloadRequest request = new DownloadRequest();
        request.url = url;
        request.filePath = TextUtils.isEmpty(filePath) ? defaultPath(url) : filePath;
        request.listener = listener;
        // execute runs tasks on AsyncTask's default serial executor, so downloads started together
        // proceed one after another.
        return new DownloadTask().execute(request);
    }

    public static void cancel(AsyncTask task) {
        if (task != null) {
            // cancel(true) may interrupt the read, and the copy loop also checks isCancelled after
            // each chunk. A cancelled task gets onCancelled instead of onPostExecute, so the
            // listener hears neither done nor error.
            task.cancel(true);
        }
    }

    private static String defaultPath(String url) {
        // For example, a url ending in /files/report.pdf?v=2 gives report.pdf; one ending in a
        // slash gives an empty name, which is replaced by the current millis.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        name = q >= 0 ? name.substring(0, q) : name;
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir, TextUtils.isEmpty(name) ? String.valueOf(System.currentTimeMillis()) : name).getAbsolutePath();
    }

    static class DownloadTask extends AsyncTask<DownloadRequest, DownloadProgress, ResponseBundle> {
        private DownloadRequest request;

        @Override
        protected ResponseBundle doInBackground(DownloadRequest... requests) {
            // Stored for onProgressUpdate and onPostExecute, which run after this assignment and
            // read the listener from it.
            request = requests[0];
            ResponseBundle bundle = new ResponseBundle();
            bundle.request = request;
            File file = new File(request.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (Response response = CLIENT.newCall(new Request.Builder().url(request.url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A non-2xx status or a missing body takes the error path, for example an
                    // IOException with the message HTTP 404, and reaches OnError.
                    throw new java.io.IOException("HTTP " + response.code());
                }
                long total = body.contentLength();
                long read = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (isCancelled()) {
                            return bundle;
                        }
                        out.write(buf, 0, n);
                        read += n;
                        DownloadProgress p = new DownloadProgress();
                        p.currentFileBytesRead = read;
                        p.currentFileTotalBytes = total;
                        // contentLength is -1 when the size is unknown, which gives progress -1;
                        // otherwise 4096 of 8192 bytes gives 50. The product is computed in long,
                        // so large files do not overflow before the division.
                        p.currentFileProgress = total > 0 ? (int) (read * 100 / total) : -1;
                        publishProgress(p);
                    }
                }
            } catch (Exception e) {
                bundle.exception = e;
            }
            return bundle;
        }

        @Override
        protected void onProgressUpdate(DownloadProgress... values) {
            if (request.listener != null) {
                request.listener.OnProgress(values[0]);
            }
        }

        @Override
        protected void onPostExecute(ResponseBundle bundle) {
            if (request.listener == null) {
                return;
            }
            if (bundle.exception != null) {
                request.listener.OnError(request.url, bundle.exception, request.filePath);
            } else {
                request.listener.OnDownloadDone();
            }
        }
    }
}
