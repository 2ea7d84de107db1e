/*
 * Wraps the item_grid_keyboard layout, whose root is a LinearLayout holding one required TextView.
 * The inflate overloads build the tree and pass its root to bind, which checks that the text view
 * exists before constructing the binding.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class ItemGridKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKeyboardKeys;

  private ItemGridKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKeyboardKeys) {
    this.rootView = rootView;
    this.tvKeyboardKeys = tvKeyboardKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the layout's own root comes back; attaching with attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardBinding bind(@NonNull View rootView) {
    // With a single required view, a plain null check replaces the labelled block used for longer
    // lists.
    int id = R.id.tv_keyboard_keys;
    TextView tvKeyboardKeys = ViewBindings.findChildViewById(rootView, id);
    if (tvKeyboardKeys == null) {
      // The resource name in the message identifies which id was missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemGridKeyboardBinding((LinearLayout) rootView, tvKeyboardKeys);
  }
}
