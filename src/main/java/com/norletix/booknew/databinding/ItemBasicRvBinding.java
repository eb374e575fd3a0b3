/*
 * Binds the item_basic_rv row: a CardView root, also exposed as cardBasic, holding the basicTitle
 * TextView. bind needs only one lookup, so basic_title is the only id that can be reported
 * missing.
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

public final class ItemBasicRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardBasic;

  @NonNull
  public final TextView basicTitle;

  /**
   * When built by bind, rootView and cardBasic are the same CardView object.
   */
  private ItemBasicRvBinding(@NonNull CardView rootView, @NonNull CardView cardBasic,
      @NonNull TextView basicTitle) {
    this.rootView = rootView;
    this.cardBasic = cardBasic;
    this.basicTitle = basicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // PageListAdapter calls this with attachToParent false, since RecyclerView adds rows to
    // itself.
    View root = inflater.inflate(R.layout.item_basic_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root needs no lookup; a root that is not a CardView throws ClassCastException.
      CardView cardBasic = (CardView) rootView;

      id = R.id.basic_title;
      TextView basicTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicTitle == null) {
        break missingId;
      }

      return new ItemBasicRvBinding((CardView) rootView, cardBasic, basicTitle);
    }
    // Only basic_title can reach here, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
