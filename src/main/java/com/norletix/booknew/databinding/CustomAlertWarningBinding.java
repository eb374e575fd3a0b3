/*
 * Binds the custom_alert_warning layout, whose LinearLayout root doubles as the watningLvDl field,
 * plus a TextView and two Buttons. bind looks up the three children in order and throws a
 * NullPointerException carrying the resource name of the first one that is absent. inflate builds
 * the view detached and attaches it itself only when asked.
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

public final class CustomAlertWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout watningLvDl;

  @NonNull
  public final TextView warningContextDl;

  @NonNull
  public final Button warningOkDl;

  @NonNull
  public final Button warningEditDl;

  /**
   * When built by bind, rootView and watningLvDl receive the same object.
   */
  private CustomAlertWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout watningLvDl, @NonNull TextView warningContextDl,
      @NonNull Button warningOkDl, @NonNull Button warningEditDl) {
    this.rootView = rootView;
    this.watningLvDl = watningLvDl;
    this.warningContextDl = warningContextDl;
    this.warningOkDl = warningOkDl;
    this.warningEditDl = warningEditDl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_warning, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so passing a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as watningLvDl without a lookup, so no id check covers it; a root of
      // another type fails here with ClassCastException.
      LinearLayout watningLvDl = (LinearLayout) rootView;

      id = R.id.warning_context_dl;
      TextView warningContextDl = ViewBindings.findChildViewById(rootView, id);
      if (warningContextDl == null) {
        break missingId;
      }

      id = R.id.warning_ok_dl;
      Button warningOkDl = ViewBindings.findChildViewById(rootView, id);
      if (warningOkDl == null) {
        break missingId;
      }

      id = R.id.warning_edit_dl;
      Button warningEditDl = ViewBindings.findChildViewById(rootView, id);
      if (warningEditDl == null) {
        break missingId;
      }

      return new CustomAlertWarningBinding((LinearLayout) rootView, watningLvDl, warningContextDl,
          warningOkDl, warningEditDl);
    }
    // Reached only through a break, while id holds the id of the missing view. For example, it
    // reports warning_ok_dl if that button is absent even though the text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
