/*
 * Binds the views of one product row to the fields of a ProductShowcaseAdapter.CustomViewHolder,
 * then clears those fields again. The constructor looks up each view id under the given source
 * view and stores the cast view in the matching holder field. unbind() sets every one of those
 * fields back to null and forgets the holder. It may run only once per binding, and the holder's
 * fields hold views only between the two calls.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ProductShowcaseAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays non-null until unbind() runs, and null
   * afterwards marks the binding as cleared.
   */
  private ProductShowcaseAdapter.CustomViewHolder target;

  /**
   * Every lookup except the sale badge is required: ButterKnife's Utils throws an
   * IllegalStateException naming the quoted field when the id is missing under source or the view
   * has another type, so the row layout must contain all of these ids.
   */
  public ProductShowcaseAdapter$CustomViewHolder_ViewBinding(ProductShowcaseAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.originalSize = Utils.findRequiredViewAsType(source, R.id.original_size, "field 'originalSize'", TextView.class);
    target.splitter = Utils.findRequiredViewAsType(source, R.id.splitter, "field 'splitter'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.priceDisclaimer = Utils.findRequiredViewAsType(source, R.id.priceDisclaimer, "field 'priceDisclaimer'", TextView.class);
    target.size_ratio_desc = Utils.findRequiredViewAsType(source, R.id.size_ratio_desc, "field 'size_ratio_desc'", TextView.class);
    target.selectStore = Utils.findRequiredViewAsType(source, R.id.select_store, "field 'selectStore'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    // The field name differs from its id: productImage reads R.id.image, so renaming the layout id
    // must keep this line in step.
    target.productImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'productImage'", ImageView.class);
    // menu is bound to R.id.bottom_menu, the quantity controls that the adapter shows in place of
    // the add button.
    target.menu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'menu'", RelativeLayout.class);
    target.l_subtract = Utils.findRequiredViewAsType(source, R.id.l_subtract, "field 'l_subtract'", LinearLayout.class);
    target.l_add_more = Utils.findRequiredViewAsType(source, R.id.l_add_more, "field 'l_add_more'", LinearLayout.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.l_quantity = Utils.findRequiredViewAsType(source, R.id.l_quantity, "field 'l_quantity'", LinearLayout.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", ImageView.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", TextView.class);
    target.original_price_size = Utils.findRequiredViewAsType(source, R.id.original_price_size, "field 'original_price_size'", RelativeLayout.class);
    target.qty_size = Utils.findRequiredViewAsType(source, R.id.qty_size, "field 'qty_size'", TextView.class);
    target.tax_label = Utils.findRequiredViewAsType(source, R.id.tax_label, "field 'tax_label'", TextView.class);
    // clock reads the view with id R.id.notify; the field and id names do not match.
    target.clock = Utils.findRequiredViewAsType(source, R.id.notify, "field 'clock'", ImageView.class);
    target.directtohome = Utils.findRequiredViewAsType(source, R.id.directtohome, "field 'directtohome'", ImageView.class);
    // The only optional lookup: saleBadge is set to null when the layout has no R.id.sale_badge,
    // which is why the adapter checks saleBadge for null before using it.
    target.saleBadge = Utils.findOptionalViewAsType(source, R.id.sale_badge, "field 'saleBadge'", ImageView.class);
    target.imgInitialOfferTag = Utils.findRequiredViewAsType(source, R.id.img_initial_offer_tag, "field 'imgInitialOfferTag'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.circularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.circular_progress_indicator, "field 'circularProgressIndicator'", CircularProgressIndicator.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local so this.target can be nulled before the fields are cleared.
    ProductShowcaseAdapter.CustomViewHolder target = this.target;
    // A second unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product = null;
    target.name = null;
    target.price = null;
    target.originalPrice = null;
    target.originalSize = null;
    target.splitter = null;
    target.disclaimer = null;
    target.priceDisclaimer = null;
    target.size_ratio_desc = null;
    target.selectStore = null;
    target.add = null;
    target.favorite = null;
    target.productImage = null;
    target.menu = null;
    target.l_subtract = null;
    target.l_add_more = null;
    target.quantity = null;
    target.l_quantity = null;
    target.coupon = null;
    target.ad = null;
    target.original_price_size = null;
    target.qty_size = null;
    target.tax_label = null;
    target.clock = null;
    target.directtohome = null;
    target.saleBadge = null;
    target.imgInitialOfferTag = null;
    target.rlProgress = null;
    target.imgTag = null;
    target.imgCheck = null;
    target.circularProgressIndicator = null;
  }
}
