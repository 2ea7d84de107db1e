/*
 * Base binding for the rotation screen: it exposes the layout's views as final fields and the
 * click handler as a bindable variable. A subclass supplies the handler setter and the rebind
 * logic. The static inflate and bind methods pass the activity_video_rotation layout id to
 * ViewDataBinding, which resolves it through the module mapper's getDataBinder.
 */
package com.ralnolor.video_edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.activity.VideoRotationActivity;

/**
 * Holds the views from activity_video_rotation and the handler variable that the layout's click bindings
 * read.
 */
public abstract class ActivityVideoRotationBinding extends ViewDataBinding {
  /**
   * Null until setVideoRotationHandler runs; the subclass reads it to wire the click listeners.
   */
  @Bindable
  protected VideoRotationActivity.VideoRotationHandler mVideoRotationHandler;

  public final ImageView back;

  public final TextView complete;

  public final RadioButton rotate180;

  public final RadioButton rotate270;

  public final RadioButton rotate90;

  public final RadioGroup rotateGroup;

  public final VideoView videoView;

  /**
   * The subclass passes the views from its binding slots, and _localFieldCount counts the observed
   * fields; the rotate buttons come in the order 180, 270, 90.
   */
  protected ActivityVideoRotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView complete,
      RadioButton rotate180,
      RadioButton rotate270,
      RadioButton rotate90,
      RadioGroup rotateGroup,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.rotate180 = rotate180;
    this.rotate270 = rotate270;
    this.rotate90 = rotate90;
    this.rotateGroup = rotateGroup;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the handler and requests a rebind, so the listeners follow on the
   * next binding pass rather than at once.
   */
  public abstract void setVideoRotationHandler(VideoRotationActivity.VideoRotationHandler videoRotationHandler);

  public VideoRotationActivity.VideoRotationHandler getVideoRotationHandler() {
    return mVideoRotationHandler;
  }

  /**
   * Falls back to the default binding component set through DataBindingUtil, if any.
   */
  public static ActivityVideoRotationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRotationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoRotationBinding>inflateInternal(inflater, R.layout.activity_video_rotation, root, attachToRoot, component);
  }

  public static ActivityVideoRotationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRotationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoRotationBinding>inflateInternal(inflater, R.layout.activity_video_rotation, null, false, component);
  }

  /**
   * The view must be this layout's root and carry its tag, or the mapper rejects it.
   */
  public static ActivityVideoRotationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRotationBinding bind(View view, Object component) {
    // The cast holds because the mapper builds ActivityVideoRotationBindingImpl for this layout
    // id.
    return (ActivityVideoRotationBinding)bind(component, view, R.layout.activity_video_rotation);
  }
}
