/*
 * Abstract base for a search screen binding that holds a toolbar, a title, a search bar, two
 * lists, a selection check box and an empty-state layout. The constructor stores each view once
 * under its own field and again under a second set of names. Code that uses either set of names
 * reads the same view objects.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {
   public final TextView titleText;
   public final RelativeLayout toolbar;
   public final RecyclerView recyclerView;
   public final RelativeLayout selectionLayout;
   public final RelativeLayout searchLayout;
   public final RecyclerView recyclerViewCard;
   public final CheckBox selectionCheckBox;
   public final RelativeLayout noMediaLayout;
   public final RelativeLayout searchBarLayout;
   public final EditText searchEditText;
   public final RelativeLayout selectionLayout2;

   public SearchBaseBinding(Object dataBindingComponent, View root, TextView titleText, RelativeLayout toolbar, RecyclerView recyclerView, RelativeLayout selectionLayout, RelativeLayout searchLayout, RecyclerView recyclerViewCard, CheckBox selectionCheckBox, RelativeLayout noMediaLayout, RelativeLayout searchBarLayout, EditText searchEditText, RelativeLayout selectionLayout2) {
      // No local observable fields are registered.
      super(dataBindingComponent, root, 0);
      this.titleText = titleText;
      this.toolbar = toolbar;
      this.recyclerView = recyclerView;
      this.selectionLayout = selectionLayout;
      this.searchLayout = searchLayout;
      this.recyclerViewCard = recyclerViewCard;
      this.selectionCheckBox = selectionCheckBox;
      this.noMediaLayout = noMediaLayout;
      this.searchBarLayout = searchBarLayout;
      this.searchEditText = searchEditText;
      this.selectionLayout2 = selectionLayout2;
      // Each alias holds the same reference as a field above: addAppsBtn is titleText,
      // addAppsLayout is toolbar, addedAppsLayout is searchLayout, noMediaFound is noMediaLayout,
      // noMediaFound2 is searchBarLayout, searchInput is searchEditText, and selectAll is
      // selectionLayout2.
      this.addAppsBtn = titleText;
      this.addAppsLayout = toolbar;
      this.addedAppsLayout = searchLayout;
      this.noMediaFound = noMediaLayout;
      // The aliases are final and set only here, so they cannot drift from the primary fields
      // after construction.
      this.noMediaFound2 = searchBarLayout;
      this.searchInput = searchEditText;
      this.selectAll = selectionLayout2;
   }

   // The same views under the names the add-apps sheet's code uses.
   public final TextView addAppsBtn;
   public final RelativeLayout addAppsLayout;
   public final RelativeLayout addedAppsLayout;
   public final RelativeLayout noMediaFound;
   public final RelativeLayout noMediaFound2;
   public final EditText searchInput;
   public final RelativeLayout selectAll;
}
