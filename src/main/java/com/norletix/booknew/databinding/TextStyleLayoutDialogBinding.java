/*
 * Wraps the text_style_layout_dialog card in typed fields for a radio group and seven radio
 * buttons. inflate builds the tree under an optional parent and passes it to bind. bind can also
 * wrap an existing tree, provided its root is a CardView. bind looks up every required view by id
 * and returns an instance only when all eight were found. Otherwise it throws with the resource
 * name of the first view that is missing.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norletix.booknew.R;

public final class TextStyleLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind checks only that the group and each button exist somewhere under the root. It does not
   * check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each of the seven button fields is required; a layout lacking any one of them cannot be bound.
   */
  @NonNull
  public final RadioButton rbStyleBainsley;

  @NonNull
  public final RadioButton rbStyleBeerMoney;

  @NonNull
  public final RadioButton rbStyleBellota;

  @NonNull
  public final RadioButton rbStyleCalypso;

  @NonNull
  public final RadioButton rbStyleFifteen;

  @NonNull
  public final RadioButton rbStyleTimesNewRoman;

  @NonNull
  public final RadioButton rbStyleYftoow;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private TextStyleLayoutDialogBinding(@NonNull CardView rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbStyleBainsley, @NonNull RadioButton rbStyleBeerMoney,
      @NonNull RadioButton rbStyleBellota, @NonNull RadioButton rbStyleCalypso,
      @NonNull RadioButton rbStyleFifteen, @NonNull RadioButton rbStyleTimesNewRoman,
      @NonNull RadioButton rbStyleYftoow) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbStyleBainsley = rbStyleBainsley;
    this.rbStyleBeerMoney = rbStyleBeerMoney;
    this.rbStyleBellota = rbStyleBellota;
    this.rbStyleCalypso = rbStyleCalypso;
    this.rbStyleFifteen = rbStyleFifteen;
    this.rbStyleTimesNewRoman = rbStyleTimesNewRoman;
    this.rbStyleYftoow = rbStyleYftoow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextStyleLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextStyleLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.text_style_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextStyleLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order: the group first, then the buttons in field order. The
    // first null result ends the block, and its id is the one reported.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_style_bainsley;
      RadioButton rbStyleBainsley = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleBainsley == null) {
        break missingId;
      }

      id = R.id.rb_style_beer_money;
      RadioButton rbStyleBeerMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleBeerMoney == null) {
        break missingId;
      }

      id = R.id.rb_style_bellota;
      RadioButton rbStyleBellota = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleBellota == null) {
        break missingId;
      }

      id = R.id.rb_style_calypso;
      RadioButton rbStyleCalypso = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleCalypso == null) {
        break missingId;
      }

      id = R.id.rb_style_fifteen;
      RadioButton rbStyleFifteen = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleFifteen == null) {
        break missingId;
      }

      id = R.id.rb_style_times_new_roman;
      RadioButton rbStyleTimesNewRoman = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleTimesNewRoman == null) {
        break missingId;
      }

      id = R.id.rb_style_yftoow;
      RadioButton rbStyleYftoow = ViewBindings.findChildViewById(rootView, id);
      if (rbStyleYftoow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it.
      // A root that is not a CardView throws ClassCastException.
      return new TextStyleLayoutDialogBinding((CardView) rootView, radioGroup, rbStyleBainsley,
          rbStyleBeerMoney, rbStyleBellota, rbStyleCalypso, rbStyleFifteen, rbStyleTimesNewRoman,
          rbStyleYftoow);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
