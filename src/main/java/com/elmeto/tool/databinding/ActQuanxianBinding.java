/*
 * Binds the act_quanxian views: an image view, an inner ConstraintLayout, a header and three text
 * views. The inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind looks up the six children in a fixed order, starting
 * with img_right, and throws with the name of the first one absent. The private constructor
 * therefore only runs once every lookup has succeeded.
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

public final class ActQuanxianBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final ConstraintLayout llQuanxian;

  /**
   * A nested binding over the header, not the header view; it is built in the middle of the lookup
   * order, after img_right and ll_quanxian.
   */
  @NonNull
  public final ToptitleBinding quanxianTop;

  @NonNull
  public final AppCompatTextView tvQuanxian;

  @NonNull
  public final AppCompatTextView tvSet;

  @NonNull
  public final AppCompatTextView tvSetTip;

  private ActQuanxianBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRight, @NonNull ConstraintLayout llQuanxian,
      @NonNull ToptitleBinding quanxianTop, @NonNull AppCompatTextView tvQuanxian,
      @NonNull AppCompatTextView tvSet, @NonNull AppCompatTextView tvSetTip) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.llQuanxian = llQuanxian;
    this.quanxianTop = quanxianTop;
    this.tvQuanxian = tvQuanxian;
    this.tvSet = tvSet;
    this.tvSetTip = tvSetTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQuanxianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQuanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so the inflated root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.act_quanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQuanxianBinding bind(@NonNull View rootView) {
    int id;
    // e.g. if only tv_set_tip is missing, five lookups succeed, the sixth breaks with id still at
    // R.id.tv_set_tip, and the header binding built earlier is discarded.
    missingId: {
      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_quanxian;
      ConstraintLayout llQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (llQuanxian == null) {
        break missingId;
      }

      id = R.id.quanxian_top;
      View quanxianTop = ViewBindings.findChildViewById(rootView, id);
      if (quanxianTop == null) {
        break missingId;
      }
      ToptitleBinding binding_quanxianTop = ToptitleBinding.bind(quanxianTop);

      id = R.id.tv_quanxian;
      AppCompatTextView tvQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (tvQuanxian == null) {
        break missingId;
      }

      id = R.id.tv_set;
      AppCompatTextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_set_tip;
      AppCompatTextView tvSetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTip == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActQuanxianBinding((ConstraintLayout) rootView, imgRight, llQuanxian,
          binding_quanxianTop, tvQuanxian, tvSet, tvSetTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
