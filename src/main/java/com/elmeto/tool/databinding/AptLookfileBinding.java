/*
 * Binds the apt_lookfile layout. It exposes a ConstraintLayout root, two image views, a nested
 * ConstraintLayout, a VideoView and a plain View. Both inflate overloads feed into bind, which
 * looks up the five children in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, so a returned binding always has every field set.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class AptLookfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iDelete;

  @NonNull
  public final AppCompatImageView imgpic;

  @NonNull
  public final ConstraintLayout llPlayer;

  @NonNull
  public final VideoView player;

  @NonNull
  public final View vPlay;

  private AptLookfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iDelete,
      @NonNull AppCompatImageView imgpic, @NonNull ConstraintLayout llPlayer,
      @NonNull VideoView player, @NonNull View vPlay) {
    this.rootView = rootView;
    this.iDelete = iDelete;
    this.imgpic = imgpic;
    this.llPlayer = llPlayer;
    this.player = player;
    this.vPlay = vPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AptLookfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AptLookfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only gives layout params here; attaching happens in the next step and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.apt_lookfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AptLookfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block; the constructor call
    // is reached only when every lookup succeeds.
    missingId: {
      AppCompatImageView iDelete = ViewBindings.findChildViewById(rootView, R.id.i_delete);
      if (iDelete == null) {
        id = R.id.i_delete;
        break missingId;
      }

      AppCompatImageView imgpic = ViewBindings.findChildViewById(rootView, R.id.imgpic);
      if (imgpic == null) {
        id = R.id.imgpic;
        break missingId;
      }

      ConstraintLayout llPlayer = ViewBindings.findChildViewById(rootView, R.id.ll_player);
      if (llPlayer == null) {
        id = R.id.ll_player;
        break missingId;
      }

      // findChildViewById is generic, so if a view with this id exists but is not a VideoView,
      // this assignment throws ClassCastException instead of returning null.
      VideoView player = ViewBindings.findChildViewById(rootView, R.id.player);
      if (player == null) {
        id = R.id.player;
        break missingId;
      }

      // vPlay is typed as plain View, so any view type with this id is accepted.
      View vPlay = ViewBindings.findChildViewById(rootView, R.id.v_play);
      if (vPlay == null) {
        id = R.id.v_play;
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails here after all
      // lookups have passed.
      return new AptLookfileBinding((ConstraintLayout) rootView, iDelete, imgpic, llPlayer, player,
          vPlay);
    }
    // The stored id is turned into its resource name, for example package:id/player, to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
