/*
 * Wraps the rating dialog layout in typed fields: a caption, a star bar, a second text view and a
 * button, all under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind, or bind wraps a tree the caller already has. HomeFragmentTest drives these views: it sets
 * ratingbarId, reads the score back from nulltext and submits with btnRatingbar.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class RatingbarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final RatingBar ratingbarId;

  /**
   * HomeFragmentTest reads the current star count from this view after it sets the bar, for
   * example 3 and then 5.
   */
  @NonNull
  public final TextView nulltext;

  @NonNull
  public final Button btnRatingbar;

  private RatingbarDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtRating,
      @NonNull RatingBar ratingbarId, @NonNull TextView nulltext, @NonNull Button btnRatingbar) {
    this.rootView = rootView;
    this.txtRating = txtRating;
    this.ratingbarId = ratingbarId;
    this.nulltext = nulltext;
    this.btnRatingbar = btnRatingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ratingbar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingbarDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When one returns null, the break leaves id
    // naming that view. Lookups run in field order and stop at the first view that is missing.
    missingId: {
      id = R.id.txt_rating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.ratingbar_id;
      RatingBar ratingbarId = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarId == null) {
        break missingId;
      }

      id = R.id.nulltext;
      TextView nulltext = ViewBindings.findChildViewById(rootView, id);
      if (nulltext == null) {
        break missingId;
      }

      id = R.id.btn_ratingbar;
      Button btnRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (btnRatingbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. If it is not, ClassCastException
      // is thrown after all four children were found.
      return new RatingbarDialogBinding((LinearLayout) rootView, txtRating, ratingbarId, nulltext,
          btnRatingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
