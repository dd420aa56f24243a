/*
 * Looks up each view of one product grid row by resource id, stores it in the matching field of a
 * CustomViewHolder, and on unbind sets all of those fields back to null. The constructor fills the
 * holder and unbind empties it. The binding may be unbound only once, because a second call finds
 * its target already null and throws. Most lookups are required and fail when the layout has no
 * view with that id. The favorite row, heart icon, coupon row and sale badge use optional lookups
 * and are left null when the layout lacks them, so the adapter null-checks those fields before
 * using them.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class ProductGridAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder this binding filled. It becomes null on unbind and then serves as the marker that
   * the bindings are gone.
   */
  private ProductGridAdapter.CustomViewHolder target;

  /**
   * Runs on the UI thread, as annotated. Each lookup finds the id under source and casts it to the
   * given class. The quoted field name appears only in the error raised when a required view is
   * absent or has another type.
   */
  @UiThread
  public ProductGridAdapter$CustomViewHolder_ViewBinding(ProductGridAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'productImage'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'originalPrice'", TextView.class);
    target.originalSize = Utils.findRequiredViewAsType(source, R.id.original_size, "field 'originalSize'", TextView.class);
    target.splitter = Utils.findRequiredViewAsType(source, R.id.splitter, "field 'splitter'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.call_out = Utils.findRequiredViewAsType(source, R.id.call_out, "field 'call_out'", TextView.class);
    target.selectStore = Utils.findRequiredViewAsType(source, R.id.select_store, "field 'selectStore'", TextView.class);
    target.l_quantity = Utils.findRequiredViewAsType(source, R.id.l_quantity, "field 'l_quantity'", LinearLayout.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.l_subtract = Utils.findRequiredViewAsType(source, R.id.l_subtract, "field 'l_subtract'", LinearLayout.class);
    target.l_add_more = Utils.findRequiredViewAsType(source, R.id.l_add_more, "field 'l_add_more'", LinearLayout.class);
    // Optional lookup: this field and the other three optional ones may come back null for a
    // layout without them.
    target.l_favorite = Utils.findOptionalViewAsType(source, R.id.l_favorite, "field 'l_favorite'", LinearLayout.class);
    target.favorite = Utils.findOptionalViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", LinearLayout.class);
    target.l_coupon = Utils.findOptionalViewAsType(source, R.id.l_coupon, "field 'l_coupon'", LinearLayout.class);
    target.ad = Utils.findRequiredViewAsType(source, R.id.ad, "field 'ad'", TextView.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'menu'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.qty_size = Utils.findRequiredViewAsType(source, R.id.qty_size, "field 'qty_size'", TextView.class);
    target.tax_label = Utils.findRequiredViewAsType(source, R.id.tax_label, "field 'tax_label'", TextView.class);
    target.original_price_size = Utils.findRequiredViewAsType(source, R.id.original_price_size, "field 'original_price_size'", RelativeLayout.class);
    // The field named clock is bound to the notify id, and directtohome to the directohome id, so
    // field names and ids differ here.
    target.clock = Utils.findRequiredViewAsType(source, R.id.notify, "field 'clock'", ImageView.class);
    target.directtohome = Utils.findRequiredViewAsType(source, R.id.directohome, "field 'directtohome'", ImageView.class);
    target.saleBadge = Utils.findOptionalViewAsType(source, R.id.sale_badge, "field 'saleBadge'", ImageView.class);
    target.imgInitialOfferTag = Utils.findRequiredViewAsType(source, R.id.img_initial_offer_tag, "field 'imgInitialOfferTag'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    target.circularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.circular_progress_indicator, "field 'circularProgressIndicator'", CircularProgressIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so the lines below can still reach
    // the holder's fields.
    ProductGridAdapter.CustomViewHolder target = this.target;
    // Reached on a second unbind, after the first has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is cleared, optional ones included, so the holder keeps no reference to the
    // row's views.
    target.productImage = null;
    target.name = null;
    target.price = null;
    target.originalPrice = null;
    target.originalSize = null;
    target.splitter = null;
    target.disclaimer = null;
    target.call_out = null;
    target.selectStore = null;
    target.l_quantity = null;
    target.quantity = null;
    target.l_subtract = null;
    target.l_add_more = null;
    target.l_favorite = null;
    target.favorite = null;
    target.progressBar = null;
    target.l_coupon = null;
    target.ad = null;
    target.menu = null;
    target.add = null;
    target.qty_size = null;
    target.tax_label = null;
    target.original_price_size = null;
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
