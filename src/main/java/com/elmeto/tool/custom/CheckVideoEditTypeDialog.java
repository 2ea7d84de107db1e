/*
 * Bottom-sheet dialog for choosing a video edit type. setLayout inflates the layout and wires
 * three option buttons to returnType, each with its own type constant, while the cancel button
 * only dismisses. returnType reports the chosen code to the listener set through
 * setVideoEditTypeCheckListener and then closes the dialog, so each tap on an option produces one
 * callback.
 */
package com.elmeto.tool.custom;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.dialog.BaseBottomDialog;
import com.elmeto.tool.R;
import com.elmeto.tool.databinding.DialogCheckVideoEditTypeBinding;

public class CheckVideoEditTypeDialog extends BaseBottomDialog {
    /**
     * These integer codes are what VideoEditTypeCheckListener receives, so callers switch on these
     * values.
     */
    public static final int VIDEO_EDIT_TYPE_FILTER = 0;//滤镜
    public static final int VIDEO_EDIT_TYPE_ROTATE = 1;//旋转角度
    public static final int VIDEO_EDIT_TYPE_SPEED_CHANGED = 2;//变速
    public static final int VIDEO_EDIT_TYPE_CROP = 3;//裁剪
    private DialogCheckVideoEditTypeBinding checkVideoEditTypeBinding;
    private VideoEditTypeCheckListener videoEditTypeCheckListener;

    public interface VideoEditTypeCheckListener {
        void onVideoEditTypeCheck(int type);
    }

    public CheckVideoEditTypeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void setLayout() {
        //type=0，滤镜类型 ;type=1，旋转类型;type=2，变速类型
        checkVideoEditTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_check_video_edit_type, null, false);
        setContentView(checkVideoEditTypeBinding.getRoot());
        checkVideoEditTypeBinding.filter .setOnClickListener(v -> returnType(VIDEO_EDIT_TYPE_FILTER));
        checkVideoEditTypeBinding.rotate .setOnClickListener(v -> returnType(VIDEO_EDIT_TYPE_ROTATE));
        checkVideoEditTypeBinding.speedChanged  .setOnClickListener(v -> returnType(VIDEO_EDIT_TYPE_SPEED_CHANGED));
        checkVideoEditTypeBinding.cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The null check lets the dialog work without a listener. The callback runs first and the
     * dialog closes either way.
     */
    private void returnType(int type) {
        if (videoEditTypeCheckListener != null) {
            videoEditTypeCheckListener.onVideoEditTypeCheck(type);
        }
        dismiss();
    }

    public void setVideoEditTypeCheckListener(VideoEditTypeCheckListener videoEditTypeCheckListener) {
        this.videoEditTypeCheckListener = videoEditTypeCheckListener;
    }
}
