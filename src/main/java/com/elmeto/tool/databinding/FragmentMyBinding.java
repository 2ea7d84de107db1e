/*
 * Wraps the fragment_my layout in an object with typed references to 32 required child views under
 * a ConstraintLayout root. These are nine numbered image, container and text views each, plus a
 * background image, a NestedScrollView, a SmartRefreshLayout, tvNick and tvsub9. As in the other
 * bindings here, both inflate methods end in bind. bind resolves every id in a fixed order, and
 * only when all 32 are present does it pass them positionally to the private constructor. The
 * first absent id stops the lookups and becomes a NullPointerException that carries its resource
 * name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances can be obtained only through bind or the inflate methods, because the constructor is
 * private.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts it to ConstraintLayout only after every
   * child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * img1 to img9 share the type AppCompatImageView, so the compiler cannot tell them apart when
   * they are passed to the constructor.
   */
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final AppCompatImageView img4;

  @NonNull
  public final AppCompatImageView img5;

  @NonNull
  public final AppCompatImageView img6;

  @NonNull
  public final AppCompatImageView img7;

  @NonNull
  public final AppCompatImageView img8;

  @NonNull
  public final AppCompatImageView img9;

  @NonNull
  public final AppCompatImageView imgBgicon;

  /**
   * ll1 to ll9 are ConstraintLayouts found below the root. They are separate objects from the root
   * itself, even though they share its type.
   */
  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final ConstraintLayout ll3;

  @NonNull
  public final ConstraintLayout ll4;

  @NonNull
  public final ConstraintLayout ll5;

  @NonNull
  public final ConstraintLayout ll6;

  @NonNull
  public final ConstraintLayout ll7;

  @NonNull
  public final ConstraintLayout ll8;

  @NonNull
  public final ConstraintLayout ll9;

  /**
   * The lookup asks for a NestedScrollView. If the view with this id has some other type, the
   * failure is a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final NestedScrollView nsvMe;

  /**
   * SmartRefreshLayout comes from a third-party library. This class only finds the view with that
   * id and stores it.
   */
  @NonNull
  public final SmartRefreshLayout srlMe;

  /**
   * tv1 to tv9, tvNick and tvsub9 are all AppCompatTextView, eleven same-typed fields in a row.
   */
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv6;

  @NonNull
  public final AppCompatTextView tv7;

  @NonNull
  public final AppCompatTextView tv8;

  @NonNull
  public final AppCompatTextView tv9;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvsub9;

  /**
   * Parameters are positional and many share a type. If two of them are swapped here or in the
   * call at the end of bind, the code still compiles, but a field then points at the wrong view.
   * For example, img2 and img3 could end up exchanged with no error.
   */
  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView img3,
      @NonNull AppCompatImageView img4, @NonNull AppCompatImageView img5,
      @NonNull AppCompatImageView img6, @NonNull AppCompatImageView img7,
      @NonNull AppCompatImageView img8, @NonNull AppCompatImageView img9,
      @NonNull AppCompatImageView imgBgicon, @NonNull ConstraintLayout ll1,
      @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3, @NonNull ConstraintLayout ll4,
      @NonNull ConstraintLayout ll5, @NonNull ConstraintLayout ll6, @NonNull ConstraintLayout ll7,
      @NonNull ConstraintLayout ll8, @NonNull ConstraintLayout ll9,
      @NonNull NestedScrollView nsvMe, @NonNull SmartRefreshLayout srlMe,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
      @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
      @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8, @NonNull AppCompatTextView tv9,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvsub9) {
    // Each field is final and set exactly once. The references stay fixed even if the view tree is
    // later changed.
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.imgBgicon = imgBgicon;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.nsvMe = nsvMe;
    this.srlMe = srlMe;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvNick = tvNick;
    this.tvsub9 = tvsub9;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received. It is not a copy and is not
   * looked up again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing a null parent and false. The root is
    // inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater build layout params
    // from the parent. The return value is still the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // A manual attach happens only when requested, and it needs a non-null parent at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, provided that view's descendants carry all 32
   * ids.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      // The check order is all image views, then the containers, the scroll and refresh views, and
      // the text views. This order decides which id the error reports.
      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      AppCompatImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      AppCompatImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      AppCompatImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      AppCompatImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      AppCompatImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      AppCompatImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      AppCompatImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.img_bgicon;
      AppCompatImageView imgBgicon = ViewBindings.findChildViewById(rootView, id);
      if (imgBgicon == null) {
        break missingId;
      }

      // If ll4 is missing, the error names ll4. The later ll, scroll, refresh and text views are
      // never looked up.
      id = R.id.ll1;
      ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      ConstraintLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      ConstraintLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      ConstraintLayout ll5 = ViewBindings.findChildViewById(rootView, id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      ConstraintLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      ConstraintLayout ll7 = ViewBindings.findChildViewById(rootView, id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll8;
      ConstraintLayout ll8 = ViewBindings.findChildViewById(rootView, id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll9;
      ConstraintLayout ll9 = ViewBindings.findChildViewById(rootView, id);
      if (ll9 == null) {
        break missingId;
      }

      id = R.id.nsv_me;
      NestedScrollView nsvMe = ViewBindings.findChildViewById(rootView, id);
      if (nsvMe == null) {
        break missingId;
      }

      // The lookup infers its result type from the variable, here SmartRefreshLayout.
      id = R.id.srl_me;
      SmartRefreshLayout srlMe = ViewBindings.findChildViewById(rootView, id);
      if (srlMe == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      AppCompatTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // This is the last of the 32 checks. Only after it passes is anything constructed.
      id = R.id.tvsub9;
      AppCompatTextView tvsub9 = ViewBindings.findChildViewById(rootView, id);
      if (tvsub9 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, as noted at the
      // constructor.
      return new FragmentMyBinding((ConstraintLayout) rootView, img1, img2, img3, img4, img5, img6,
          img7, img8, img9, imgBgicon, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8, ll9, nsvMe, srlMe,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvNick, tvsub9);
    }
    // id still holds the value from the check that failed. getResourceName gives the readable name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
