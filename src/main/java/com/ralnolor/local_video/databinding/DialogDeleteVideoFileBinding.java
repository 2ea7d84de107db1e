/*
 * Gives typed access to the close image and confirm text of the dialog_delete_video_file layout,
 * with no bound variables. The inflate methods create it from a LayoutInflater, and the bind
 * methods wrap an inflated view, each passing this layout id to ViewDataBinding's internal
 * routines; the forms without a component argument use the default binding component.
 */
package com.ralnolor.local_video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnolor.local_video.R;

public abstract class DialogDeleteVideoFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The subclass supplies both views from its mapped array, and the final fields are set only
   * here.
   */
  protected DialogDeleteVideoFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogDeleteVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteVideoFileBinding>inflateInternal(inflater, R.layout.dialog_delete_video_file, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attaches nothing, so the caller adds the returned root view.
   */
  @NonNull
  public static DialogDeleteVideoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVideoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteVideoFileBinding>inflateInternal(inflater, R.layout.dialog_delete_video_file, null, false, component);
  }

  /**
   * Expects a view that was inflated from dialog_delete_video_file.
   */
  public static DialogDeleteVideoFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteVideoFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteVideoFileBinding)bind(component, view, R.layout.dialog_delete_video_file);
  }
}
