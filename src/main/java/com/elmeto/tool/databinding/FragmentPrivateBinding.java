/*
 * Wraps the fragment_private layout in an object with typed references to seven required child
 * views under a ConstraintLayout root. Inflation and binding follow the same path as the other
 * bindings: both inflate methods end in bind. bind resolves each id in a fixed order and throws
 * with the first missing id's resource name before anything is constructed.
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

public final class FragmentPrivateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBgicon;

  @NonNull
  public final AppCompatImageView imgPicTip;

  @NonNull
  public final AppCompatImageView imgVedioTip;

  @NonNull
  public final AppCompatImageView resetPass;

  @NonNull
  public final View statuView;

  @NonNull
  public final ConstraintLayout tvPrivatePic;

  @NonNull
  public final ConstraintLayout tvPrivateVedio;

  /**
   * Private and reached only from bind once all seven lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBgicon, @NonNull AppCompatImageView imgPicTip,
      @NonNull AppCompatImageView imgVedioTip, @NonNull AppCompatImageView resetPass,
      @NonNull View statuView, @NonNull ConstraintLayout tvPrivatePic,
      @NonNull ConstraintLayout tvPrivateVedio) {
    this.rootView = rootView;
    this.imgBgicon = imgBgicon;
    this.imgPicTip = imgPicTip;
    this.imgVedioTip = imgVedioTip;
    this.resetPass = resetPass;
    // statuView is typed as a plain View, so any view class carrying that id satisfies the lookup.
    this.statuView = statuView;
    this.tvPrivatePic = tvPrivatePic;
    this.tvPrivateVedio = tvPrivateVedio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the layout's own root. The optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      // The checks run from img_bgicon through tv_private_vedio in the order written. A missing
      // reset_pass means the later ids are never checked.
      id = R.id.img_bgicon;
      AppCompatImageView imgBgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgBgicon == null) {
        break missingId;
      }

      id = R.id.img_pic_tip;
      AppCompatImageView imgPicTip = ViewBindings.findChildViewById(rootView, id);
      if (imgPicTip == null) {
        break missingId;
      }

      id = R.id.img_vedio_tip;
      AppCompatImageView imgVedioTip = ViewBindings.findChildViewById(rootView, id);
      if (imgVedioTip == null) {
        break missingId;
      }

      id = R.id.reset_pass;
      AppCompatImageView resetPass = ViewBindings.findChildViewById(rootView, id);
      if (resetPass == null) {
        break missingId;
      }

      id = R.id.statuView;
      View statuView = ViewBindings.findChildViewById(rootView, id);
      if (statuView == null) {
        break missingId;
      }

      // tv_private_pic and tv_private_vedio are looked up as ConstraintLayout, which is the type
      // these two fields hold.
      id = R.id.tv_private_pic;
      ConstraintLayout tvPrivatePic = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePic == null) {
        break missingId;
      }

      id = R.id.tv_private_vedio;
      ConstraintLayout tvPrivateVedio = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateVedio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, after every child has been found.
      return new FragmentPrivateBinding((ConstraintLayout) rootView, imgBgicon, imgPicTip,
          imgVedioTip, resetPass, statuView, tvPrivatePic, tvPrivateVedio);
    }
    // getResourceName maps the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
