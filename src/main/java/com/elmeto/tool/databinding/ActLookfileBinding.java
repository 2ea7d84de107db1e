/*
 * Binds the act_lookfile layout: a header, a SmartRefreshLayout, a NestedScrollView, a
 * RecyclerView and an upload text view. Inflation and direct binding both go through bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * missing id, so it never builds a half-filled instance.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActLookfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header rather than a raw view.
   */
  @NonNull
  public final ToptitleBinding lookfileTop;

  @NonNull
  public final NestedScrollView nsvLooklist;

  /**
   * Found by id among the root's descendants, not only its direct children, so layout nesting does
   * not affect the lookup.
   */
  @NonNull
  public final RecyclerView rvLooklist;

  @NonNull
  public final SmartRefreshLayout srlLooklist;

  @NonNull
  public final AppCompatTextView tvUpload;

  private ActLookfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding lookfileTop, @NonNull NestedScrollView nsvLooklist,
      @NonNull RecyclerView rvLooklist, @NonNull SmartRefreshLayout srlLooklist,
      @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.lookfileTop = lookfileTop;
    this.nsvLooklist = nsvLooklist;
    this.rvLooklist = rvLooklist;
    this.srlLooklist = srlLooklist;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLookfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLookfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.act_lookfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLookfileBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: e.g. with both nsv_looklist and tv_upload absent, id stops at
    // nsv_looklist and that is the name reported.
    missingId: {
      id = R.id.lookfile_top;
      View lookfileTop = ViewBindings.findChildViewById(rootView, id);
      if (lookfileTop == null) {
        break missingId;
      }
      ToptitleBinding binding_lookfileTop = ToptitleBinding.bind(lookfileTop);

      id = R.id.nsv_looklist;
      NestedScrollView nsvLooklist = ViewBindings.findChildViewById(rootView, id);
      if (nsvLooklist == null) {
        break missingId;
      }

      id = R.id.rv_looklist;
      RecyclerView rvLooklist = ViewBindings.findChildViewById(rootView, id);
      if (rvLooklist == null) {
        break missingId;
      }

      id = R.id.srl_looklist;
      SmartRefreshLayout srlLooklist = ViewBindings.findChildViewById(rootView, id);
      if (srlLooklist == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to ConstraintLayout is the last point that can fail.
      return new ActLookfileBinding((ConstraintLayout) rootView, binding_lookfileTop, nsvLooklist,
          rvLooklist, srlLooklist, tvUpload);
    }
    // The message is built from the resource entry name, not the raw integer, so it points
    // straight at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
