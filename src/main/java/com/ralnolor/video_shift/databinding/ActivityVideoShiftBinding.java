/*
 * Holds typed references to the back, complete, speed bar and video views of the
 * activity_video_shift layout, together with the handler variable, and offers static inflate and
 * bind factories. The overloads without a component delegate to those that pass DataBindingUtil's
 * default component. The abstract handler setter is implemented by the generated subclass, which
 * stores the handler and schedules a rebind.
 */
package com.ralnolor.video_shift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_shift.R;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.xw.repo.BubbleSeekBar;

public abstract class ActivityVideoShiftBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter; the getter below returns it, or null if it was never set.
   */
  @Bindable
  protected VideoShiftActivity.VideoShiftHandler mVideoShiftHandler;

  public final ImageView back;

  public final TextView complete;

  public final BubbleSeekBar speedBar;

  public final VideoView videoView;

  protected ActivityVideoShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView complete, BubbleSeekBar speedBar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.speedBar = speedBar;
    this.videoView = videoView;
  }

  public abstract void setVideoShiftHandler(VideoShiftActivity.VideoShiftHandler videoShiftHandler);

  public VideoShiftActivity.VideoShiftHandler getVideoShiftHandler() {
    return mVideoShiftHandler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may also just supply layout
   * parameters.
   */
  public static ActivityVideoShiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShiftBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoShiftBinding>inflateInternal(inflater, R.layout.activity_video_shift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  public static ActivityVideoShiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShiftBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoShiftBinding>inflateInternal(inflater, R.layout.activity_video_shift, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; it must be the root of
   * activity_video_shift.
   */
  public static ActivityVideoShiftBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShiftBinding bind(View view, Object component) {
    return (ActivityVideoShiftBinding)bind(component, view, R.layout.activity_video_shift);
  }
}
