/*
 * Binds the act_feedback views to typed fields: two text inputs, four text views, an inner
 * ConstraintLayout and a header. Both inflate overloads inflate act_feedback and hand the root to
 * bind. bind resolves the eight children in a fixed order and throws on the first that is absent,
 * so the constructor only runs once every lookup has returned non-null.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class ActFeedbackBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final AppCompatEditText etFeedback;

  @NonNull
  public final AppCompatEditText etFeedbackPhone;

  /**
   * A nested binding over the included header, not the header view itself; its own lookups run
   * inside bind here.
   */
  @NonNull
  public final ToptitleBinding feedbackTop;

  @NonNull
  public final AppCompatTextView tvFeedTip;

  @NonNull
  public final AppCompatTextView tvFeedbackCount;

  @NonNull
  public final AppCompatTextView tvFeedbackTips;

  @NonNull
  public final AppCompatTextView tvSubmit;

  private ActFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFeedback, @NonNull AppCompatEditText etFeedback,
      @NonNull AppCompatEditText etFeedbackPhone, @NonNull ToptitleBinding feedbackTop,
      @NonNull AppCompatTextView tvFeedTip, @NonNull AppCompatTextView tvFeedbackCount,
      @NonNull AppCompatTextView tvFeedbackTips, @NonNull AppCompatTextView tvSubmit) {
    this.rootView = rootView;
    this.clFeedback = clFeedback;
    this.etFeedback = etFeedback;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackTop = feedbackTop;
    this.tvFeedTip = tvFeedTip;
    this.tvFeedbackCount = tvFeedbackCount;
    this.tvFeedbackTips = tvFeedbackTips;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by the addView below, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first; a break skips the constructor and falls through to the
    // error path with that id.
    missingId: {
      id = R.id.cl_feedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      AppCompatEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_phone;
      AppCompatEditText etFeedbackPhone = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackPhone == null) {
        break missingId;
      }

      id = R.id.feedback_top;
      View feedbackTop = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTop == null) {
        break missingId;
      }
      // The header's own binding is built before tv_feed_tip and the later ids are checked.
      ToptitleBinding binding_feedbackTop = ToptitleBinding.bind(feedbackTop);

      id = R.id.tv_feed_tip;
      AppCompatTextView tvFeedTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedTip == null) {
        break missingId;
      }

      id = R.id.tv_feedback_count;
      AppCompatTextView tvFeedbackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_feedback_tips;
      AppCompatTextView tvFeedbackTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      AppCompatTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout; this can only happen after all eight lookups succeed.
      return new ActFeedbackBinding((ConstraintLayout) rootView, clFeedback, etFeedback,
          etFeedbackPhone, binding_feedbackTop, tvFeedTip, tvFeedbackCount, tvFeedbackTips,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. a missing
    // tv_submit yields a message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
