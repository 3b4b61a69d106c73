/*
 * Downloads a URL on HttpClient's thread pool and holds the whole body in memory before writing
 * the file. It reports in the same order as requests: onStart, then onSuccess or onFailure, then
 * onComplete.
 */
package app.main.net;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a file into dir/fileName; the callback gets the file on the main thread.
 */
public class HttpDownloader {

    public static void download(String url, String dir, String fileName, HttpCallback<File> callback) {
        callback.onStart();
        HttpClient.EXECUTOR.execute(() -> {
            try {
                byte[] data = HttpClient.read((HttpURLConnection) new URL(url).openConnection());
                File file = new File(dir, fileName);
                // Creates any missing parent folders; an existing file of that name is
                // overwritten, since FileOutputStream truncates it.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                }
                HttpClient.onMain(() -> {
                    callback.onSuccess(file);
                    callback.onComplete();
                });
            } catch (Exception e) {
                HttpClient.fail(callback, e);
            }
        });
    }
}
