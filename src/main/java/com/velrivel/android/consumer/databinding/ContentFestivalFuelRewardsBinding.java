/*
 * Holds typed references to the views of the content_festival_fuel_rewards layout, so callers
 * avoid repeated id lookups. Callers get an instance from one of the inflate methods, which
 * inflate the layout and pass the result to bind. They can also call bind directly on a view that
 * is already inflated. bind looks up eleven child views by id and stops at the first one not
 * found, throwing an exception that names that id. The root itself must be a SwipeRefreshLayout
 * and serves as both the root and swipeContainer.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * and hold every required view.
 */
public final class ContentFestivalFuelRewardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as swipeContainer, because the layout's root is the
   * swipe container.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView PointsBalance;

  @NonNull
  public final TextView RewardPerGallon;

  @NonNull
  public final TextView fuelRewardsNumber;

  @NonNull
  public final ScrollView gridScrollview;

  @NonNull
  public final LinearLayout lNoRewards;

  @NonNull
  public final LinearLayout lPointsBalance;

  @NonNull
  public final LinearLayout lRewardPerGallon;

  @NonNull
  public final LinearLayout lRewardsGrid;

  @NonNull
  public final TextView restrictions;

  @NonNull
  public final AutofitGridRecyclerView rewardsGrid;

  @NonNull
  public final TextView storeCardLabel;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private ContentFestivalFuelRewardsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView PointsBalance, @NonNull TextView RewardPerGallon,
      @NonNull TextView fuelRewardsNumber, @NonNull ScrollView gridScrollview,
      @NonNull LinearLayout lNoRewards, @NonNull LinearLayout lPointsBalance,
      @NonNull LinearLayout lRewardPerGallon, @NonNull LinearLayout lRewardsGrid,
      @NonNull TextView restrictions, @NonNull AutofitGridRecyclerView rewardsGrid,
      @NonNull TextView storeCardLabel, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.PointsBalance = PointsBalance;
    this.RewardPerGallon = RewardPerGallon;
    this.fuelRewardsNumber = fuelRewardsNumber;
    this.gridScrollview = gridScrollview;
    this.lNoRewards = lNoRewards;
    this.lPointsBalance = lPointsBalance;
    this.lRewardPerGallon = lRewardPerGallon;
    this.lRewardsGrid = lRewardsGrid;
    this.restrictions = restrictions;
    this.rewardsGrid = rewardsGrid;
    this.storeCardLabel = storeCardLabel;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFestivalFuelRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params for the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFestivalFuelRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because inflating with true would
    // return the parent instead of the layout root. The root is added by hand below, so bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.content_festival_fuel_rewards, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFestivalFuelRewardsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block: each null lookup breaks out with id still holding the id that failed. The
    // code after the block therefore runs only on failure, while success returns from inside.
    missingId: {
      id = R.id.PointsBalance;
      // The lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is reported.
      TextView PointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (PointsBalance == null) {
        break missingId;
      }

      id = R.id.RewardPerGallon;
      TextView RewardPerGallon = ViewBindings.findChildViewById(rootView, id);
      if (RewardPerGallon == null) {
        break missingId;
      }

      id = R.id.fuel_rewards_number;
      TextView fuelRewardsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fuelRewardsNumber == null) {
        break missingId;
      }

      id = R.id.grid_scrollview;
      ScrollView gridScrollview = ViewBindings.findChildViewById(rootView, id);
      if (gridScrollview == null) {
        break missingId;
      }

      id = R.id.l_no_rewards;
      LinearLayout lNoRewards = ViewBindings.findChildViewById(rootView, id);
      if (lNoRewards == null) {
        break missingId;
      }

      id = R.id.l_pointsBalance;
      LinearLayout lPointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (lPointsBalance == null) {
        break missingId;
      }

      id = R.id.l_RewardPerGallon;
      LinearLayout lRewardPerGallon = ViewBindings.findChildViewById(rootView, id);
      if (lRewardPerGallon == null) {
        break missingId;
      }

      id = R.id.l_rewards_grid;
      LinearLayout lRewardsGrid = ViewBindings.findChildViewById(rootView, id);
      if (lRewardsGrid == null) {
        break missingId;
      }

      id = R.id.restrictions;
      TextView restrictions = ViewBindings.findChildViewById(rootView, id);
      if (restrictions == null) {
        break missingId;
      }

      id = R.id.rewards_grid;
      AutofitGridRecyclerView rewardsGrid = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGrid == null) {
        break missingId;
      }

      id = R.id.storeCardLabel;
      TextView storeCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeCardLabel == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly; this throws ClassCastException if bind is
      // given a view of another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new ContentFestivalFuelRewardsBinding((SwipeRefreshLayout) rootView, PointsBalance,
          RewardPerGallon, fuelRewardsNumber, gridScrollview, lNoRewards, lPointsBalance,
          lRewardPerGallon, lRewardsGrid, restrictions, rewardsGrid, storeCardLabel,
          swipeContainer);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, so
    // a missing rewards_grid is reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
