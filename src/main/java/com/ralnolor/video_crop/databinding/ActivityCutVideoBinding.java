package com.ralnolor.video_crop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.video_crop.R;
import com.ralnolor.video_crop.view.VariableSpeedVideoTrimmerView;

/**
 * Base binding for activity_cut_video. The Impl subclass maps the views and supplies the trimmer
 * view.
 */
public abstract class ActivityCutVideoBinding extends ViewDataBinding {
  @NonNull
  public final VariableSpeedVideoTrimmerView acvVideoTrimmerView;

  protected ActivityCutVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VariableSpeedVideoTrimmerView acvVideoTrimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acvVideoTrimmerView = acvVideoTrimmerView;
  }

  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the version with DataBindingComponent type instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cut_video and attaches it to root only when attachToRoot is true.
    return (ActivityCutVideoBinding)ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the version with DataBindingComponent type instead.
   */
  @NonNull
  @Deprecated
  public static ActivityCutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view itself.
    return (ActivityCutVideoBinding)ViewDataBinding.<ActivityCutVideoBinding>inflateInternal(inflater, R.layout.activity_cut_video, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_cut_video layout.
   */
  public static ActivityCutVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * Use the version with DataBindingComponent type instead.
   */
  @Deprecated
  public static ActivityCutVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityCutVideoBinding)bind(component, view, R.layout.activity_cut_video);
  }
}
