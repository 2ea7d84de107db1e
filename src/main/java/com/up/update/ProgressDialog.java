/*
 * A dialog built in code with a title line over a horizontal progress bar. setProgress updates
 * both the bar and a percentage shown after the title, which depends on the mode chosen at
 * construction.
 */
package com.up.update;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载/解压进度对话框
 */
public class ProgressDialog extends Dialog {
    private final String title;
    private final ProgressBar progressBar;
    private final TextView textView;

    /**
     * @param isZip true 解压进度，false 下载进度
     */
    public ProgressDialog(Context context, boolean isZip) {
        super(context);
        // The back key and outside taps cannot close it, so the owner has to dismiss it.
        setCancelable(false);
        title = isZip ? "正在解压" : "正在下载";
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24dp converted to pixels: at density 2.0 this is 48.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        textView = new TextView(context);
        textView.setText(title);
        // The horizontal style gives a determinate bar that setMax and setProgress drive.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        layout.addView(textView);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    /**
     * 更新进度
     */
    public void setProgress(int progress, int max) {
        // max is set first because ProgressBar clamps progress to the current max, which could be
        // smaller than the new progress.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
        // Integer percent: progress 37 of max 200 gives 3700 / 200 = 18, shown as the title plus "
        // 18%". A max of 0 or less shows 0% instead of dividing. progress * 100 is int arithmetic,
        // so it stays exact only while progress is at most 21474836.
        textView.setText(title + " " + (max > 0 ? progress * 100 / max : 0) + "%");
    }
}
