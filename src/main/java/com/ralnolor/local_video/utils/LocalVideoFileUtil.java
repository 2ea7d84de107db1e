/*
 * File helpers for imported local videos: creating the storage folder, copying a file into it and
 * turning a byte count into readable text. copyFile reports any problem by returning false rather
 * than throwing.
 */
package com.ralnolor.local_video.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * 本地视频文件工具
 */
public class LocalVideoFileUtil {

    /**
     * 导入视频的保存目录
     */
    public static final String LV_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LocalVideo";

    /**
     * 目录不存在时创建
     */
    public static void createDirFile(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // Also creates missing parents; an existing path of any kind is left as it is.
            dir.mkdirs();
        }
    }

    /**
     * 复制文件，已存在的目标文件被覆盖；源文件不存在或读写出错返回false
     */
    public static boolean copyFile(String fromPath, String toPath) {
        File from = new File(fromPath);
        File to = new File(toPath);
        // isFile rejects both missing paths and directories.
        if (!from.isFile()) {
            return false;
        }
        try {
            //源文件就是目标文件时不用复制（覆盖会清空它）
            if (from.getCanonicalPath().equals(to.getCanonicalPath())) {
                return true;
            }
            // Both streams close automatically even if a read or write throws; FileOutputStream
            // empties an existing target before writing.
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                // Copying in 8 KB chunks keeps memory use fixed regardless of video size.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A partly written target file may remain after a failure.
            return false;
        }
    }

    /**
     * 文件大小转成 B、KB、MB、GB，保留两位小数，如 1536 得 "1.50KB"
     */
    public static String formatFileSize(long size) {
        // Each branch picks the largest unit under which the value stays below 1024: 5,242,880
        // bytes is below 1024³, so it prints 5.00MB.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            // Locale.US keeps a dot as the decimal separator whatever the device language.
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / (1024d * 1024));
        }
        return String.format(Locale.US, "%.2fGB", size / (1024d * 1024 * 1024));
    }
}
