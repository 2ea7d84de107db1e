/*
 * Base for dialogs shown in the middle of the screen with a scale animation. initLayout removes
 * the title, calls the subclass's setLayout, then sets a transparent background, full width,
 * content height and centered gravity.
 */
package com.miriria.base_self_innovate.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.miriria.base_self_innovate.R;

/**
 * @Description 中间弹出窗口
 */
public abstract class BaseCenterDialog extends BaseDialog {
    /**
     * 窗口实体类对象
     */
    private Window window;
    /**
     * Stays null when there is no window; otherwise it holds the attributes last applied.
     */
    public WindowManager.LayoutParams layoutParams;



    public BaseCenterDialog(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {

        // Must come before setLayout, because Android rejects window feature requests once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setLayout();
        window = getWindow();
        // null检查
        if (null != window) {
            window.setBackgroundDrawableResource(R.color.trans);
            // 弹出过程和消失过程的动画
            window.setWindowAnimations(R.style.picker_view_scale_anim);
            // 宽度铺满，高度自适应
            layoutParams = getWindow().getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 显示在中间
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * 设置布局
     */
    protected abstract void setLayout();

}
