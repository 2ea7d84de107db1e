/*
 * Centered dialog that collects a new video name. Confirm trims the input and, when it is not
 * empty, dismisses and passes the name to the listener. The caller applies the rename to the file
 * or record.
 */
package com.ralnolor.local_video.dialog;

import android.content.Context;
import android.widget.EditText;

import com.miriria.base_self_innovate.dialog.BaseCenterDialog;
import com.ralnolor.local_video.R;

/**
 * 视频重命名弹窗，输入新名称（不含后缀）
 */
public class LVRenameDialog extends BaseCenterDialog {

    private OnConfirmClickListener onConfirmClickListener;

    public LVRenameDialog(Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.dialog_rename_video_file);
        EditText editName = findViewById(R.id.edit_name);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty.
            String name = editName.getText().toString().trim();
            //名称为空不提交
            if (name.isEmpty()) {
                // The dialog stays open, so the user can correct the name.
                return;
            }
            dismiss();
            // With no listener set, a valid name only closes the dialog.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.confirm(name);
            }
        });
    }

    public void setOnConFirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        /**
         * Receives the trimmed, non-empty name.
         */
        void confirm(String nVideoName);
    }
}
