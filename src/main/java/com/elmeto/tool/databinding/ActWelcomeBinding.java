/*
 * Wraps the act_welcome layout, whose ConstraintLayout root is the only view it exposes. Binding
 * therefore does no child lookups and only checks and casts the root.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elmeto.tool.R;

public final class ActWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActWelcomeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view afterwards
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.act_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWelcomeBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only thing that rejects a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActWelcomeBinding((ConstraintLayout) rootView);
  }
}
