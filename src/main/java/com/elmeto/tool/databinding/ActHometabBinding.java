/*
 * Binds the bottom navigation bar and the ViewPager2 of act_hometab to typed fields. inflate
 * builds the layout and defers to bind, which checks main_navig, then main_vp, and throws naming
 * whichever one is missing first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elmeto.tool.R;

public final class ActHometabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView mainNavig;

  @NonNull
  public final ViewPager2 mainVp;

  private ActHometabBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView mainNavig, @NonNull ViewPager2 mainVp) {
    this.rootView = rootView;
    this.mainNavig = mainNavig;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHometabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned binding always
    // wraps the layout root and not the parent.
    View root = inflater.inflate(R.layout.act_hometab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHometabBinding bind(@NonNull View rootView) {
    int id;
    // If main_navig is absent, the block exits before main_vp is looked up, so the error names
    // main_navig even when both are missing.
    missingId: {
      id = R.id.main_navig;
      BottomNavigationView mainNavig = ViewBindings.findChildViewById(rootView, id);
      if (mainNavig == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager2 mainVp = ViewBindings.findChildViewById(rootView, id);
      if (mainVp == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a ConstraintLayout or
      // the cast throws.
      return new ActHometabBinding((ConstraintLayout) rootView, mainNavig, mainVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
