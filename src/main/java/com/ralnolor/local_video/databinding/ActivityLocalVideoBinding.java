/*
 * Holds typed references to the views of the activity_local_video layout and to the
 * LocalVideoHandler bound to it. The inflate methods build the binding from a LayoutInflater, and
 * the bind methods wrap a view that was already inflated; all of them end in ViewDataBinding's
 * internal routines with this layout id. ActivityLocalVideoBindingImpl fills the view fields
 * through the constructor and supplies setLocalVideoHandler and the binding logic.
 */
package com.ralnolor.local_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.liuzhenlin.simrv.SlidingItemMenuRecyclerView;
import com.ralnolor.local_video.R;
import com.ralnolor.local_video.activity.LocalVideoActivity;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addVideo;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingItemMenuRecyclerView lvRcv;

  @NonNull
  public final BGARefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPermisssion;

  @NonNull
  public final TextView tvPermisssionTip;

  /**
   * Holds the handler last passed to setLocalVideoHandler, which the subclass reads when it
   * rebinds click listeners; it stays null until one is set.
   */
  @Bindable
  protected LocalVideoActivity.LocalVideoHandler mLocalVideoHandler;

  /**
   * Each view argument is stored once into a final field, and the subclass passes them in from the
   * array it maps out of the layout.
   */
  protected ActivityLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addVideo, ImageView back, SlidingItemMenuRecyclerView lvRcv,
      BGARefreshLayout refreshLayout, TextView tvPermisssion, TextView tvPermisssionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVideo = addVideo;
    this.back = back;
    this.lvRcv = lvRcv;
    this.refreshLayout = refreshLayout;
    this.tvPermisssion = tvPermisssion;
    this.tvPermisssionTip = tvPermisssionTip;
  }

  /**
   * The implementation stores the handler and schedules a rebind, so passing null clears the click
   * listeners on the next binding pass.
   */
  public abstract void setLocalVideoHandler(
      @Nullable LocalVideoActivity.LocalVideoHandler localVideoHandler);

  @Nullable
  public LocalVideoActivity.LocalVideoHandler getLocalVideoHandler() {
    return mLocalVideoHandler;
  }

  /**
   * Uses the default binding component, and attachToRoot decides whether the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalVideoBinding>inflateInternal(inflater, R.layout.activity_local_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLocalVideoBinding>inflateInternal(inflater, R.layout.activity_local_video, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_local_video.
   */
  public static ActivityLocalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLocalVideoBinding)bind(component, view, R.layout.activity_local_video);
  }
}
