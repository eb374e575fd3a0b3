/*
 * Binds fragment_home, whose DrawerLayout root is exposed both as rootView and as drawerLayout. It
 * holds a collapsing toolbar, four CardView and TextView pairs, a Button, a FloatingActionButton
 * and a NavigationView. bind resolves the thirteen child ids one after another, each with its own
 * null check, and throws a NullPointerException naming the first absent id. The root itself is
 * only cast, never looked up, and inflate returns a detached view unless attachToParent asks for
 * it to be added.
 */
package com.norletix.booknew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import com.norletix.booknew.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, since the layout root is the drawer.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView card1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final Button btnTg;

  @NonNull
  public final FloatingActionButton floatingBtnHome;

  @NonNull
  public final NavigationView navView;

  /**
   * bind passes the root for both rootView and drawerLayout.
   */
  private FragmentHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
      @NonNull CardView card1, @NonNull TextView txt1, @NonNull CardView card2,
      @NonNull TextView txt2, @NonNull CardView card3, @NonNull TextView txt3,
      @NonNull CardView card4, @NonNull TextView txt4, @NonNull Button btnTg,
      @NonNull FloatingActionButton floatingBtnHome, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
    this.card1 = card1;
    this.txt1 = txt1;
    this.card2 = card2;
    this.txt2 = txt2;
    this.card3 = card3;
    this.txt3 = txt3;
    this.card4 = card4;
    this.txt4 = txt4;
    this.btnTg = btnTg;
    this.floatingBtnHome = floatingBtnHome;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and its layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching happens below so that bind still receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read the id of the view
    // that caused the break.
    int id;
    missingId: {
      // A root of another type fails this cast with ClassCastException before any id check runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The card and text lookups alternate, so a missing txt2 is reported only after card1, txt1
      // and card2 were found.
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment inserts a cast; a view with this id that
      // is not a Button fails here with ClassCastException rather than the missing-id error.
      id = R.id.btn_tg;
      Button btnTg = ViewBindings.findChildViewById(rootView, id);
      if (btnTg == null) {
        break missingId;
      }

      id = R.id.floating_btn_home;
      FloatingActionButton floatingBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtnHome == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentHomeBinding((DrawerLayout) rootView, drawerLayout, collapsingToolbar,
          toolbar, card1, txt1, card2, txt2, card3, txt3, card4, txt4, btnTg, floatingBtnHome,
          navView);
    }
    // id still holds the last id tried, which is the missing one. For example, a layout without
    // nav_view passes twelve checks and reports nav_view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
