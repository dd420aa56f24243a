/*
 * Gives typed access to the widgets of the cart row layout R.layout.cart_list_item. inflate
 * creates the row, adds it to a parent if asked, and passes the root to bind. bind resolves each
 * child id in a fixed order and then builds the object through the private constructor. The root
 * RelativeLayout is held both as rootView and as the public product field, so getRoot() and
 * product return the same view. If a required id is not found, bind reports the first missing one
 * by its resource name and builds no binding.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Instances only hold references: every field is final and set once by the constructor, which is
 * private and called only from bind.
 */
public final class CartListItemBinding implements ViewBinding {
  /**
   * The row's top view; it is the same object as the product field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null because bind returns a binding only after every id lookup
   * has succeeded; a layout variant that lacks any of these views cannot be bound.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final LinearLayout checkOverlay;

  /**
   * One of three separate progress widgets in the row, alongside the platform ProgressBars
   * crossProgress and progressBar. Each has its own id and lookup.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final LinearLayout clippableOfferClipped;

  @NonNull
  public final TextView clippableOfferName;

  @NonNull
  public final ProgressBar crossProgress;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgInitialOfferTag;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout lCheck;

  @NonNull
  public final LinearLayout lItemQuantity;

  @NonNull
  public final LinearLayout lQuantity;

  @NonNull
  public final LinearLayout linearSubstitution;

  @NonNull
  public final LinearLayout linearVarieties;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView price;

  /**
   * Not found by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout product;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The RelativeLayout with id qty; the TextView quantity and the qty_* views are looked up
   * separately and are not derived from this one.
   */
  @NonNull
  public final RelativeLayout qty;

  @NonNull
  public final ImageView qtyAdd;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final RelativeLayout qtyMenu;

  @NonNull
  public final ImageView qtyRemove;

  @NonNull
  public final TextView qtySize;

  @NonNull
  public final ImageView qtySubtract;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RelativeLayout rlProgress;

  /**
   * Not to be confused with salesPrice below: this is the TextView for R.id.sale_price, while
   * salesPrice is the LinearLayout for R.id.sales_price.
   */
  @NonNull
  public final TextView salePrice;

  @NonNull
  public final LinearLayout salesPrice;

  @NonNull
  public final TextView selectStore;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeRatioDesc;

  @NonNull
  public final TextView substitution;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView totalDisplay;

  @NonNull
  public final TextView varieties;

