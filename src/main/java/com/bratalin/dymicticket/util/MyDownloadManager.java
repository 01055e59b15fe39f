/*
 * Saves a file from a web address into a "zwyd" folder under the external pictures directory with
 * FileDownloader, naming it after the address. When the download completes, the media scanner is
 * given the saved path so the file appears in the gallery. Failures are only logged.
 */
package com.bratalin.dymicticket.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.bratalin.dymicticket.MyApp;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * Downloads a file (e.g. an image long-pressed in a web page) with FileDownloader into
 * Pictures/zwyd and lets the media scanner add it to the album when done.
 */
public class MyDownloadManager {

    private static final String TAG = "MyDownloadManager";

    /**
     * Starts the download in the background; the file name is the last path segment of the URL,
     * or the current time when the URL has none.
     */
    public void addDownloadTask(String url) {
        // The prefix check accepts both http and https addresses and rejects anything else, such
        // as data or file URIs.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            Log.w(TAG, "addDownloadTask: not a downloadable url " + url);
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            // File.getName keeps only the part after the last separator, so a segment that decodes
            // to "img/cat.png" becomes "cat.png".
            name = new File(name).getName();
        }
        // A name of "." or ".." would point at a folder, so it is replaced just like a missing
        // name.
        if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(PathUtils.getExternalPicturesPath(), "zwyd");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String path = new File(dir, name).getAbsolutePath();
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Uses the path the task reports, which the scanner needs to index the new
                        // file.
                        MediaScannerConnection.scanFile(MyApp.getInstance(),
                                new String[]{task.getTargetFilePath()}, null, null);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        Log.e(TAG, "download failed: " + task.getUrl(), e);
                    }
                })
                .start();
    }
}
