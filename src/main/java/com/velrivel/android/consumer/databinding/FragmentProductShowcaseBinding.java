/*
 * Binds the views of the fragment_product_showcase layout to typed, final fields so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by resource id in a fixed order and stops at the
 * first one not found. If every lookup succeeds, it passes them all to the private constructor,
 * which only stores the references. So a binding exists only when every listed view was found, and
 * getRoot returns the top-level RelativeLayout that bind received.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;

/**
 * Implements ViewBinding so callers can treat it like any other binding through getRoot. An
 * instance holds strong references to every bound view, so those views stay reachable for as long
 * as the binding object is referenced.
 */
public final class FragmentProductShowcaseBinding implements ViewBinding {

  /**
   * Private and exposed only through getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once by the constructor from a view that bind found,
   * so none is null on a constructed binding. The fields cannot be reassigned, but the views they
   * point to stay mutable and live in the tree under rootView.
   */
  @NonNull
  public final TextView addFilter;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final TextView btnCheckoutBanner;

  @NonNull
  public final RelativeLayout checkoutBanner;

  @NonNull
  public final TextView clearRecent;

  @NonNull
  public final RecyclerView departments;

  @NonNull
  public final TextView didYouMean;

  @NonNull
  public final RecyclerView didYouMeanRv;

  @NonNull
  public final LinearLayout didYouMeanTexts;

  @NonNull
  public final TextView filters;

  /**
   * The declared type is a contract with the layout. The view with id grid_scrollview must be a
   * NestedScrollView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView gridScrollview;

  @NonNull
  public final SwipeRefreshLayout gridSwipeContainer;

  @NonNull
  public final ImageView iconFilters;

  @NonNull
  public final ImageView iconSort;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final LinearLayout lDidYouMean;

  @NonNull
  public final LinearLayout lFilters;

  @NonNull
  public final LinearLayout lNoResultsForSearch;

  @NonNull
  public final LinearLayout lNoResultsForSearchProducts;

  @NonNull
  public final LinearLayout lNoResultsRecipes;

  @NonNull
  public final LinearLayout lRecent;

  @NonNull
  public final LinearLayout lSearchDidYouMean;

  /**
   * Typed as NestedScrollView, not LinearLayout like most of the l-prefixed fields. Code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final NestedScrollView lSearchSuggestions;

  @NonNull
  public final LinearLayout lSlotsButton;

  @NonNull
  public final LinearLayout lSort;

  @NonNull
  public final LinearLayout lSuggestions;

  @NonNull
  public final LinearLayout lVariants;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noProducts;

  @NonNull
  public final TextView noResultsForRecipes;

  @NonNull
  public final TextView noResultsForSearch;

  @NonNull
  public final TextView noResultsForSearchProducts;

  @NonNull
  public final TextView noResultsForSearchTryAll;

  @NonNull
  public final TextView noResultsTxt;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final RecyclerView productsCollection;

  /**
   * Typed as the app's AutofitGridRecyclerView, so the products_grid view in the layout must be
   * declared as that class for bind's assignment to succeed.
   */
  @NonNull
  public final AutofitGridRecyclerView productsGrid;

  @NonNull
  public final LinearLayout progressbar;

  @NonNull
  public final RelativeLayout rFilters;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final Button retry;

  /**
   * Bound from id search_field and typed as RelativeLayout. searchField1 comes from the separate
   * id searchField and is an AutoCompleteTextView. The two ids differ only in naming style, so
   * check which one a change means.
   */
  @NonNull
  public final RelativeLayout searchField;

  /**
   * Holds the AutoCompleteTextView from id searchField. It is a different view from the
   * searchField field above.
   */
  @NonNull
  public final AutoCompleteTextView searchField1;

  @NonNull
  public final TextView sorry;

  @NonNull
  public final TextView sort;

  @NonNull
  public final RecyclerView suggestionsDepartmentsRv;

  @NonNull
  public final RecyclerView suggestonsRv;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtCheckoutBannerTitle;

  @NonNull
  public final TextView txtViewOtherTimes;

  @NonNull
  public final LinearLayout unableToLoad;

