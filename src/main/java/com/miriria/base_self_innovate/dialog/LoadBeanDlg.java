/*
 * Shows an image in a full-screen dialog that back presses and outside touches cannot close. The
 * constructor only stores its inputs. builder inflates the layout, loads imgPath with Glide using
 * rounded corners, wires both clicks and creates the Dialog, so builder must run before show. A
 * background tap calls the listener, then closes the dialog only when the config's force state is
 * 0.
 */
package com.miriria.base_self_innovate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.miriria.base_self_innovate.R;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.ScreenUtil;

/**
 * 加载图片弹窗
 */
public class LoadBeanDlg {
    private Context context;
    private View view;
    private Dialog dialog;
    private OnClickListener listener;
    private String imgPath;
    private boolean showClose;

    public interface OnClickListener {
        void onClick();
    }

    public LoadBeanDlg(Context context, String imgPath, boolean showClose, OnClickListener listener) {
        this.context = context;
        this.imgPath = imgPath;
        this.showClose = showClose;
        this.listener = listener;
    }

    public LoadBeanDlg builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_loadbean, null);
        ImageView imgContent = view.findViewById(R.id.img_content);
        // The corner radius is 10dp, converted to pixels for the current screen.
        RequestOptions options = RequestOptions.bitmapTransform(
                new RoundedCorners(ScreenUtil.dip2px(context, 10.0f)));
        Glide.with(context)
                .load(imgPath)
                .apply(options)
                .into(imgContent);

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmiss();
            }
        });

        //点击背景时，强制广告不关闭弹框
        view.findViewById(R.id.rl_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first and has no null check, so one must be supplied; any
                // non-zero force state leaves the dialog open.
                listener.onClick();
                //非强制
                if(AppUtil.config().getInitDataVo().getForceState() == 0){
                    dialog.dismiss();
                }
            }
        });
        // When hidden, the close button is GONE, which leaves a background tap in the non-forced
        // state as the only way to close.
        if (showClose) {
            view.findViewById(R.id.img_close).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.img_close).setVisibility(View.GONE);
        }

        // The dialog exists only from here on, so calling show before builder has no dialog to
        // show.
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Does nothing when builder has not run or the dialog is already hidden.
     */
    public void dissmiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
