/*
 * Wraps the act_browse layout in typed, non-null view references. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id and throws with
 * the name of the first one that is missing. The header child is kept as its own ToptitleBinding
 * rather than as a plain view.
 */
package com.elmeto.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmeto.tool.R;

public final class ActBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included header, built in bind from the view found under
   * ll_browse_top.
   */
  @NonNull
  public final ToptitleBinding llBrowseTop;

  @NonNull
  public final AppCompatTextView tvDelegate;

  @NonNull
  public final WebView wvWebview;

  private ActBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToptitleBinding llBrowseTop, @NonNull AppCompatTextView tvDelegate,
      @NonNull WebView wvWebview) {
    this.rootView = rootView;
    this.llBrowseTop = llBrowseTop;
    this.tvDelegate = tvDelegate;
    this.wvWebview = wvWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout parameters and
    // attachment happens below; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBrowseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id; e.g. a
    // layout lacking tv_delegate reports that name and wv_webview is never looked for.
    missingId: {
      id = R.id.ll_browse_top;
      View llBrowseTop = ViewBindings.findChildViewById(rootView, id);
      if (llBrowseTop == null) {
        break missingId;
      }
      ToptitleBinding binding_llBrowseTop = ToptitleBinding.bind(llBrowseTop);

      id = R.id.tv_delegate;
      AppCompatTextView tvDelegate = ViewBindings.findChildViewById(rootView, id);
      if (tvDelegate == null) {
        break missingId;
      }

      id = R.id.wv_webview;
      WebView wvWebview = ViewBindings.findChildViewById(rootView, id);
      if (wvWebview == null) {
        break missingId;
      }

      return new ActBrowseBinding((ConstraintLayout) rootView, binding_llBrowseTop, tvDelegate,
          wvWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
