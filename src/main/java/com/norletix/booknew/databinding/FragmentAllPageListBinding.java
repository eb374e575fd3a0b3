/*
 * Binds fragment_all_page_list: a LinearLayout root holding TextViews qwe and lastpagetxt, Buttons
 * continueBtn and randomBtn, and the RecyclerView pagelistRv. bind checks the five ids in that
 * order and stops at the first miss with a NullPointerException, so a layout with two missing
 * views reports only the earlier one. The fields are final and set once, so a binding always
 * refers to the views it was built from.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class FragmentAllPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qwe;

  @NonNull
  public final TextView lastpagetxt;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final Button randomBtn;

  @NonNull
  public final RecyclerView pagelistRv;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found.
   */
  private FragmentAllPageListBinding(@NonNull LinearLayout rootView, @NonNull TextView qwe,
      @NonNull TextView lastpagetxt, @NonNull Button continueBtn, @NonNull Button randomBtn,
      @NonNull RecyclerView pagelistRv) {
    this.rootView = rootView;
    this.qwe = qwe;
    this.lastpagetxt = lastpagetxt;
    this.continueBtn = continueBtn;
    this.randomBtn = randomBtn;
    this.pagelistRv = pagelistRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater resolve the root's layout
    // parameters against the parent while still returning the root.
    View root = inflater.inflate(R.layout.fragment_all_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qwe;
      TextView qwe = ViewBindings.findChildViewById(rootView, id);
      if (qwe == null) {
        break missingId;
      }

      id = R.id.lastpagetxt;
      TextView lastpagetxt = ViewBindings.findChildViewById(rootView, id);
      if (lastpagetxt == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.random_btn;
      Button randomBtn = ViewBindings.findChildViewById(rootView, id);
      if (randomBtn == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all five views exist.
      id = R.id.pagelist_rv;
      RecyclerView pagelistRv = ViewBindings.findChildViewById(rootView, id);
      if (pagelistRv == null) {
        break missingId;
      }

      return new FragmentAllPageListBinding((LinearLayout) rootView, qwe, lastpagetxt, continueBtn,
          randomBtn, pagelistRv);
    }
    // Example: if random_btn is missing, qwe, lastpagetxt and continue_btn were found, the break
    // leaves id at random_btn, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
