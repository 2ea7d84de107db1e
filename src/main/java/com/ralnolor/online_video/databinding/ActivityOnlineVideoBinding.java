/*
 * Abstract binding for the online video layout: it exposes the back, play and videoUrl views plus
 * the handler variable. All inflate and bind factories pass the layout id to ViewDataBinding,
 * which uses the module's mapper to build ActivityOnlineVideoBindingImpl. The subclass implements
 * setOnlineVideoHandler to store the handler and schedule a rebind.
 */
package com.ralnolor.online_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.online_video.R;
import com.ralnolor.online_video.activity.OnlineVideoActivity;

/**
 * Holds the views from activity_online_video and the handler variable that the layout's click
 * bindings read.
 */
public abstract class ActivityOnlineVideoBinding extends ViewDataBinding {
  @Bindable
  protected OnlineVideoActivity.OnlineVideoHandler mOnlineVideoHandler;

  public final ImageView back;

  public final TextView play;

  public final EditText videoUrl;

  /**
   * The subclass passes views it has already located, in the order back, play, videoUrl.
   */
  protected ActivityOnlineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView play, EditText videoUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.play = play;
    this.videoUrl = videoUrl;
  }

  /**
   * Implemented by the subclass, which stores the handler and marks the listeners for rebinding.
   */
  public abstract void setOnlineVideoHandler(OnlineVideoActivity.OnlineVideoHandler onlineVideoHandler);

  public OnlineVideoActivity.OnlineVideoHandler getOnlineVideoHandler() {
    return mOnlineVideoHandler;
  }

  public static ActivityOnlineVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityOnlineVideoBinding>inflateInternal(inflater, R.layout.activity_online_video, root, attachToRoot, component);
  }

  public static ActivityOnlineVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineVideoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<ActivityOnlineVideoBinding>inflateInternal(inflater, R.layout.activity_online_video, null, false, component);
  }

  public static ActivityOnlineVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineVideoBinding bind(View view, Object component) {
    // Binds an already inflated view; the mapper throws if the view's tag is missing or belongs to
    // another layout.
    return (ActivityOnlineVideoBinding)bind(component, view, R.layout.activity_online_video);
  }
}
