/*
 * Holds typed references to the views of the act_videoplay layout: a ConstraintLayout root, a
 * title bar wrapped in its own ToptitleBinding, and a VideoView. Both inflate overloads end in
 * bind. bind looks up each required child by id and throws before any object is built if one is
 * absent, so every public field is set once and is never null afterwards.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActVideoplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToptitleBinding videoplayTop;

  @NonNull
  public final VideoView vvPlay;

  private ActVideoplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding videoplayTop, @NonNull VideoView vvPlay) {
    this.rootView = rootView;
    this.videoplayTop = videoplayTop;
    this.vvPlay = vvPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, even when a parent is given, so the
    // parent only supplies layout params. Attaching is done by hand below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVideoplayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The title bar is first found by its id and then bound as a layout of its own, so its
      // children are reached through ToptitleBinding.bind rather than through this class.
      View videoplayTop = ViewBindings.findChildViewById(rootView, R.id.videoplay_top);
      if (videoplayTop == null) {
        id = R.id.videoplay_top;
        break missingId;
      }
      ToptitleBinding binding_videoplayTop = ToptitleBinding.bind(videoplayTop);

      VideoView vvPlay = ViewBindings.findChildViewById(rootView, R.id.vv_play);
      if (vvPlay == null) {
        id = R.id.vv_play;
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new ActVideoplayBinding((ConstraintLayout) rootView, binding_videoplayTop, vvPlay);
    }
    // Turns the numeric id of the first missing view into its resource name, of the form
    // package:id/vv_play, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
