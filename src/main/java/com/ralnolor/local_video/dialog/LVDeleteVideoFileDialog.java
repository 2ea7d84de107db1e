/*
 * Centered confirmation dialog for deleting a video. The layout is built in setLayout through view
 * binding: close only dismisses, and confirm dismisses and then notifies the listener. The caller
 * registers the listener and performs the deletion itself.
 */
package com.ralnolor.local_video.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.miriria.base_self_innovate.dialog.BaseCenterDialog;
import com.ralnolor.local_video.databinding.DialogDeleteVideoFileBinding;

/**
 * 删除视频确认弹窗
 */
public class LVDeleteVideoFileDialog extends BaseCenterDialog {

    private ConfirmClickListener confirmClickListener;

    public LVDeleteVideoFileDialog(Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        DialogDeleteVideoFileBinding binding = DialogDeleteVideoFileBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closed.
            dismiss();
            // Without a listener, confirm just closes the dialog.
            if (confirmClickListener != null) {
                confirmClickListener.confirmClick();
            }
        });
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }

    /**
     * Implemented by the caller to act on the confirmation; it takes no arguments because the
     * caller already knows which video is meant.
     */
    public interface ConfirmClickListener {
        void confirmClick();
    }
}
