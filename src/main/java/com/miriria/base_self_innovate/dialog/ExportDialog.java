/*
 * Full-screen progress dialog that the user cannot cancel. The constructor inflates the exporting
 * layout, finds the circular progress view and its label, and stretches the window to fill the
 * screen. Callers then push values through setProgress.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.view.CircularProgressView;

public class ExportDialog extends Dialog {

    CircularProgressView mProgressView;
    TextView aeText;

    public ExportDialog(Context context) {
        this(context, -1);
    }

    public ExportDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_exporting);

        // Back presses and outside touches cannot close it, so the caller must dismiss it when the
        // work ends.
        setCancelable(false);

        mProgressView = findViewById(R.id.progress);
        aeText = findViewById(R.id.ae_text);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        dialogWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
    }

    /**
     * Updates the ring and the label together; 42 makes the label read "42%". The value is passed
     * on unchanged.
     */
    public void setProgress(int progress) {
        mProgressView.setProgress(progress);
        aeText.setText(progress + "%");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
