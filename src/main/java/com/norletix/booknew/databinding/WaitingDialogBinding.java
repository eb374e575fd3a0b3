/*
 * Binds the waiting-dialog layout, a CardView root holding two TextViews, so callers reach those
 * views without repeated lookups. Both inflate overloads inflate the layout and pass the root to
 * bind, which finds each child by ID and builds the instance.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class WaitingDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtwait1;

  @NonNull
  public final TextView txtwait2;

  private WaitingDialogBinding(@NonNull CardView rootView, @NonNull TextView txtwait1,
      @NonNull TextView txtwait2) {
    this.rootView = rootView;
    this.txtwait1 = txtwait1;
    this.txtwait2 = txtwait2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.waiting_dialog, parent, false);
    // Inflation never attaches by itself, so a true attachToParent needs a non-null parent, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing child breaks out of this labeled block while id still holds the failing ID,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.txtwait1;
      TextView txtwait1 = ViewBindings.findChildViewById(rootView, id);
      if (txtwait1 == null) {
        break missingId;
      }

      id = R.id.txtwait2;
      TextView txtwait2 = ViewBindings.findChildViewById(rootView, id);
      if (txtwait2 == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, or it throws ClassCastException.
      return new WaitingDialogBinding((CardView) rootView, txtwait1, txtwait2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
