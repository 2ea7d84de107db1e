/*
 * Binds the dialog_coustom_sheet layout: a LinearLayout root with a ScrollView, a content
 * LinearLayout and a cancel text view. inflate always inflates with attach false and adds the view
 * to the parent itself when asked, then calls bind. bind checks the three ids in order and throws
 * a NullPointerException naming the first missing one. A returned binding therefore has all three
 * fields set.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class DialogCoustomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSheetContent;

  @NonNull
  public final ScrollView sclSheetContent;

  @NonNull
  public final AppCompatTextView tvSheetCancel;

  private DialogCoustomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSheetContent, @NonNull ScrollView sclSheetContent,
      @NonNull AppCompatTextView tvSheetCancel) {
    this.rootView = rootView;
    this.llSheetContent = llSheetContent;
    this.sclSheetContent = sclSheetContent;
    this.tvSheetCancel = tvSheetCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoustomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoustomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.dialog_coustom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoustomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, so later lookups
    // never run.
    missingId: {
      LinearLayout llSheetContent = ViewBindings.findChildViewById(rootView, R.id.ll_sheet_content);
      if (llSheetContent == null) {
        id = R.id.ll_sheet_content;
        break missingId;
      }

      // findChildViewById searches the whole subtree under the root, so the ScrollView is found
      // whether or not it is a direct child.
      ScrollView sclSheetContent = ViewBindings.findChildViewById(rootView, R.id.scl_sheet_content);
      if (sclSheetContent == null) {
        id = R.id.scl_sheet_content;
        break missingId;
      }

      AppCompatTextView tvSheetCancel = ViewBindings.findChildViewById(rootView, R.id.tv_sheet_cancel);
      if (tvSheetCancel == null) {
        id = R.id.tv_sheet_cancel;
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for a layout with any
      // other root type.
      return new DialogCoustomSheetBinding((LinearLayout) rootView, llSheetContent, sclSheetContent,
          tvSheetCancel);
    }
    // The missing id is turned into its resource name to build the message for the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
