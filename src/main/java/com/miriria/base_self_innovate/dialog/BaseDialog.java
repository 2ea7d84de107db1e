/*
 * Base dialog whose subclasses build their content in initLayout, which runs once from onCreate
 * after the platform's own setup, so the first show triggers it.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * @Description 弹窗基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }

    /**
     * 初始化布局
     */
    protected abstract void initLayout();
}
