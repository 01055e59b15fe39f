/*
 * Reports a file's size; null, a missing path and a directory all give 0 instead of an error.
 */
package com.bratalin.dymicticket.util;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * @return the file's length in bytes, 0 when it is missing or not a regular file
     */
    public static long getFileSize(File file) {
        if (file == null || !file.isFile()) {
            return 0;
        }
        return file.length();
    }
}
