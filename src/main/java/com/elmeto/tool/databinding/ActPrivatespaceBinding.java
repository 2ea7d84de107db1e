/*
 * Binds the header, RecyclerView and text view of act_privatespace to typed fields. inflate
 * creates the layout and always ends in bind. bind checks the three ids in order and throws with
 * the resource name of the first that is absent.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class ActPrivatespaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped in its own ToptitleBinding, created during bind from the view with id
   * privatespace_top.
   */
  @NonNull
  public final ToptitleBinding privatespaceTop;

  @NonNull
  public final RecyclerView rvFilelist;

  @NonNull
  public final AppCompatTextView tvNodata;

  private ActPrivatespaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding privatespaceTop, @NonNull RecyclerView rvFilelist,
      @NonNull AppCompatTextView tvNodata) {
    this.rootView = rootView;
    this.privatespaceTop = privatespaceTop;
    this.rvFilelist = rvFilelist;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPrivatespaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPrivatespaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; addView attaches it afterwards
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_privatespace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPrivatespaceBinding bind(@NonNull View rootView) {
    int id;
    // With rv_filelist missing, the break leaves id at R.id.rv_filelist and tv_nodata is never
    // looked up.
    missingId: {
      id = R.id.privatespace_top;
      View privatespaceTop = ViewBindings.findChildViewById(rootView, id);
      if (privatespaceTop == null) {
        break missingId;
      }
      ToptitleBinding binding_privatespaceTop = ToptitleBinding.bind(privatespaceTop);

      id = R.id.rv_filelist;
      RecyclerView rvFilelist = ViewBindings.findChildViewById(rootView, id);
      if (rvFilelist == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      AppCompatTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three views are found.
      return new ActPrivatespaceBinding((ConstraintLayout) rootView, binding_privatespaceTop,
          rvFilelist, tvNodata);
    }
    // Thrown as a NullPointerException, with the id's full resource name appended to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
