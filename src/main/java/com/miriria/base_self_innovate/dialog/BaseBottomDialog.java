/*
 * Base for dialogs that slide in at the bottom of the screen. initLayout drops the title bar and
 * lets the subclass supply content through setLayout. It then makes the window transparent, full
 * width, content height and bottom aligned.
 */
package com.miriria.base_self_innovate.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.miriria.base_self_innovate.R;

/**
 * @Description 底部弹窗
 */
public abstract class BaseBottomDialog extends BaseDialog {
    /**
     * 窗口实体类对象
     */
    private Window window;
    /**
     * Stays null if the dialog has no window. Otherwise it holds the attributes last applied,
     * which subclasses may edit and reapply.
     */
    public WindowManager.LayoutParams layoutParams;

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        // Kept ahead of setLayout, since Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setLayout();
        window = getWindow();
        // null检查
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.trans);
            // 弹出过程和消失过程的动画
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            // 宽度铺满，高度自适应
            layoutParams = getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 显示在底部
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }
    /**
     * 设置布局
     */
    protected abstract void setLayout();
}
