/*
 * Builds destination files for edited images inside one fixed folder under external storage.
 */
package com.miriria.base_self_innovate.util;

import android.os.Environment;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {
    /**
     * 应用在外部存储上的编辑图片目录
     */
    private static final String EDIT_FOLDER = "/elmeto_tool/edit_image";

    /**
     * 生成一个新文件，用于保存编辑后的图片
     */
    public static File genEditFile() {
        File folder = new File(Environment.getExternalStorageDirectory() + EDIT_FOLDER);
        if (!folder.exists()) {
            // mkdirs also creates any missing parent folders; no file is created here, only the
            // folder.
            folder.mkdirs();
        }
        // The name is edit_ plus the current millisecond count, so two calls within the same
        // millisecond return the same path.
        return new File(folder, "edit_" + System.currentTimeMillis() + ".jpg");
    }
}
