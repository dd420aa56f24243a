/*
 * Shows products as grid rows in a RecyclerView, inflating one row layout per holder and filling
 * it in bind from the product, the shopping list, the stored store configuration and the user's
 * preferences. The store's price mode decides which price views appear. In the default mode a sale
 * price may also add an offer tag or a circular progress toward an offer's minimum quantity, read
 * from the shopping list item whose product name matches. Every tap on a row or its controls goes
 * to the OnItemClickListener with an action string, the list, the holder and the position captured
 * at bind. Offer proximity and the cart count are adapter fields written during bind, so they hold
 * whatever the last matching row set.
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
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.SharedHelper;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.offers.OfferProximity;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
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
import java.util.List;

/**
 * Keeps the product list by reference: addItems appends to that same list, and each click hands it
 * to the listener.
 */
public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.CustomViewHolder> {

    /**
     * Prefix and medium suffix placed around each product's cover image name to build its URL in
     * bind. Each is null when the image config, or that part of it, is absent.
     */
    private String imageUrl;
    private String imageSuffixMedium;
    /**
     * Held weakly. Several bind paths check get() for null before loading images or reading
     * preferences.
     */
    private WeakReference<Context> context;
    private List<Product> productsItemList;
    private ShoppingListItems shoppingListItems;
    private final OnItemClickListener listener;
    private final OnBindListener bindListener;

    /**
     * Adapter-wide, not per row. Set from each matching list item, null when it has none.
     */
    private OfferProximity offerProximity;
    private OfferProximity clippableOfferProximity;
    /**
     * Cart quantity of the last matched list item, cut toward zero by an int cast, so 2.75 becomes
     * 2. The offer progress methods read it.
     */
    private int parseIntCartItemCount;
    /**
     * Currency configuration, reloaded from preferences each time a holder is created. Bind uses
     * it only to pick the date format for sale dates.
     */
    private ServiceProviderConfigurations currency;
    /**
     * Read once in the constructor. It supplies the add button text and the sale badge image URLs.
     */
    private Configuration storeConfiguration;
    /**
     * The constructor replaces this with the configured button text, falling back to "Add to
     * List". Bind passes it through Html.fromHtml, so it may hold HTML.
     */
    private String addToListText = "Add To List";

    /**
     * Leaves the context, the list and both listeners null; getItemCount then reports 0 rows.
     */
    public ProductGridAdapter(){
        this.bindListener = null;
        this.listener = null;
    }

    public ProductGridAdapter(Context context, ImageConfig imageConfig, List<Product> productsItemList,
                              ShoppingListItems shoppingListItems, OnItemClickListener listener, OnBindListener bindListener) {
        this.context = new WeakReference<>(context);
        this.imageUrl = (imageConfig != null && imageConfig.getPrefix() != null) ? imageConfig.getPrefix() : null;
        this.imageSuffixMedium = (imageConfig != null && imageConfig.getSuffixes() != null) ? imageConfig.getSuffixes().getMedium() : null;
        this.productsItemList = productsItemList;
        this.shoppingListItems = shoppingListItems;
        this.listener = listener;
        this.bindListener = bindListener;
        // Fetched through the weak reference, so it must come after the context is wrapped on the
        // line above.
        storeConfiguration = Preferences.getStoreConfiguration(this.context.get());
        addToListText = DataHelper.addToListButtonText(storeConfiguration, "Add to List");
        // Marks products as favorites or list items before the first bind, so the first rows drawn
        // are already current.
        updateProductsWithFavAndListItems(shoppingListItems);
    }


    public void updateDataSet() {
        notifyDataSetChanged();
    }

    public void updateDataSetWithNewData(List<Product> newProducts){
        notifyDataSetChanged();
    }

    public void notifyRangeChange(int position){
        notifyItemRangeChanged(position, getItemCount());
    }

    public void notifyItemFromDatasetRemoved(int position) {
        notifyItemRemoved(position);
    }

    public void updateItemAtPosition(int position){
        notifyItemChanged(position);
    }

    public void updateProductsWithFavAndListItems(ShoppingListItems shoppingListItems){
        // Stores the new list items, so later binds compute quantities and offer proximity from
        // them.
        this.shoppingListItems = shoppingListItems;
        // The list DataHelper returns becomes the displayed list. Every row is redrawn because any
        // of them may have changed.
        this.productsItemList = DataHelper.updateProductsWithFavAndListItems(productsItemList, shoppingListItems);
        notifyDataSetChanged();
    }

    public void addItems(List<Product> newProducts){
        // Row count before the append. With 10 rows and 5 added, rows 10 to 14 are inserted.
        int prevSize = productsItemList.size();
        productsItemList.addAll(newProducts);
        notifyItemRangeInserted(prevSize, newProducts.size());
    }

    @Override
    public ProductGridAdapter.CustomViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_grid_item, parent, false);
        return new ProductGridAdapter.CustomViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductGridAdapter.CustomViewHolder holder, int position) {
        // The position passed here is captured by the row's click handlers, so a click reports the
        // position as of the last bind.
        holder.bind(holder, productsItemList.get(position), position, listener, bindListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return productsItemList != null ? productsItemList.size() : 0;
    }

    /**
     * Actions sent from bind are "description", "add", "addmore", "subtract", "remove",
     * "qty.popups", "favorite", "price", "clip.coupon.grid" and "product.slot.message". A
     * drop-ship tap sends the drop-ship label followed by " ONLY".
     */
    public interface OnItemClickListener {
        void onItemClick(List<Product> productsItemList, Product product, CustomViewHolder viewHolder, String action, int position);
    }

    /**
     * Called at the end of bind with the product just shown.
     */
    public interface OnBindListener {
        void onBound(Product product);
    }

    /**
     * The plain offer takes precedence over the clippable one. With neither, only the plain tag
     * icon shows.
     */
    private void offerProximityTracking(OfferProximity offerProximity, OfferProximity clippableOfferProximity, CustomViewHolder holder) {
        if (offerProximity != null) {
            availableOfferProximity(offerProximity, holder);
        } else if (clippableOfferProximity != null) {
            availableClippableOfferProximity(clippableOfferProximity, holder);
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * A non-positive minimum or an empty cart count shows the plain tag. A fractional minimum
     * (weighed goods) is rounded up.
     */
    private void availableOfferProximity(OfferProximity offerProximity, CustomViewHolder holder) {
        if (offerProximity.getQuantityMinimum() <= 0 || parseIntCartItemCount <= 0) {
            setVisibleOfferTagIcon(holder);
        } else {
            int parseIntQuantityMinimum = (int) Math.ceil(offerProximity.getQuantityMinimum());
            int requiredQuantityToAvailOffer = offerProximity.getRequiredQuantityToAvailOffer();
            if (parseIntQuantityMinimum > 0) {
                if (requiredQuantityToAvailOffer < 0) {
                    setVisibleOfferTagIcon(holder);
                } else {
                    progressIndicatorCounting(parseIntQuantityMinimum, requiredQuantityToAvailOffer, holder);
                }
            } else {
                setVisibleOfferTagIcon(holder);
            }
        }
    }

    /**
     * Applies the same rules to the clippable offer. A non-positive minimum, an empty cart count
     * or a negative required quantity shows the plain tag; otherwise the progress ring shows.
     */
    private void availableClippableOfferProximity(OfferProximity clippableOfferProximity, CustomViewHolder holder) {
        if (clippableOfferProximity.getQuantityMinimum() <= 0 || parseIntCartItemCount <= 0) {
            setVisibleOfferTagIcon(holder);
        } else {
            int parseIntQuantityMinimum = (int) Math.ceil(clippableOfferProximity.getQuantityMinimum());
            int requiredQuantityToAvailOffer = clippableOfferProximity.getRequiredQuantityToAvailOffer();
            if (parseIntQuantityMinimum > 0) {
                if (requiredQuantityToAvailOffer < 0) {
                    setVisibleOfferTagIcon(holder);
                } else {
                    progressIndicatorCounting(parseIntQuantityMinimum, requiredQuantityToAvailOffer, holder);
                }
            } else {
                setVisibleOfferTagIcon(holder);
            }
        }
    }

    /**
     * Swaps the tag icon for the progress ring. A required quantity of 0 means the offer is met:
     * the check shows and progress is minimum*100/minimum, which is 100, in the primary colour.
     * Otherwise progress is cart count*100/minimum in the sale colour, using integer division: 2
     * in the cart toward a minimum of 4 gives 50, and 1 toward 3 gives 33. Both callers pass only
     * a positive minimum.
     */
    private void progressIndicatorCounting(int parseIntQuantityMinimum, int requiredQuantityToAvailOffer, CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.GONE);
        holder.rlProgress.setVisibility(View.VISIBLE);
        int lblPercentageProgress;
        if (requiredQuantityToAvailOffer == 0) {
            holder.imgTag.setVisibility(View.GONE);
            holder.imgCheck.setVisibility(View.VISIBLE);
            lblPercentageProgress = parseIntQuantityMinimum * 100 / parseIntQuantityMinimum;
            holder.circularProgressIndicator.setProgress(lblPercentageProgress);
            holder.circularProgressIndicator.setIndicatorColor(Theme.primaryColor);
        } else {
            holder.imgTag.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.GONE);
            lblPercentageProgress = parseIntCartItemCount * 100 / parseIntQuantityMinimum;
            holder.circularProgressIndicator.setIndicatorColor(Theme.saleColor);
            holder.circularProgressIndicator.setProgress(lblPercentageProgress);
        }
    }

    /**
     * Shows the plain tag icon alone. imgTag keeps whatever visibility it was last given.
     */
    private void setVisibleOfferTagIcon(CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.VISIBLE);
        holder.rlProgress.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
    }

    /**
     * Hides all offer icons. Used for rows with no sale price and for sale prices shown as plain
     * text.
     */
    private void setVisibilityGoneForIcon(CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.GONE);
        holder.rlProgress.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
    }

    /**
     * An inner class, not a static one. It reads the adapter's context, list, listener and offer
     * fields, and its constructor writes the adapter's currency field.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView productImage;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.original_price)
        TextView originalPrice;
        @BindView(R.id.original_size)
        TextView originalSize;
        @BindView(R.id.splitter)
        TextView splitter;
        @BindView(R.id.disclaimer)
        TextView disclaimer;
        @BindView(R.id.call_out)
        TextView call_out;
        @BindView(R.id.select_store)
        TextView selectStore;
        @BindView(R.id.l_quantity)
        LinearLayout l_quantity;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.l_subtract)
        LinearLayout l_subtract;
        @BindView(R.id.l_add_more)
        LinearLayout l_add_more;
        @BindView(R.id.l_favorite)
        @Nullable
        LinearLayout l_favorite;
        @BindView(R.id.favorite)
        @Nullable
        ImageView favorite;
        @BindView(R.id.progressBar)
        LinearLayout progressBar;
        @BindView(R.id.l_coupon)
        @Nullable
        LinearLayout l_coupon;
        @BindView(R.id.ad)
        TextView ad;
        @BindView(R.id.bottom_menu)
        RelativeLayout menu;
        @BindView(R.id.add)
        TextView add;
        @BindView(R.id.qty_size)
        TextView qty_size;
        @BindView(R.id.tax_label)
        TextView tax_label;
        @BindView(R.id.original_price_size)
        RelativeLayout original_price_size;
        @BindView(R.id.notify)
        ImageView clock;
        @BindView(R.id.directohome)
        ImageView directtohome;
        @BindView(R.id.sale_badge)
        @Nullable
        ImageView saleBadge;
        @BindView(R.id.img_initial_offer_tag)
        ImageView imgInitialOfferTag;
        @BindView(R.id.rl_progress)
        RelativeLayout rlProgress;
        @BindView(R.id.img_tag)
        ImageView imgTag;
        @BindView(R.id.img_check)
        ImageView imgCheck;
        @BindView(R.id.circular_progress_indicator)
        CircularProgressIndicator circularProgressIndicator;

        public CustomViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields before bind can use them. Optional fields stay null when
            // the layout lacks the view.
            ButterKnife.bind(this, itemView);
            currency = Preferences.getCurrencyConfig(context.get());
        }

        @SuppressLint("CheckResult")
        public void bind(CustomViewHolder customViewHolder, Product productsItem, int position, OnItemClickListener listener, OnBindListener bindListener) {

            // Holders are recycled, so bind sets or resets each view it controls. A branch that
            // leaves a view untouched keeps the previous product's state in it.
            progressBar.setVisibility(View.GONE);
            add.setText(Html.fromHtml(addToListText));
            // Screen readers get the product name followed by the button text.
            add.setContentDescription(productsItem.getName() + Html.fromHtml(addToListText));
            if(favorite!=null) favorite.setContentDescription(productsItem.getName() + context.get().getResources().getString(R.string.lbl_favorites));

            // Clears the selection flag as soon as the row is drawn, so the flag lasts for one
            // bind.
            if (productsItem.isCurrentlySelected()) {
                productsItem.setCurrentlySelected(false);
            }

            name.setText(productsItem.getName());

            // The clock shows only when the first slot message is non-empty. getSlot_message is
            // sized without a null check, so it must return a list.
            if (productsItem.getSlot_message().size() > 0 && !DataHelper.isNullOrEmpty(productsItem.getSlot_message().get(0))) {
                clock.setVisibility(View.VISIBLE);
                clock.setOnClickListener(view -> listener.onItemClick(productsItemList, productsItem, customViewHolder, "product.slot.message", position));
            }else{
                clock.setVisibility(View.GONE);
            }

            // A product whose fulfillment type equals the drop-ship id gets the drop-ship icon.
            if (productsItem.getFulfillmentTypeId().equals(context.get().getResources().getString(R.string.drop_ship_id))) {
                directtohome.setVisibility(View.VISIBLE);
                directtohome.setOnClickListener(view -> listener.onItemClick(productsItemList, productsItem, customViewHolder, context.get().getResources().getString(R.string.lbl_drop_ship)+" ONLY", position));
            }else{
                directtohome.setVisibility(View.GONE);
            }
            // Paints the button in the primary colour before the status check, which may then grey
            // it. The background is cast to GradientDrawable, so it must be one.
            if (add != null)
                SharedHelper.setElementBackground((GradientDrawable) add.getBackground(), Theme.primaryColor);

            // Any status other than "available" disables and greys the button. An empty status
            // enables it, like "available".
            if (!DataHelper.isNullOrEmpty(productsItem.getStatus())) {
                if (!productsItem.getStatus().equals("available")) {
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

            // With no stored store, or when the context is gone, priceMode is empty and the
            // default case applies.
            Store userStore = null;
            if(context!=null && context.get() != null) {
                userStore = Preferences.getUserStore(context.get());
            }
            String priceMode = userStore != null ? userStore.getPriceMode() : "";
            switch (priceMode) {
                // Hides every price view. The name, image and list controls still show.
                case "dont_show_price":
                    price.setVisibility(View.GONE);
                    originalPrice.setVisibility(View.GONE);
                    disclaimer.setVisibility(View.GONE);
                    splitter.setVisibility(View.GONE);
                    tax_label.setVisibility(View.GONE);

                    break;
                // Shows a prompt to choose a store; tapping it reports "price". No price text is
                // filled in this mode.
                case "select_price_required_store":
                    selectStore.setVisibility(View.VISIBLE);
                    selectStore.setTextColor(Theme.saleColor);
                    selectStore.setOnClickListener(view -> listener.onItemClick(productsItemList, productsItem, customViewHolder, "price", position));

                    break;
                default:
                    selectStore.setVisibility(View.GONE);
                    // With no sale price, the regular price shows bold and unstruck in
                    // originalPrice. The sale-only views and the offer icons are cleared.
                    if (DataHelper.isNullOrEmpty(productsItem.getSalePrice())) {

                        originalPrice.setPaintFlags(0);
                        price.setText("");
                        price.setVisibility(View.GONE);

                        originalPrice.setText(Html.fromHtml("<b>" + productsItem.getPrice() + "</b>"));
                        originalPrice.setVisibility(View.VISIBLE);

                        splitter.setVisibility(View.VISIBLE);
                        disclaimer.setVisibility(View.GONE);
                        disclaimer.setText("");
                        call_out.setVisibility(View.GONE);
                        call_out.setText("");

                        setVisibilityGoneForIcon(this);

                    } else {
                        String _disclaimers = productsItem.getSalePriceDisclaimer();

                        // A markdown sale price is rendered as HTML, with an asterisk added when a
                        // disclaimer exists. Only this path can show offer proximity.
                        if (!DataHelper.isNullOrEmpty(productsItem.getSalePriceMd())) {
                            price.setText(TextUtils.concat(DataHelper.markdownToHtml(productsItem.getSalePriceMd()), !DataHelper.isNullOrEmpty(productsItem.getSalePriceDisclaimer()) ? "*" : ""));

                            setVisibleOfferTagIcon(this);

                            // Each list item whose product name equals this product's name
                            // overwrites the adapter's offer fields and cart count, then redraws
                            // the icons. With several matches the last one decides. With none, the
                            // plain tag set just above remains.
                            if (shoppingListItems != null) {
                                for (int i = 0; i < shoppingListItems.getItems().size(); i++) {
                                    if (shoppingListItems.getItems().get(i).getProduct().getName().equals(productsItem.getName())) {
                                        offerProximity = shoppingListItems.getItems().get(i).getOfferProximity();
                                        clippableOfferProximity = shoppingListItems.getItems().get(i).getClippableOfferProximity();
                                        double cartItemCount = productsItem.getQuantityInTheList(shoppingListItems);
                                        parseIntCartItemCount = (int) cartItemCount;
                                        if (offerProximity != null) {
                                            offerProximityTracking(offerProximity, null, this);
                                        } else if (clippableOfferProximity != null) {
                                            offerProximityTracking(null, clippableOfferProximity, this);
                                        } else {
                                            setVisibleOfferTagIcon(this);
                                        }
                                    }
                                }
                            }
                        } else {
                            // No offer icons here. A date range shows only when both dates are
                            // present, as "price* (start-end)". On ParseException only the bold
                            // sale price shows.
                            setVisibilityGoneForIcon(this);
                            if (!DataHelper.isNullOrEmpty(productsItem.getSaleStartDate()) && !DataHelper.isNullOrEmpty(productsItem.getSaleFinishDate())) {
                                try {
                                    price.setText(Html.fromHtml("<b>" + productsItem.getSalePrice() + "" + (DataHelper.isNullOrEmpty(_disclaimers) ? "" : "*") + "</b> " + "(" + DataHelper.saleDateWithFormat(productsItem.getSaleStartDate(),
                                            DataHelper.getDateFormat(currency)) + "-" + DataHelper.saleDateWithFormat(productsItem.getSaleFinishDate(),
                                            DataHelper.getDateFormat(currency)) + ")"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    price.setText(Html.fromHtml("<b>" + productsItem.getSalePrice() + "</b>"));
                                }
                            } else {
                                price.setText(Html.fromHtml("<b>" + productsItem.getSalePrice() + "</b>"));
                            }
                        }
                        // Whichever path filled it, the sale price is shown in the sale colour.
                        price.setVisibility(View.VISIBLE);
                        price.setTextColor(Theme.saleColor);

                        // The base price shows beside the sale price only when the two strings
                        // differ. For example, a sale price of 2.99 against a price of 3.49 shows
                        // 3.49, while equal strings hide it along with the splitter.
                        String lblOriginalPrice = (!productsItem.getSalePrice().equals(productsItem.getPrice())) ? productsItem.getPrice() : "";
                        if (!DataHelper.isNullOrEmpty(lblOriginalPrice)) {
                            originalPrice.setText(lblOriginalPrice);
                            originalPrice.setVisibility(View.VISIBLE);
                            splitter.setVisibility(View.VISIBLE);

                            // The product's sale configuration type decides whether the base price
                            // is struck through.
                            if (DataHelper.shouldStrikethroughBasePrice(productsItem.getSaleConfigurationType())) {
                                originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            } else {
                                originalPrice.setPaintFlags(0);
                            }
                        } else {
                            originalPrice.setPaintFlags(0);
                            originalPrice.setVisibility(View.GONE);
                            splitter.setVisibility(View.GONE);
                        }

                        // The disclaimer starts with "*" to match the asterisk added to the sale
                        // price.
                        if (!DataHelper.isNullOrEmpty(_disclaimers)) {
                            disclaimer.setText(String.format("*%s", _disclaimers));
                            disclaimer.setTextColor(Theme.saleColor);
                            disclaimer.setVisibility(View.VISIBLE);
                        } else {
                            disclaimer.setVisibility(View.GONE);
                        }

                        if (!DataHelper.isNullOrEmpty(productsItem.getCallout())) {
                            call_out.setText(productsItem.getCallout());
                            call_out.setTextColor(Theme.saleColor);
                            call_out.setVisibility(View.VISIBLE);
                        } else {
                            call_out.setVisibility(View.GONE);
                        }

                    }
                    // The size text is set in the default mode whether or not there is a sale.
                    originalSize.setText(productsItem.getSize());

                    if(!DataHelper.isNullOrEmpty(productsItem.getTax_class_label())){
                        tax_label.setText(productsItem.getTax_class_label());
                        tax_label.setVisibility(View.VISIBLE);
                    }else {
                        tax_label.setVisibility(View.GONE);
                    }

                    break;
            }
            // Cover image URL: the prefix, then the cover image name, then the medium suffix.
            String imageSource = imageUrl + productsItem.getCoverImage() + imageSuffixMedium;

            // Loads at the image's own size with no animation and caches both the source and the
            // decoded result on disk. Quality 50 applies when Glide re-encodes an image for the
            // cache.
            RequestOptions requestOptions = new RequestOptions()
                    .dontAnimate()
                    .encodeQuality(50)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            if(context!=null && context.get() != null){
                Glide.with(context.get()).load(imageSource).apply(requestOptions).into(productImage);
            }

            if (context != null) {
                // Guests get neither the favorite control nor the coupon control. Signed-in users
                // get both set up, but only when the heart icon view exists.
                if (Preferences.getGuestLogin(context.get())) {
                    if (l_favorite != null)
                        l_favorite.setVisibility(View.GONE);
                    if (l_coupon != null)
                        l_coupon.setVisibility(View.GONE);
                } else {
                    if (l_favorite != null)
                        l_favorite.setVisibility(View.VISIBLE);
                    if (favorite != null) {
                        Resources resources = context.get().getResources();
                        // Icons are looked up by resource name, and 0 means the name was not
                        // found.
                        int iconHeartFilled = DataHelper.getLocalResourceId(context.get(), "icon_heart_filled");
                        int iconHeartOutlined = DataHelper.getLocalResourceId(context.get(), "icon_heart_outlined");
                        // Favorites get the filled heart tinted with the favorite colour. Every
                        // other case, including a favorite whose filled icon was not found, gets
                        // the untinted outlined heart.
                        if (productsItem.getIsFavorite() && iconHeartFilled != 0 && favorite != null) {
                            favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, iconHeartFilled, null));
                            favorite.clearColorFilter();
                            favorite.setColorFilter(Theme.favoriteColor);
                        } else if (!productsItem.getIsFavorite() && iconHeartOutlined != 0 && favorite != null) {
                            favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, iconHeartOutlined, null));
                            favorite.clearColorFilter();
                        } else if (favorite != null) {
                            favorite.setImageDrawable(ResourcesCompat.getDrawable(resources, iconHeartOutlined, null));
                            favorite.clearColorFilter();
                        }

                        // Hides the quantity menu before reporting "favorite".
                        if (l_favorite != null) l_favorite.setOnClickListener(view -> {
                            menu.setVisibility(View.GONE);
                            listener.onItemClick(productsItemList, productsItem, customViewHolder, "favorite", position);
                        });

                        boolean hasClippableOffer = productsItem.getClippableOffer() != null;
                        // True only when a store configuration exists, its coupon-clipping value
                        // is non-empty and parses as true, and the product has a clippable offer.
                        // Boolean.parseBoolean ignores case, so "TRUE" counts.
                        boolean enableClipping = !(Preferences.getStoreConfiguration(context.get()) == null || DataHelper.isNullOrEmpty(Preferences.getStoreConfiguration(context.get()).getEnableCouponClipping()) || !hasClippableOffer) && Boolean.parseBoolean(Preferences.getStoreConfiguration(context.get()).getEnableCouponClipping());

                        if (l_coupon != null) {

                            // enableClipping implies hasClippableOffer, so the coupon control
                            // shows only for a clippable offer in a store that enables clipping.
                            if (!enableClipping) {
                                l_coupon.setVisibility(View.GONE);
                            } else {
                                l_coupon.setVisibility(View.VISIBLE);
                                l_coupon.setOnClickListener(view -> listener.onItemClick(productsItemList, productsItem, customViewHolder, "clip.coupon.grid", position));
                            }
                        }
                    }
                }
            }

            // The label depends on the quantity in the list. Above 1 uses the plural label, and
            // (0, 1] uses the singular label. Exactly 0 hides the view. A positive quantity whose
            // label is empty, or a negative quantity, falls through to the size: 2 with no plural
            // label shows the size.
            if (productsItem.getQuantityInTheList(shoppingListItems) > 1 && !DataHelper.isNullOrEmpty(productsItem.getQuantityLabel())) {
                qty_size.setText(productsItem.getQuantityLabel());
                qty_size.setVisibility(View.VISIBLE);
            } else if (productsItem.getQuantityInTheList(shoppingListItems) > 0 && productsItem.getQuantityInTheList(shoppingListItems) <= 1 && !DataHelper.isNullOrEmpty(productsItem.getQuantityLabelSingular())) {
                qty_size.setText(productsItem.getQuantityLabelSingular());
                qty_size.setVisibility(View.VISIBLE);
            } else if (productsItem.getQuantityInTheList(shoppingListItems) == 0) {
                qty_size.setText("");
                qty_size.setVisibility(View.GONE);
            } else if (!DataHelper.isNullOrEmpty(productsItem.getSize())) {
                qty_size.setText(productsItem.getSize());
                qty_size.setVisibility(View.VISIBLE);
            } else {
                qty_size.setText("");
                qty_size.setVisibility(View.GONE);
            }

            // Products in the list show the quantity menu with the formatted count instead of the
            // add button. Other products show the add button, and the count text is reset to 0.
            if (productsItem.getIsInTheList()) {
                if (add != null) {
                    add.setVisibility(View.GONE);
                }
                menu.setVisibility(View.VISIBLE);
                quantity.setText(DataHelper.formatDouble(productsItem.getQuantityInTheList(shoppingListItems)));
            } else {
                menu.setVisibility(View.GONE);
                quantity.setText("0");
                if (add != null) {
                    add.setVisibility(View.VISIBLE);
                }
            }

            if (productsItem.getIsAd()) {
                ad.setVisibility(View.VISIBLE);
            } else {
                ad.setVisibility(View.GONE);
            }

            // The badge is chosen from the sale_price text, compared case-insensitively. Text with
            // "buy", "get" and "free" picks the free badge; "buy" and "get" alone picks the
            // fixed-price badge. Without one the badge is hidden.
            if (saleBadge != null) saleBadge.setVisibility(View.GONE);
            if (productsItem.getSaleOffer() != null) {
                JsonObject saleOfferObject = productsItem.getSaleOffer();
                if (saleOfferObject.has("sale_price") && !DataHelper.isNullOrEmpty(saleOfferObject.getAsJsonPrimitive("sale_price").getAsString())) {
                    if (saleBadge != null) {
                        String salePrice = saleOfferObject.getAsJsonPrimitive("sale_price").getAsString();
                        // Text holding all three words never reaches the fixed-price branch, so if
                        // the free badge is not configured no badge shows.
                        if (salePrice.toLowerCase().contains("buy") && salePrice.toLowerCase().contains("get") && salePrice.toLowerCase().contains("free")) {
                            if (DataHelper.configHasSaleBadge(storeConfiguration, "buy_x_get_x_free")) {
                                // The badge URL is the 3x entry under mobileImages,
                                // productSaleBadge and the badge key in the store configuration
                                // JSON, read after configHasSaleBadge confirms that key.
                                String imageUrl = storeConfiguration.getJson().getAsJsonObject("mobileImages").getAsJsonObject("productSaleBadge").getAsJsonObject("buy_x_get_x_free").get("3x").getAsString();
                                RequestOptions options = new RequestOptions().dontAnimate().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
                                if(context != null && context.get() != null){
                                    // Cancels any load still pending for this recycled badge view
                                    // before starting the new one.
                                    Glide.with(context.get()).clear(saleBadge);
                                    // A target bound to the badge view, so clear() above cancels
                                    // it. It sets the bitmap by hand, and onLoadCleared does
                                    // nothing, so the last bitmap stays when the request is
                                    // cleared.
                                    Glide.with(context.get()).asBitmap().load(imageUrl).apply(options).into(new BitmapImageViewTarget(saleBadge) {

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
                                // Showing a badge also removes the strikethrough from the base
                                // price.
                                originalPrice.setPaintFlags(0);
                            }
                        } else if (salePrice.toLowerCase().contains("buy") && salePrice.toLowerCase().contains("get") && DataHelper.configHasSaleBadge(storeConfiguration, "buy_x_get_x_fixed_price")) {
                            // Same lookup as the free badge, under the fixed-price key.
                            // configHasSaleBadge was already checked in the condition above.
                            String imageUrl = storeConfiguration.getJson().getAsJsonObject("mobileImages").getAsJsonObject("productSaleBadge").getAsJsonObject("buy_x_get_x_fixed_price").get("3x").getAsString();
                            RequestOptions options = new RequestOptions().dontAnimate().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
                            if(context != null && context.get() != null){
                            Glide.with(context.get()).clear(saleBadge);
                            Glide.with(context.get()).asBitmap().load(imageUrl).apply(options).into(new BitmapImageViewTarget(saleBadge) {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    saleBadge.setImageBitmap(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });}

                            saleBadge.setVisibility(View.VISIBLE);
                            originalPrice.setPaintFlags(0);
                        }
                    }
                }
            }

            // Products with varieties open the description. If no age answer is stored for this
            // kind of login, "add" is reported with no local change. If the stored answer passes,
            // or the product is not age-gated, the row switches to the quantity menu first. A
            // stored failing answer still reports "add" but leaves the button shown.
            if (add != null)
                add.setOnClickListener(view -> {
                    if (productsItem.hasVarieties()) {
                        listener.onItemClick(productsItemList, productsItem, customViewHolder, "description", position);
                    } else {
                        boolean showAgeGate = shouldDisplayAgeGate(productsItem.getDepartmentId());
                        if (showAgeGate) {
                            listener.onItemClick(productsItemList, productsItem, customViewHolder, "add", position);
                        } else {
                            boolean ageGate = ageGate(productsItem.getDepartmentId());
                            if (ageGate) {
                                menu.setVisibility(View.VISIBLE);
                                add.setVisibility(View.GONE);
                            }
                            listener.onItemClick(productsItemList, productsItem, customViewHolder, "add", position);
                        }
                    }
                });

            // Products with varieties open the description; others report "addmore".
            l_add_more.setOnClickListener(view -> {
                if (productsItem.hasVarieties()) {
                    listener.onItemClick(productsItemList, productsItem, customViewHolder, "description", position);
                } else {
                    listener.onItemClick(productsItemList, productsItem, customViewHolder, "addmore", position);
                }
            });

            l_subtract.setOnClickListener(view -> {

                if (productsItem.hasVarieties()) {
                    listener.onItemClick(productsItemList, productsItem, customViewHolder, "description", position);
                } else {
                    // Subtracting at the floor reports "remove" instead of "subtract". For
                    // example, with minimum 2 and 2 in the list, or with no matching positive
                    // minimum and a step of 0.5 with 0.5 in the list, the action is "remove". With
                    // 1.5 in the list and a step of 0.5, the action is "subtract".
                    if (productsItem.getQuantityMinimum() > 0 && productsItem.getQuantityMinimum().doubleValue() == productsItem.getQuantityInTheList()) {
                        listener.onItemClick(productsItemList, productsItem, customViewHolder, "remove", position);
                    } else if (productsItem.getQuantityInTheList() == DataHelper.productQuantityStep(productsItem.getQuantityStep()).doubleValue()) {
                        listener.onItemClick(productsItemList, productsItem, customViewHolder, "remove", position);
                    } else {
                        listener.onItemClick(productsItemList, productsItem, customViewHolder, "subtract", position);
                    }
                }
            });

            // Tapping the count opens the description for products with varieties; otherwise it
            // reports "qty.popups".
            l_quantity.setOnClickListener(view -> {
                if (productsItem.hasVarieties()) {
                    listener.onItemClick(productsItemList, productsItem, customViewHolder, "description", position);
                } else {
                    listener.onItemClick(productsItemList, productsItem, customViewHolder, "qty.popups", position);
                }
            });

            // Runs after every view has been set, so the listener sees the row fully bound.
            if(bindListener != null) {
                bindListener.onBound(productsItem);
            }
            // A tap anywhere else on the row opens the description.
            itemView.setOnClickListener(v -> listener.onItemClick(productsItemList, productsItem, customViewHolder, "description", position));
        }

        /**
         * Returns false only when one of the product's departments is age-gated and the stored
         * answer for this kind of login parses as false. An ungated product, or one with no stored
         * answer, returns true.
         */
        private boolean ageGate(List<String> departmentId){
            boolean ageGatePassed = true;
            if(DataHelper.hasAgeGateDepartment(context.get(), departmentId)){
                if(Preferences.getGuestLogin(context.get())){
                    if(Preferences.getGuestAgeGate(context.get()) != null){
                        ageGatePassed = Boolean.parseBoolean(Preferences.getGuestAgeGate(context.get()));
                    }
                } else {
                    if(Preferences.getAgeGate(context.get())  != null) {
                        ageGatePassed = Boolean.parseBoolean(Preferences.getAgeGate(context.get()));
                    }
                }
            }
            return ageGatePassed;
        }

        /**
         * True only when a department is age-gated and no answer is stored for this kind of login.
         * Guests are checked against the guest answer, and signed-in users against the account
         * answer.
         */
        private boolean shouldDisplayAgeGate(List<String> departmentId){
            boolean shouldShowAgeGate = false;
            if(DataHelper.hasAgeGateDepartment(context.get(), departmentId)){
                if(Preferences.getGuestLogin(context.get())){
                    if(Preferences.getGuestAgeGate(context.get()) == null){
                        shouldShowAgeGate = true;
                    }
                } else {
                    if(Preferences.getAgeGate(context.get()) == null) {
                        shouldShowAgeGate = true;
                    }
                }
            }
            return shouldShowAgeGate;
        }
    }
}
