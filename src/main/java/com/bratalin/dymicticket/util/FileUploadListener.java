/*
 * Callback pair: onStart before an upload, onFinish once it ends.
 */
package com.bratalin.dymicticket.util;

/**
 * Told when an adapter starts an upload and when it has finished (to show / hide loading).
 */
public interface FileUploadListener {
    void onStart();

    void onFinish();
}
