/*
 * Modal loading indicator that shows a message under a continuously spinning image. The
 * constructors only store the message, image and cancelable flag. onCreate builds the views and
 * starts the spin when the dialog is first shown, and dismiss cancels the animation. When the
 * dialog is not cancelable, back presses are consumed.
 */
package com.elmeto.tool.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmeto.tool.R;

public class LoadingDialog extends Dialog {

  private static final String TAG = "LoadingDialog";
  private RotateAnimation mRotateAnimation;
  private TextView tv_loading;
  private String mMessage;
  private int mImageId;
  private boolean mCancelable;

  public LoadingDialog(Context context, String message) {
    this(context, R.style.LoadingDialog, message, R.drawable.dialog_progresshud, false);
  }

  public LoadingDialog(Context context, String message, int imageId) {
    this(context, R.style.LoadingDialog, message, imageId, false);
  }

  public LoadingDialog(Context context, int themeResId, String message, int imageId, boolean cancelable) {
    super(context, themeResId);
    mMessage = message;
    mImageId = imageId;
    mCancelable = cancelable;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(TAG, "onCreate: ");
    initView();
  }

  private void initView() {
    setContentView(R.layout.loading_dialog);
    // The stored flag is applied here, once the views exist.
    setCancelable(mCancelable);
    tv_loading = findViewById(R.id.tv_loading);
    ImageView imageView = findViewById(R.id.iv_loading);
    tv_loading.setText(mMessage);
    imageView.setImageResource(mImageId);
    // Measuring with unspecified specs gives the image's intrinsic size before layout, so the
    // pivot lands at its center: an 80x80 px image pivots at 40,40.
    imageView.measure(0, 0);
    // The image turns 0 to 360 degrees, one full turn per second, at linear speed, repeating
    // forever.
    mRotateAnimation = new RotateAnimation(0.0F, 360.0F, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
    mRotateAnimation.setInterpolator(new LinearInterpolator());
    mRotateAnimation.setDuration(1000L);
    mRotateAnimation.setRepeatCount(Animation.INFINITE);
    imageView.startAnimation(mRotateAnimation);
  }

  /**
   * tv_loading is assigned only in onCreate, so text updates apply only while the dialog is
   * showing and are ignored otherwise.
   */
  public void setText(String txt) {
    if (isShowing()) {
      tv_loading.setText(txt);
    }
  }

  @Override
  public void dismiss() {
    if (mRotateAnimation != null) {
      mRotateAnimation.cancel();
    }
    super.dismiss();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Returning true consumes the back key when the dialog is not cancelable; otherwise the
      // default handling runs.
      return !mCancelable || super.onKeyDown(keyCode, event);
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }
}
