/*
 * Holds typed references to views of the product_grid_item layout, so callers read them as fields
 * instead of looking each one up by ID. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the 42 child IDs in a fixed order and calls the private constructor
 * only when every lookup has found a view. The first missing ID ends the lookups and raises a
 * NullPointerException that names it, so an instance either exists with all fields set or is never
 * created. Instances keep no other state, and getRoot hands back the layout's top RelativeLayout.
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
 * Implements ViewBinding so that code written against that interface can reach the inflated
 * hierarchy through getRoot. The constructor is private, so every instance comes from bind.
 */
public final class ProductGridItemBinding implements ViewBinding {
    /**
     * The view passed to bind, kept as a RelativeLayout. The cast in bind throws
     * ClassCastException when the layout's root is any other type, before the constructor is
     * reached.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field from here down is set exactly once in the constructor and is never null.
     * bind only constructs after all of its lookups have returned a view, and final stops callers
     * from reassigning the references.
     */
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
    @NonNull
    public final TextView callOut;
    /**
     * Held as the Material library's CircularProgressIndicator type rather than a plain View, so
     * callers reach its Material-specific methods without casting.
     */
    @NonNull
    public final CircularProgressIndicator circularProgressIndicator;
    @NonNull
    public final ImageView coupon;
    @NonNull
    public final ImageView directohome;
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
    public final LinearLayout lCoupon;
    @NonNull
    public final LinearLayout lFavorite;
    @NonNull
    public final LinearLayout lImage;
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
    /**
     * A RelativeLayout inside the root, separate from rootView; getRoot never returns this one.
     */
    @NonNull
    public final RelativeLayout product;
    /**
     * Despite its name, this field is a LinearLayout container and not a progress widget. The
     * progress widgets are progressBar6 and circularProgressIndicator.
     */
    @NonNull
    public final LinearLayout progressBar;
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
    public final TextView splitter;
    @NonNull
    public final ImageView subtract;
    @NonNull
    public final LinearLayout subtractMenu;
    @NonNull
    public final TextView taxLabel;