  /**
   * Takes the views in the same order as the fields are declared. Many parameters share a type
   * such as TextView or ImageView, so swapping two of them still compiles but assigns a widget to
   * the wrong field. The call in bind must therefore follow this order exactly.
   */
  private CartListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull LinearLayout checkOverlay,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull LinearLayout clippableOfferClipped, @NonNull TextView clippableOfferName,
      @NonNull ProgressBar crossProgress, @NonNull TextView disclaimer, @NonNull ImageView image,
      @NonNull ImageView imgCheck, @NonNull ImageView imgInitialOfferTag,
      @NonNull ImageView imgTag, @NonNull LinearLayout lCheck, @NonNull LinearLayout lItemQuantity,
      @NonNull LinearLayout lQuantity, @NonNull LinearLayout linearSubstitution,
      @NonNull LinearLayout linearVarieties, @NonNull TextView name,
      @NonNull TextView notAvailable, @NonNull TextView note, @NonNull TextView price,
      @NonNull RelativeLayout product, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout qty, @NonNull ImageView qtyAdd, @NonNull TextView qtyLabel,
      @NonNull RelativeLayout qtyMenu, @NonNull ImageView qtyRemove, @NonNull TextView qtySize,
      @NonNull ImageView qtySubtract, @NonNull TextView quantity, @NonNull ImageView remove,
      @NonNull RelativeLayout rlProgress, @NonNull TextView salePrice,
      @NonNull LinearLayout salesPrice, @NonNull TextView selectStore, @NonNull TextView size,
      @NonNull TextView sizeRatioDesc, @NonNull TextView substitution, @NonNull TextView taxLabel,
      @NonNull TextView totalDisplay, @NonNull TextView varieties) {
    this.rootView = rootView;
    this.check = check;
    this.checkOverlay = checkOverlay;
    this.circularProgressIndicator = circularProgressIndicator;
    this.clippableOfferClipped = clippableOfferClipped;
    this.clippableOfferName = clippableOfferName;
    this.crossProgress = crossProgress;
    this.disclaimer = disclaimer;
    this.image = image;
    this.imgCheck = imgCheck;
    this.imgInitialOfferTag = imgInitialOfferTag;
    this.imgTag = imgTag;
    this.lCheck = lCheck;
    this.lItemQuantity = lItemQuantity;
    this.lQuantity = lQuantity;
    this.linearSubstitution = linearSubstitution;
    this.linearVarieties = linearVarieties;
    this.name = name;
    this.notAvailable = notAvailable;
    this.note = note;
    this.price = price;
    this.product = product;
    this.progressBar = progressBar;
    this.qty = qty;
    this.qtyAdd = qtyAdd;
    this.qtyLabel = qtyLabel;
    this.qtyMenu = qtyMenu;
    this.qtyRemove = qtyRemove;
    this.qtySize = qtySize;
    this.qtySubtract = qtySubtract;
    this.quantity = quantity;
    this.remove = remove;
    this.rlProgress = rlProgress;
    this.salePrice = salePrice;
    this.salesPrice = salesPrice;
    this.selectStore = selectStore;
    this.size = size;
    this.sizeRatioDesc = sizeRatioDesc;
    this.substitution = substitution;
    this.taxLabel = taxLabel;
    this.totalDisplay = totalDisplay;
    this.varieties = varieties;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row. With no parent, the root's layout attributes are not turned into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the row root and not
    // the parent. The parent still supplies LayoutParams, and any attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is a RelativeLayout and has all the ids below among its children. Any view
   * from this layout works, whether it came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static CartListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both check and qty
      // are missing, the block is left here and the message names check, not qty.
      id = R.id.check;
      // findChildViewById is generic and the assignment casts to the declared type, so a view that
      // has this id but a different class throws ClassCastException instead of being reported as
      // missing.
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_overlay;
      LinearLayout checkOverlay = ViewBindings.findChildViewById(rootView, id);
      if (checkOverlay == null) {
        break missingId;
      }

      id = R.id.circular_progress_indicator;
      // The declared type is the Material CircularProgressIndicator, so the layout must use that
      // class under this id and not a plain ProgressBar.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.clippableOfferClipped;
      LinearLayout clippableOfferClipped = ViewBindings.findChildViewById(rootView, id);
      if (clippableOfferClipped == null) {
        break missingId;
      }

      id = R.id.clippableOfferName;
      TextView clippableOfferName = ViewBindings.findChildViewById(rootView, id);
      if (clippableOfferName == null) {
        break missingId;
      }

      id = R.id.cross_progress;
      ProgressBar crossProgress = ViewBindings.findChildViewById(rootView, id);
      if (crossProgress == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_initial_offer_tag;
      ImageView imgInitialOfferTag = ViewBindings.findChildViewById(rootView, id);
      if (imgInitialOfferTag == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.l_check;
      LinearLayout lCheck = ViewBindings.findChildViewById(rootView, id);
      if (lCheck == null) {
        break missingId;
      }

      id = R.id.l_item_quantity;
      LinearLayout lItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lItemQuantity == null) {
        break missingId;
      }

      id = R.id.l_quantity;
      LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lQuantity == null) {
        break missingId;
      }

      id = R.id.linear_substitution;
      LinearLayout linearSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (linearSubstitution == null) {
        break missingId;
      }

      id = R.id.linear_varieties;
      LinearLayout linearVarieties = ViewBindings.findChildViewById(rootView, id);
      if (linearVarieties == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.not_available;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast can fail only here or at the constructor call. A root that is not a
      // RelativeLayout throws ClassCastException here, after the ids from check through price have
      // already been found.
      RelativeLayout product = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qty;
      RelativeLayout qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qty_add;
      ImageView qtyAdd = ViewBindings.findChildViewById(rootView, id);
      if (qtyAdd == null) {
        break missingId;
      }

      id = R.id.qty_label;
      TextView qtyLabel = ViewBindings.findChildViewById(rootView, id);
      if (qtyLabel == null) {
        break missingId;
      }

      id = R.id.qty_menu;
      RelativeLayout qtyMenu = ViewBindings.findChildViewById(rootView, id);
      if (qtyMenu == null) {
        break missingId;
      }

      id = R.id.qty_remove;
      ImageView qtyRemove = ViewBindings.findChildViewById(rootView, id);
      if (qtyRemove == null) {
        break missingId;
      }

      id = R.id.qty_size;
      TextView qtySize = ViewBindings.findChildViewById(rootView, id);
      if (qtySize == null) {
        break missingId;
      }

      id = R.id.qty_subtract;
      ImageView qtySubtract = ViewBindings.findChildViewById(rootView, id);
      if (qtySubtract == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sales_price;
      LinearLayout salesPrice = ViewBindings.findChildViewById(rootView, id);
      if (salesPrice == null) {
        break missingId;
      }

      id = R.id.select_store;
      TextView selectStore = ViewBindings.findChildViewById(rootView, id);
      if (selectStore == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size_ratio_desc;
      TextView sizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeRatioDesc == null) {
        break missingId;
      }

      id = R.id.substitution;
      TextView substitution = ViewBindings.findChildViewById(rootView, id);
      if (substitution == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.total_display;
      TextView totalDisplay = ViewBindings.findChildViewById(rootView, id);
      if (totalDisplay == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every required id was present.
      id = R.id.varieties;
      TextView varieties = ViewBindings.findChildViewById(rootView, id);
      if (varieties == null) {
        break missingId;
      }

      // product and the first argument are the same view, so both the root field and product refer
      // to the row container.
      return new CartListItemBinding((RelativeLayout) rootView, check, checkOverlay,
          circularProgressIndicator, clippableOfferClipped, clippableOfferName, crossProgress,
          disclaimer, image, imgCheck, imgInitialOfferTag, imgTag, lCheck, lItemQuantity, lQuantity,
          linearSubstitution, linearVarieties, name, notAvailable, note, price, product,
          progressBar, qty, qtyAdd, qtyLabel, qtyMenu, qtyRemove, qtySize, qtySubtract, quantity,
          remove, rlProgress, salePrice, salesPrice, selectStore, size, sizeRatioDesc, substitution,
          taxLabel, totalDisplay, varieties);
    }
    // Reached only through a break. id still holds the id of the missing view, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that catches that type also catches a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
