/*
 * Binds the dialog_coustom_alert layout. It has a LinearLayout root holding an edit field, a
 * nested LinearLayout, four text views for title, message, cancel and query, and two divider-like
 * Views. Both inflate overloads end in bind. bind looks up all eight children in declaration order
 * and throws a NullPointerException naming the first missing id. A returned binding therefore
 * always has every field non-null.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class DialogCoustomAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etDialogMessage;

  @NonNull
  public final LinearLayout llDialogbd;

  @NonNull
  public final AppCompatTextView tvDialogCancel;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogQuery;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final View vBaseline;

  @NonNull
  public final View vHBaseline;

  private DialogCoustomAlertBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etDialogMessage, @NonNull LinearLayout llDialogbd,
      @NonNull AppCompatTextView tvDialogCancel, @NonNull AppCompatTextView tvDialogMessage,
      @NonNull AppCompatTextView tvDialogQuery, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull View vBaseline, @NonNull View vHBaseline) {
    this.rootView = rootView;
    this.etDialogMessage = etDialogMessage;
    this.llDialogbd = llDialogbd;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogQuery = tvDialogQuery;
    this.tvDialogTitle = tvDialogTitle;
    this.vBaseline = vBaseline;
    this.vHBaseline = vHBaseline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false; adding to the parent
    // is done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coustom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoustomAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block, skipping the
    // remaining lookups and the constructor.
    missingId: {
      // The edit field and the message text view are looked up separately, so both must exist in
      // the layout for binding to succeed.
      AppCompatEditText etDialogMessage = ViewBindings.findChildViewById(rootView, R.id.et_dialog_message);
      if (etDialogMessage == null) {
        id = R.id.et_dialog_message;
        break missingId;
      }

      // A view with this id that is not a LinearLayout makes this assignment throw
      // ClassCastException instead of a missing-view error.
      LinearLayout llDialogbd = ViewBindings.findChildViewById(rootView, R.id.ll_dialogbd);
      if (llDialogbd == null) {
        id = R.id.ll_dialogbd;
        break missingId;
      }

      AppCompatTextView tvDialogCancel = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_cancel);
      if (tvDialogCancel == null) {
        id = R.id.tv_dialog_cancel;
        break missingId;
      }

      AppCompatTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_message);
      if (tvDialogMessage == null) {
        id = R.id.tv_dialog_message;
        break missingId;
      }

      AppCompatTextView tvDialogQuery = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_query);
      if (tvDialogQuery == null) {
        id = R.id.tv_dialog_query;
        break missingId;
      }

      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        id = R.id.tv_dialog_title;
        break missingId;
      }

      // Both divider fields are typed as plain View, so any view type with these ids is accepted.
      View vBaseline = ViewBindings.findChildViewById(rootView, R.id.v_baseline);
      if (vBaseline == null) {
        id = R.id.v_baseline;
        break missingId;
      }

      // This is the last check. For example, if only v_h_baseline is missing, the previous seven
      // lookups pass, id becomes R.id.v_h_baseline, and the message names it.
      View vHBaseline = ViewBindings.findChildViewById(rootView, R.id.v_h_baseline);
      if (vHBaseline == null) {
        id = R.id.v_h_baseline;
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException after all
      // lookups have passed.
      return new DialogCoustomAlertBinding((LinearLayout) rootView, etDialogMessage, llDialogbd,
          tvDialogCancel, tvDialogMessage, tvDialogQuery, tvDialogTitle, vBaseline, vHBaseline);
    }
    // Converts the recorded id to its resource name, such as package:id/tv_dialog_title, to build
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
