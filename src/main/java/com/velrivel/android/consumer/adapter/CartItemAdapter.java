/*
 * Shows the items of a shopping list as cart rows in a RecyclerView and reports taps on a row to
 * one listener, tagged with an action string. Items arrive through the constructor or
 * updateDataSet. onBindViewHolder then fills each row from its item and product, together with
 * store settings read from Preferences and the configuration cached at construction. Items whose
 * product has a status and which are not flagged unavailable get the full row: prices, offer
 * progress, quantity controls, crossing, substitution and note. Every other item gets a reduced
 * row whose only active control is a remove button. The update methods change an item or the
 * selected position and then request a redraw.
 */
package com.velrivel.android.consumer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.offers.OfferProximity;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.products.VarietyOption;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfiguration;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.Variety;
import com.velrivel.android.consumer.model.store.ImageConfig;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.configuration.Configuration;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionType;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * ignores viewType.
     */
    private static final int TYPE_ITEM = 1;

    /**
     * Null when the context-only constructor is used. In that case every tap handler does nothing
     * beyond its own local view changes.
     */
    private final OnItemClickListener listener;
    /**
     * Held weakly so the adapter does not keep the screen's context alive. Uses of get() must
     * allow for it returning null.
     */
    private WeakReference<Context> context;
    /**
     * The list passed to the constructor is kept as is, not copied. updateDataSet therefore clears
     * and refills the caller's own list object.
     */
    private List<ShoppingListItem> shoppingListItems;
    private ShoppingList shoppingList;
    /**
     * Currency configuration. In this adapter it only supplies the date format used for sale
     * periods.
     */
    private ServiceProviderConfigurations currency;
    private String listNotes;
    /**
     * The store's image URL prefix and the suffix taken from the medium size entry. Both stay null
     * when there is no saved store or it has no image config.
     */
    private String imageUrl;
    private String imageSuffixLarge;
    private SubstitutionTypes substitutionTypes;
    /**
     * Computed once from the store configuration. When true, sale rows that have both sale dates
     * also show the sale period.
     */
    private boolean enableSaleDateMd;
    private Configuration storeConfiguration;
    /**
     * Whether the row at selectedPosition shows its quantity menu. Other rows bind with it hidden.
     */
    private boolean currentItemSelected = false;
    /**
     * Stays NO_POSITION until updateItemAtPosition is called, so before that no row shows its
     * quantity menu.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Shared by all rows. Each bind sets them from its own item, null when the item has none.
     */
    private OfferProximity offerProximity, clippableOfferProximity;

    /**
     * Redraws every row, not only the changed one. The item at position must exist, or get throws.
     */
    public void updateItemSubstitutionAtPosition(final List<ShoppingListItem> list, final int position, final SubstitutionType substitutionType) {
        list.get(position).setSubstitutionTypeId(substitutionType.getId());
        notifyDataSetChanged();
    }

    /**
     * Only this row is redrawn. The flag applies to this position alone.
     */
    public void updateItemAtPosition(final int position, final boolean isSelected) {
        this.currentItemSelected = isSelected;
        this.selectedPosition = position;
        // Only this position is rebound. A row that showed its menu for an earlier selected
        // position keeps that state until it is bound again.
        notifyItemChanged(position);

    }

    /**
     * The note is stored on the item itself. The row shows it trimmed, unless the store
     * configuration hides notes.
     */
    public void updateItemNoteAtPosition(final List<ShoppingListItem> list, final int position, final String note) {
        list.get(position).setNote(note);
        notifyDataSetChanged();
    }

    /**
     * These fields are filled by the generated binding class when ButterKnife.bind runs in the
     * constructor. They are not private, so that class can assign them.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product) RelativeLayout product;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.price) TextView price;
        @BindView(R.id.size) TextView size;
        @BindView(R.id.select_store) TextView selectStore;
        @BindView(R.id.substitution) TextView substitution;
        @BindView(R.id.varieties) TextView varieties;
        @BindView(R.id.note) TextView note;
        @BindView(R.id.l_item_quantity) LinearLayout l_item_quantity;
        @BindView(R.id.l_quantity) LinearLayout l_quantity;
        @BindView(R.id.qty_size) TextView qty_size;
        @BindView(R.id.quantity) TextView quantity;
        @BindView(R.id.qty_menu) RelativeLayout qty_menu;
        @BindView(R.id.qty_add) ImageView qtyAdd;
        @BindView(R.id.qty_subtract) ImageView qtySubtract;
        @BindView(R.id.not_available) TextView unvtext;
        @BindView(R.id.qty_remove) ImageView qtyRemove;
        @BindView(R.id.qty_label) TextView qtyLabel;
        @BindView(R.id.remove) ImageView remove;
        @BindView(R.id.l_check) LinearLayout l_check;
        @BindView(R.id.check) ImageView check;
        @BindView(R.id.cross_progress) ProgressBar crossProgress;
        @BindView(R.id.check_overlay) LinearLayout checkOverlay;
        @BindView(R.id.clippableOfferName) TextView clippableOfferName;
        @BindView(R.id.clippableOfferClipped) LinearLayout clippableOfferClipped;
        @BindView(R.id.tax_label) TextView tax_label;
        @BindView(R.id.size_ratio_desc) TextView size_ratio_desc;
        @BindView(R.id.sale_price) TextView sale_price;
        @BindView(R.id.disclaimer) TextView disclaimer;
        @BindView(R.id.total_display) TextView totalDisplay;
        @BindView(R.id.img_initial_offer_tag) ImageView imgInitialOfferTag;
        @BindView(R.id.rl_progress) RelativeLayout rlProgress;
        @BindView(R.id.img_tag) ImageView imgTag;
        @BindView(R.id.img_check) ImageView imgCheck;
        @BindView(R.id.circular_progress_indicator) CircularProgressIndicator circularProgressIndicator;

        public CustomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One callback serves every row action, and the action string tells them apart. Values passed
     * include price, clippable_offer.clipped, description, qty, add, subtract, remove, qty.popups,
     * substitution and cross.
     */
    public interface OnItemClickListener {
        void onItemClick(List<ShoppingListItem> shoppingListItems, String action, ShoppingListItem shoppingListItem, int position, CustomViewHolder customViewHolder);
    }

    /**
     * Builds an adapter with no items, listener, substitution types or image settings. Rows appear
     * only after updateDataSet supplies items.
     */
    public CartItemAdapter(Context context) {
        this.context = new WeakReference<>(context);
        this.listener = null;

        storeConfiguration = Preferences.getStoreConfiguration(this.context.get());
        enableSaleDateMd = DataHelper.enableSaleDateMd(storeConfiguration);
    }

    /**
     * Reads the user store twice for its image config, then caches the URL parts, store
     * configuration and currency. Later changes to those preferences are not seen by this adapter.
     */
    public CartItemAdapter(Context context, ShoppingList shoppingList, List<ShoppingListItem> shoppingListItems, SubstitutionTypes substitutionTypes, String listNotes, OnItemClickListener listener) {
        this.context = new WeakReference<>(context);
        this.shoppingList = shoppingList;
        this.shoppingListItems = shoppingListItems;
        this.substitutionTypes = substitutionTypes;
        this.listener = listener;

        ImageConfig imageConfig = (Preferences.getUserStore(context) != null) ? Preferences.getUserStore(context).getImageConfig() : null;
        this.imageUrl = (imageConfig != null) && (imageConfig.getPrefix() != null) ? imageConfig.getPrefix() : null;
        this.imageSuffixLarge = (imageConfig != null) && (imageConfig.getSuffixes() != null) ? imageConfig.getSuffixes().getMedium() : null;

        this.listNotes = listNotes;

        storeConfiguration = Preferences.getStoreConfiguration(this.context.get());
        currency = Preferences.getCurrencyConfig(this.context.get());
        enableSaleDateMd = DataHelper.enableSaleDateMd(storeConfiguration);
    }

    /**
     * Reuses the current list object when there is one, so other holders of that reference see the
     * new content. A null or empty argument leaves the adapter with no rows.
     */
    public void updateDataSet(List<ShoppingListItem> list) {
        if (this.shoppingListItems != null) {
            this.shoppingListItems.clear();
        } else {
            this.shoppingListItems = new ArrayList<>();
        }

        if (list != null && list.size() > 0) {
            this.shoppingListItems.addAll(list);
        }

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_list_item, parent, false);
        return new CustomViewHolder(v);
    }

    /**
     * Returns null only when no list was ever set. Binding does not happen then, because
     * getItemCount reports zero.
     */
    private ShoppingListItem getItem(int position) {
        return shoppingListItems != null ? shoppingListItems.get(position) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (context == null) {
            return;
        }

        final ShoppingListItem item = getItem(position);
        final Product product = item.getProduct();

        // These are stored in fields shared by all rows and overwritten on every bind, so they
        // describe only the row bound last.
        offerProximity = item.getOfferProximity();
        clippableOfferProximity = item.getClippableOfferProximity();

        // Loads the image at its original pixel size without a transition animation.
        RequestOptions options = new RequestOptions().dontAnimate().encodeQuality(50).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        final CustomViewHolder customViewHolder = (CustomViewHolder) holder;

        // Builds one line per chosen variety in the form "label: option". The item's variety
        // identifier is matched to the product's variety definition, and the chosen value is
        // matched against option values to get the option label.
        if (item.hasVarieties()) {
            StringBuilder sb = new StringBuilder();
            for (Variety variety : item.getVarieties()) {
                for (com.velrivel.android.consumer.model.products.Variety productVariety : product.getVarieties()) {
                    if (productVariety.getIdentifier().equals(variety.getIdentifier())) {
                        sb.append(String.format("%s: ", productVariety.getLabel()));
                        for (VarietyOption option : productVariety.getOptions()) {
                            if (option.getValue().equals(variety.getLabel())) {
                                sb.append(option.getLabel());
                                break;
                            }
                        }
                        break;
                    }
                }
                // A newline follows every item variety. A variety with no matching product
                // definition therefore yields an empty line.
                sb.append("\n");
            }
            sb.append("\n");

            // Example: with Color=Red and Size=L, the builder holds "Color: Red\nSize: L\n\n" at
            // this point. Removing the final newline leaves one trailing newline.
            if (sb.length() > 0) {
                int i = sb.lastIndexOf("\n");
                if (i != -1) {
                    sb.replace(sb.lastIndexOf("\n"), sb.lastIndexOf("\n") + 1, "");
                }
            }

            customViewHolder.varieties.setText(sb.toString());
            customViewHolder.varieties.setVisibility(View.VISIBLE);
        } else {
            customViewHolder.varieties.setText("");
            customViewHolder.varieties.setVisibility(View.GONE);
        }

        customViewHolder.product.setVisibility(View.VISIBLE);

        // The cover image path is placed between the cached store prefix and the medium suffix.
        String image = this.imageUrl + product.getCoverImage() + this.imageSuffixLarge;

        if (context != null && context.get() != null) {
            Glide.with(context.get()).load(image).apply(options).into(customViewHolder.image);
        }

        customViewHolder.name.setText(product.getName());
        if (!DataHelper.isNullOrEmpty(product.getSize())) {
            customViewHolder.size.setText(String.format(" • %s", product.getSize()));
        } else {
            customViewHolder.size.setText("");
        }

        // The full row is drawn only for a product with a status whose item is not flagged
        // unavailable. Every other item goes to the reduced row in the else branch.
        if (!DataHelper.isNullOrEmpty(product.getStatus()) && !item.getNotAvailable()) {
                customViewHolder.substitution.setVisibility(View.VISIBLE);
                customViewHolder.unvtext.setVisibility(View.GONE);
                customViewHolder.remove.setVisibility(View.GONE);

                customViewHolder.qtyAdd.setBackgroundColor(Theme.secondaryColor);
                customViewHolder.qtyAdd.setColorFilter(Color.WHITE);

                // The menu shows only when the last updateItemAtPosition call selected true for
                // this very position.
                if (currentItemSelected && position == selectedPosition) {
                    customViewHolder.qty_menu.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.qty_menu.setVisibility(View.GONE);
                }

                // With no saved store the mode stays empty, and the default branch runs and shows
                // prices.
                String storePriceMode = "";
                Store currentUserStore = (context != null && context.get() != null) ? Preferences.getUserStore(context.get()) : null;
                if (currentUserStore != null) {
                    storePriceMode = currentUserStore.getPriceMode();
                }

                switch (storePriceMode) {
                    // Shows a tappable prompt in the sale color that sends the price action to the
                    // listener.
                    case "select_price_required_store":
                        customViewHolder.selectStore.setVisibility(View.VISIBLE);
                        customViewHolder.selectStore.setTextColor(Theme.saleColor);
                        customViewHolder.selectStore.setOnClickListener(view -> {
                            if (listener != null) {
                                listener.onItemClick(shoppingListItems, "price", item, position, customViewHolder);
                            }
                        });
                        break;

                    // Hides the price and the tax label. The select-store prompt is not changed in
                    // this mode.
                    case "dont_show_price":
                        customViewHolder.price.setVisibility(View.GONE);
                        customViewHolder.tax_label.setVisibility(View.GONE);
                        break;
                    default:
                        customViewHolder.selectStore.setVisibility(View.GONE);

                        String salePrice = DataHelper.getSalePrice(item, product);
                        if (!DataHelper.isNullOrEmpty(salePrice)) {
                            // The quantity is truncated to an int, so 2.7 counts as 2 for offer
                            // progress. The plain offer takes precedence over the clippable one
                            // when an item has both.
                            int quantity = (int) shoppingListItems.get(position).getQuantity().doubleValue();
                            if (offerProximity != null) {
                                offerProximityTracking(offerProximity , null, quantity, customViewHolder);
                            } else if (clippableOfferProximity != null) {
                                offerProximityTracking( null, clippableOfferProximity, quantity,customViewHolder);
                            } else {
                                setVisibleOfferTagIcon(customViewHolder);
                            }
                        } else {
                            // Without a sale price, neither the offer tag nor the progress ring
                            // shows.
                            customViewHolder.imgInitialOfferTag.setVisibility(View.GONE);
                            customViewHolder.rlProgress.setVisibility(View.GONE);
                        }

                        // This branch needs the date option turned on, a sale price and both sale
                        // dates. A markdown sale text takes precedence; otherwise the sale period
                        // is appended after the sale price.
                        if(enableSaleDateMd && !DataHelper.isNullOrEmpty(product.getSalePrice())
                                && customViewHolder.sale_price != null && !DataHelper.isNullOrEmpty(product.getSaleStartDate())
                                && !DataHelper.isNullOrEmpty(product.getSaleFinishDate()))
                        {
                            customViewHolder.sale_price.setTextColor(Theme.saleColor);

                            if(!DataHelper.isNullOrEmpty(DataHelper.getSalePriceMd(item, product)))
                            {
                                customViewHolder.sale_price.setText(DataHelper.markdownToHtml(DataHelper.getSalePriceMd(item, product)));
                            }
                            else
                            {
                                try
                                {
                                    // The sale line shows the sale price in bold, then both dates
                                    // in parentheses joined by a hyphen, each formatted with the
                                    // date format from the currency config.
                                    customViewHolder.sale_price.setText(Html.fromHtml("<b>" + salePrice + "</b> (" + DataHelper.saleDateWithFormat(product.getSaleStartDate(),
                                            DataHelper.getDateFormat(currency)) + "-" + DataHelper.saleDateWithFormat(product.getSaleFinishDate(), DataHelper.getDateFormat(currency)) + ")"));
                                }
                                catch(ParseException ex)
                                {
                                    // If a date cannot be parsed, the period is dropped and only
                                    // the bold sale price shows.
                                    ex.printStackTrace();
                                    customViewHolder.sale_price.setText(Html.fromHtml("<b>" + salePrice + "</b>"));
                                    customViewHolder.sale_price.setTextColor(Theme.saleColor);
                                }
                            }

                            // The regular price uses the price text, else the base price, else an
                            // empty string. It is struck through unless dontCrossPrice returns
                            // true.
                            customViewHolder.price.setText(Html.fromHtml("<b>" + ((!DataHelper.isNullOrEmpty(product.getPrice())) ? product.getPrice() :
                                    ((product.getBasePrice() != null) ? String.valueOf(product.getBasePrice()) : "")) + "</b>"));

                            if(DataHelper.dontCrossPrice(product))
                            {
                                // Setting the flags to 0 also clears any other paint flags the
                                // view had.
                                customViewHolder.price.setPaintFlags(0);
                            }
                            else
                            {
                                // OR keeps the view's existing flags and adds the strike-through.
                                customViewHolder.price.setPaintFlags(customViewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }

                            customViewHolder.sale_price.setVisibility(View.VISIBLE);
                        }
                        else if(!DataHelper.isNullOrEmpty(product.getSalePrice()) && customViewHolder.sale_price != null)
                        {
                            // A sale price without the date option or without both dates: the same
                            // display as above, minus the period.
                            if(!DataHelper.isNullOrEmpty(DataHelper.getSalePriceMd(item, product)))
                            {
                                customViewHolder.sale_price.setText(DataHelper.markdownToHtml(DataHelper.getSalePriceMd(item, product)));
                            }
                            else
                            {
                                customViewHolder.sale_price.setText(Html.fromHtml("<b>" + salePrice + "</b>"));
                                customViewHolder.sale_price.setTextColor(Theme.saleColor);
                            }

                            customViewHolder.price.setText(Html.fromHtml("<b>" + ((!DataHelper.isNullOrEmpty(product.getPrice())) ? product.getPrice() :
                                    ((product.getBasePrice() != null) ? String.valueOf(product.getBasePrice()) : "")) + "</b>"));

                            if(DataHelper.dontCrossPrice(product))
                            {
                                customViewHolder.price.setPaintFlags(0);
                            }
                            else
                            {
                                customViewHolder.price.setPaintFlags(customViewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }

                            customViewHolder.sale_price.setVisibility(View.VISIBLE);
                        }
                        else if(customViewHolder.price != null)
                        {
                            // No sale price: the price shows plain in gray and the sale line is
                            // hidden. Resetting the flags also removes a strike-through left on a
                            // recycled row.
                            customViewHolder.price.setPaintFlags(0);
                            customViewHolder.price.setText(Html.fromHtml("<b>" + ((!DataHelper.isNullOrEmpty(product.getPrice())) ? product.getPrice() :
                                    ((product.getBasePrice() != null) ? String.valueOf(product.getBasePrice()) : "")) + "</b>"));
                            customViewHolder.price.setTextColor(Theme.grayDarkerColor);
                            customViewHolder.sale_price.setText("");
                            customViewHolder.sale_price.setVisibility(View.GONE);
                        }

                        if(!DataHelper.isNullOrEmpty(product.getTax_class_label()))
                        {
                            customViewHolder.tax_label.setText(product.getTax_class_label());
                            customViewHolder.tax_label.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            customViewHolder.tax_label.setVisibility(View.GONE);
                        }

                        if (!DataHelper.isNullOrEmpty(product.getSize())) {
                            // Sets the same size text as earlier in the bind. When the size is
                            // empty, the earlier empty text stays.
                            customViewHolder.size.setText(String.format(" • %s", product.getSize()));
                        }
                        break;
                }

                // The disclaimer is shown in the sale color only when the product has one.
                // Otherwise it is emptied and hidden.
                if(!DataHelper.isNullOrEmpty(product.getSalePriceDisclaimer()))
                {
                    customViewHolder.disclaimer.setText(product.getSalePriceDisclaimer());
                    customViewHolder.disclaimer.setTextColor(Theme.saleColor);
                    customViewHolder.disclaimer.setVisibility(View.VISIBLE);
                }
                else
                {
                    customViewHolder.disclaimer.setText("");
                    customViewHolder.disclaimer.setVisibility(View.GONE);
                }

                // The item's own total text, hidden when empty.
                if(!DataHelper.isNullOrEmpty(item.getItemTotalDisplay()))
                {
                    customViewHolder.totalDisplay.setText(item.getItemTotalDisplay());
                    customViewHolder.totalDisplay.setVisibility(View.VISIBLE);
                }
                else
                {
                    customViewHolder.totalDisplay.setText("");
                    customViewHolder.totalDisplay.setVisibility(View.GONE);
                }

                // The cross-off control shows when the store allows crossing, or when the list
                // already has crossed items. Existing crossings therefore stay visible even if
                // crossing is not allowed.
                if ((Preferences.getUserStore(context.get()) != null && Preferences.getUserStore(context.get()).getAllowShoppingListCrossing()) || (shoppingList != null && shoppingList.getTotalCrossedItemQuantity().intValue() > 0)) {
                    customViewHolder.l_check.setVisibility(View.VISIBLE);

                    if (item.getIsCrossed()) {
                        Drawable d = ContextCompat.getDrawable(context.get(), R.mipmap.fp_icon_check);
                        customViewHolder.check.setImageDrawable(d);
                        customViewHolder.check.setColorFilter(Theme.primaryColor, PorterDuff.Mode.SRC_ATOP);

                        // A crossed item gets a struck-through name and an overlay over the row.
                        customViewHolder.name.setPaintFlags(customViewHolder.name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                        customViewHolder.checkOverlay.setVisibility(View.VISIBLE);
                    } else {
                        Drawable d = ContextCompat.getDrawable(context.get(), R.mipmap.fp_icon_uncheck);
                        customViewHolder.check.setImageDrawable(d);
                        customViewHolder.check.clearColorFilter();

                        // Only the strike flag is removed, so other flags on the name survive
                        // recycling.
                        customViewHolder.name.setPaintFlags(customViewHolder.name.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));

                        customViewHolder.checkOverlay.setVisibility(View.GONE);
                    }
                } else {
                    customViewHolder.l_check.setVisibility(View.GONE);
                }

                if(!DataHelper.isNullOrEmpty(product.getQuantitySizeRatioDescription())) {
                    customViewHolder.size_ratio_desc.setText(product.getQuantitySizeRatioDescription());
                    customViewHolder.size_ratio_desc.setVisibility(View.VISIBLE);
                }
                else
                {
                    customViewHolder.size_ratio_desc.setText("");
                    customViewHolder.size_ratio_desc.setVisibility(View.GONE);
                }

                // Label choice: above 1 the plural label if present; at 1 or below the singular
                // label if present; else the plural label; at 0 nothing; else the product size.
                // Examples: quantity 1 with only a plural label shows the plural; quantity 0 with
                // no labels hides the text even when a size exists.
                Double qty = item.getQuantity();
                customViewHolder.quantity.setText(DataHelper.formatDouble(qty));
                if(qty > 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabel())) {
                    customViewHolder.qty_size.setText(product.getQuantityLabel());
                    customViewHolder.qty_size.setVisibility(View.VISIBLE);
                } else if(qty <= 1 && !DataHelper.isNullOrEmpty(product.getQuantityLabelSingular())) {
                    customViewHolder.qty_size.setText(product.getQuantityLabelSingular());
                    customViewHolder.qty_size.setVisibility(View.VISIBLE);
                } else if(!DataHelper.isNullOrEmpty(product.getQuantityLabel())) {
                    customViewHolder.qty_size.setText(product.getQuantityLabel());
                    customViewHolder.qty_size.setVisibility(View.VISIBLE);
                } else if(qty == 0) {
                    customViewHolder.qty_size.setText("");
                    customViewHolder.qty_size.setVisibility(View.GONE);
                 } else if(!DataHelper.isNullOrEmpty(product.getSize())) {
                    customViewHolder.qty_size.setText(product.getSize());
                    customViewHolder.qty_size.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.qty_size.setText("");
                    customViewHolder.qty_size.setVisibility(View.GONE);
                }

                Theme.setRoundBackgroundForText(customViewHolder.l_quantity, qty);
                customViewHolder.l_quantity.setVisibility(View.VISIBLE);
                // The spoken description of the quantity control depends on whether the product
                // has varieties.
                customViewHolder.l_quantity.setContentDescription(product.hasVarieties() ? context.get().getString(R.string.lbl_product_page) : context.get().getString(R.string.lbl_change_product_quantity));

                // The null and size checks come before productHasSubstituions, which reads
                // storeConfiguration without checking it. Short-circuit evaluation keeps that call
                // from running with a null configuration.
                final boolean canSubstitute = substitutionTypes != null && storeConfiguration != null &&
                        substitutionTypes.getItems().size() > 0 && productHasSubstituions() &&
                        item.getProduct().getSubstitutionTypeIds().size() > 0 && storeConfiguration.getHasSubstitutions();

                if (canSubstitute) {
                    // There is no break, so if ids repeat the last match sets the text. With no
                    // match, the text is empty.
                    customViewHolder.substitution.setText("");
                    for (int i = 0; i < substitutionTypes.getItems().size(); i++) {
                        if (substitutionTypes.getItems().get(i).getId().equals(item.getSubstitutionTypeId())) {
                            customViewHolder.substitution.setText(substitutionTypes.getItems().get(i).getName());
                        }
                    }

                    customViewHolder.substitution.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.substitution.setVisibility(View.GONE);
                }

                // Only a clipped coupon is named, with an asterisk prefix. Tapping the name sends
                // the clippable_offer.clipped action.
                if (product.getClippableOffer() != null && product.getClippableOffer().getIsClipped()) {
                    if (customViewHolder.clippableOfferName != null) {
                        customViewHolder.clippableOfferName.setVisibility(View.VISIBLE);
                        customViewHolder.clippableOfferName.setText(String.format("* %s", product.getClippableOffer().getName()));
                        customViewHolder.clippableOfferName.setOnClickListener(v -> {
                            if (listener != null) {
                                listener.onItemClick(shoppingListItems, "clippable_offer.clipped", item, position, customViewHolder);
                            }
                        });
                    }
                } else {
                    if (customViewHolder.clippableOfferName != null) {
                        customViewHolder.clippableOfferName.setVisibility(View.GONE);
                    }
                }

                // Each handler captures the item and position of this bind. They are correct only
                // until the row is bound again.
                customViewHolder.itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "description", item, position, customViewHolder);
                    }
                });

                // Items with varieties open the product description. Other items show the quantity
                // menu at once, before the listener runs, and send the qty action.
                customViewHolder.l_quantity.setOnClickListener(view -> {
                    if(item.hasVarieties()) {
                        if (listener != null) {
                            listener.onItemClick(shoppingListItems, "description", item, position, customViewHolder);
                        }
                    } else {
                        customViewHolder.itemView.findViewById(R.id.qty_menu).setVisibility(View.VISIBLE);
                        if (listener != null) {
                            listener.onItemClick(shoppingListItems, "qty", item, position, customViewHolder);
                        }
                    }
                });

                customViewHolder.qtyAdd.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "add", item, position, customViewHolder);
                    }
                });

                customViewHolder.qtySubtract.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "subtract", item, position, customViewHolder);
                    }
                });

                customViewHolder.qtyRemove.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "remove", item, position, customViewHolder);
                    }
                });

                customViewHolder.qtyLabel.setOnClickListener(view -> {
                    customViewHolder.itemView.findViewById(R.id.qty_menu).setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "qtylabel", item, position, customViewHolder);
                    }
                });

                customViewHolder.substitution.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "substitution", item, position, customViewHolder);
                    }
                });

                // The crossed flag is flipped on the item before the listener is called, so the
                // listener sees the new state. The check icon itself changes only when the row is
                // rebound.
                customViewHolder.l_check.setOnClickListener(view -> {
                    item.setIsCrossed(!item.getIsCrossed() ? true : false);

                    if (listener != null) {
                        listener.onItemClick(shoppingListItems, "cross", item, position, customViewHolder);
                    }
                });

                customViewHolder.qtyLabel.setOnClickListener(view -> {
                    // Items with varieties send nothing on this tap.
                    if(!item.hasVarieties()) {
                        if (listener != null) {
                            listener.onItemClick(shoppingListItems, "qty.popups", item, position, customViewHolder);
                        }
                    }
                });

                   // A non-empty note is shown trimmed. An empty note clears the text and hides
                   // the view.
                   if (!DataHelper.isNullOrEmpty(item.getNote())) {
                       customViewHolder.note.setVisibility(View.VISIBLE);
                       customViewHolder.note.setText(item.getNote().trim());
                   } else {
                       customViewHolder.note.setText("");
                       customViewHolder.note.setVisibility(View.GONE);
                   }
                   // Reads modules.list.hideNote from the store configuration JSON. A true value
                   // hides the note even when it has text.
                   JsonObject jsonObject = this.storeConfiguration != null ? this.storeConfiguration.getJson() : null;
                   if (jsonObject != null && jsonObject.has("modules")) {
                    JsonObject modulesObj = jsonObject.getAsJsonObject("modules");
                    if (modulesObj != null && modulesObj.has("list")) {
                        JsonObject listObj = modulesObj.get("list").getAsJsonObject();
                        if (listObj != null && listObj.has("hideNote")) {
                            boolean hideNote = listObj.get("hideNote").getAsBoolean();
                            if (hideNote) {
                                customViewHolder.note.setVisibility(View.GONE);
                            }
                        }
                    }
                }
        } else {
            // Reduced row: the unavailable text and a remove button take the place of the price
            // and quantity controls.
            customViewHolder.substitution.setVisibility(View.GONE);
            customViewHolder.unvtext.setVisibility(View.VISIBLE);
            customViewHolder.remove.setVisibility(View.VISIBLE);
            customViewHolder.l_quantity.setVisibility(View.GONE);
            // A recycled row drops the previous item's quantity menu, cross-off, coupon, note,
            // offer icons and row tap.
            customViewHolder.qty_menu.setVisibility(View.GONE);
            customViewHolder.l_check.setVisibility(View.GONE);
            customViewHolder.clippableOfferName.setVisibility(View.GONE);
            customViewHolder.note.setVisibility(View.GONE);
            customViewHolder.imgInitialOfferTag.setVisibility(View.GONE);
            customViewHolder.rlProgress.setVisibility(View.GONE);
            customViewHolder.itemView.setOnClickListener(null);
            // The remove button is the only tap in this row that reaches the listener, and it
            // sends the remove action.
            customViewHolder.remove.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(shoppingListItems, "remove", item, position, customViewHolder);
                }
            });
        }
    }

    /**
     * Returns true when no product configuration sets disallow_substitutions, or the last one that
     * sets it says false, and the store allows substitutions. Later entries override earlier ones:
     * disallow true followed by disallow false yields true.
     */
    private boolean productHasSubstituions()
    {
        boolean showSubstitutions = true;
        ServiceProviderConfigurations productConfigurationSpc = Preferences.getProductConfigurationSpc(context.get());

        if(productConfigurationSpc != null && productConfigurationSpc.getTotal().intValue() > 0)
        {
            // Loops over the getTotal() count and indexes getItems(), so the item list must hold
            // at least that many entries.
            for(int i=0; i < productConfigurationSpc.getTotal().intValue(); i++)
            {
                ServiceProviderConfiguration productConfigurationSpcItems = productConfigurationSpc.getItems().get(i);
                JsonObject jsonObject = productConfigurationSpcItems.getJson();

                if(jsonObject != null && jsonObject.has("config"))
                {
                    JsonObject objConfig = jsonObject.getAsJsonObject("config");

                    if(objConfig != null && objConfig.has("disallow_substitutions"))
                    {
                        showSubstitutions = !objConfig.get("disallow_substitutions").getAsBoolean();
                    }
                }
            }
        }

        // storeConfiguration must not be null here. The only caller checks it before calling.
        return showSubstitutions && storeConfiguration.getHasSubstitutions();
    }

    private boolean isPositionFooter(int position) {
        return position == shoppingListItems.size();
    }

    @Override
    public int getItemCount() {
        return shoppingListItems != null ? shoppingListItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Uses the plain-offer check when that argument is given, else the clippable one, else the
     * plain tag. onBindViewHolder always passes exactly one non-null offer.
     */
    private void offerProximityTracking(OfferProximity availabelOfferProximity, OfferProximity availableClippableOfferProximity, int quantity, CustomViewHolder holder) {
        if (availabelOfferProximity != null) {
            availableOfferProximity(availabelOfferProximity, quantity, holder);
        } else if (availableClippableOfferProximity != null) {
            availableClippableOfferProximity(availableClippableOfferProximity, quantity, holder);
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * The progress ring appears only when the minimum is positive, the quantity is positive and
     * the required quantity is not negative. Otherwise the plain tag shows. A fractional minimum
     * (weighed goods) is rounded up.
     */
    private void availableOfferProximity(OfferProximity availabelOfferProximity, int quantity, CustomViewHolder holder) {
        if (availabelOfferProximity.getQuantityMinimum() > 0 && quantity > 0) {
            // Example: a minimum of 2.5 becomes 3. With quantity 1 and a required quantity of 2,
            // the ring is drawn at 33 percent.
            int quantityLimitation = (int) Math.ceil(availabelOfferProximity.getQuantityMinimum());
            int requiredQuantity = availabelOfferProximity.getRequiredQuantityToAvailOffer();

            if (quantityLimitation > 0) {
                if (requiredQuantity < 0) {
                    setVisibleOfferTagIcon(holder);

                } else {
                    progressIndicatorCounting(quantity, quantityLimitation, requiredQuantity, holder);
                }
            } else {
                setVisibleOfferTagIcon(holder);
            }

        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * Applies the same rules as the plain offer, using the clippable offer's minimum and required
     * quantity.
     */
    private void availableClippableOfferProximity(OfferProximity availableClippableOfferProximity, int quantity, CustomViewHolder holder) {
        if (availableClippableOfferProximity.getQuantityMinimum() > 0 && quantity > 0) {
            int quantityLimitation = (int) Math.ceil(availableClippableOfferProximity.getQuantityMinimum());
            int requiredQuantity = availableClippableOfferProximity.getRequiredQuantityToAvailOffer();

            if (quantityLimitation > 0) {
                if (requiredQuantity < 0) {
                    setVisibleOfferTagIcon(holder);
                } else {
                    progressIndicatorCounting(quantity, quantityLimitation, requiredQuantity, holder);
                }
            } else {
                setVisibleOfferTagIcon(holder);
            }
        } else {
            setVisibleOfferTagIcon(holder);
        }
    }

    /**
     * Required quantity 0 means the offer is reached: a full ring in the primary color with a
     * check mark. Otherwise the ring is in the sale color at quantity times 100 divided by the
     * rounded minimum, using integer division, so 2 of 3 gives 66. Callers pass a positive
     * minimum, so the division is never by zero.
     */
    private void progressIndicatorCounting(int quantity, int quantityLimitation, int requiredQuantity, CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.GONE);
        holder.rlProgress.setVisibility(View.VISIBLE);

        if (requiredQuantity == 0) {
            holder.imgTag.setVisibility(View.GONE);
            holder.imgCheck.setVisibility(View.VISIBLE);
            int percentage = (quantityLimitation * 100 / quantityLimitation);
            holder.circularProgressIndicator.setProgress(percentage);
            holder.circularProgressIndicator.setIndicatorColor(Theme.primaryColor);

        } else {
            holder.imgTag.setVisibility(View.VISIBLE);
            holder.imgCheck.setVisibility(View.GONE);
            int percentage = (quantity * 100 / quantityLimitation);
            holder.circularProgressIndicator.setIndicatorColor(Theme.saleColor);
            holder.circularProgressIndicator.setProgress(percentage);
        }
    }

    /**
     * Shows the plain offer tag with no ring. Used when an offer's numbers allow no progress ring,
     * or when there is a sale price but no offer proximity.
     */
    private void setVisibleOfferTagIcon(CustomViewHolder holder) {
        holder.imgInitialOfferTag.setVisibility(View.VISIBLE);
        holder.rlProgress.setVisibility(View.GONE);
        holder.imgCheck.setVisibility(View.GONE);
    }
}
