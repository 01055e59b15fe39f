/*
 * Uploads a local file to an OBS bucket on a background thread, using the keys, endpoint, bucket
 * and host held in MMKVUtil. A caller passes an Activity to setContext, which shows a loading
 * indicator, then calls uploadFile. The task puts the file, builds the object's URL, logs it and
 * dismisses the indicator.
 */
package com.bratalin.dymicticket.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.obs.services.ObsClient;

import java.io.File;

public class OssUtil {

    private static final String TAG = "OssUtil";
    public static OssUtil instance;
    private Context context;
    private ObsClient obsClient;
    public static  final  String videoCover="_cover.jpg";
    public static OssUtil getInstance() {
        if (instance != null) {
            return instance;
        } else {
            return new OssUtil();
        }
    }

    public OssUtil() {
        init();
    }

    private void init() {
        // The client reads the MMKVUtil values once, when this instance is built.
        obsClient = new ObsClient(MMKVUtil.access_key, MMKVUtil.secret_key, MMKVUtil.endpoint);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException; call this before
     * uploadFile so the indicator shown here is dismissed when the upload ends.
     */
    public OssUtil setContext(Context context) {
        this.context = context;
        LoadingUtil.show((Activity) this.context);
        return this;
    }

    public void uploadFile(String objectName, String path) {
        new ObjectOperationsTask(objectName, path).execute();
    }

    private class ObjectOperationsTask extends AsyncTask<Void, Void, String> {

        private String objectName;
        private String path;

        public ObjectOperationsTask(String objectName, String path) {
            this.objectName = objectName;
            this.path = path;
        }

        @Override
        protected String doInBackground(Void... voids) {
            obsClient.putObject(MMKVUtil.bucket, objectName, new File(path));
            return MMKVUtil.host + String.format("/%s", objectName);
        }

        @Override
        protected void onPostExecute(String url) {

            Log.i(TAG, "onPostExecute: " + url);
            LoadingUtil.dismiss();

        }
    }
}