    /**
     * Stores the references without checking them, so the NonNull annotations rely on bind's null
     * checks having run first.
     */
    private ProductGridItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView ad, @NonNull TextView add,
            @NonNull ImageView addMore, @NonNull RelativeLayout bottomMenu, @NonNull LinearLayout bottomMenuHover,
            @NonNull TextView callOut, @NonNull CircularProgressIndicator circularProgressIndicator,
            @NonNull ImageView coupon, @NonNull ImageView directohome, @NonNull TextView disclaimer,
            @NonNull ImageView favorite, @NonNull ImageView image, @NonNull ImageView imgCheck,
            @NonNull ImageView imgInitialOfferTag, @NonNull ImageView imgTag, @NonNull LinearLayout lAddMore,
            @NonNull LinearLayout lCoupon, @NonNull LinearLayout lFavorite, @NonNull LinearLayout lImage,
            @NonNull LinearLayout lQuantity, @NonNull LinearLayout lRemove, @NonNull LinearLayout lSubtract,
            @NonNull TextView name, @NonNull ImageView notify, @NonNull TextView originalPrice,
            @NonNull RelativeLayout originalPriceSize, @NonNull TextView originalSize, @NonNull TextView price,
            @NonNull RelativeLayout product, @NonNull LinearLayout progressBar, @NonNull ProgressBar progressBar6,
            @NonNull TextView qtySize, @NonNull TextView quantity, @NonNull ImageView remove,
            @NonNull RelativeLayout rlProgress, @NonNull ImageView saleBadge, @NonNull LinearLayout salesPrice,
            @NonNull TextView selectStore, @NonNull TextView splitter, @NonNull ImageView subtract,
            @NonNull LinearLayout subtractMenu, @NonNull TextView taxLabel) {
        // The assignments follow the parameter order, which must match the argument order in
        // bind's return statement. Swapping two arguments of the same type there, such as two of
        // the many TextViews, would still compile but would wire the wrong views to the fields.
        this.rootView = rootView;
        this.ad = ad;
        this.add = add;
        this.addMore = addMore;
        this.bottomMenu = bottomMenu;
        this.bottomMenuHover = bottomMenuHover;
        this.callOut = callOut;
        this.circularProgressIndicator = circularProgressIndicator;
        this.coupon = coupon;
        this.directohome = directohome;
        this.disclaimer = disclaimer;
        this.favorite = favorite;
        this.image = image;
        this.imgCheck = imgCheck;
        this.imgInitialOfferTag = imgInitialOfferTag;
        this.imgTag = imgTag;
        this.lAddMore = lAddMore;
        this.lCoupon = lCoupon;
        this.lFavorite = lFavorite;
        this.lImage = lImage;
        this.lQuantity = lQuantity;
        this.lRemove = lRemove;
        this.lSubtract = lSubtract;
        this.name = name;
        this.notify = notify;
        this.originalPrice = originalPrice;
        this.originalPriceSize = originalPriceSize;
        this.originalSize = originalSize;
        this.price = price;
        this.product = product;
        this.progressBar = progressBar;
        this.progressBar6 = progressBar6;
        this.qtySize = qtySize;
        this.quantity = quantity;
        this.remove = remove;
        this.rlProgress = rlProgress;
        this.saleBadge = saleBadge;
        this.salesPrice = salesPrice;
        this.selectStore = selectStore;
        this.splitter = splitter;
        this.subtract = subtract;
        this.subtractMenu = subtractMenu;
        this.taxLabel = taxLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root without doing any lookup, so repeated calls are cheap and always
        // yield the same instance.
        return rootView;
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false. With no container, the inflater has nothing to
        // build layout parameters from, so the root's own layout attributes do not become
        // LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is still passed so that the inflater can create LayoutParams of the parent's
        // type, but attachToRoot stays false. With true, inflate would return parent instead of
        // the layout root, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.product_grid_item, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so they share bind's lookups and its exception when an ID is
        // missing.
        return bind(root);
    }

    @NonNull
    public static ProductGridItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception below.
        int id;
        // A break leaves the labelled block with id holding the ID whose lookup failed. The block
        // otherwise ends in a return, so the code after it runs only on failure.
        missingId: {
            id = R.id.ad;
            // findChildViewById searches rootView's descendants and is generic in the returned
            // type. If a view of another class carries this ID, the assignment fails with
            // ClassCastException instead of taking the null path.
            TextView ad = ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            // The lookups run in a fixed order. When several IDs are absent, only the first one in
            // this order is reported; for example, with both add and coupon missing, the message
            // names add.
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

            id = R.id.call_out;
            TextView callOut = ViewBindings.findChildViewById(rootView, id);
            if (callOut == null) {
                break missingId;
            }

            id = R.id.circular_progress_indicator;
            // The declared type must match the view's class in the layout, or the implicit cast in
            // this assignment throws ClassCastException.
            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressIndicator == null) {
                break missingId;
            }

            id = R.id.coupon;
            ImageView coupon = ViewBindings.findChildViewById(rootView, id);
            if (coupon == null) {
                break missingId;
            }

            id = R.id.directohome;
            ImageView directohome = ViewBindings.findChildViewById(rootView, id);
            if (directohome == null) {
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

            id = R.id.l_coupon;
            LinearLayout lCoupon = ViewBindings.findChildViewById(rootView, id);
            if (lCoupon == null) {
                break missingId;
            }

            id = R.id.l_favorite;
            LinearLayout lFavorite = ViewBindings.findChildViewById(rootView, id);
            if (lFavorite == null) {
                break missingId;
            }

            id = R.id.l_image;
            LinearLayout lImage = ViewBindings.findChildViewById(rootView, id);
            if (lImage == null) {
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

            id = R.id.product;
            RelativeLayout product = ViewBindings.findChildViewById(rootView, id);
            if (product == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The lookup expects a LinearLayout under the ID progressBar, matching the field's
            // type rather than its name.
            LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar6;
            // The framework ProgressBar that sits alongside the Material indicator found above.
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

            id = R.id.tax_label;
            // The last of the 42 lookups. Passing this check means every field the constructor
            // needs has a view.
            TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
            if (taxLabel == null) {
                break missingId;
            }

            // The cast of rootView happens only after all lookups succeed, so a wrong root type
            // surfaces as ClassCastException here and not as a missing-ID error.
            return new ProductGridItemBinding((RelativeLayout) rootView, ad, add, addMore, bottomMenu,
                    bottomMenuHover, callOut, circularProgressIndicator, coupon, directohome, disclaimer, favorite,
                    image, imgCheck, imgInitialOfferTag, imgTag, lAddMore, lCoupon, lFavorite, lImage, lQuantity,
                    lRemove, lSubtract, name, notify, originalPrice, originalPriceSize, originalSize, price, product,
                    progressBar, progressBar6, qtySize, quantity, remove, rlProgress, saleBadge, salesPrice,
                    selectStore, splitter, subtract, subtractMenu, taxLabel);
        }
        // Reached only after a break. For example, if the lookup for R.id.coupon returns null, the
        // earlier ten lookups have already succeeded and id equals R.id.coupon. getResourceName
        // then gives a name of the form package:id/coupon, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the NonNull return annotation true on
        // every path. A caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
