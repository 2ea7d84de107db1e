/*
 * Binds the apt_filelist layout: a ConstraintLayout root holding two image views, two nested
 * ConstraintLayouts and a text view. Inflation always passes attach as false to the inflater. When
 * asked, it adds the view to the parent itself and then hands the root to bind. bind checks five
 * ids in a fixed order and stops at the first one that is missing, so the exception names only
 * that view even if several are absent.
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

public final class AptFilelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final ConstraintLayout llFilelistBottom;

  @NonNull
  public final ConstraintLayout llFilelistTop;

  @NonNull
  public final AppCompatTextView tvName;

  private AptFilelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout llFilelistBottom, @NonNull ConstraintLayout llFilelistTop,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.llFilelistBottom = llFilelistBottom;
    this.llFilelistTop = llFilelistTop;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AptFilelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AptFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // The later addView call is the only attach step, and it fails on a null parent.
    View root = inflater.inflate(R.layout.apt_filelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AptFilelistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block. The return inside is
    // reached only when all five views were found.
    missingId: {
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, R.id.img_delete);
      if (imgDelete == null) {
        id = R.id.img_delete;
        break missingId;
      }

      // The checks run in order. For example, if both img_icon and tv_name are missing, this check
      // runs first, so id becomes R.id.img_icon and the message names img_icon alone.
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, R.id.img_icon);
      if (imgIcon == null) {
        id = R.id.img_icon;
        break missingId;
      }

      ConstraintLayout llFilelistBottom = ViewBindings.findChildViewById(rootView, R.id.ll_filelist_bottom);
      if (llFilelistBottom == null) {
        id = R.id.ll_filelist_bottom;
        break missingId;
      }

      ConstraintLayout llFilelistTop = ViewBindings.findChildViewById(rootView, R.id.ll_filelist_top);
      if (llFilelistTop == null) {
        id = R.id.ll_filelist_top;
        break missingId;
      }

      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AptFilelistBinding((ConstraintLayout) rootView, imgDelete, imgIcon,
          llFilelistBottom, llFilelistTop, tvName);
    }
    // Resolves the recorded id to its resource name for the message, then fails with
    // NullPointerException instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
