/*
 * Wraps the item_more card layout in typed fields for its card, image and text views. The inflate
 * overloads build the view tree and pass it to bind, and bind can also wrap a tree that already
 * exists. bind builds the object only when every child is found by id. The root is itself the
 * card, so getRoot and cardMore return the same view, which is why MoreAppFragmentTest can find
 * card_more on a row's itemView.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class ItemMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMore;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView txtMore;

  private ItemMoreBinding(@NonNull CardView rootView, @NonNull CardView cardMore,
      @NonNull ImageView imgMore, @NonNull TextView txtMore) {
    this.rootView = rootView;
    this.cardMore = cardMore;
    this.imgMore = imgMore;
    this.txtMore = txtMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that. So a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the card is taken by casting the root.
      // A root that is not a CardView throws ClassCastException.
      CardView cardMore = (CardView) rootView;

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      return new ItemMoreBinding((CardView) rootView, cardMore, imgMore, txtMore);
    }
    // id still holds the lookup that failed. For example, a missing txt_more puts that resource's
    // name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
