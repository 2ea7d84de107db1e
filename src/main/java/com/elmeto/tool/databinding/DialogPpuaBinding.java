/*
 * Binds the dialog_ppua layout: a LinearLayout root with four text views for title, content,
 * confirm and dismiss. Both inflate overloads pass through bind. bind looks up the four ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set.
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

public final class DialogPpuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dismissTv;

  @NonNull
  public final TextView tvTitle;

  private DialogPpuaBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull TextView contentTv, @NonNull TextView dismissTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
    this.dismissTv = dismissTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPpuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPpuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; when attachToParent is true it is added to the
    // parent below, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_ppua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPpuaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup records its id and breaks out of this labeled block, skipping the rest of
    // the lookups and the constructor.
    missingId: {
      // These ids are camelCase in the layout, unlike tv_title, and the lookups use them exactly
      // as written.
      TextView confirmTv = ViewBindings.findChildViewById(rootView, R.id.confirmTv);
      if (confirmTv == null) {
        id = R.id.confirmTv;
        break missingId;
      }

      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.contentTv);
      if (contentTv == null) {
        id = R.id.contentTv;
        break missingId;
      }

      TextView dismissTv = ViewBindings.findChildViewById(rootView, R.id.dismissTv);
      if (dismissTv == null) {
        id = R.id.dismissTv;
        break missingId;
      }

      // This is the last check. For example, with contentTv and tv_title both absent, contentTv is
      // checked first and is the only id named in the message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with
      // ClassCastException.
      return new DialogPpuaBinding((LinearLayout) rootView, confirmTv, contentTv, dismissTv,
          tvTitle);
    }
    // The recorded id is resolved to its resource name so the exception message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
