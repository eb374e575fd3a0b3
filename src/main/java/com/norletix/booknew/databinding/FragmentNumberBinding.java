/*
 * Binds fragment_number, whose ConstraintLayout root is also exposed as consNumberFg, with two
 * TextViews, txtAfor and txtNumber. bind casts the root, finds txt_afor and then txt_number, and
 * throws a NullPointerException naming whichever is absent first.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class FragmentNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consNumberFg;

  @NonNull
  public final TextView txtAfor;

  @NonNull
  public final TextView txtNumber;

  /**
   * bind passes the same root object as both rootView and consNumberFg.
   */
  private FragmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consNumberFg, @NonNull TextView txtAfor,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.consNumberFg = consNumberFg;
    this.txtAfor = txtAfor;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_number, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field gets no lookup and no null check; only the cast can fail, with
      // ClassCastException.
      ConstraintLayout consNumberFg = (ConstraintLayout) rootView;

      id = R.id.txt_afor;
      TextView txtAfor = ViewBindings.findChildViewById(rootView, id);
      if (txtAfor == null) {
        break missingId;
      }

      // Searched only after txt_afor was found, so a layout missing both views reports txt_afor.
      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new FragmentNumberBinding((ConstraintLayout) rootView, consNumberFg, txtAfor,
          txtNumber);
    }
    // The id variable holds the failing id here, since each lookup sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
