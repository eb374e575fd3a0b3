/*
 * Binds fragment_more_app: a LinearLayout root with a RecyclerView and a Toolbar, looked up in
 * that order. If either id is missing, bind throws a NullPointerException with its resource name,
 * while the root is only cast.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class FragmentMoreAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreAppRv;

  @NonNull
  public final Toolbar toolbar;

  private FragmentMoreAppBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView moreAppRv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.moreAppRv = moreAppRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.more_app_rv;
      RecyclerView moreAppRv = ViewBindings.findChildViewById(rootView, id);
      if (moreAppRv == null) {
        break missingId;
      }

      // Reached only after more_app_rv was found, so a layout lacking both views reports
      // more_app_rv.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMoreAppBinding((LinearLayout) rootView, moreAppRv, toolbar);
    }
    // The break leaves id at the failing lookup's id, which getResourceName turns into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
