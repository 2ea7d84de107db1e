/*
 * Base activity with status-bar helpers, a short toast, and a non-cancelable progress dialog that
 * is created on first use and reused afterwards.
 */
package com.miriria.base_self_innovate.base_;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @Description Activity基类
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDlg;

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    protected void setTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This replaces all system UI flags, so call setStatusBarTextBlack after it, since that
        // method ORs the light-bar flag into the current value.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 状态栏黑色文字
     */
    protected void setStatusBarTextBlack() {
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDlg() {
        // One dialog per activity: it is built on the first show and kept in progressDlg for later
        // calls.
        if (progressDlg == null) {
            progressDlg = new ProgressDialog(this);
            progressDlg.setCancelable(false);
        }
        progressDlg.show();
    }

    public void dissmissProgressDlg() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }
}
