/*
 * Holds typed references to the views of the fragment_tools layout so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order and stops at the first one absent, throwing
 * with that id's resource name. Only when every lookup succeeds does the private constructor store
 * the views, so every public field of a built instance is non-null, and getRoot gives back the
 * view bind was handed.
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

/**
 * Instances never change: every field is final and set once by the private constructor, which only
 * bind calls.
 */
public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type is the type its lookup in bind is assigned to, so a view of
   * another class under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgEdit;

  @NonNull
  public final AppCompatTextView localVideo;

  @NonNull
  public final AppCompatTextView onlineVideo;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final View statuView;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvPermisssion;

  @NonNull
  public final AppCompatTextView tvPermisssionTip;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final ConstraintLayout vImgEdit;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout vVideoCrop;

  @NonNull
  public final ConstraintLayout vVideoEdit;

  @NonNull
  public final ConstraintLayout videoCrop;

  @NonNull
  public final ConstraintLayout videoEdit;

  /**
   * Private so instances come only from bind, after each of the fifteen child views has been
   * checked non-null.
   */
  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgEdit, @NonNull AppCompatTextView localVideo,
      @NonNull AppCompatTextView onlineVideo, @NonNull AppCompatImageView setting,
      @NonNull View statuView, @NonNull AppCompatTextView tvMore,
      @NonNull AppCompatTextView tvPermisssion, @NonNull AppCompatTextView tvPermisssionTip,
      @NonNull AppCompatTextView tvPlay, @NonNull ConstraintLayout vImgEdit, @NonNull View vLine,
      @NonNull ConstraintLayout vVideoCrop, @NonNull ConstraintLayout vVideoEdit,
      @NonNull ConstraintLayout videoCrop, @NonNull ConstraintLayout videoEdit) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.localVideo = localVideo;
    this.onlineVideo = onlineVideo;
    this.setting = setting;
    this.statuView = statuView;
    this.tvMore = tvMore;
    this.tvPermisssion = tvPermisssion;
    this.tvPermisssionTip = tvPermisssionTip;
    this.tvPlay = tvPlay;
    this.vImgEdit = vImgEdit;
    this.vLine = vLine;
    this.vVideoCrop = vVideoCrop;
    this.vVideoEdit = vVideoEdit;
    this.videoCrop = videoCrop;
    this.videoEdit = videoEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so inflate returns the layout's own root rather than parent; parent,
    // when given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    // Attachment is done by hand instead, so calling with attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so a layout missing any required view fails here
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // came back null.
    int id;
    // Each step sets id, looks the view up under rootView and breaks out on null; reaching the
    // return means all fifteen lookups found a view.
    missingId: {
      // Lookup order decides which id is reported: if both imgEdit and tv_play are absent, the
      // break happens here and only imgEdit is named.
      id = R.id.imgEdit;
      ConstraintLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.localVideo;
      AppCompatTextView localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.onlineVideo;
      AppCompatTextView onlineVideo = ViewBindings.findChildViewById(rootView, id);
      if (onlineVideo == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_permisssion;
      AppCompatTextView tvPermisssion = ViewBindings.findChildViewById(rootView, id);
      if (tvPermisssion == null) {
        break missingId;
      }

      id = R.id.tv_permisssion_tip;
      AppCompatTextView tvPermisssionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermisssionTip == null) {
        break missingId;
      }

      id = R.id.tv_play;
      AppCompatTextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.v_imgEdit;
      ConstraintLayout vImgEdit = ViewBindings.findChildViewById(rootView, id);
      if (vImgEdit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_videoCrop;
      ConstraintLayout vVideoCrop = ViewBindings.findChildViewById(rootView, id);
      if (vVideoCrop == null) {
        break missingId;
      }

      id = R.id.v_videoEdit;
      ConstraintLayout vVideoEdit = ViewBindings.findChildViewById(rootView, id);
      if (vVideoEdit == null) {
        break missingId;
      }

      id = R.id.videoCrop;
      ConstraintLayout videoCrop = ViewBindings.findChildViewById(rootView, id);
      if (videoCrop == null) {
        break missingId;
      }

      id = R.id.videoEdit;
      ConstraintLayout videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new FragmentToolsBinding((ConstraintLayout) rootView, imgEdit, localVideo, onlineVideo,
          setting, statuView, tvMore, tvPermisssion, tvPermisssionTip, tvPlay, vImgEdit, vLine,
          vVideoCrop, vVideoEdit, videoCrop, videoEdit);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
