/*
 * Holds direct references to the views of one product list item so callers can reach them without
 * repeated lookups. Every instance comes from bind, which both inflate methods call after
 * inflating the layout. bind resolves each child view by its ID in a fixed order and passes them
 * all to the private constructor. The root must be a RelativeLayout, and it also serves as the
 * product field. If any required child is absent, bind stops at the first missing one and throws
 * with that ID's resource name, so a returned binding never holds a null view.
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
 * Implements the ViewBinding contract, so code that only knows the interface can still reach the
 * item's root view through getRoot.
 */
public final class ProductItemDefaultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that is stored in the
   * public product field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView addMore;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final LinearLayout bottomMenuHover;

  /**
   * This field uses the Material components progress indicator rather than the framework
   * ProgressBar. The declared type must match the type inferred at the matching lookup in bind.
   */
  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final ImageView directtohome;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgInitialOfferTag;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout lAddMore;

  @NonNull
  public final LinearLayout lDisclaimer;

  @NonNull
  public final LinearLayout lFavorite;

  @NonNull
  public final LinearLayout lQuantity;

  @NonNull
  public final LinearLayout lRemove;

  @NonNull
  public final LinearLayout lSubtract;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final RelativeLayout originalPriceSize;

  @NonNull
  public final TextView originalSize;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceDisclaimer;

  /**
   * Not looked up by ID. bind fills it by casting the root itself, so product and getRoot() always
   * return the same view.
   */
  @NonNull
  public final RelativeLayout product;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView qtySize;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final ImageView saleBadge;

  @NonNull
  public final LinearLayout salesPrice;

  @NonNull
  public final TextView selectStore;

  @NonNull
  public final TextView sizeRatioDesc;

  @NonNull
  public final TextView splitter;

  @NonNull
  public final ImageView subtract;

  @NonNull
  public final LinearLayout subtractMenu;

  @NonNull
  public final TextView taxLabel;

  private ProductItemDefaultBinding(@NonNull RelativeLayout rootView, @NonNull TextView ad,
      @NonNull TextView add, @NonNull ImageView addMore, @NonNull RelativeLayout bottomMenu,
      @NonNull LinearLayout bottomMenuHover,
      @NonNull CircularProgressIndicator circularProgressIndicator, @NonNull ImageView coupon,
      @NonNull ImageView directtohome, @NonNull TextView disclaimer, @NonNull ImageView favorite,
      @NonNull ImageView image, @NonNull ImageView imgCheck, @NonNull ImageView imgInitialOfferTag,
      @NonNull ImageView imgTag, @NonNull LinearLayout lAddMore, @NonNull LinearLayout lDisclaimer,
      @NonNull LinearLayout lFavorite, @NonNull LinearLayout lQuantity,
      @NonNull LinearLayout lRemove, @NonNull LinearLayout lSubtract, @NonNull TextView name,
      @NonNull ImageView notify, @NonNull TextView originalPrice,
      @NonNull RelativeLayout originalPriceSize, @NonNull TextView originalSize,
      @NonNull TextView price, @NonNull TextView priceDisclaimer, @NonNull RelativeLayout product,
      @NonNull ProgressBar progressBar6, @NonNull TextView qtySize, @NonNull TextView quantity,
      @NonNull ImageView remove, @NonNull RelativeLayout rlProgress, @NonNull ImageView saleBadge,
      @NonNull LinearLayout salesPrice, @NonNull TextView selectStore,
      @NonNull TextView sizeRatioDesc, @NonNull TextView splitter, @NonNull ImageView subtract,
      @NonNull LinearLayout subtractMenu, @NonNull TextView taxLabel) {
    this.rootView = rootView;
    this.ad = ad;
    this.add = add;
    this.addMore = addMore;
    this.bottomMenu = bottomMenu;
    this.bottomMenuHover = bottomMenuHover;
    this.circularProgressIndicator = circularProgressIndicator;
    this.coupon = coupon;
    this.directtohome = directtohome;
    this.disclaimer = disclaimer;
    this.favorite = favorite;
    this.image = image;
    this.imgCheck = imgCheck;
    this.imgInitialOfferTag = imgInitialOfferTag;
    this.imgTag = imgTag;
    this.lAddMore = lAddMore;
    this.lDisclaimer = lDisclaimer;
    this.lFavorite = lFavorite;
    this.lQuantity = lQuantity;
    this.lRemove = lRemove;
    this.lSubtract = lSubtract;
    this.name = name;
    this.notify = notify;
    this.originalPrice = originalPrice;
    this.originalPriceSize = originalPriceSize;
    this.originalSize = originalSize;
    this.price = price;
    this.priceDisclaimer = priceDisclaimer;
    this.product = product;
    this.progressBar6 = progressBar6;
    this.qtySize = qtySize;
    this.quantity = quantity;
    this.remove = remove;
    this.rlProgress = rlProgress;
    this.saleBadge = saleBadge;
    this.salesPrice = salesPrice;
    this.selectStore = selectStore;
    this.sizeRatioDesc = sizeRatioDesc;
    this.splitter = splitter;
    this.subtract = subtract;
    this.subtractMenu = subtractMenu;
    this.taxLabel = taxLabel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, because bind has already cast the root
   * to that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The item view comes back detached, and the caller
   * must add it to a hierarchy. Without a parent, the inflater has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ProductItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so a parent must be
   * supplied in that case.
   */
  @NonNull
  public static ProductItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. LayoutInflater returns the parent instead of the inflated
    // view when it attaches, and bind needs the item's own RelativeLayout. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.product_item_default, parent, false);
    // Attaching is done here with addView, after inflation, so that root still refers to the item
    // view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the exception thrown by bind. When attachToParent is
    // true, the view has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that was inflated elsewhere. It works only if that view
   * is a RelativeLayout and contains every required ID among its descendants.
   */
  @NonNull
  public static ProductItemDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Each failed lookup breaks out of it, skipping the return and reaching the
    // throw below, with id still holding the ID that failed.
    missingId: {
      // The lookup order decides which ID is reported. If both add_more and coupon were missing,
      // only add_more would be named, because it is checked first.
      id = R.id.ad;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when no view has the ID, and that null is what triggers the break.
      TextView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_more;
      ImageView addMore = ViewBindings.findChildViewById(rootView, id);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      RelativeLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.bottom_menu_hover;
      LinearLayout bottomMenuHover = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuHover == null) {
        break missingId;
      }

      id = R.id.circular_progress_indicator;
      // The result type is inferred from the variable. If a view with this ID exists but has a
      // different class, the assignment fails with a ClassCastException rather than a null.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.directtohome;
      ImageView directtohome = ViewBindings.findChildViewById(rootView, id);
      if (directtohome == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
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

      id = R.id.l_add_more;
      LinearLayout lAddMore = ViewBindings.findChildViewById(rootView, id);
      if (lAddMore == null) {
        break missingId;
      }

      id = R.id.l_disclaimer;
      LinearLayout lDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (lDisclaimer == null) {
        break missingId;
      }

      id = R.id.l_favorite;
      LinearLayout lFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lFavorite == null) {
        break missingId;
      }

      id = R.id.l_quantity;
      LinearLayout lQuantity = ViewBindings.findChildViewById(rootView, id);
      if (lQuantity == null) {
        break missingId;
      }

      id = R.id.l_remove;
      LinearLayout lRemove = ViewBindings.findChildViewById(rootView, id);
      if (lRemove == null) {
        break missingId;
      }

      id = R.id.l_subtract;
      LinearLayout lSubtract = ViewBindings.findChildViewById(rootView, id);
      if (lSubtract == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.original_price_size;
      RelativeLayout originalPriceSize = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceSize == null) {
        break missingId;
      }

      id = R.id.original_size;
      TextView originalSize = ViewBindings.findChildViewById(rootView, id);
      if (originalSize == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Like every other lookup, this one reassigns id first, so a failure here reports
      // priceDisclaimer rather than the previous ID.
      id = R.id.priceDisclaimer;
      TextView priceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (priceDisclaimer == null) {
        break missingId;
      }

      // No lookup and no reassignment of id. The cast throws a ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout product = (RelativeLayout) rootView;

      // If this lookup fails, id reflects progressBar6, because the product step above left id
      // unchanged.
      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.qty_size;
      TextView qtySize = ViewBindings.findChildViewById(rootView, id);
      if (qtySize == null) {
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

      id = R.id.sale_badge;
      ImageView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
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

      id = R.id.size_ratio_desc;
      TextView sizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeRatioDesc == null) {
        break missingId;
      }

      id = R.id.splitter;
      TextView splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.subtract;
      ImageView subtract = ViewBindings.findChildViewById(rootView, id);
      if (subtract == null) {
        break missingId;
      }

      id = R.id.subtract_menu;
      LinearLayout subtractMenu = ViewBindings.findChildViewById(rootView, id);
      if (subtractMenu == null) {
        break missingId;
      }

      // This is the last required view. Reaching the return below means that every lookup above
      // returned a non-null view.
      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, after the same cast as before, and once as
      // product.
      return new ProductItemDefaultBinding((RelativeLayout) rootView, ad, add, addMore, bottomMenu,
          bottomMenuHover, circularProgressIndicator, coupon, directtohome, disclaimer, favorite,
          image, imgCheck, imgInitialOfferTag, imgTag, lAddMore, lDisclaimer, lFavorite, lQuantity,
          lRemove, lSubtract, name, notify, originalPrice, originalPriceSize, originalSize, price,
          priceDisclaimer, product, progressBar6, qtySize, quantity, remove, rlProgress, saleBadge,
          salesPrice, selectStore, sizeRatioDesc, splitter, subtract, subtractMenu, taxLabel);
    }
    // Reached only through a break, so id is the first missing ID. getResourceName returns the
    // package:type/entry form, so a missing sale_badge yields a message ending in
    // ":id/sale_badge".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see a null-reference failure. No
    // binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
