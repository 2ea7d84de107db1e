/*
 * Binds the act_password views: a header, text views tvPass1 to tvPass4, the permission and
 * set-password text views, a KeyboardView and an inner ConstraintLayout. Both inflate overloads
 * inflate the layout unattached and pass the root to bind. bind checks ten children in declaration
 * order and throws on the first missing one. Callers get either a binding whose looked-up views
 * are all non-null or an exception.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;
import com.elmeto.tool.custom.KeyboardView;

public final class ActPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToptitleBinding passwordTop;

  /**
   * tvPass1 through tvPass4 are separate fields, each checked by its own lookup, so a layout
   * missing any one of them fails bind.
   */
  @NonNull
  public final AppCompatTextView tvPass1;

  @NonNull
  public final AppCompatTextView tvPass2;

  @NonNull
  public final AppCompatTextView tvPass3;

  @NonNull
  public final AppCompatTextView tvPass4;

  @NonNull
  public final AppCompatTextView tvPermisssion;

  @NonNull
  public final AppCompatTextView tvPermisssionTip;

  @NonNull
  public final AppCompatTextView tvSetpass;

  /**
   * Typed as the project's KeyboardView; the generic result of findChildViewById is assigned to
   * this type, so a v_keyboard view of another class throws ClassCastException at that assignment
   * in bind.
   */
  @NonNull
  public final KeyboardView vKeyboard;

  @NonNull
  public final ConstraintLayout vPassword;

  private ActPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding passwordTop, @NonNull AppCompatTextView tvPass1,
      @NonNull AppCompatTextView tvPass2, @NonNull AppCompatTextView tvPass3,
      @NonNull AppCompatTextView tvPass4, @NonNull AppCompatTextView tvPermisssion,
      @NonNull AppCompatTextView tvPermisssionTip, @NonNull AppCompatTextView tvSetpass,
      @NonNull KeyboardView vKeyboard, @NonNull ConstraintLayout vPassword) {
    this.rootView = rootView;
    this.passwordTop = passwordTop;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPermisssion = tvPermisssion;
    this.tvPermisssionTip = tvPermisssionTip;
    this.tvSetpass = tvSetpass;
    this.vKeyboard = vKeyboard;
    this.vPassword = vPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching here would
    // make it return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.act_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every step below either assigns id and continues or breaks with that id still set, which is
    // what the error path after the block relies on.
    missingId: {
      id = R.id.password_top;
      View passwordTop = ViewBindings.findChildViewById(rootView, id);
      if (passwordTop == null) {
        break missingId;
      }
      // Built right after its view is found, before any tv_pass lookup.
      ToptitleBinding binding_passwordTop = ToptitleBinding.bind(passwordTop);

      id = R.id.tv_pass1;
      AppCompatTextView tvPass1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass1 == null) {
        break missingId;
      }

      id = R.id.tv_pass2;
      AppCompatTextView tvPass2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass2 == null) {
        break missingId;
      }

      id = R.id.tv_pass3;
      AppCompatTextView tvPass3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass3 == null) {
        break missingId;
      }

      id = R.id.tv_pass4;
      AppCompatTextView tvPass4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPass4 == null) {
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

      id = R.id.tv_setpass;
      AppCompatTextView tvSetpass = ViewBindings.findChildViewById(rootView, id);
      if (tvSetpass == null) {
        break missingId;
      }

      id = R.id.v_keyboard;
      KeyboardView vKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (vKeyboard == null) {
        break missingId;
      }

      id = R.id.v_password;
      ConstraintLayout vPassword = ViewBindings.findChildViewById(rootView, id);
      if (vPassword == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place in the class where a binding is
      // created from views.
      return new ActPasswordBinding((ConstraintLayout) rootView, binding_passwordTop, tvPass1,
          tvPass2, tvPass3, tvPass4, tvPermisssion, tvPermisssionTip, tvSetpass, vKeyboard,
          vPassword);
    }
    // e.g. a layout lacking v_keyboard gets here after eight successful lookups, and the message
    // names v_keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