  @NonNull
  public final RecyclerView variantsRv;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type (for
   * example, more than a dozen are TextView), so swapping two of the same type in the call from
   * bind would still compile but would silently attach each field to the wrong view. Keep the
   * argument order in step with the parameter order.
   */
  private FragmentProductShowcaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addFilter, @NonNull LinearLayout banner,
      @NonNull TextView btnCheckoutBanner, @NonNull RelativeLayout checkoutBanner,
      @NonNull TextView clearRecent, @NonNull RecyclerView departments,
      @NonNull TextView didYouMean, @NonNull RecyclerView didYouMeanRv,
      @NonNull LinearLayout didYouMeanTexts, @NonNull TextView filters,
      @NonNull NestedScrollView gridScrollview, @NonNull SwipeRefreshLayout gridSwipeContainer,
      @NonNull ImageView iconFilters, @NonNull ImageView iconSort,
      @NonNull ImageView imageViewDelete, @NonNull LinearLayout lDidYouMean,
      @NonNull LinearLayout lFilters, @NonNull LinearLayout lNoResultsForSearch,
      @NonNull LinearLayout lNoResultsForSearchProducts, @NonNull LinearLayout lNoResultsRecipes,
      @NonNull LinearLayout lRecent, @NonNull LinearLayout lSearchDidYouMean,
      @NonNull NestedScrollView lSearchSuggestions, @NonNull LinearLayout lSlotsButton,
      @NonNull LinearLayout lSort, @NonNull LinearLayout lSuggestions,
      @NonNull LinearLayout lVariants, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout noProducts, @NonNull TextView noResultsForRecipes,
      @NonNull TextView noResultsForSearch, @NonNull TextView noResultsForSearchProducts,
      @NonNull TextView noResultsForSearchTryAll, @NonNull TextView noResultsTxt,
      @NonNull ProgressBar pbLoadingIndicator, @NonNull RecyclerView productsCollection,
      @NonNull AutofitGridRecyclerView productsGrid, @NonNull LinearLayout progressbar,
      @NonNull RelativeLayout rFilters, @NonNull RecyclerView recentRv, @NonNull Button retry,
      @NonNull RelativeLayout searchField, @NonNull AutoCompleteTextView searchField1,
      @NonNull TextView sorry, @NonNull TextView sort,
      @NonNull RecyclerView suggestionsDepartmentsRv, @NonNull RecyclerView suggestonsRv,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtCheckoutBannerTitle,
      @NonNull TextView txtViewOtherTimes, @NonNull LinearLayout unableToLoad,
      @NonNull RecyclerView variantsRv) {
    // Plain reference assignments in parameter order. No view is modified, measured or attached
    // here.
    this.rootView = rootView;
    this.addFilter = addFilter;
    this.banner = banner;
    this.btnCheckoutBanner = btnCheckoutBanner;
    this.checkoutBanner = checkoutBanner;
    this.clearRecent = clearRecent;
    this.departments = departments;
    this.didYouMean = didYouMean;
    this.didYouMeanRv = didYouMeanRv;
    this.didYouMeanTexts = didYouMeanTexts;
    this.filters = filters;
    this.gridScrollview = gridScrollview;
    this.gridSwipeContainer = gridSwipeContainer;
    this.iconFilters = iconFilters;
    this.iconSort = iconSort;
    this.imageViewDelete = imageViewDelete;
    this.lDidYouMean = lDidYouMean;
    this.lFilters = lFilters;
    this.lNoResultsForSearch = lNoResultsForSearch;
    this.lNoResultsForSearchProducts = lNoResultsForSearchProducts;
    this.lNoResultsRecipes = lNoResultsRecipes;
    this.lRecent = lRecent;
    this.lSearchDidYouMean = lSearchDidYouMean;
    this.lSearchSuggestions = lSearchSuggestions;
    this.lSlotsButton = lSlotsButton;
    this.lSort = lSort;
    this.lSuggestions = lSuggestions;
    this.lVariants = lVariants;
    this.nestedScrollView = nestedScrollView;
    this.noProducts = noProducts;
    this.noResultsForRecipes = noResultsForRecipes;
    this.noResultsForSearch = noResultsForSearch;
    this.noResultsForSearchProducts = noResultsForSearchProducts;
    this.noResultsForSearchTryAll = noResultsForSearchTryAll;
    this.noResultsTxt = noResultsTxt;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.productsCollection = productsCollection;
    this.productsGrid = productsGrid;
    this.progressbar = progressbar;
    this.rFilters = rFilters;
    this.recentRv = recentRv;
    this.retry = retry;
    this.searchField = searchField;
    this.searchField1 = searchField1;
    this.sorry = sorry;
    this.sort = sort;
    this.suggestionsDepartmentsRv = suggestionsDepartmentsRv;
    this.suggestonsRv = suggestonsRv;
    this.swipeContainer = swipeContainer;
    this.txtCheckoutBannerTitle = txtCheckoutBannerTitle;
    this.txtViewOtherTimes = txtViewOtherTimes;
    this.unableToLoad = unableToLoad;
    this.variantsRv = variantsRv;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the layout's own root, never the parent passed to inflate, even when inflate added
    // the root to that parent.
    return rootView;
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root sits in no view group. The caller
    // is responsible for adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root. bind needs
    // that root, because it casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_product_showcase, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, otherwise the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing and attachToParent was true,
    // the root is already inside parent when bind's exception propagates.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a RelativeLayout, and each listed id must resolve under it to
   * a view of the field's type. Breaking the first rule throws ClassCastException at the
   * constructor call. A missing id throws NullPointerException naming that id. A view of the wrong
   * type throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentProductShowcaseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The labeled block ends only by return or break. The code after the block therefore runs only
    // when a lookup returned null, and id then holds that lookup's id. For example, if add_filter
    // and banner are found but btn_checkout_banner is not, id equals R.id.btn_checkout_banner at
    // the break, and none of the later ids is looked up.
    missingId: {
      // id must be assigned before each lookup, not after, so that a break reports the id that
      // failed rather than the previous one.
      id = R.id.add_filter;
      // findChildViewById is generic and its type comes from the variable being assigned. A view
      // with this id but of another class fails here with ClassCastException, not with the
      // missing-view error.
      TextView addFilter = ViewBindings.findChildViewById(rootView, id);
      if (addFilter == null) {
        break missingId;
      }

      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_checkout_banner;
      TextView btnCheckoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutBanner == null) {
        break missingId;
      }

      id = R.id.checkout_banner;
      RelativeLayout checkoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBanner == null) {
        break missingId;
      }

      id = R.id.clearRecent;
      TextView clearRecent = ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.departments;
      RecyclerView departments = ViewBindings.findChildViewById(rootView, id);
      if (departments == null) {
        break missingId;
      }

      id = R.id.did_you_mean;
      TextView didYouMean = ViewBindings.findChildViewById(rootView, id);
      if (didYouMean == null) {
        break missingId;
      }

      id = R.id.did_you_mean_rv;
      RecyclerView didYouMeanRv = ViewBindings.findChildViewById(rootView, id);
      if (didYouMeanRv == null) {
        break missingId;
      }

      id = R.id.did_you_mean_texts;
      LinearLayout didYouMeanTexts = ViewBindings.findChildViewById(rootView, id);
      if (didYouMeanTexts == null) {
        break missingId;
      }

      id = R.id.filters;
      TextView filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.grid_scrollview;
      NestedScrollView gridScrollview = ViewBindings.findChildViewById(rootView, id);
      if (gridScrollview == null) {
        break missingId;
      }

      id = R.id.grid_swipe_container;
      SwipeRefreshLayout gridSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridSwipeContainer == null) {
        break missingId;
      }

      id = R.id.icon_filters;
      ImageView iconFilters = ViewBindings.findChildViewById(rootView, id);
      if (iconFilters == null) {
        break missingId;
      }

      id = R.id.icon_sort;
      ImageView iconSort = ViewBindings.findChildViewById(rootView, id);
      if (iconSort == null) {
        break missingId;
      }

      id = R.id.image_view_delete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.l_did_you_mean;
      LinearLayout lDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (lDidYouMean == null) {
        break missingId;
      }

      id = R.id.l_filters;
      LinearLayout lFilters = ViewBindings.findChildViewById(rootView, id);
      if (lFilters == null) {
        break missingId;
      }

      id = R.id.l_no_results_for_search;
      LinearLayout lNoResultsForSearch = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsForSearch == null) {
        break missingId;
      }

      id = R.id.l_no_results_for_search_products;
      LinearLayout lNoResultsForSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsForSearchProducts == null) {
        break missingId;
      }

      id = R.id.l_no_results_recipes;
      LinearLayout lNoResultsRecipes = ViewBindings.findChildViewById(rootView, id);
      if (lNoResultsRecipes == null) {
        break missingId;
      }

      id = R.id.l_recent;
      LinearLayout lRecent = ViewBindings.findChildViewById(rootView, id);
      if (lRecent == null) {
        break missingId;
      }

      id = R.id.l_search_did_you_mean;
      LinearLayout lSearchDidYouMean = ViewBindings.findChildViewById(rootView, id);
      if (lSearchDidYouMean == null) {
        break missingId;
      }

      id = R.id.l_search_suggestions;
      NestedScrollView lSearchSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lSearchSuggestions == null) {
        break missingId;
      }

      id = R.id.l_slots_button;
      LinearLayout lSlotsButton = ViewBindings.findChildViewById(rootView, id);
      if (lSlotsButton == null) {
        break missingId;
      }

      id = R.id.l_sort;
      LinearLayout lSort = ViewBindings.findChildViewById(rootView, id);
      if (lSort == null) {
        break missingId;
      }

      id = R.id.l_suggestions;
      LinearLayout lSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (lSuggestions == null) {
        break missingId;
      }

      id = R.id.l_variants;
      LinearLayout lVariants = ViewBindings.findChildViewById(rootView, id);
      if (lVariants == null) {
        break missingId;
      }

      // Looked up by the id nestedScrollView, written in camel case like searchField, unlike most
      // ids here. Renaming the id in the layout without updating this reference breaks the build.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_products;
      LinearLayout noProducts = ViewBindings.findChildViewById(rootView, id);
      if (noProducts == null) {
        break missingId;
      }

      id = R.id.no_results_for_recipes;
      TextView noResultsForRecipes = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForRecipes == null) {
        break missingId;
      }

      id = R.id.no_results_for_search;
      TextView noResultsForSearch = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearch == null) {
        break missingId;
      }

      id = R.id.no_results_for_search_products;
      TextView noResultsForSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearchProducts == null) {
        break missingId;
      }

      id = R.id.no_results_for_search_try_all;
      TextView noResultsForSearchTryAll = ViewBindings.findChildViewById(rootView, id);
      if (noResultsForSearchTryAll == null) {
        break missingId;
      }

      id = R.id.no_results_txt;
      TextView noResultsTxt = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTxt == null) {
        break missingId;
      }

      id = R.id.pb_loading_indicator;
      ProgressBar pbLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.products_collection;
      RecyclerView productsCollection = ViewBindings.findChildViewById(rootView, id);
      if (productsCollection == null) {
        break missingId;
      }

      // Same null check as the rest. The custom class type adds a second failure mode, a
      // ClassCastException, if the layout declares a plain RecyclerView under this id.
      id = R.id.products_grid;
      AutofitGridRecyclerView productsGrid = ViewBindings.findChildViewById(rootView, id);
      if (productsGrid == null) {
        break missingId;
      }

      id = R.id.progressbar;
      LinearLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.r_filters;
      RelativeLayout rFilters = ViewBindings.findChildViewById(rootView, id);
      if (rFilters == null) {
        break missingId;
      }

      id = R.id.recent_rv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // This id and the one at searchField below are distinct resource ids that bind views of
      // different types.
      id = R.id.search_field;
      RelativeLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.searchField;
      AutoCompleteTextView searchField1 = ViewBindings.findChildViewById(rootView, id);
      if (searchField1 == null) {
        break missingId;
      }

      id = R.id.sorry;
      TextView sorry = ViewBindings.findChildViewById(rootView, id);
      if (sorry == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.suggestions_departments_rv;
      RecyclerView suggestionsDepartmentsRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsDepartmentsRv == null) {
        break missingId;
      }

      id = R.id.suggestons_rv;
      RecyclerView suggestonsRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestonsRv == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_checkout_banner_title;
      TextView txtCheckoutBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckoutBannerTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_other_times;
      TextView txtViewOtherTimes = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOtherTimes == null) {
        break missingId;
      }

      id = R.id.unable_to_load;
      LinearLayout unableToLoad = ViewBindings.findChildViewById(rootView, id);
      if (unableToLoad == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below proves that every id in the sequence resolved to a
      // non-null view.
      id = R.id.variants_rv;
      RecyclerView variantsRv = ViewBindings.findChildViewById(rootView, id);
      if (variantsRv == null) {
        break missingId;
      }

      // The cast is the point where a root that is not a RelativeLayout fails with
      // ClassCastException. The arguments must follow the constructor's parameter order exactly.
      return new FragmentProductShowcaseBinding((RelativeLayout) rootView, addFilter, banner,
          btnCheckoutBanner, checkoutBanner, clearRecent, departments, didYouMean, didYouMeanRv,
          didYouMeanTexts, filters, gridScrollview, gridSwipeContainer, iconFilters, iconSort,
          imageViewDelete, lDidYouMean, lFilters, lNoResultsForSearch, lNoResultsForSearchProducts,
          lNoResultsRecipes, lRecent, lSearchDidYouMean, lSearchSuggestions, lSlotsButton, lSort,
          lSuggestions, lVariants, nestedScrollView, noProducts, noResultsForRecipes,
          noResultsForSearch, noResultsForSearchProducts, noResultsForSearchTryAll, noResultsTxt,
          pbLoadingIndicator, productsCollection, productsGrid, progressbar, rFilters, recentRv,
          retry, searchField, searchField1, sorry, sort, suggestionsDepartmentsRv, suggestonsRv,
          swipeContainer, txtCheckoutBannerTitle, txtViewOtherTimes, unableToLoad, variantsRv);
    }
    // Turns the integer id into its full resource name, in the form package:type/entry, so the
    // message names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException instead of a null return, so callers of
    // bind and inflate never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
