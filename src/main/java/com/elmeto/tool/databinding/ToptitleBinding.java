/*
 * Wraps the toptitle layout, a ConstraintLayout root with two image views, three text views and
 * one plain view, all required. The inflate overloads build the tree and pass its root to bind,
 * which looks up each child in order and throws naming the first id not found. The root is stored
 * twice, once as the private field getRoot returns and once as the public rootView field, both
 * holding the same object.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class ToptitleBinding implements ViewBinding {
  /**
   * Underscore keeps this apart from the public rootView field; both refer to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRight;

  /**
   * Set from the same cast of the bound view as rootView_, so it is the root itself, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statuView;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ToptitleBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgRight, @NonNull ConstraintLayout rootView,
      @NonNull View statuView, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.rootView = rootView;
    this.statuView = statuView;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bound view, identical to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ToptitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToptitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the inflated root rather than parent; with attachToParent true a non-null
    // parent is needed for the addView below.
    View root = inflater.inflate(R.layout.toptitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToptitleBinding bind(@NonNull View rootView) {
    // Survives the labelled block so the throw can report the id whose lookup returned null.
    int id;
    // Lookups run img_back, img_right, statuView, tv_back, tv_right, tv_title; the first null
    // breaks out and is the only id reported.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // No lookup for the root: the bound view is cast directly, throwing ClassCastException if it
      // is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The bound view is cast again for the first argument; it and rootView_ end up as the same
      // reference.
      return new ToptitleBinding((ConstraintLayout) rootView, imgBack, imgRight, rootView_,
          statuView, tvBack, tvRight, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
