/*
 * download calls onStart on the caller's thread and then queues the request on the shared OkHttp
 * client. The other listener callbacks arrive later on OkHttp's background thread, so a listener
 * that touches views must switch threads itself. The body is streamed into dir/name, and a
 * download ends with onFinish giving the file's absolute path or with onFail giving a message.
 */
package com.sysato.labremote.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file in the background into a folder, reporting progress in percent.
 */
public class DownloadUtil {
    /**
     * One client for every download, so all requests share its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        void onStart();

        void onProgress(int progress);

        void onFinish(String path);

        void onFail(String errorInfo);
    }

    public static void download(String url, String name, String dir, DownloadListener listener) {
        listener.onStart();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early failure
                // return.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body fails with the status code, e.g. "HTTP
                    // 404".
                    if (!response.isSuccessful() || body == null) {
                        listener.onFail("HTTP " + response.code());
                        return;
                    }
                    File folder = new File(dir);
                    // The result of mkdirs is not checked. If the folder is still missing, opening
                    // the file throws, and the catch below reports it through onFail.
                    folder.mkdirs();
                    File file = new File(folder, name);
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Multiplying before dividing in long arithmetic keeps the percent
                            // exact, e.g. 4096 of 8192 bytes gives 50.
                            if (total > 0) listener.onProgress((int) (done * 100 / total));
                        }
                    }
                    listener.onFinish(file.getAbsolutePath());
                } catch (IOException e) {
                    listener.onFail(e.getMessage());
                }
            }
        });
    }
}
