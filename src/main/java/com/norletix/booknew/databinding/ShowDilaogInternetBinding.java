/*
 * Wraps the no-connection dialog layout: a LinearLayout root holding a text view and an OK button.
 * inflate builds the tree, and bind checks both children by id before wrapping them.
 * MoreAppFragmentTest shows this dialog on an offline tap, finds txt_dl and closes the dialog with
 * btn_ok.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class ShowDilaogInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtDl;

  private ShowDilaogInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView txtDl) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtDl = txtDl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDilaogInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDilaogInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_dilaog_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDilaogInternetBinding bind(@NonNull View rootView) {
    int id;
    // btn_ok is checked first, so when both views are missing the message names btn_ok.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_dl;
      TextView txtDl = ViewBindings.findChildViewById(rootView, id);
      if (txtDl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ShowDilaogInternetBinding((LinearLayout) rootView, btnOk, txtDl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
