/*
 * Fills a RecyclerView with product cards and reports each tap to a caller-supplied listener as an
 * action string. getItemViewType picks the empty or default row layout from Product.getIsEmpty.
 * onBindViewHolder passes each product to CustomViewHolder.bind, which sets the price display for
 * the store's price mode, the favorite heart, the coupon, the quantity menu, the sale badge and
 * the cover image. For sale products with markdown prices, bind writes the matching shopping-list
 * item's offer proximity and cart count into adapter fields. The progress helpers at the end of
 * the class then read those fields, so they must be set before offerProximityTracking runs. The
 * update methods swap or change the held list and send the matching notify call.
 */
package com.velrivel.android.consumer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SharedHelper;
import com.velrivel.android.consumer.helper.AlertDialogs;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.offers.OfferProximity;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.ImageConfig;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ProductShowcaseAdapter extends RecyclerView.Adapter<ProductShowcaseAdapter.CustomViewHolder> {

    /**
     * Receives every tap as (list, product, holder, action, position), with one of the action
     * strings "description", "add", "addmore", "subtract", "remove", "qty.popups", "favorite",
     * "price", "clip.coupon.grid" or "product.slot.message".
     */
    private final OnItemClickListener listener;
    private List<Product> showcaseItemsList;
    /**
     * Held weakly and dereferenced with get() at each use, so a row bound after the context is
     * collected has no context to read resources from.
     */
    private WeakReference<Context> context;
    private final OnBindListener bindListener;
    /**
     * Prefix from the image configuration; bind builds each cover image URL as imageUrl + cover
     * image + imageSuffix.
     */
    private String imageUrl;
    /**
     * The medium suffix only; other suffix sizes from the configuration are not used by this
     * adapter.
     */
    private String imageSuffix;
    /**
     * Returned by getItemViewType for real products and for null entries.
     */
    private static final int TYPE_ITEM = 1;
    /**
     * Returned for products whose getIsEmpty() is true; these rows get the product_item_empty
     * layout and bind fills none of their views.
     */
    private static final int TYPE_EMPTY = 2;
    private ShoppingListItems shoppingListItems;
    /**
     * Placeholder label; the full constructor replaces it with the store-configured text before
     * any row is bound.
     */
    private String addToListText = "Add To List";

    /**
     * Written by every CustomViewHolder constructor from Preferences and read only for the sale
     * date format, so all rows share the value read last.
     */
    private ServiceProviderConfigurations currency;
    private Configuration storeConfiguration;
    /**
     * Integer part of the list quantity of the last shopping-list item whose product name matched
     * during bind; e.g. 2.7 becomes 2 and 0.5 becomes 0, and 0 keeps the progress ring hidden.
     */
    private int parseIntCartItemCount;
    /**
     * Adapter-wide, not per row: overwritten by each matching list item during bind and read right
     * after by offerProximityTracking.
     */
    private OfferProximity offerProximity;
    private OfferProximity clippableOfferProximity;

    public interface OnItemClickListener {
        /**
         * action names the control that was tapped; holder and position let the receiver call the
         * update methods below for that row.
         */
        void onItemClick(List<Product> showcaseItemsList, Product product, CustomViewHolder holder, String type, int position);
    }

    public interface OnBindListener {
        /**
         * Called at the end of every bind, for empty rows too, with whatever product sits at that
         * position (possibly null).
         */
        void onBound(Product product);
    }

    /**
     * Leaves the list, context and image settings unset; getItemCount reports 0 until a list is
     * supplied.
     */
    public ProductShowcaseAdapter() {
        listener = null;
        bindListener = null;
    }

    /**
     * Keeps the given list and shopping list items by reference, without copying. The context must
     * be non-null here, because the store configuration and the button label are read from it at
     * once.
     */
    public ProductShowcaseAdapter(Context context, ImageConfig configs, List<Product> showcaseItemsList, ShoppingListItems shoppingListItems, OnItemClickListener listener, OnBindListener bindListener) {
        this.context = new WeakReference<>(context);
        // A null configuration or a null prefix leaves imageUrl null.
        this.imageUrl = configs != null && configs.getPrefix() != null ? configs.getPrefix() : null;
        this.imageSuffix = configs != null && configs.getSuffixes() != null ? configs.getSuffixes().getMedium() : null;
        this.showcaseItemsList = showcaseItemsList;
        this.shoppingListItems = shoppingListItems;
        this.listener = listener;
        this.bindListener = bindListener;

        storeConfiguration = Preferences.getStoreConfiguration(this.context.get());
        // The localized add_to_list string is passed as the default, and DataHelper picks the
        // final label using the store configuration.
        addToListText = DataHelper.addToListButtonText(storeConfiguration, this.context.get().getResources().getString(R.string.add_to_list));
    }

    public void updateDataSet() {
        // For callers that changed the held list in place; every visible row is rebound.
        notifyDataSetChanged();
    }

    public void updateDataSet(List<Product> showcaseItemsList) {
        // The adapter keeps this exact list object, so later in-place changes by the caller show
        // up on the next rebind.
        this.showcaseItemsList = showcaseItemsList;
        notifyDataSetChanged();
    }

    /**
     * May be called off the main thread. The fields are replaced and the RecyclerView told
     * together, when the posted update runs on the main looper.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataSet(List<Product> showcaseItemsList, ShoppingListItems shoppingListItems) {
        // Both fields are assigned inside the posted runnable, so bind never sees a new list
        // paired with old shopping list items.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.shoppingListItems = shoppingListItems;
            this.showcaseItemsList = showcaseItemsList;
            notifyDataSetChanged();
        });
    }

    /**
     * Flips the flag on the product in the passed list; the row only shows the change if that list
     * is the one the adapter holds. A null list skips the flag but still redraws the row.
     */
    public void updateItemAtPositionForFavorite(List<Product> showcaseItemsList, int position, boolean isFavorite) {
        if (showcaseItemsList != null) {
            showcaseItemsList.get(position).setIsFavorite(isFavorite);
        }
        notifyItemChanged(position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swap(List<Product> showcaseItemsList) {
        // The held list is emptied in place before copying, so the argument must be a different
        // object; passing the held list itself would leave it empty. A list shared with the caller
        // through updateDataSet is emptied as well.
        if (this.showcaseItemsList!= null) {
            this.showcaseItemsList.clear();
        } else {
            this.showcaseItemsList = new ArrayList<>();
        }

        this.showcaseItemsList.addAll(showcaseItemsList);
        notifyDataSetChanged();
    }

    /**
     * Replaces the held list with a new ArrayList holding the same products in the same order. The
     * argument must not be null. Rows past the old count are inserted, rows past the new count
     * removed.
     */
    public void add(List<Product> showcaseItemsList) {
        int oldSize = getItemCount();
        this.showcaseItemsList = new ArrayList<>();
        for (int i = 0; i < showcaseItemsList.size(); i++) {
            this.showcaseItemsList.add(i, showcaseItemsList.get(i));
            // Example: with 3 old rows and 5 new ones, rows 0 to 2 are reported changed and rows 3
            // and 4 inserted.
            if (i < oldSize) notifyItemChanged(i); else notifyItemInserted(i);
        }
        // Example: with 5 old rows and 3 new ones, the range starting at 3 with count 2 is
        // reported removed.
        if (oldSize > showcaseItemsList.size()) notifyItemRangeRemoved(showcaseItemsList.size(), oldSize - showcaseItemsList.size());
    }

    /**
     * A non-null item copies its id and quantity onto the product and marks it as in the list;
     * null resets it to not-in-list with quantity 0, the same as updateItemAtPositionRemove.
     */
    public void updateItemAtPositionForAdd(List<Product> showcaseItemsList, int position, ShoppingListItem shoppingListItem) {
        if (shoppingListItem != null) {
            showcaseItemsList.get(position).setShoppingListItemId(shoppingListItem.getId());
            showcaseItemsList.get(position).setIsInTheList(true);
            showcaseItemsList.get(position).setQuantityInTheList(shoppingListItem.getQuantity());
        } else {
            showcaseItemsList.get(position).setShoppingListItemId(null);
            showcaseItemsList.get(position).setIsInTheList(false);
            showcaseItemsList.get(position).setQuantityInTheList(0.0);
        }
        notifyItemChanged(position);

    }

    /**
     * Clears the list link on the product in the passed list, so the next bind shows the add
     * button again.
     */
    public void updateItemAtPositionRemove(List<Product> showcaseItemsList, int position) {

        showcaseItemsList.get(position).setShoppingListItemId(null);
        showcaseItemsList.get(position).setIsInTheList(false);
        showcaseItemsList.get(position).setQuantityInTheList(0.0);

        notifyItemChanged(position);
    }

    /**
     * The list argument is not read; this only redraws the row at position from the adapter's own
     * list.
     */
    public void updateItemAtPosition(List<Product> showcaseItemsList, int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry counts as a normal item row, and a null list yields TYPE_ITEM without
        // touching any element.
        if(showcaseItemsList!=null)
            return showcaseItemsList.get(position)!=null && showcaseItemsList.get(position).getIsEmpty() ? TYPE_EMPTY : TYPE_ITEM;
        else
            return TYPE_ITEM;
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts use the same holder class; the views are bound later in bind and only for
        // item rows, so empty rows never need the product view ids.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.product_item_empty, parent, false);
            return new CustomViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_item_default, parent, false);
        return new CustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        // The holder is passed to itself as well, so click lambdas can hand it to the listener.
        holder.bind(holder, showcaseItemsList.get(position), position, listener, bindListener);
    }

    @Override
    public int getItemCount() {
        if (showcaseItemsList!= null) {
            return showcaseItemsList.size();
        } else {
            return 0;
        }
    }

    /**
     * Inner, not static: it reads and writes the adapter's context, list, currency and offer
     * fields directly.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product) RelativeLayout product;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.original_price) TextView originalPrice;
        @BindView(R.id.original_size) TextView originalSize;
        @BindView(R.id.splitter) TextView splitter;
        @BindView(R.id.disclaimer) TextView disclaimer;
        @BindView(R.id.priceDisclaimer) TextView priceDisclaimer;
        @BindView(R.id.size_ratio_desc) TextView size_ratio_desc;
        @BindView(R.id.select_store) TextView selectStore;
        @BindView(R.id.add) TextView add;
        @BindView(R.id.favorite) ImageView favorite;
        @BindView(R.id.image) ImageView productImage;
        @BindView(R.id.bottom_menu) RelativeLayout menu;
        @BindView(R.id.l_subtract) LinearLayout l_subtract;
        @BindView(R.id.l_add_more) LinearLayout l_add_more;
        @BindView(R.id.quantity) TextView quantity;
        @BindView(R.id.l_quantity) LinearLayout l_quantity;
        @BindView(R.id.coupon) ImageView coupon;
        @BindView(R.id.ad) TextView ad;
        @BindView(R.id.original_price_size) RelativeLayout original_price_size;
        @BindView(R.id.qty_size) TextView qty_size;
        @BindView(R.id.tax_label) TextView tax_label;
        @BindView(R.id.notify) ImageView clock;
        @BindView(R.id.directtohome) ImageView directtohome;
        /**
         * Bound optionally, so it is null when the inflated layout lacks the badge; every use
         * below checks for that.
         */
        @BindView(R.id.sale_badge) ImageView saleBadge;

        @BindView(R.id.img_initial_offer_tag) ImageView imgInitialOfferTag;
        @BindView(R.id.rl_progress) RelativeLayout rlProgress;
        @BindView(R.id.img_tag) ImageView imgTag;
        @BindView(R.id.img_check) ImageView imgCheck;
        @BindView(R.id.circular_progress_indicator) CircularProgressIndicator circularProgressIndicator;

        /**
         * Captured once when the holder is created, so a recycled holder keeps the value from that
         * time. The favorite code below reads the preference again on each bind instead.
         */
        private boolean guestLogin = false;

        public CustomViewHolder(View view) {
            super(view);
            guestLogin = Preferences.getGuestLogin(context.get());
            // Overwrites the adapter-wide currency on each new holder; the last holder created
            // decides the date format for every row.
            currency = ( Preferences.getCurrencyConfig(context.get()));
        }

        @SuppressLint("NotifyDataSetChanged")
        public void bind(CustomViewHolder holder, Product product, final int position, final OnItemClickListener listener, final OnBindListener bindListener) {

            // Empty-layout rows and null products skip all view setup and go straight to
            // bindListener at the end.
            if (holder.getItemViewType() == TYPE_ITEM) {

                if (product != null) {

                    // The lookup runs on every bind, so a recycled holder's fields are set again
                    // against the same itemView.
                    ButterKnife.bind(this, itemView);

                    // Hidden first so a recycled row that showed quantity controls starts from the
                    // add button; it is shown again further down if the product is in the list.
                    menu.setVisibility(View.GONE);
                    add.setText(Html.fromHtml(addToListText));
                    favorite.setContentDescription(product.getName() + context.get().getString(R.string.lbl_favorites));
                    add.setContentDescription(product.getName() + Html.fromHtml(addToListText));
                    // The add button's background must be a GradientDrawable, or the cast throws;
                    // it is recoloured to the theme colour and greyed out again below for
                    // unavailable products.
                    if (add != null)
                        SharedHelper.setElementBackground((GradientDrawable) add.getBackground(), Theme.primaryColor);

                    name.setText(product.getName());

                    // getSlot_message() must return a list, not null. The clock is shown only when
                    // its first entry has text, and tapping it reports "product.slot.message".
                    if (product.getSlot_message().size() > 0 && !DataHelper.isNullOrEmpty(product.getSlot_message().get(0))) {
                        clock.setVisibility(View.VISIBLE);
                        clock.setOnClickListener(view -> listener.onItemClick(showcaseItemsList, product, holder, "product.slot.message", position));
                    } else {
                        clock.setVisibility(View.GONE);
                    }

                    // Any status other than "available" disables the button and greys it. An empty
                    // status enables it, like "available".
                    if (!DataHelper.isNullOrEmpty(product.getStatus())) {
                        if (!product.getStatus().equals("available")) {
                            add.setText(R.string.lbl_out_of_stock);
                            add.setClickable(false);
                            add.setEnabled(false);
                            SharedHelper.setElementBackground((GradientDrawable) add.getBackground(), Color.LTGRAY);
                        } else {
                            add.setClickable(true);
                            add.setEnabled(true);
                        }
                    } else {
                        add.setClickable(true);
                        add.setEnabled(true);
                    }

                    // getFulfillmentTypeId() must be non-null. A product whose id equals the
                    // drop_ship_id resource shows the icon, and tapping it opens an error dialog
                    // with the drop-ship label followed by " ONLY".
                    if(product.getFulfillmentTypeId().equals(context.get().getResources().getString(R.string.drop_ship_id))) {
                        directtohome.setVisibility(View.VISIBLE);
                        directtohome.setOnClickListener(view -> AlertDialogs.simpleErrorDialog(context.get(), context.get().getResources().getString(R.string.lbl_drop_ship)+" ONLY").show());
                    } else {
                        directtohome.setVisibility(View.GONE);
                    }

                    Store store = Preferences.getUserStore(context.get());

                    // Example: price display allowed and no store saved keeps "", which falls to
                    // the default branch and behaves like "price_only".
                    String priceMode = "";
                    if (!DataHelper.shouldDisplayPrice(context.get())) {
                        priceMode = "dont_show_price";
                    } else if (store != null) {
                        priceMode = store.getPriceMode();
                    }

                    switch (priceMode) {
                        case "price_only":
                        default:
                            selectStore.setVisibility(View.GONE);

                            // No sale price: the base price is shown in bold, also where a
                            // recycled sale row hid it. Paint flags are reset to 0 so a
                            // strikethrough left by a recycled sale row is removed. Offer icons
                            // are hidden.
                            if (DataHelper.isNullOrEmpty(product.getSalePrice())) {
                                price.setText("");
                                price.setVisibility(View.GONE);
                                originalPrice.setText(Html.fromHtml("<b>" + product.getPrice() + "</b>"));
                                originalPrice.setPaintFlags(0);
                                originalPrice.setVisibility(View.VISIBLE);
                                disclaimer.setVisibility(View.GONE);
                                setVisibilityGoneForIcon(this);

                                if (!DataHelper.isNullOrEmpty(product.getPriceDisclaimer())) {
                                    priceDisclaimer.setText(product.getPriceDisclaimer());
                                    priceDisclaimer.setTextColor(Theme.saleColor);
                                    priceDisclaimer.setVisibility(View.VISIBLE);
                                } else {
                                    priceDisclaimer.setVisibility(View.GONE);
                                }
                            } else {
                                // The asterisk is appended to the sale price only when a sale
                                // disclaimer exists, pairing it with the "*"-prefixed disclaimer
                                // line below.
                                String normalSymbol = "*";
                                String disclaimer   = product.getSalePriceDisclaimer();
                                String symbol       = !DataHelper.isNullOrEmpty(disclaimer) ? normalSymbol:"";
                                // Markdown text, converted to HTML, wins over the plain sale price
                                // when both are present.
                                CharSequence salePrice = !DataHelper.isNullOrEmpty(product.getSalePriceMd()) ? DataHelper.markdownToHtml(product.getSalePriceMd()):product.getSalePrice();

                                // Markdown sale prices get the offer tag. The shopping list is
                                // searched by product name, and every match overwrites the shared
                                // offer fields, so the last match decides the progress shown.
                                if(!DataHelper.isNullOrEmpty(product.getSalePriceMd())) {
                                    price.setText(TextUtils.concat(salePrice, symbol));
                                    setVisibleOfferTagIcon(this);
                                    if (shoppingListItems != null) {
                                        for (int i = 0; i < shoppingListItems.getItems().size(); i++) {
                                            if (shoppingListItems.getItems().get(i).getProduct().getName().equals(product.getName())) {
                                                offerProximity = shoppingListItems.getItems().get(i).getOfferProximity();
                                                clippableOfferProximity = shoppingListItems.getItems().get(i).getClippableOfferProximity();
                                                // The quantity is read through the shopping list
                                                // items, the same overload the quantity display
                                                // below uses.
                                                double cartQty = product.getQuantityInTheList(shoppingListItems);
                                                parseIntCartItemCount = (int) cartQty;

                                                if (offerProximity != null) {
                                                    // Only one kind is used per match: regular proximity
                                                    // takes precedence over clippable proximity.
                                                    offerProximityTracking(offerProximity, null, this);
                                                } else if (clippableOfferProximity != null) {
                                                    offerProximityTracking(null, clippableOfferProximity, this);
                                                } else {
                                                    setVisibleOfferTagIcon(this);
                                                }
                                            }
                                        }
                                    }
                                } else if (!DataHelper.isNullOrEmpty(product.getSaleStartDate()) && !DataHelper.isNullOrEmpty(product.getSaleFinishDate())) {
                                    setVisibilityGoneForIcon(this);
                                    try {
                                        // Example output: "<b>$2.99*</b> (start-finish)", with
                                        // both dates formatted by the date format from the
                                        // currency configuration. On ParseException only the bold
                                        // sale price shows.
                                        price.setText(Html.fromHtml("<b>".concat(product.getSalePrice()).concat(DataHelper.isNullOrEmpty(disclaimer)?"":normalSymbol).concat("</b> (").concat(DataHelper.saleDateWithFormat(product.getSaleStartDate(), DataHelper.getDateFormat(currency))).concat("-").concat(DataHelper.saleDateWithFormat(product.getSaleFinishDate(), DataHelper.getDateFormat(currency))).concat(")")));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        price.setText(Html.fromHtml("<b>" + product.getSalePrice() + "</b>"));
                                    }
                                } else {
                                    // A sale price with no markdown and no full date range: bold
                                    // sale price only, without the asterisk or any dates.
                                    setVisibilityGoneForIcon(this);
                                    price.setText(Html.fromHtml("<b>" + product.getSalePrice() + "</b>"));
                                }

                                // Every sale branch ends with the price coloured and visible,
                                // which undoes the GONE set by a recycled no-sale row.
                                price.setTextColor(Theme.saleColor);
                                price.setVisibility(View.VISIBLE);

                                // Show the base price only when it differs from the sale price
                                String originalPriceText = !product.getSalePrice().equals(product.getPrice()) ? product.getPrice() : "";
                                // Strikethrough is OR'ed onto the existing flags when the sale
                                // configuration type calls for it, and cleared otherwise.
                                if (!DataHelper.isNullOrEmpty(originalPriceText)) {
                                    originalPrice.setText(originalPriceText);
                                    splitter.setVisibility(View.VISIBLE);
                                    originalPrice.setVisibility(View.VISIBLE);
                                    // The strikethrough is added to the current flags; the no-sale
                                    // branch and the sale badge code reset them to 0, so a
                                    // recycled row does not carry the strike into those cases.
                                    if(DataHelper.shouldStrikethroughBasePrice(product.getSaleConfigurationType()))
                                        originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    else
                                        originalPrice.setPaintFlags(0);
                                } else {
                                    originalPrice.setVisibility(View.GONE);
                                    splitter.setVisibility(View.GONE);
                                }

                                // Sale price disclaimer
                                if (!DataHelper.isNullOrEmpty(disclaimer)) {
                                    // The leading asterisk matches the symbol appended to the sale
                                    // price above.
                                    this.disclaimer.setText(String.format("*%s", disclaimer));
                                    this.disclaimer.setTextColor(Theme.saleColor);
                                    this.disclaimer.setVisibility(View.VISIBLE);
                                } else {
                                    this.disclaimer.setVisibility(View.GONE);
                                }


                            }

                            // Price disclaimer
                            if(!DataHelper.isNullOrEmpty(product.getPriceDisclaimer())) {
                                // A price disclaimer hides the sale disclaimer, so it wins even
                                // when the sale branch has just shown one; in the no-sale branch
                                // this repeats the same setup.
                                disclaimer.setVisibility(View.GONE);
                                priceDisclaimer.setText(product.getPriceDisclaimer());
                                priceDisclaimer.setTextColor(Theme.saleColor);
                                priceDisclaimer.setVisibility(View.VISIBLE);
                            } else {
                                priceDisclaimer.setVisibility(View.GONE);
                            }

                            if(!DataHelper.isNullOrEmpty(product.getQuantitySizeRatioDescription())) {
                                size_ratio_desc.setText(product.getQuantitySizeRatioDescription());
                            } else {
                                // Cleared explicitly so a recycled row does not keep the previous
                                // product's ratio text.
                                size_ratio_desc.setText("");
                            }

                            originalSize.setText(product.getSize());

                            if(!DataHelper.isNullOrEmpty(product.getTax_class_label())) {
                                tax_label.setText(product.getTax_class_label());
                                tax_label.setVisibility(View.VISIBLE);
                            } else {
                                tax_label.setVisibility(View.GONE);
                            }

                            break;
                        // Only the disclaimers are hidden here; price, original price, splitter,
                        // size and tax label are left as the layout or a previous bind set them,
                        // and tapping "select store" reports "price".
                        case "select_price_required_store":
                            disclaimer.setVisibility(View.GONE);
                            priceDisclaimer.setVisibility(View.GONE);
                            selectStore.setVisibility(View.VISIBLE);
                            selectStore.setTextColor(Theme.saleColor);
                            selectStore.setOnClickListener(view -> listener.onItemClick(showcaseItemsList, product, holder, "price", position));
                            break;
                        // selectStore is not touched here, so its visibility comes from the layout
                        // or a previous bind.
                        case "dont_show_price":
                            price.setVisibility(View.GONE);
                            originalPrice.setVisibility(View.GONE);
                            disclaimer.setVisibility(View.GONE);
                            priceDisclaimer.setVisibility(View.GONE);
                            splitter.setVisibility(View.GONE);
                            tax_label.setVisibility(View.GONE);
                            break;
                    }

                    // Guests never see the coupon; for signed-in users it is shown or hidden
                    // below.
                    if (guestLogin) {
                        coupon.setVisibility(View.GONE);
                    }

                    // Reads the guest preference again on each bind, so this can differ from the
                    // cached guestLogin if the login changed after the holder was created.
                    if (Preferences.getGuestLogin(context.get())) {
                        favorite.setVisibility(View.GONE);
                    } else {
                        favorite.setVisibility(View.VISIBLE);
                    }

                    Resources resources = context.get().getResources();

                    // Resource ids are looked up by name at each bind; DataHelper yields 0 when a
                    // drawable is missing, which sends the code to the fallback branch.
                    int heartFilledResId = DataHelper.getLocalResourceId(context.get(),"icon_heart_filled");
                    int heartOutlinedResId = DataHelper.getLocalResourceId(context.get(),"icon_heart_outlined");

                    // Always set the heart icon explicitly, since recycled views keep the previous one
                    if (product.getIsFavorite() && heartFilledResId!=0) {
                        favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, heartFilledResId, null));
                        favorite.setColorFilter(Theme.favoriteColor);
                    } else if (!product.getIsFavorite() && heartOutlinedResId!=0) {
                        favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, heartOutlinedResId, null));
                        favorite.setColorFilter(Theme.favoriteColor);
                        favorite.clearColorFilter();
                    } else {    // Fall back to the outlined icon
                        favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, heartOutlinedResId, null));
                        favorite.clearColorFilter();
                    }

                    // The favorite listener is set even while the heart is hidden for guests;
                    // tapping it reports "favorite".
                    favorite.setOnClickListener(view -> listener.onItemClick(showcaseItemsList, product, holder, "favorite", position));

                    if (!guestLogin) {

                        // clippable can only become true when hasClippableOffer is true. So the
                        // coupon shows only for a clippable offer in a store whose
                        // enableCouponClipping setting is "true".
                        boolean hasClippableOffer = product.getClippableOffer() != null ? true : false;
                        boolean clippable = false;

                        // Boolean.valueOf gives true only for the text "true" in any letter case,
                        // so a value such as "yes" or "1" leaves the coupon hidden.
                        if(Preferences.getStoreConfiguration(context.get()) != null &&
                                !DataHelper.isNullOrEmpty(Preferences.getStoreConfiguration(context.get()).getEnableCouponClipping()) &&
                                hasClippableOffer)
                            clippable = Boolean.valueOf(Preferences.getStoreConfiguration(context.get()).getEnableCouponClipping());
                        else
                            clippable = false;

                        if (clippable) {

                            coupon.setVisibility(View.VISIBLE);
                            // Tapping the coupon reports "clip.coupon.grid".
                            coupon.setOnClickListener(view -> listener.onItemClick(showcaseItemsList, product, holder, "clip.coupon.grid", position));
                        } else {
                            coupon.setVisibility(View.GONE);
                        }

                    }


                    if (product.getIsInTheList()) {
                        add.setVisibility(View.GONE);
                        menu.setVisibility(View.VISIBLE);
                        // The quantity is formatted by DataHelper, so fractional amounts such as
                        // 1.5 for weighed goods are shown as well.
                        quantity.setText(DataHelper.formatDouble(product.getQuantityInTheList(shoppingListItems)));

                        // Examples: quantity 2 with a plural label shows that label; 0.5 or 1 with
                        // a singular label shows the singular one; 0 hides the label; any other
                        // case falls back to the product size, or hides the label when the size is
                        // empty.
                        if (product.getQuantityInTheList(shoppingListItems) > 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabel())) {
                            qty_size.setText(product.getQuantityLabel());
                            qty_size.setVisibility(View.VISIBLE);
                        } else if (product.getQuantityInTheList(shoppingListItems) > 0 && product.getQuantityInTheList(shoppingListItems) <= 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabelSingular())){
                            qty_size.setText(product.getQuantityLabelSingular());
                            qty_size.setVisibility(View.VISIBLE);
                        } else {
                            if(product.getQuantityInTheList(shoppingListItems) == 0.0) {
                                qty_size.setText("");
                                qty_size.setVisibility(View.GONE);

                            } else {
                                if(!DataHelper.isNullOrEmpty(product.getSize())) {
                                    qty_size.setText(product.getSize());
                                    qty_size.setVisibility(View.VISIBLE);
                                } else {
                                    qty_size.setText("");
                                    qty_size.setVisibility(View.GONE);
                                }
                            }
                        }

                    } else {
                        // Reset to "0" so a recycled row never shows the previous product's
                        // quantity.
                        quantity.setText("0");
                        add.setVisibility(View.VISIBLE);
                        menu.setVisibility(View.GONE);

                    }

                    if(product.getIsAd()) {
                        ad.setVisibility(View.VISIBLE);
                        // If the configured ads label is empty, the ad view keeps the text from
                        // the layout or from a previous bind.
                        String label = DataHelper.getAdsLabel(context.get());

                        if(!DataHelper.isNullOrEmpty(label)) {
                            ad.setText(label);
                        }

                    } else {
                        ad.setVisibility(View.GONE);
                    }

                    // The "buy…get…free" test must come before the plain "buy…get" test, because
                    // the latter also matches free offers. Both tests ignore case. The badge image
                    // comes from mobileImages.productSaleBadge.<key>.3x in the store configuration
                    // JSON. Without a badge it is hidden.
                    if(saleBadge != null) saleBadge.setVisibility(View.GONE);
                    // "sale_price" must be a JSON primitive, and the badge key must be present in
                    // the store configuration's JSON as the path below reads it.
                    if(product.getSaleOffer() != null) {
                        JsonObject saleOffer = product.getSaleOffer();

                        if(saleOffer.has("sale_price") && !DataHelper.isNullOrEmpty(saleOffer.getAsJsonPrimitive("sale_price").getAsString())) {
                            if(saleBadge != null) {
                                String salePrice = saleOffer.getAsJsonPrimitive("sale_price").getAsString();

                                // Example: "Buy 2 Get 1 Free" matches this branch after
                                // lowercasing; "Buy 2 get 3 for 5.00" lacks "free" and reaches the
                                // fixed-price branch.
                                if(salePrice.toLowerCase().contains("buy") && salePrice.toLowerCase().contains("get") && salePrice.toLowerCase().contains("free")) {

                                    if(DataHelper.configHasSaleBadge(storeConfiguration, "buy_x_get_x_free")) {
                                        String uri = storeConfiguration.getJson()
                                                .getAsJsonObject("mobileImages")
                                                .getAsJsonObject("productSaleBadge")
                                                .getAsJsonObject("buy_x_get_x_free")
                                                .get("3x").getAsString();

                                        RequestOptions requestOptions = new RequestOptions()
                                                .dontAnimate()
                                                .centerInside()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                                        if(context != null && context.get() != null) {
                                            // Clearing first cancels any badge load still pending
                                            // from the product this recycled view showed before.
                                            Glide.with(context.get()).clear(saleBadge);

                                            // Loaded into a target bound to the badge view, so
                                            // clear() above cancels it, and set on the view by
                                            // hand. onLoadCleared does nothing, so the last bitmap
                                            // stays on the view.
                                            Glide.with(context.get())
                                                    .asBitmap()
                                                    .load(uri)
                                                    .apply(requestOptions)
                                                    .into(new BitmapImageViewTarget(saleBadge) {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            saleBadge.setImageBitmap(resource);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        }

                                        // The badge is made visible even when no load was started
                                        // because the context is gone. The strikethrough is then
                                        // removed from the base price.
                                        saleBadge.setVisibility(View.VISIBLE);
                                        originalPrice.setPaintFlags(0);
                                    }

                                } else if (salePrice.toLowerCase().contains("buy") && salePrice.toLowerCase().contains("get")) {

                                    if (DataHelper.configHasSaleBadge(storeConfiguration, "buy_x_get_x_fixed_price")) {
                                        String uri = storeConfiguration.getJson()
                                                .getAsJsonObject("mobileImages")
                                                .getAsJsonObject("productSaleBadge")
                                                .getAsJsonObject("buy_x_get_x_fixed_price")
                                                .get("3x").getAsString();

                                        RequestOptions requestOptions = new RequestOptions()
                                                .dontAnimate()
                                                .centerInside()
                                                .diskCacheStrategy(DiskCacheStrategy.ALL);

                                        if (context != null && context.get() != null) {
                                            // Same cancel-then-load order as the free badge above,
                                            // for the fixed-price badge key.
                                            Glide.with(context.get()).clear(saleBadge);

                                            Glide.with(context.get())
                                                    .asBitmap()
                                                    .load(uri)
                                                    .apply(requestOptions)
                                                    .into(new BitmapImageViewTarget(saleBadge) {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            saleBadge.setImageBitmap(resource);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                                        }
                                                    });
                                        }

                                        saleBadge.setVisibility(View.VISIBLE);
                                        originalPrice.setPaintFlags(0);
                                    }

                                }
                            }
                        }

                    }


                    // Example: prefix "p/", cover "a.jpg" and suffix "_m" give "p/a.jpg_m";
                    // nothing is inserted between the parts.
                    String imageURL = imageUrl + product.getCoverImage() + imageSuffix;


                    // Cover images are decoded at 150 by 150, fitted inside the view without
                    // animation, and stored in the disk cache in both original and decoded form.
                    RequestOptions requestOptions = new RequestOptions()
                            .dontAnimate()
                            .encodeQuality(50)
                            .centerInside()
                            .override(150, 150)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);

                    if(context != null && context.get() != null) {

                        // Cancels the recycled view's previous request so a late image from
                        // another product cannot land on this row.
                        Glide.with(context.get()).clear(productImage);

                        Glide.with(context.get())
                                .load(imageURL)
                                .apply(requestOptions)
                                .into(productImage);
                    }

                    // Products with varieties open the description. Otherwise "add" is always
                    // reported; when no age gate is shown and ageGate returns true, the row
                    // switches to quantity controls at once and every other row is redrawn first.
                    add.setOnClickListener(view -> {
                        if (product.hasVarieties()) {
                            listener.onItemClick(showcaseItemsList, product, holder, "description", position);
                        } else {
                            if (DataHelper.shouldDisplayAgeGate(context.get(), product.getDepartmentId())) {
                                listener.onItemClick(showcaseItemsList, product, holder, "add", position);
                            } else {
                                if (DataHelper.ageGate(context.get(), product.getDepartmentId())) {
                                    add.setVisibility(View.GONE);
                                    menu.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < showcaseItemsList.size(); i++) {
                                        if (i != position) notifyItemChanged(i);
                                    }
                                }
                                listener.onItemClick(showcaseItemsList, product, holder, "add", position);
                            }
                        }
                    });

                    // Products with varieties open the description, so quantities are never
                    // changed from the grid for them.
                    l_add_more.setOnClickListener(view -> {
                        if (product.hasVarieties()) {
                            listener.onItemClick(showcaseItemsList, product, holder, "description", position);
                        } else {
                            listener.onItemClick(showcaseItemsList, product, holder, "addmore", position);
                        }
                    });

                    l_subtract.setOnClickListener(view -> {
                        // Uses the no-argument quantity overload, unlike the display code above,
                        // which passes shoppingListItems.
                        double thisQuantity = product.getQuantityInTheList();
                        // The step is made positive, so a negative configured step still
                        // subtracts.
                        double step = Math.abs(DataHelper.productQuantityStep(product.getQuantityStep()));
                        double lastQuantity = DataHelper.precisionSubtract(thisQuantity, step);
                        if (product.hasVarieties()) {
                            listener.onItemClick(showcaseItemsList, product, holder, "description", position);
                        } else if (lastQuantity == 0) {
                            listener.onItemClick(showcaseItemsList, product, holder, "remove", position);
                        } else {
                            listener.onItemClick(showcaseItemsList, product, holder, "subtract", position);
                        }
                    });

                    // Tapping the number reports "qty.popups" unless the product has varieties.
                    l_quantity.setOnClickListener(view -> {
                        if (product.hasVarieties()) {
                            listener.onItemClick(showcaseItemsList, product, holder, "description", position);
                        } else {
                            listener.onItemClick(showcaseItemsList, product, holder, "qty.popups", position);
                        }
                    });

                    // A tap anywhere else on the row opens the description.
                    itemView.setOnClickListener(view -> listener.onItemClick(showcaseItemsList, product, holder, "description", position));
                }


            }


            // Runs for every bound position, including empty rows and null products, after all
            // view setup for item rows.
            if (bindListener != null) {
                bindListener.onBound(product);
            }
        }

    }

    // Offer proximity tracking

    private void offerProximityTracking(OfferProximity offerProximity, OfferProximity offerClippableProximity, ProductShowcaseAdapter.CustomViewHolder holder) {
        if (offerProximity != null) {
            availableOfferProximity(offerProximity, holder);
        } else if (offerClippableProximity != null) {
            availableClippableOfferProximity(offerClippableProximity, holder);
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * Progress is drawn only when the offer has a positive minimum and at least one whole item is
     * in the list. A fractional minimum (weighed goods) is rounded up. A negative required
     * quantity shows the plain tag.
     */
    private void availableOfferProximity(OfferProximity offerProximity, ProductShowcaseAdapter.CustomViewHolder holder) {
        if (offerProximity.getQuantityMinimum() > 0 && parseIntCartItemCount > 0) {
            // Example: a minimum of 2.5 becomes 3, and 2.0 stays 2.
            int necessaryMinimumQty = (int) Math.ceil(offerProximity.getQuantityMinimum());
            int requiredQuantityToAvailOffer = offerProximity.getRequiredQuantityToAvailOffer();
            // A negative required quantity shows the plain tag; zero or more draws the progress
            // ring.
            if (necessaryMinimumQty > 0 && requiredQuantityToAvailOffer < 0) {
                setVisibleOfferTagIcon(holder);
            } else if (necessaryMinimumQty > 0 && requiredQuantityToAvailOffer >= 0) {
                progressIndicatorCounting(necessaryMinimumQty, requiredQuantityToAvailOffer, holder);
            } else {
                setVisibleOfferTagIcon(holder);
            }
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * Same rules as availableOfferProximity, applied to the clippable offer's proximity.
     */
    private void availableClippableOfferProximity(OfferProximity clippableOfferProximity, CustomViewHolder holder) {
        if (clippableOfferProximity.getQuantityMinimum() > 0 && parseIntCartItemCount > 0) {
            // Example: a minimum of 0.4 rounds up to 1, so one whole item in the list is enough
            // for the ring to show progress.
            int necessaryMinimumQty = (int) Math.ceil(clippableOfferProximity.getQuantityMinimum());
            int requiredQuantityToAvailOffer = clippableOfferProximity.getRequiredQuantityToAvailOffer();
            if (necessaryMinimumQty > 0 && requiredQuantityToAvailOffer < 0) {
                setVisibleOfferTagIcon(holder);
            } else if (necessaryMinimumQty > 0 && requiredQuantityToAvailOffer >= 0) {
                progressIndicatorCounting(necessaryMinimumQty, requiredQuantityToAvailOffer, holder);
            } else {
                setVisibleOfferTagIcon(holder);
            }
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * Replaces the initial tag with the progress ring; the ring's colour and fill depend on
     * whether the offer quantity is reached.
     */
    private void progressIndicatorCounting(int necessaryMinimumQty, int requiredQuantityToAvailOffer, CustomViewHolder holder) {

        holder.imgInitialOfferTag.setVisibility(View.GONE);
        holder.rlProgress.setVisibility(View.VISIBLE);

        if (requiredQuantityToAvailOffer == 0) {

            // Offer quantity reached: show the check mark with a full indicator
            holder.imgTag.setVisibility(View.GONE);
            holder.imgCheck.setVisibility(View.VISIBLE);

            // Held at 0, so count here always comes out to 100, a full ring.
            int parseIntRequiredQuantityToAvailOffer = 0;

            int count = (necessaryMinimumQty - parseIntRequiredQuantityToAvailOffer) * 100 / necessaryMinimumQty;
            holder.circularProgressIndicator.setProgress(count);
            holder.circularProgressIndicator.setIndicatorColor(Theme.primaryColor);

        } else {

            holder.imgTag.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.GONE);


            // Integer percentage of the rounded minimum; e.g. 1 item toward a minimum of 3 gives
            // 100 / 3 = 33, and 2 items give 66.
            int count = (parseIntCartItemCount * 100) / necessaryMinimumQty;
            holder.circularProgressIndicator.setIndicatorColor(Theme.saleColor);
            holder.circularProgressIndicator.setProgress(count);

        }

    }

    /**
     * Shows only the initial offer tag; imgTag is not changed here and keeps its last state inside
     * the hidden progress layout.
     */
    private void setVisibleOfferTagIcon(ProductShowcaseAdapter.CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.VISIBLE);
        holder.rlProgress.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
    }

    /**
     * Hides all offer tag views, for rows whose sale has no markdown price or no sale at all.
     */
    private void setVisibilityGoneForIcon(ProductShowcaseAdapter.CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.GONE);
        holder.rlProgress.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
    }

}
