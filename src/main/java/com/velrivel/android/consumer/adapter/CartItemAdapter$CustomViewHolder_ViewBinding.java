/*
 * Binds a cart row's view holder to the views of its inflated layout, and later releases them. The
 * constructor looks up each view the holder needs by its resource id, casts it to the declared
 * widget type and stores it in the matching holder field. unbind drops all those references again.
 * The two calls pair up: one construction, then at most one unbind, because the first unbind
 * clears the saved target.
 */
package com.velrivel.android.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrivel.android.consumer.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class CartItemAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that null is how a second
   * unbind is detected.
   */
  private CartItemAdapter.CustomViewHolder target;

  /**
   * All lookups run eagerly here. A layout that lacks any of these ids, or has one with another
   * widget type, fails at construction rather than at first use. The error names the field given
   * in the string argument.
   */
  public CartItemAdapter$CustomViewHolder_ViewBinding(CartItemAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view it finds. No lookup depends on
    // another, so the order of these lines has no effect.
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.selectStore = Utils.findRequiredViewAsType(source, R.id.select_store, "field 'selectStore'", TextView.class);
    target.substitution = Utils.findRequiredViewAsType(source, R.id.substitution, "field 'substitution'", TextView.class);
    target.varieties = Utils.findRequiredViewAsType(source, R.id.varieties, "field 'varieties'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.l_item_quantity = Utils.findRequiredViewAsType(source, R.id.l_item_quantity, "field 'l_item_quantity'", LinearLayout.class);
    target.l_quantity = Utils.findRequiredViewAsType(source, R.id.l_quantity, "field 'l_quantity'", LinearLayout.class);
    target.qty_size = Utils.findRequiredViewAsType(source, R.id.qty_size, "field 'qty_size'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", TextView.class);
    target.qty_menu = Utils.findRequiredViewAsType(source, R.id.qty_menu, "field 'qty_menu'", RelativeLayout.class);
    target.qtyAdd = Utils.findRequiredViewAsType(source, R.id.qty_add, "field 'qtyAdd'", ImageView.class);
    target.qtySubtract = Utils.findRequiredViewAsType(source, R.id.qty_subtract, "field 'qtySubtract'", ImageView.class);
    // The field unvtext is bound to the not_available id. Only the id decides which view is found;
    // field names and ids do not have to match.
    target.unvtext = Utils.findRequiredViewAsType(source, R.id.not_available, "field 'unvtext'", TextView.class);
    target.qtyRemove = Utils.findRequiredViewAsType(source, R.id.qty_remove, "field 'qtyRemove'", ImageView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qty_label, "field 'qtyLabel'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", ImageView.class);
    target.l_check = Utils.findRequiredViewAsType(source, R.id.l_check, "field 'l_check'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.crossProgress = Utils.findRequiredViewAsType(source, R.id.cross_progress, "field 'crossProgress'", ProgressBar.class);
    target.checkOverlay = Utils.findRequiredViewAsType(source, R.id.check_overlay, "field 'checkOverlay'", LinearLayout.class);
    target.clippableOfferName = Utils.findRequiredViewAsType(source, R.id.clippableOfferName, "field 'clippableOfferName'", TextView.class);
    target.clippableOfferClipped = Utils.findRequiredViewAsType(source, R.id.clippableOfferClipped, "field 'clippableOfferClipped'", LinearLayout.class);
    target.tax_label = Utils.findRequiredViewAsType(source, R.id.tax_label, "field 'tax_label'", TextView.class);
    target.size_ratio_desc = Utils.findRequiredViewAsType(source, R.id.size_ratio_desc, "field 'size_ratio_desc'", TextView.class);
    target.sale_price = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'sale_price'", TextView.class);
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.disclaimer, "field 'disclaimer'", TextView.class);
    target.totalDisplay = Utils.findRequiredViewAsType(source, R.id.total_display, "field 'totalDisplay'", TextView.class);
    target.imgInitialOfferTag = Utils.findRequiredViewAsType(source, R.id.img_initial_offer_tag, "field 'imgInitialOfferTag'", ImageView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    // The indicator class comes from the Material components library, so the layout must use that
    // class at this id or the cast fails.
    target.circularProgressIndicator = Utils.findRequiredViewAsType(source, R.id.circular_progress_indicator, "field 'circularProgressIndicator'", CircularProgressIndicator.class);
  }

  /**
   * The saved target is cleared before the fields are cleared. A repeated call therefore hits the
   * null check and throws rather than silently doing nothing.
   */
  @Override
  public void unbind() {
    CartItemAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them in memory. Any
    // use of these fields after unbind sees null.
    target.product = null;
    target.image = null;
    target.name = null;
    target.price = null;
    target.size = null;
    target.selectStore = null;
    target.substitution = null;
    target.varieties = null;
    target.note = null;
    target.l_item_quantity = null;
    target.l_quantity = null;
    target.qty_size = null;
    target.quantity = null;
    target.qty_menu = null;
    target.qtyAdd = null;
    target.qtySubtract = null;
    target.unvtext = null;
    target.qtyRemove = null;
    target.qtyLabel = null;
    target.remove = null;
    target.l_check = null;
    target.check = null;
    target.crossProgress = null;
    target.checkOverlay = null;
    target.clippableOfferName = null;
    target.clippableOfferClipped = null;
    target.tax_label = null;
    target.size_ratio_desc = null;
    target.sale_price = null;
    target.disclaimer = null;
    target.totalDisplay = null;
    target.imgInitialOfferTag = null;
    target.rlProgress = null;
    target.imgTag = null;
    target.imgCheck = null;
    target.circularProgressIndicator = null;
  }
}
