/*
 * Abstract data-binding base for the dialog_check_video_edit_type layout, exposing a cancel text
 * view, a CardView and three option text views. Its static inflate and bind methods route through
 * ViewDataBinding. They use the default binding component, or a caller-given one in the deprecated
 * overloads. The returned object is a concrete subclass, such as
 * DialogCheckVideoEditTypeBindingImpl in this package, whose constructor fills these fields once.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmeto.tool.R;

public abstract class DialogCheckVideoEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CardView cdv;

  @NonNull
  public final TextView filter;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final TextView speedChanged;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable fields it
   * tracks; the view arguments are stored as given.
   */
  protected DialogCheckVideoEditTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancel, CardView cdv, TextView filter,
      TextView rotate, TextView speedChanged) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cdv = cdv;
    this.filter = filter;
    this.rotate = rotate;
    this.speedChanged = speedChanged;
  }

  @NonNull
  public static DialogCheckVideoEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckVideoEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; attachToRoot is forwarded unchanged, so a
    // true value with a null root has nothing to attach to.
    return ViewDataBinding.<DialogCheckVideoEditTypeBinding>inflateInternal(inflater, R.layout.dialog_check_video_edit_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckVideoEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCheckVideoEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<DialogCheckVideoEditTypeBinding>inflateInternal(inflater, R.layout.dialog_check_video_edit_type, null, false, component);
  }

  public static DialogCheckVideoEditTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckVideoEditTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, which chooses the binding class for
    // the layout; the cast fixes the result to this type.
    return (DialogCheckVideoEditTypeBinding)bind(component, view, R.layout.dialog_check_video_edit_type);
  }
}
