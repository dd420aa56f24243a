/*
 * Wraps the cart screen layout: each child view is looked up by id once and kept in a final field,
 * so callers can reach views without searching again. Control goes from inflate, which inflates
 * R.layout.content_cart and optionally adds it to a parent, to bind. bind looks up all nineteen
 * child views in a fixed order and builds the instance through the private constructor only when
 * every lookup succeeds. If any lookup fails, bind throws a NullPointerException naming the first
 * id that is missing. getRoot returns the RelativeLayout under which the views were found.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrivel.android.consumer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ContentCartBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given view to RelativeLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set once in the constructor and are never null, because bind refuses to
   * construct a binding when any lookup returns null.
   */
  @NonNull
  public final Button activateList;

  @NonNull
  public final MaterialButton btnAddNote;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnOneClickCheckout;

  @NonNull
  public final NestedScrollView collectionScrollview;

  @NonNull
  public final LinearLayout lCheckout;

  @NonNull
  public final LinearLayout lOneClickCheckout;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final TextView oneClickSlot;

  @NonNull
  public final LinearLayout promotion;

  @NonNull
  public final ProgressBar promotionProgress;

  @NonNull
  public final MaterialTextView promotionText;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView total;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references.
   */
  private ContentCartBinding(@NonNull RelativeLayout rootView, @NonNull Button activateList,
      @NonNull MaterialButton btnAddNote, @NonNull Button btnCheckout,
      @NonNull Button btnOneClickCheckout, @NonNull NestedScrollView collectionScrollview,
      @NonNull LinearLayout lCheckout, @NonNull LinearLayout lOneClickCheckout,
      @NonNull LinearLayout lTotal, @NonNull TextView lblTotal, @NonNull RecyclerView listItems,
      @NonNull TextView oneClickSlot, @NonNull LinearLayout promotion,
      @NonNull ProgressBar promotionProgress, @NonNull MaterialTextView promotionText,
      @NonNull TextView quantity, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull LinearLayout top,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.activateList = activateList;
    this.btnAddNote = btnAddNote;
    this.btnCheckout = btnCheckout;
    this.btnOneClickCheckout = btnOneClickCheckout;
    this.collectionScrollview = collectionScrollview;
    this.lCheckout = lCheckout;
    this.lOneClickCheckout = lOneClickCheckout;
    this.lTotal = lTotal;
    this.lblTotal = lblTotal;
    this.listItems = listItems;
    this.oneClickSlot = oneClickSlot;
    this.promotion = promotion;
    this.promotionProgress = promotionProgress;
    this.promotionText = promotionText;
    this.quantity = quantity;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.top = top;
    this.total = total;
  }

  /**
   * Returns the same view object that bind received, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied and the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that inflate returns the layout's own root rather
    // than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.content_cart, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the layout's root view, which bind needs to
      // cast to RelativeLayout.
      parent.addView(root);
    }
    // If the layout lacks an expected id, bind throws here, after root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate, and returns a binding only when every
   * expected child id is present under it.
   */
  @NonNull
  public static ContentCartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the message below.
    int id;
    // Each failed lookup breaks straight to the error path and skips construction; the block can
    // only be left normally through the return at its end.
    missingId: {
      id = R.id.activate_list;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class causes ClassCastException rather than a null result.
      Button activateList = ViewBindings.findChildViewById(rootView, id);
      if (activateList == null) {
        break missingId;
      }

      id = R.id.btn_add_note;
      MaterialButton btnAddNote = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNote == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_one_click_checkout;
      Button btnOneClickCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnOneClickCheckout == null) {
        break missingId;
      }

      id = R.id.collection_scrollview;
      NestedScrollView collectionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (collectionScrollview == null) {
        break missingId;
      }

      id = R.id.l_checkout;
      LinearLayout lCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lCheckout == null) {
        break missingId;
      }

      id = R.id.l_one_click_checkout;
      LinearLayout lOneClickCheckout = ViewBindings.findChildViewById(rootView, id);
      if (lOneClickCheckout == null) {
        break missingId;
      }

      id = R.id.l_total;
      LinearLayout lTotal = ViewBindings.findChildViewById(rootView, id);
      if (lTotal == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.list_items;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.one_click_slot;
      TextView oneClickSlot = ViewBindings.findChildViewById(rootView, id);
      if (oneClickSlot == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.promotionProgress;
      ProgressBar promotionProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionProgress == null) {
        break missingId;
      }

      id = R.id.promotionText;
      MaterialTextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root is cast only at
      // this point.
      return new ContentCartBinding((RelativeLayout) rootView, activateList, btnAddNote,
          btnCheckout, btnOneClickCheckout, collectionScrollview, lCheckout, lOneClickCheckout,
          lTotal, lblTotal, listItems, oneClickSlot, promotion, promotionProgress, promotionText,
          quantity, shimmerViewContainer, swipeContainer, top, total);
    }
    // Turns the numeric id into its resource name for a readable message. Example: if btn_checkout
    // is absent, activate_list and btn_add_note are found, the third lookup breaks with id still
    // equal to R.id.btn_checkout, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as an exception instead of a null return, so callers of bind and inflate
    // never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
