/*
 * Binds fragment_page: a LinearLayout root with a Toolbar and a ViewPager2. bind finds toolbar and
 * then pager by id, and throws a NullPointerException with the resource name of the first one
 * missing. inflate builds the view detached and attaches it only on request.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norletix.booknew.R;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Called only from bind, after both views were found, so both fields are non-null.
   */
  private FragmentPageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are resolved against it even when
    // the root is not attached.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentPageBinding((LinearLayout) rootView, toolbar, pager);
    }
    // Example: if pager is absent, the toolbar was found and id still equals R.id.pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
