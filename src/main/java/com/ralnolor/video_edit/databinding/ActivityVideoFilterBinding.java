/*
 * Base binding for the filter screen: it exposes each view of the layout as a final field and
 * holds the click handler as a bindable variable. Its subclass implements the handler setter and
 * the rebind logic. The static inflate and bind methods pass the activity_video_filter layout id
 * into ViewDataBinding, which resolves it through the module mapper's getDataBinder.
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
import com.ralnolor.video_edit.activity.VideoFilterActivity;

/**
 * Holds the views from activity_video_filter and the handler variable that the layout's click bindings
 * read.
 */
public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
  /**
   * Null until setVideoFilterHandler runs; the subclass reads it when it wires the click
   * listeners.
   */
  @Bindable
  protected VideoFilterActivity.VideoFilterHandler mVideoFilterHandler;

  public final ImageView back;

  public final TextView complete;

  public final RadioButton filterBlackWhite;

  public final RadioGroup filterGroup;

  public final RadioButton filterNegate;

  public final RadioButton filterOld;

  public final VideoView videoView;

  /**
   * Views arrive already cast from the subclass's binding slots, and _localFieldCount is the
   * number of observed fields, which is 0 here.
   */
  protected ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView complete,
      RadioButton filterBlackWhite,
      RadioGroup filterGroup,
      RadioButton filterNegate,
      RadioButton filterOld,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.complete = complete;
    this.filterBlackWhite = filterBlackWhite;
    this.filterGroup = filterGroup;
    this.filterNegate = filterNegate;
    this.filterOld = filterOld;
    this.videoView = videoView;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind, so the listeners
   * change on the next binding pass, not at once.
   */
  public abstract void setVideoFilterHandler(VideoFilterActivity.VideoFilterHandler videoFilterHandler);

  public VideoFilterActivity.VideoFilterHandler getVideoFilterHandler() {
    return mVideoFilterHandler;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, if there is one.
   */
  public static ActivityVideoFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, root, attachToRoot, component);
  }

  public static ActivityVideoFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, null, false, component);
  }

  /**
   * The view must be the root of this layout and carry its tag; otherwise the mapper throws.
   */
  public static ActivityVideoFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoFilterBinding bind(View view, Object component) {
    // The cast holds because the mapper returns ActivityVideoFilterBindingImpl for this layout id.
    return (ActivityVideoFilterBinding)bind(component, view, R.layout.activity_video_filter);
  }
}
