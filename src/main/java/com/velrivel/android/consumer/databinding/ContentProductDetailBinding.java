/*
 * Wraps the views of the content_product_detail layout in typed, final fields, so callers reach
 * each one without calling findViewById again. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree, bind looks up every required child by its R.id in
 * alphabetical order of the field names, and the constructor stores what bind found. The root is
 * not looked up by id; bind casts it to NestedScrollView, and it is held twice, as rootView for
 * getRoot and as the public nestedScrollView field. The first id that cannot be found stops bind
 * with a NullPointerException naming that resource, so bind never returns a partly filled binding.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.indicator.CirclePageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds no state except view references: every field is final and assigned once in the
 * constructor. The binding is only as valid as the view tree it was built from, so anyone keeping
 * an instance keeps that whole tree reachable.
 */
public final class ContentProductDetailBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to NestedScrollView, and the value getRoot returns. It is
   * private because the ViewBinding contract exposes it through getRoot, while nestedScrollView
   * exposes the same object publicly.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Like every public view field here, this is set once from bind's lookup of the matching id,
   * add_note in this case. It is never null once a binding exists, because bind throws before it
   * reaches the constructor if any lookup fails.
   */
  @NonNull
  public final Button addNote;

  @NonNull
  public final MaterialButton addSubstitution;

  @NonNull
  public final Button addToList;

  @NonNull
  public final ProgressBar addToListProgress;

  @NonNull
  public final TextView callOut;

  @NonNull
  public final MaterialButton changeSubstitution;

  @NonNull
  public final CircularProgressIndicator circularProgressIndicator;

  @NonNull
  public final MaterialButton clearSubstitution;

  /**
   * couponClip and couponClipped are two separate Buttons under different ids. The binding does
   * not link them, so whatever shows one and hides the other has to handle both views itself.
   */
  @NonNull
  public final Button couponClip;

  @NonNull
  public final Button couponClipped;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView deleteNote;

  @NonNull
  public final TextView descLess;

  @NonNull
  public final TextView descMore;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView directions;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final LinearLayout fulfillmentNotificationContainer;

  @NonNull
  public final ImageView fulfillmentNotificationImage;

  @NonNull
  public final TextView fulfillmentNotificationText;

  /**
   * Field names are the layout ids converted to camelCase, as bind shows. For example,
   * R.id.imageView13 becomes imageView13 and R.id.qty_layout_qty_lbl becomes qtyLayoutQtyLbl.
   * Renaming an id in the layout therefore renames the field, and every use of it must follow.
   */
  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgInitialOfferTag;

  @NonNull
  public final ImageView imgTag;

  /**
   * Typed as the app's own CirclePageIndicator, so the view under R.id.indicator must be that
   * class or a subclass. If it is not, bind's generic lookup fails with a ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView ingredients;

  @NonNull
  public final LinearLayout lClippedCoupon;

  @NonNull
  public final LinearLayout lDescription;

  @NonNull
  public final LinearLayout lDirections;

  @NonNull
  public final LinearLayout lIngredients;

  @NonNull
  public final LinearLayout lLocation;

  @NonNull
  public final LinearLayout lNutrition;

  @NonNull
  public final LinearLayout lQty;

  @NonNull
  public final LinearLayout lQuantityOnHand;

  @NonNull
  public final LinearLayout lSalePriceDate;

  @NonNull
  public final LinearLayout lSubstitution;

  @NonNull
  public final LinearLayout lUpsell;

  @NonNull
  public final LinearLayout lVarieties;

  @NonNull
  public final TextView location;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final TextView name;

  /**
   * Not found by id but taken from the root itself, which bind casts. It is the very object
   * getRoot returns, so a change made through either reference acts on the same view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton noteSaveButton;

  @NonNull
  public final EditText notes;

  @NonNull
  public final ConstraintLayout notesField;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final LinearLayout notifycontainer;

  @NonNull
  public final TextView notifytext;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceNote;

  @NonNull
  public final LinearLayout priceSize;

  /**
   * Only the view is bound here; the binding sets no adapter or layout manager on
   * productsCollection or on varietyList, so the code that uses them must.
   */
  @NonNull
  public final RecyclerView productsCollection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView qty;

  /**
   * qtyLayout and the qtyLayout-prefixed fields after it are each looked up from the root, not
   * from inside qtyLayout. If an id appeared twice in the tree, the first match in traversal order
   * would be the one bound.
   */
  @NonNull
  public final RelativeLayout qtyLayout;

  @NonNull
  public final AppCompatImageView qtyLayoutAdd;

  @NonNull
  public final ProgressBar qtyLayoutProgress;

  @NonNull
  public final TextView qtyLayoutQty;

  @NonNull
  public final TextView qtyLayoutQtyLbl;

  @NonNull
  public final LinearLayout qtyLayoutQtyText;

  @NonNull
  public final LinearLayout qtyLayoutRemove;

  @NonNull
  public final AppCompatImageView qtyLayoutSubtract;

  @NonNull
  public final TextView qtyLbl;

  @NonNull
  public final TextView qtySizeRatioDesc;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final RelativeLayout rlVarietyList;

  @NonNull
  public final ImageView saleBadge;

  @NonNull
  public final TextView saleDate;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final TextView selectStore;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView skuUpc;

  @NonNull
  public final LinearLayout smartLabel;

  @NonNull
  public final ConstraintLayout specificSubstitution;

  @NonNull
  public final ConstraintLayout specificSubstitutionDetails;

  @NonNull
  public final TextView splitter;

  @NonNull
  public final TextView substitution;

  @NonNull
  public final MaterialTextView substitutionProduct;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView txtQuantityOnHand;

  /**
   * Second RecyclerView of the layout, bound from R.id.variety_list, and like productsCollection
   * left without an adapter by the binding.
   */
  @NonNull
  public final RecyclerView varietyList;

  /**
   * The last field in alphabetical order and the last lookup in bind. Only once this view is found
   * does bind reach the constructor call.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so a binding can only come from bind, after every lookup has succeeded and each
   * argument is known to be non-null. Many parameters share a type, TextView above all. Swapping
   * two of them here or in the call in bind would still compile but wire the wrong view to a
   * field, so parameter order and argument order must change together.
   */
  private ContentProductDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button addNote,
      @NonNull MaterialButton addSubstitution, @NonNull Button addToList,
      @NonNull ProgressBar addToListProgress, @NonNull TextView callOut,
      @NonNull MaterialButton changeSubstitution,
      @NonNull CircularProgressIndicator circularProgressIndicator,
      @NonNull MaterialButton clearSubstitution, @NonNull Button couponClip,
      @NonNull Button couponClipped, @NonNull TextView couponDate,
      @NonNull TextView couponDescription, @NonNull TextView couponName,
      @NonNull ImageView deleteNote, @NonNull TextView descLess, @NonNull TextView descMore,
      @NonNull TextView description, @NonNull TextView directions,
      @NonNull AppCompatImageView favorite, @NonNull LinearLayout fulfillmentNotificationContainer,
      @NonNull ImageView fulfillmentNotificationImage,
      @NonNull TextView fulfillmentNotificationText, @NonNull AppCompatImageView imageView13,
      @NonNull ImageView imgCheck, @NonNull ImageView imgInitialOfferTag, @NonNull ImageView imgTag,
      @NonNull CirclePageIndicator indicator, @NonNull TextView ingredients,
      @NonNull LinearLayout lClippedCoupon, @NonNull LinearLayout lDescription,
      @NonNull LinearLayout lDirections, @NonNull LinearLayout lIngredients,
      @NonNull LinearLayout lLocation, @NonNull LinearLayout lNutrition, @NonNull LinearLayout lQty,
      @NonNull LinearLayout lQuantityOnHand, @NonNull LinearLayout lSalePriceDate,
      @NonNull LinearLayout lSubstitution, @NonNull LinearLayout lUpsell,
      @NonNull LinearLayout lVarieties, @NonNull TextView location,
      @NonNull MaterialTextView materialTextView2, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull MaterialButton noteSaveButton,
      @NonNull EditText notes, @NonNull ConstraintLayout notesField, @NonNull ImageView notify,
      @NonNull LinearLayout notifycontainer, @NonNull TextView notifytext, @NonNull TextView price,
      @NonNull TextView priceNote, @NonNull LinearLayout priceSize,
      @NonNull RecyclerView productsCollection, @NonNull ProgressBar progressBar,
      @NonNull TextView qty, @NonNull RelativeLayout qtyLayout,
      @NonNull AppCompatImageView qtyLayoutAdd, @NonNull ProgressBar qtyLayoutProgress,
      @NonNull TextView qtyLayoutQty, @NonNull TextView qtyLayoutQtyLbl,
      @NonNull LinearLayout qtyLayoutQtyText, @NonNull LinearLayout qtyLayoutRemove,
      @NonNull AppCompatImageView qtyLayoutSubtract, @NonNull TextView qtyLbl,
      @NonNull TextView qtySizeRatioDesc, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout rlProgress, @NonNull RelativeLayout rlVarietyList,
      @NonNull ImageView saleBadge, @NonNull TextView saleDate, @NonNull TextView salePrice,
      @NonNull TextView selectStore, @NonNull TextView size, @NonNull TextView skuUpc,
      @NonNull LinearLayout smartLabel, @NonNull ConstraintLayout specificSubstitution,
      @NonNull ConstraintLayout specificSubstitutionDetails, @NonNull TextView splitter,
      @NonNull TextView substitution, @NonNull MaterialTextView substitutionProduct,
      @NonNull TextView taxLabel, @NonNull TextView textView55,
      @NonNull TextView txtQuantityOnHand, @NonNull RecyclerView varietyList,
      @NonNull ViewPager viewPager) {
    // Plain reference assignments: the binding keeps the same view objects that bind found.
    // Anything done to a field, such as setting text or visibility, acts directly on the live view
    // in the inflated tree.
    this.rootView = rootView;
    this.addNote = addNote;
    this.addSubstitution = addSubstitution;
    this.addToList = addToList;
    this.addToListProgress = addToListProgress;
    this.callOut = callOut;
    this.changeSubstitution = changeSubstitution;
    this.circularProgressIndicator = circularProgressIndicator;
    this.clearSubstitution = clearSubstitution;
    this.couponClip = couponClip;
    this.couponClipped = couponClipped;
    this.couponDate = couponDate;
    this.couponDescription = couponDescription;
    this.couponName = couponName;
    this.deleteNote = deleteNote;
    this.descLess = descLess;
    this.descMore = descMore;
    this.description = description;
    this.directions = directions;
    this.favorite = favorite;
    this.fulfillmentNotificationContainer = fulfillmentNotificationContainer;
    this.fulfillmentNotificationImage = fulfillmentNotificationImage;
    this.fulfillmentNotificationText = fulfillmentNotificationText;
    this.imageView13 = imageView13;
    this.imgCheck = imgCheck;
    this.imgInitialOfferTag = imgInitialOfferTag;
    this.imgTag = imgTag;
    this.indicator = indicator;
    this.ingredients = ingredients;
    this.lClippedCoupon = lClippedCoupon;
    this.lDescription = lDescription;
    this.lDirections = lDirections;
    this.lIngredients = lIngredients;
    this.lLocation = lLocation;
    this.lNutrition = lNutrition;
    this.lQty = lQty;
    this.lQuantityOnHand = lQuantityOnHand;
    this.lSalePriceDate = lSalePriceDate;
    this.lSubstitution = lSubstitution;
    this.lUpsell = lUpsell;
    this.lVarieties = lVarieties;
    this.location = location;
    this.materialTextView2 = materialTextView2;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.noteSaveButton = noteSaveButton;
    this.notes = notes;
    this.notesField = notesField;
    this.notify = notify;
    this.notifycontainer = notifycontainer;
    this.notifytext = notifytext;
    this.price = price;
    this.priceNote = priceNote;
    this.priceSize = priceSize;
    this.productsCollection = productsCollection;
    this.progressBar = progressBar;
    this.qty = qty;
    this.qtyLayout = qtyLayout;
    this.qtyLayoutAdd = qtyLayoutAdd;
    this.qtyLayoutProgress = qtyLayoutProgress;
    this.qtyLayoutQty = qtyLayoutQty;
    this.qtyLayoutQtyLbl = qtyLayoutQtyLbl;
    this.qtyLayoutQtyText = qtyLayoutQtyText;
    this.qtyLayoutRemove = qtyLayoutRemove;
    this.qtyLayoutSubtract = qtyLayoutSubtract;
    this.qtyLbl = qtyLbl;
    this.qtySizeRatioDesc = qtySizeRatioDesc;
    this.relativeLayout = relativeLayout;
    this.rlProgress = rlProgress;
    this.rlVarietyList = rlVarietyList;
    this.saleBadge = saleBadge;
    this.saleDate = saleDate;
    this.salePrice = salePrice;
    this.selectStore = selectStore;
    this.size = size;
    this.skuUpc = skuUpc;
    this.smartLabel = smartLabel;
    this.specificSubstitution = specificSubstitution;
    this.specificSubstitutionDetails = specificSubstitutionDetails;
    this.splitter = splitter;
    this.substitution = substitution;
    this.substitutionProduct = substitutionProduct;
    this.taxLabel = taxLabel;
    this.textView55 = textView55;
    this.txtQuantityOnHand = txtQuantityOnHand;
    this.varietyList = varietyList;
    this.viewPager = viewPager;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower NestedScrollView return type. Callers can then
   * use scroll-view methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when there is no parent. It passes a null parent and false, so the tree
   * is inflated standalone and the caller is left to attach getRoot() wherever it belongs.
   */
  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and any attaching is done by hand
   * afterwards. LayoutInflater.inflate with attachToRoot true returns the parent rather than the
   * layout's root. bind needs the layout's own root, because it casts that view to
   * NestedScrollView.
   */
  @NonNull
  public static ContentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even though the inflater is told not to attach lets the inflater build layout
    // params for the root from the parent. With a null parent, the root's layout_ attributes have
    // no parent type to be applied against.
    View root = inflater.inflate(R.layout.content_product_detail, parent, false);
    // When attachToParent is true, parent must not be null: addView is called on it directly, so a
    // null parent throws a NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, after the optional addView. The view is therefore
    // already in the parent by the time the lookups run.
    return bind(root);
  }

  /**
   * Accepts any View, but the code needs it to be a NestedScrollView holding every required id
   * among its descendants. Each lookup overwrites id before it searches, so when one fails, id
   * still holds the id that was missing.
   */
  @NonNull
  public static ContentProductDetailBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // A labelled block used as a forward jump. Each failed lookup breaks out past the return
    // statement to the code after the block. Lookups run in order, so only the first missing id is
    // reported. For example, if both add_note and notes are absent, the message names add_note,
    // and notes is never searched.
    missingId: {
      id = R.id.add_note;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. That is why the root is handled by a cast further down. The generic
      // result is cast to the declared type on assignment, so a view with this id but of another
      // class throws a ClassCastException here.
      Button addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.add_substitution;
      MaterialButton addSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (addSubstitution == null) {
        break missingId;
      }

      id = R.id.add_to_list;
      Button addToList = ViewBindings.findChildViewById(rootView, id);
      if (addToList == null) {
        break missingId;
      }

      id = R.id.add_to_list_progress;
      ProgressBar addToListProgress = ViewBindings.findChildViewById(rootView, id);
      if (addToListProgress == null) {
        break missingId;
      }

      id = R.id.call_out;
      TextView callOut = ViewBindings.findChildViewById(rootView, id);
      if (callOut == null) {
        break missingId;
      }

      id = R.id.change_substitution;
      MaterialButton changeSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (changeSubstitution == null) {
        break missingId;
      }

      id = R.id.circular_progress_indicator;
      // Uses the Material CircularProgressIndicator type, distinct from the plain ProgressBar
      // lookups such as add_to_list_progress. The XML view for this id must be that Material
      // class.
      CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.clear_substitution;
      MaterialButton clearSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (clearSubstitution == null) {
        break missingId;
      }

      id = R.id.coupon_clip;
      Button couponClip = ViewBindings.findChildViewById(rootView, id);
      if (couponClip == null) {
        break missingId;
      }

      id = R.id.coupon_clipped;
      Button couponClipped = ViewBindings.findChildViewById(rootView, id);
      if (couponClipped == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.delete_note;
      ImageView deleteNote = ViewBindings.findChildViewById(rootView, id);
      if (deleteNote == null) {
        break missingId;
      }

      id = R.id.desc_less;
      TextView descLess = ViewBindings.findChildViewById(rootView, id);
      if (descLess == null) {
        break missingId;
      }

      id = R.id.desc_more;
      TextView descMore = ViewBindings.findChildViewById(rootView, id);
      if (descMore == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.directions;
      TextView directions = ViewBindings.findChildViewById(rootView, id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.fulfillment_notification_container;
      LinearLayout fulfillmentNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentNotificationContainer == null) {
        break missingId;
      }

      id = R.id.fulfillment_notification_image;
      ImageView fulfillmentNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentNotificationImage == null) {
        break missingId;
      }

      id = R.id.fulfillment_notification_text;
      TextView fulfillmentNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentNotificationText == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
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

      // The lookup for the custom CirclePageIndicator. It follows the same rules as the platform
      // views: null breaks to the error path, and a wrong class fails on assignment.
      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ingredients;
      TextView ingredients = ViewBindings.findChildViewById(rootView, id);
      if (ingredients == null) {
        break missingId;
      }

      id = R.id.l_clipped_coupon;
      LinearLayout lClippedCoupon = ViewBindings.findChildViewById(rootView, id);
      if (lClippedCoupon == null) {
        break missingId;
      }

      id = R.id.l_description;
      LinearLayout lDescription = ViewBindings.findChildViewById(rootView, id);
      if (lDescription == null) {
        break missingId;
      }

      id = R.id.l_directions;
      LinearLayout lDirections = ViewBindings.findChildViewById(rootView, id);
      if (lDirections == null) {
        break missingId;
      }

      id = R.id.l_ingredients;
      LinearLayout lIngredients = ViewBindings.findChildViewById(rootView, id);
      if (lIngredients == null) {
        break missingId;
      }

      id = R.id.l_location;
      LinearLayout lLocation = ViewBindings.findChildViewById(rootView, id);
      if (lLocation == null) {
        break missingId;
      }

      id = R.id.l_nutrition;
      LinearLayout lNutrition = ViewBindings.findChildViewById(rootView, id);
      if (lNutrition == null) {
        break missingId;
      }

      id = R.id.l_qty;
      LinearLayout lQty = ViewBindings.findChildViewById(rootView, id);
      if (lQty == null) {
        break missingId;
      }

      id = R.id.l_quantity_on_hand;
      LinearLayout lQuantityOnHand = ViewBindings.findChildViewById(rootView, id);
      if (lQuantityOnHand == null) {
        break missingId;
      }

      id = R.id.l_sale_price_date;
      LinearLayout lSalePriceDate = ViewBindings.findChildViewById(rootView, id);
      if (lSalePriceDate == null) {
        break missingId;
      }

      id = R.id.l_substitution;
      LinearLayout lSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (lSubstitution == null) {
        break missingId;
      }

      id = R.id.l_upsell;
      LinearLayout lUpsell = ViewBindings.findChildViewById(rootView, id);
      if (lUpsell == null) {
        break missingId;
      }

      id = R.id.l_varieties;
      LinearLayout lVarieties = ViewBindings.findChildViewById(rootView, id);
      if (lVarieties == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. It sits between name and note_save_button
      // only to keep the alphabetical order of the fields. If rootView is not a NestedScrollView,
      // the ClassCastException occurs at this point, and only after every earlier lookup has
      // succeeded; an earlier missing id wins with the NullPointerException instead.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.note_save_button;
      MaterialButton noteSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (noteSaveButton == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.notes_field;
      ConstraintLayout notesField = ViewBindings.findChildViewById(rootView, id);
      if (notesField == null) {
        break missingId;
      }

      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }

      id = R.id.notifycontainer;
      LinearLayout notifycontainer = ViewBindings.findChildViewById(rootView, id);
      if (notifycontainer == null) {
        break missingId;
      }

      id = R.id.notifytext;
      TextView notifytext = ViewBindings.findChildViewById(rootView, id);
      if (notifytext == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_note;
      TextView priceNote = ViewBindings.findChildViewById(rootView, id);
      if (priceNote == null) {
        break missingId;
      }

      id = R.id.price_size;
      LinearLayout priceSize = ViewBindings.findChildViewById(rootView, id);
      if (priceSize == null) {
        break missingId;
      }

      // Binds a RecyclerView by id. As with every lookup, a view present in the layout but removed
      // at runtime before bind runs counts as missing.
      id = R.id.products_collection;
      RecyclerView productsCollection = ViewBindings.findChildViewById(rootView, id);
      if (productsCollection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.qty_layout;
      RelativeLayout qtyLayout = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayout == null) {
        break missingId;
      }

      id = R.id.qty_layout_add;
      AppCompatImageView qtyLayoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutAdd == null) {
        break missingId;
      }

      id = R.id.qty_layout_progress;
      ProgressBar qtyLayoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutProgress == null) {
        break missingId;
      }

      id = R.id.qty_layout_qty;
      TextView qtyLayoutQty = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutQty == null) {
        break missingId;
      }

      id = R.id.qty_layout_qty_lbl;
      TextView qtyLayoutQtyLbl = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutQtyLbl == null) {
        break missingId;
      }

      id = R.id.qty_layout_qty_text;
      LinearLayout qtyLayoutQtyText = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutQtyText == null) {
        break missingId;
      }

      id = R.id.qty_layout_remove;
      LinearLayout qtyLayoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutRemove == null) {
        break missingId;
      }

      id = R.id.qty_layout_subtract;
      AppCompatImageView qtyLayoutSubtract = ViewBindings.findChildViewById(rootView, id);
      if (qtyLayoutSubtract == null) {
        break missingId;
      }

      id = R.id.qty_lbl;
      TextView qtyLbl = ViewBindings.findChildViewById(rootView, id);
      if (qtyLbl == null) {
        break missingId;
      }

      id = R.id.qty_size_ratio_desc;
      TextView qtySizeRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (qtySizeRatioDesc == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rl_variety_list;
      RelativeLayout rlVarietyList = ViewBindings.findChildViewById(rootView, id);
      if (rlVarietyList == null) {
        break missingId;
      }

      id = R.id.sale_badge;
      ImageView saleBadge = ViewBindings.findChildViewById(rootView, id);
      if (saleBadge == null) {
        break missingId;
      }

      id = R.id.sale_date;
      TextView saleDate = ViewBindings.findChildViewById(rootView, id);
      if (saleDate == null) {
        break missingId;
      }

      id = R.id.sale_price;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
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

      id = R.id.sku_upc;
      TextView skuUpc = ViewBindings.findChildViewById(rootView, id);
      if (skuUpc == null) {
        break missingId;
      }

      id = R.id.smart_label;
      LinearLayout smartLabel = ViewBindings.findChildViewById(rootView, id);
      if (smartLabel == null) {
        break missingId;
      }

      id = R.id.specific_substitution;
      ConstraintLayout specificSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (specificSubstitution == null) {
        break missingId;
      }

      id = R.id.specific_substitution_details;
      ConstraintLayout specificSubstitutionDetails = ViewBindings.findChildViewById(rootView, id);
      if (specificSubstitutionDetails == null) {
        break missingId;
      }

      id = R.id.splitter;
      TextView splitter = ViewBindings.findChildViewById(rootView, id);
      if (splitter == null) {
        break missingId;
      }

      id = R.id.substitution;
      TextView substitution = ViewBindings.findChildViewById(rootView, id);
      if (substitution == null) {
        break missingId;
      }

      id = R.id.substitution_product;
      MaterialTextView substitutionProduct = ViewBindings.findChildViewById(rootView, id);
      if (substitutionProduct == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.txt_quantity_on_hand;
      TextView txtQuantityOnHand = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityOnHand == null) {
        break missingId;
      }

      id = R.id.variety_list;
      RecyclerView varietyList = ViewBindings.findChildViewById(rootView, id);
      if (varietyList == null) {
        break missingId;
      }

      // The final lookup. Only after this one succeeds does control pass beyond the checks, since
      // the labelled block offers no other way to reach the return.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts rootView again for the first constructor argument, giving the same object already
      // held in nestedScrollView. The argument list follows the constructor's parameter order
      // exactly, which in turn follows alphabetical field order.
      return new ContentProductDetailBinding((NestedScrollView) rootView, addNote,
          addSubstitution, addToList, addToListProgress, callOut, changeSubstitution,
          circularProgressIndicator, clearSubstitution, couponClip, couponClipped, couponDate,
          couponDescription, couponName, deleteNote, descLess, descMore, description, directions,
          favorite, fulfillmentNotificationContainer, fulfillmentNotificationImage,
          fulfillmentNotificationText, imageView13, imgCheck, imgInitialOfferTag, imgTag, indicator,
          ingredients, lClippedCoupon, lDescription, lDirections, lIngredients, lLocation,
          lNutrition, lQty, lQuantityOnHand, lSalePriceDate, lSubstitution, lUpsell, lVarieties,
          location, materialTextView2, name, nestedScrollView, noteSaveButton, notes, notesField,
          notify, notifycontainer, notifytext, price, priceNote, priceSize, productsCollection,
          progressBar, qty, qtyLayout, qtyLayoutAdd, qtyLayoutProgress, qtyLayoutQty,
          qtyLayoutQtyLbl, qtyLayoutQtyText, qtyLayoutRemove, qtyLayoutSubtract, qtyLbl,
          qtySizeRatioDesc, relativeLayout, rlProgress, rlVarietyList, saleBadge, saleDate,
          salePrice, selectStore, size, skuUpc, smartLabel, specificSubstitution,
          specificSubstitutionDetails, splitter, substitution, substitutionProduct, taxLabel,
          textView55, txtQuantityOnHand, varietyList, viewPager);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer back into the package:type/entry form, for example <package>:id/add_note, so the
    // message names the view in readable form instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException with the resource name appended. A caller
    // catching exceptions from inflate or bind sees this type for a missing view and a
    // ClassCastException for a view of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
