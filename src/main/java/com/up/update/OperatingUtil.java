/*
 * Starts installation of a package file by sending a view intent with the package-archive type.
 * The intent is launched from the process's Application object, which is fetched through
 * reflection.
 */
package com.up.update;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import java.io.File;

/**
 * 安装包操作
 */
public class OperatingUtil {

    /**
     * 把安装包交给系统安装器
     */
    public static void installApk(File file) {
        // 允许以 file:// 把安装包交给安装器
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Required because the intent is started from an Application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application().startActivity(intent);
    }

    /**
     * 当前进程的 Application
     */
    @SuppressLint("PrivateApi")
    private static Context application() {
        try {
            // currentApplication is static, hence invoke with a null receiver.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown unchecked, so installApk needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
