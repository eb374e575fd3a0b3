/*
 * Binds the check_language layout: a LinearLayout root with one TextView and three
 * AppCompatButtons, each found by id and exposed as a final field. inflate always inflates
 * detached and then adds the root to the parent only when asked. bind fails fast with a
 * NullPointerException naming the first id it cannot find.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class CheckLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLang;

  @NonNull
  public final AppCompatButton dialogLatin;

  @NonNull
  public final AppCompatButton dialogKrill;

  @NonNull
  public final AppCompatButton cancelBtn;

  private CheckLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLang,
      @NonNull AppCompatButton dialogLatin, @NonNull AppCompatButton dialogKrill,
      @NonNull AppCompatButton cancelBtn) {
    this.rootView = rootView;
    this.txtLang = txtLang;
    this.dialogLatin = dialogLatin;
    this.dialogKrill = dialogKrill;
    this.cancelBtn = cancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the call returns the layout root itself rather than the
    // parent. With attachToParent true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.check_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLanguageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a break leaves the block, this
    // value names the view that was missing.
    int id;
    missingId: {
      id = R.id.txt_lang;
      TextView txtLang = ViewBindings.findChildViewById(rootView, id);
      if (txtLang == null) {
        break missingId;
      }

      id = R.id.dialog_latin;
      AppCompatButton dialogLatin = ViewBindings.findChildViewById(rootView, id);
      if (dialogLatin == null) {
        break missingId;
      }

      id = R.id.dialog_krill;
      AppCompatButton dialogKrill = ViewBindings.findChildViewById(rootView, id);
      if (dialogKrill == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CheckLanguageBinding((LinearLayout) rootView, txtLang, dialogLatin, dialogKrill,
          cancelBtn);
    }
    // Example: if dialog_krill is absent, the first two lookups succeed, the third breaks out, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
