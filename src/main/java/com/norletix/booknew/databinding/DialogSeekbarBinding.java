/*
 * Binds the dialog_seekbar layout rooted at a CardView: two TextViews and a SeekBar, found by id
 * in the order currentValue_dlg, seekBar_dlg, close_txt. The one-argument inflate passes no
 * parent, so the view comes back unattached and its root layout parameters are not resolved
 * against any container.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView currentValueDlg;

  @NonNull
  public final SeekBar seekBarDlg;

  @NonNull
  public final TextView closeTxt;

  private DialogSeekbarBinding(@NonNull CardView rootView, @NonNull TextView currentValueDlg,
      @NonNull SeekBar seekBarDlg, @NonNull TextView closeTxt) {
    this.rootView = rootView;
    this.currentValueDlg = currentValueDlg;
    this.seekBarDlg = seekBarDlg;
    this.closeTxt = closeTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each search so the failure path below can report which view was
      // not found.
      id = R.id.currentValue_dlg;
      TextView currentValueDlg = ViewBindings.findChildViewById(rootView, id);
      if (currentValueDlg == null) {
        break missingId;
      }

      id = R.id.seekBar_dlg;
      SeekBar seekBarDlg = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDlg == null) {
        break missingId;
      }

      id = R.id.close_txt;
      TextView closeTxt = ViewBindings.findChildViewById(rootView, id);
      if (closeTxt == null) {
        break missingId;
      }

      // This CardView cast is the only check on the root's type; a different root class throws
      // ClassCastException rather than the NullPointerException below.
      return new DialogSeekbarBinding((CardView) rootView, currentValueDlg, seekBarDlg, closeTxt);
    }
    // Turns the numeric id into its resource name. For example, a layout that lacks close_txt
    // passes the first two lookups and yields a message ending in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
