/*
 * Holds the main screen's views for a subclass that passes all twenty-three of them in already
 * cast. Every field after pagerView is an alias assigned from one of those same parameters, so the
 * two sets of names never diverge: the view reached through cancelButton is the one stored in
 * permitButton. Several parameters share a type, such as six ImageViews and three
 * AppCompatButtons, so a subclass that swaps two same-typed arguments still compiles but wires the
 * wrong view under both names.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBaseBinding extends ViewDataBinding {
        /**
         * These twenty-three fields follow the constructor parameters one for one and in the same
         * order.
         */
        public final AppCompatButton permitButton;
        public final ToggleButton toggleButton;
        public final ImageView iconImage;
        public final BottomNavigationView bottomNavigation;
        public final LinearLayout topLayout;
        public final TextView titleText;
        public final TextView subtitleText;
        public final ConstraintLayout contentLayout;
        public final AppCompatButton secondaryButton;
        public final LinearLayout actionLayout;
        public final RelativeLayout overlayLayout;
        public final ImageView overlayIcon;
        public final RelativeLayout bottomLayout;
        /**
         * Two aliases, searchRecycler and recyclerViewMessageList, point at this one RecyclerView.
         * An adapter set through either name replaces the adapter set through the other.
         */
        public final RecyclerView mainRecycler;
        public final AppCompatButton thirdButton;
        public final RelativeLayout footerLayout;
        public final ImageView footerIcon;
        public final EditText searchEditText;
        public final ImageView searchIcon;
        public final ToggleButton searchToggle;
        public final ImageView trailingIconOne;
        public final ImageView trailingIconTwo;
        public final ViewPager2 pagerView;
        // The same views under the names MainActivity and the search helpers use.
        public final ConstraintLayout toolbarLayout;
        public final ImageView backButton;
        public final ImageView shareIcon;
        public final ImageView setting;
        public final ToggleButton selectCheckbox;
        public final ToggleButton MessageCheckbox;
        public final ViewPager2 viewPager;
        public final RelativeLayout search;
        public final ImageView closeSearch;
        public final ImageView clearSearch;
        public final RelativeLayout searchContainer;
        /**
         * This aliases subtitleText, not titleText.
         */
        public final TextView chatTitleText;
        public final RecyclerView searchRecycler;
        public final RecyclerView recyclerViewMessageList;
        public final RelativeLayout noFound;
        public final LinearLayout buttonLayout;
        public final AppCompatButton cancelButton;
        public final AppCompatButton saveButton;
        public final LinearLayout messageDeleteLayout;
        public final AppCompatButton deleteButton;

        public MainScreenBaseBinding(Object object, View view,
                                     AppCompatButton permitButton,
                                     ToggleButton toggleButton,
                                     ImageView iconImage,
                                     BottomNavigationView bottomNavigation,
                                     LinearLayout topLayout,
                                     TextView titleText,
                                     TextView subtitleText,
                                     ConstraintLayout contentLayout,
                                     AppCompatButton secondaryButton,
                                     LinearLayout actionLayout,
                                     RelativeLayout overlayLayout,
                                     ImageView overlayIcon,
                                     RelativeLayout bottomLayout,
                                     RecyclerView mainRecycler,
                                     AppCompatButton thirdButton,
                                     RelativeLayout footerLayout,
                                     ImageView footerIcon,
                                     EditText searchEditText,
                                     ImageView searchIcon,
                                     ToggleButton searchToggle,
                                     ImageView trailingIconOne,
                                     ImageView trailingIconTwo,
                                     ViewPager2 pagerView
        ) {
            // A field count of 0 means this binding observes no fields.
            super(object, view, 0);
            this.permitButton = permitButton;
            this.toggleButton = toggleButton;
            this.iconImage = iconImage;
            this.bottomNavigation = bottomNavigation;
            this.topLayout = topLayout;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.contentLayout = contentLayout;
            this.secondaryButton = secondaryButton;
            this.actionLayout = actionLayout;
            this.overlayLayout = overlayLayout;
            this.overlayIcon = overlayIcon;
            this.bottomLayout = bottomLayout;
            this.mainRecycler = mainRecycler;
            this.thirdButton = thirdButton;
            this.footerLayout = footerLayout;
            this.footerIcon = footerIcon;
            this.searchEditText = searchEditText;
            this.searchIcon = searchIcon;
            this.searchToggle = searchToggle;
            this.trailingIconOne = trailingIconOne;
            this.trailingIconTwo = trailingIconTwo;
            this.pagerView = pagerView;
            // Each alias copies a parameter rather than another field, for example backButton from
            // iconImage and toolbarLayout from contentLayout. Changing which view a subclass
            // passes for a parameter therefore moves both names together.
            this.toolbarLayout = contentLayout;
            this.backButton = iconImage;
            this.shareIcon = trailingIconTwo;
            this.setting = trailingIconOne;
            // The two ToggleButtons cross over by name: searchToggle becomes selectCheckbox and
            // toggleButton becomes MessageCheckbox.
            this.selectCheckbox = searchToggle;
            this.MessageCheckbox = toggleButton;
            this.viewPager = pagerView;
            this.search = footerLayout;
            this.closeSearch = overlayIcon;
            this.clearSearch = footerIcon;
            this.searchContainer = bottomLayout;
            this.chatTitleText = subtitleText;
            this.searchRecycler = mainRecycler;
            this.recyclerViewMessageList = mainRecycler;
            this.noFound = overlayLayout;
            this.buttonLayout = topLayout;
            // The three AppCompatButtons map to cancelButton, saveButton and deleteButton from
            // permitButton, thirdButton and secondaryButton, in that pairing.
            this.cancelButton = permitButton;
            this.saveButton = thirdButton;
            this.messageDeleteLayout = actionLayout;
            this.deleteButton = secondaryButton;
        }

}
