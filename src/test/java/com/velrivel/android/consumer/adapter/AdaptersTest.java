/*
 * Exercises the cart, product-grid and product-showcase RecyclerView adapters by creating and
 * binding single rows against a themed activity, then reading the bound views. setUp writes the
 * user's store and the store configuration into Preferences; these decide pricing, sale labels,
 * coupons, substitutions and the age gate, and tests rewrite them mid-way to switch modes. Each
 * adapter's listener appends the tapped control's action string to actions, which tap clears and
 * returns, so a test compares the taps it makes with the actions reported, in order. The rebinding
 * tests bind one holder to several items in turn, to check that nothing set for an earlier item
 * remains.
 */
package com.velrivel.android.consumer.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Paint;
import android.os.Looper;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.utils.Preferences;
import com.velrivel.android.consumer.utils.Theme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private static final Gson gson = new Gson();
    /**
     * A sale product in relaxed JSON (unquoted names, single quotes), which Gson's fromJson
     * accepts: sale price, sale text with bold markers, disclaimer, quantity labels, a slot
     * message, fulfillment type 3, a clipped offer and substitution types 1 and 2.
     */
    private static final String COFFEE = "{name:'Coffee', size:'12 oz', status:'available', price:'$5.99', sale_price:'$4.50',"
            + " sale_price_md:'**2 for $9**', sale_price_disclaimer:'Limit 4', quantity_label:'bags', quantity_label_singular:'bag',"
            + " slot_message:['Tomorrow'], fulfillment_type_id:'3', clippable_offer:{name:'$1 off', is_clipped:true},"
            + " substitution_type_ids:['1','2'], quantity_minimum:1, quantity_step:1}";
    /**
     * In department 7, which the configuration lists as age-gated.
     */
    private static final String WINE = "{name:'Wine', status:'available', price:'$12.00', department_id:['7']}";

    private AppCompatActivity activity;
    private RecyclerView parent;
    /**
     * Filled by the adapters' listeners; tap clears it first, so it holds only the actions of the
     * latest batch of taps.
     */
    private final List<String> actions = new ArrayList<>();
    /**
     * The list given to the showcase adapter, kept so that updateItemAtPositionForAdd receives
     * that same list.
     */
    private List<Product> showcaseItems;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the views inflated later resolve the
        // app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        // Only a parent for createViewHolder: it is never attached or laid out, and rows are bound
        // by hand.
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // price_only is the starting mode; priceModeDecidesWhatPricesShow switches it.
        store("price_only");
        // Substitutions and coupon clipping on, sale dates in the sale text enabled, department 7
        // age-gated, ads labelled "Sponsored", and a sale-badge image for buy_x_get_x_free.
        Preferences.setStoreConfiguration(activity, json("{has_substitutions:true, enable_coupon_clipping:'true', modules:{products:{enableSaleDateMd:true,"
                + " ageGateDepartments:['7'], adsLabel:'Sponsored'}}, mobileImages:{productSaleBadge:{buy_x_get_x_free:{'3x':'free.png'}}}}", JsonObject.class));
        // The date format, abbreviated month then day, shapes the sale-date range the cart row
        // shows after the sale price.
        Preferences.setCurrencyConfig(activity, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder().create()
                .fromJson("{items:[{config:{date_format:'MMM d'}}]}", ServiceProviderConfigurations.class));
    }

    /**
     * Saves a user store with the given price mode, which also allows list items to be crossed
     * off.
     */
    private void store(String priceMode) {
        Preferences.setUserStore(activity, json("{price_mode:'" + priceMode + "', allow_shopping_list_crossing:true}", Store.class));
    }

    /**
     * Parses relaxed JSON straight into the model class.
     */
    private static <T> T json(String text, Class<T> type) {
        return gson.fromJson(text, type);
    }

    /**
     * TypeToken.getParameterized builds List of the given type at run time, since a generic list
     * type has no class literal.
     */
    private static <T> List<T> list(String text, Class<T> type) {
        return gson.fromJson(text, TypeToken.getParameterized(List.class, type).getType());
    }

    /**
     * createViewHolder and bindViewHolder are the public wrappers of the create and bind
     * callbacks; the view type is taken from the position, so placeholders and cards get their own
     * layouts.
     */
    private <VH extends RecyclerView.ViewHolder> VH row(RecyclerView.Adapter<VH> adapter, int position) {
        VH holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * An empty shopping list and two substitution types, 1 and 2: an item with id 2 shows "Same
     * brand" and one with an unknown id shows nothing; the listener keeps only the action string.
     */
    private CartItemAdapter cart(String items) {
        return new CartItemAdapter(activity, json("{}", ShoppingList.class), list(items, ShoppingListItem.class),
                json("{items:[{id:'1', name:'No substitution'}, {id:'2', name:'Same brand'}]}", SubstitutionTypes.class), null,
                (all, action, item, position, holder) -> actions.add(action));
    }

    /**
     * listItems become the list's items, from which the cards take quantities and offer proximity
     * by product name.
     */
    private ProductGridAdapter grid(String products, String listItems) {
        return new ProductGridAdapter(activity, null, list(products, Product.class), json("{items:" + listItems + "}", ShoppingListItems.class),
                (all, product, holder, action, position) -> actions.add(action), null);
    }

    private ProductShowcaseAdapter showcase(String products, List<Product> bound) {
        showcaseItems = list(products, Product.class);
        return new ProductShowcaseAdapter(activity, null, showcaseItems, null,
                (all, product, holder, type, position) -> actions.add(type), bound::add);
    }

    /**
     * True when the strike-through paint flag is set, the way a regular price is crossed out
     * beside a sale.
     */
    private static boolean struck(TextView view) {
        return (view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The row count an observer of the adapter's notifications arrives at. */
    private static int[] tracked(RecyclerView.Adapter<?> adapter) {
        // A one-element array, so the observer can update the count and the test can read it
        // afterwards.
        int[] count = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // A whole-data change resets the count to the adapter's; range events move it by n, so
            // a missing or wrong notification leaves it apart from getItemCount.
            @Override public void onChanged() { count[0] = adapter.getItemCount(); }
            @Override public void onItemRangeInserted(int start, int n) { count[0] += n; }
            @Override public void onItemRangeRemoved(int start, int n) { count[0] -= n; }
        });
        return count;
    }

    /**
     * Taps each view in order and returns the live list of the actions those taps produced.
     */
    private List<String> tap(View... views) {
        actions.clear();
        for (View view : views) {
            view.performClick();
        }
        return actions;
    }

    @Test
    public void cartRowShowsTheItemAndReportsEachControl() {
        // This coffee trades its sale text for sale start and finish dates, which the cart shows
        // after the sale price.
        CartItemAdapter adapter = cart("[{quantity:2, item_total_display:'$9.00', substitution_type_id:'2', note:' Dark roast ',"
                + " product:" + COFFEE.replace("sale_price_md:'**2 for $9**', ", "sale_start_date:'2025-05-01', sale_finish_date:'2025-05-31', ") + "},"
                + " {quantity:1, varieties:[{identifier:'color', label:'r'}], product:{name:'Tulips', status:'available', price:'$7.99',"
                + "  varieties:[{identifier:'color', label:'Color', options:[{value:'r', label:'Red'}]}]}},"
                + " {quantity:1, not_available:true, product:{name:'Oat milk', status:'available'}}]");
        CartItemAdapter.CustomViewHolder coffee = (CartItemAdapter.CustomViewHolder) row(adapter, 0);
        assertEquals("Coffee", coffee.name.getText().toString());
        // The size is shown after a bullet separator.
        assertEquals(" • 12 oz", coffee.size.getText().toString());
        assertEquals("$5.99", coffee.price.getText().toString());
        assertTrue(struck(coffee.price));
        assertEquals("$4.50 (May 1-May 31)", coffee.sale_price.getText().toString());
        assertEquals("Limit 4", coffee.disclaimer.getText().toString());
        assertEquals("$9.00", coffee.totalDisplay.getText().toString());
        // Quantity 2 takes the plural label, "bags".
        assertEquals("2 bags", coffee.quantity.getText() + " " + coffee.qty_size.getText());
        assertEquals("Same brand", coffee.substitution.getText().toString());
        // The note is trimmed of its surrounding spaces.
        assertEquals("Dark roast", coffee.note.getText().toString());
        // A clipped offer shows with an asterisk prefix.
        assertEquals("* $1 off", coffee.clippableOfferName.getText().toString());
        assertFalse(shown(coffee.unvtext));

        // One action per control, in tap order; tapping the quantity also opens qty_menu, checked
        // below.
        assertEquals(List.of("qty", "add", "subtract", "remove", "qty.popups", "substitution", "cross", "clippable_offer.clipped", "description"),
                tap(coffee.l_quantity, coffee.qtyAdd, coffee.qtySubtract, coffee.qtyRemove, coffee.qtyLabel, coffee.substitution,
                        coffee.l_check, coffee.clippableOfferName, coffee.itemView));
        assertTrue(shown(coffee.qty_menu));

        CartItemAdapter.CustomViewHolder tulips = (CartItemAdapter.CustomViewHolder) row(adapter, 1);
        // The item's chosen value r is resolved to its label through the product's variety
        // options, one line per variety.
        assertEquals("Color: Red\n", tulips.varieties.getText().toString());
        // For an item with varieties, the quantity area reports "description" instead of "qty".
        assertEquals(List.of("description"), tap(tulips.l_quantity));
        assertFalse(struck(tulips.price));

        CartItemAdapter.CustomViewHolder milk = (CartItemAdapter.CustomViewHolder) row(adapter, 2);
        // An unavailable item shows its notice and hides quantity and substitution; only remove is
        // reported.
        assertTrue(shown(milk.unvtext));
        assertFalse(shown(milk.l_quantity) || shown(milk.substitution));
        assertEquals(List.of("remove"), tap(milk.remove));
    }

    @Test
    public void cartRowReboundForAnotherItemKeepsNothingOfTheLast() {
        CartItemAdapter adapter = cart("[{quantity:1, varieties:[{identifier:'color', label:'r'}], product:{name:'Tulips', status:'available',"
                + "  varieties:[{identifier:'color', label:'Color', options:[{value:'r', label:'Red'}]}]}},"
                + " {quantity:2, substitution_type_id:'2', note:'Dark roast', offer_proximity:{quantity_minimum:3, required_quantity_to_avail_offer:1},"
                + "  product:" + COFFEE + "},"
                + " {quantity:2, substitution_type_id:'9', product:{name:'Soda', status:'available', sale_price:'$1.50', substitution_type_ids:['1']}},"
                + " {quantity:1, not_available:true, product:{name:'Oat milk', status:'available'}}]");
        // One holder is rebound in turn to tulips, coffee, soda, coffee and oat milk.
        CartItemAdapter.CustomViewHolder holder = (CartItemAdapter.CustomViewHolder) row(adapter, 0);
        // Coffee has no varieties, so the tulips' line must go; its ring, note, cross control and
        // offer show.
        adapter.bindViewHolder(holder, 1);
        assertFalse(shown(holder.varieties));
        assertTrue(shown(holder.rlProgress) && shown(holder.note) && shown(holder.l_check) && shown(holder.clippableOfferName));

        // Soda has a sale but no proximity, no note, no size, and substitution id 9, which matches
        // no type, so both texts end empty.
        adapter.bindViewHolder(holder, 2);
        assertTrue("no proximity: the plain tag", shown(holder.imgInitialOfferTag) && !shown(holder.rlProgress));
        assertFalse(shown(holder.note));
        assertEquals("", holder.size.getText().toString() + holder.substitution.getText());

        adapter.bindViewHolder(holder, 1);
        // Opens coffee's quantity menu before the rebind, so the oat milk row must close it.
        tap(holder.l_quantity);
        adapter.bindViewHolder(holder, 3);
        assertFalse(shown(holder.qty_menu) || shown(holder.l_check) || shown(holder.clippableOfferName) || shown(holder.rlProgress));
        // On the oat milk row the item view reports nothing and remove reports "remove".
        assertEquals(List.of("remove"), tap(holder.itemView, holder.remove));
    }

    @Test
    public void gridCardShowsTheProductAndReportsEachControl() {
        // Coffee is in the list with quantity 2; bread is sold out.
        ProductGridAdapter adapter = grid("[" + COFFEE + ", {name:'Bread', status:'sold_out', price:'$2.49'}]",
                "[{id:'i1', quantity:2, product:{name:'Coffee'}}]");
        ProductGridAdapter.CustomViewHolder coffee = row(adapter, 0);
        assertEquals("Coffee", coffee.name.getText().toString());
        // The bold markers become a bold span plus an asterisk that points to the disclaimer; the
        // one StyleSpan covers the 8 characters of "2 for $9".
        assertEquals("2 for $9*", coffee.price.getText().toString());
        assertEquals(1, SpannedString.valueOf(coffee.price.getText()).getSpans(0, 8, StyleSpan.class).length);
        assertEquals("$5.99", coffee.originalPrice.getText().toString());
        assertTrue(struck(coffee.originalPrice));
        assertEquals("*Limit 4", coffee.disclaimer.getText().toString());
        assertEquals("12 oz", coffee.originalSize.getText().toString());
        // An item already in the list shows the quantity menu in place of the add button.
        assertTrue(shown(coffee.menu) && !shown(coffee.add));
        assertEquals("2 bags", coffee.quantity.getText() + " " + coffee.qty_size.getText());
        // The control for fulfillment type 3 reports the home-delivery text itself as its action.
        assertEquals(List.of("product.slot.message", "Ships to your home ONLY", "clip.coupon.grid", "addmore", "subtract", "qty.popups",
                        "description", "favorite"),
                tap(coffee.clock, coffee.directtohome, coffee.l_coupon, coffee.l_add_more, coffee.l_subtract, coffee.l_quantity,
                        coffee.itemView, coffee.l_favorite));

        ProductGridAdapter.CustomViewHolder bread = row(adapter, 1);
        // Sold out: add reads "Out of stock" and is disabled, and with no sale the regular price
        // shows in originalPrice.
        assertEquals("Out of stock", bread.add.getText().toString());
        assertFalse(bread.add.isEnabled());
        assertEquals("$2.49", bread.originalPrice.getText().toString());
        assertFalse(shown(bread.rlProgress) || shown(bread.imgInitialOfferTag));
    }

    @Test
    public void gridCardReboundForAnotherProductKeepsNothingOfTheLast() {
        ProductGridAdapter adapter = grid("[" + COFFEE + ", {name:'Tea', status:'sold_out', price:'$3', sale_price:'$2', sale_price_md:'2 for $3',"
                + "  sale_offer:{sale_price:'Buy 1 get 1 free'}}, {name:'Bread', price:'$3', sale_price:'$2', sale_start_date:'May 1', sale_finish_date:'2025-05-31'}]",
                "[{quantity:1, product:{name:'Coffee'}, offer_proximity:{quantity_minimum:4, required_quantity_to_avail_offer:3}}, {quantity:1, product:{name:'Tea'}}]");
        // Coffee's list item has proximity, so the ring shows.
        ProductGridAdapter.CustomViewHolder holder = row(adapter, 0);
        assertTrue(shown(holder.rlProgress));
        // Tea is sold out with a sale offer: a badge, the plain tag, and add disabled.
        adapter.bindViewHolder(holder, 1);
        assertTrue("no proximity: the plain tag", shown(holder.imgInitialOfferTag) && !shown(holder.rlProgress));
        assertTrue(shown(holder.saleBadge) && !holder.add.isEnabled());

        // Bread has a plain sale: no badge, tag or ring, the sale price as the price, and add
        // enabled again.
        adapter.bindViewHolder(holder, 2);
        assertFalse(shown(holder.imgInitialOfferTag) || shown(holder.rlProgress) || shown(holder.saleBadge));
        assertEquals("$2", holder.price.getText().toString());
        assertTrue(holder.add.isEnabled());

        // Turning coupon clipping off in the configuration hides the coupon control the next time
        // a row is bound.
        Preferences.setStoreConfiguration(activity, json("{enable_coupon_clipping:'false'}", JsonObject.class));
        adapter.bindViewHolder(holder, 0);
        assertFalse(shown(holder.l_coupon));

        // addItems must notify observers so that the tracked count reaches the adapter's new
        // count.
        int[] count = tracked(adapter);
        adapter.addItems(list("[" + WINE + "]", Product.class));
        assertEquals(adapter.getItemCount(), count[0]);
    }

    @Test
    public void showcaseShowsPlaceholdersAndCardsAndReportsEachControl() {
        List<Product> bound = new ArrayList<>();
        ProductShowcaseAdapter adapter = showcase("[{is_empty:true}, {name:'Tea', status:'available', price:'$3.00', is_ad:true,"
                + " price_disclaimer:'Per box', quantity_size_ratio_description:'$0.10/bag', clippable_offer:{name:'Tea deal'},"
                + " fulfillment_type_id:'3'}]", bound);
        // The is_empty product gets a placeholder layout without the card's views, so name is
        // null.
        ProductShowcaseAdapter.CustomViewHolder empty = row(adapter, 0);
        assertNull(empty.name);
        ProductShowcaseAdapter.CustomViewHolder tea = row(adapter, 1);
        // The bind callback fires for placeholders too: two binds, the first with the empty
        // product.
        assertEquals(2, bound.size());
        assertTrue(bound.get(0).getIsEmpty());
        assertEquals("Tea", tea.name.getText().toString());
        // is_ad labels the card with the configured ads label.
        assertEquals("Sponsored", tea.ad.getText().toString());
        assertEquals("Per box", tea.priceDisclaimer.getText().toString());
        assertEquals("$0.10/bag", tea.size_ratio_desc.getText().toString());
        // A price disclaimer shows in its own view, and the sale disclaimer stays hidden.
        assertTrue(shown(tea.priceDisclaimer) && !shown(tea.disclaimer));

        // On the showcase the home-delivery control shows a dialog itself instead of reporting an
        // action.
        tea.directtohome.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ships to your home ONLY", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        assertEquals(List.of("favorite", "clip.coupon.grid", "add", "qty.popups", "description"),
                tap(tea.favorite, tea.coupon, tea.add, tea.l_quantity, tea.itemView));
        // Tapping add switches the card to the quantity menu.
        assertTrue(shown(tea.menu));

        // In the list at one step: subtracting removes it; at two it subtracts
        adapter.updateItemAtPositionForAdd(showcaseItems, 1, json("{id:'i9', quantity:1}", ShoppingListItem.class));
        // Rebound after the update, so the row shows the item at quantity 1.
        tea = row(adapter, 1);
        assertEquals(List.of("remove"), tap(tea.l_subtract));
        adapter.updateItemAtPositionForAdd(showcaseItems, 1, json("{id:'i9', quantity:2}", ShoppingListItem.class));
        assertEquals(List.of("subtract", "addmore"), tap(row(adapter, 1).l_subtract, row(adapter, 1).l_add_more));
    }

    @Test
    public void showcaseCardReboundForAnotherProductKeepsNothingOfTheLast() throws InterruptedException {
        // The listener does nothing; only the views are checked here.
        ProductShowcaseAdapter adapter = new ProductShowcaseAdapter(activity, null, list("[" + COFFEE + ", {name:'Tea', status:'sold_out', price:'$2',"
                + "  sale_price:'$2', sale_price_md:'2 for $3', sale_offer:{sale_price:'Buy 1 get 1 free'}}, {name:'Bread', price:'$3', sale_price:'$2',"
                + "  sale_configuration_type:'buy_x_get_x_free'}, {name:'Milk', price:'$1'}]", Product.class),
                json("{items:[{quantity:1, product:{name:'Coffee'}, offer_proximity:{quantity_minimum:4, required_quantity_to_avail_offer:3}},"
                        + " {quantity:1, product:{name:'Tea'}}]}", ShoppingListItems.class), (all, product, holder, type, position) -> { }, null);
        ProductShowcaseAdapter.CustomViewHolder holder = row(adapter, 0);
        // Coffee's bold markers again give one bold span, and its list item's proximity shows the
        // ring beside the struck regular price.
        assertEquals(1, SpannedString.valueOf(holder.price.getText()).getSpans(0, 8, StyleSpan.class).length);
        assertTrue(shown(holder.rlProgress) && struck(holder.originalPrice));
        adapter.bindViewHolder(holder, 1);
        assertTrue("no proximity: the plain tag", shown(holder.imgInitialOfferTag) && !shown(holder.rlProgress));
        assertTrue(shown(holder.saleBadge) && !shown(holder.originalPrice) && !holder.add.isEnabled());

        // Milk has no sale: the plain price, no badge, and add enabled.
        adapter.bindViewHolder(holder, 3);
        assertTrue(shown(holder.originalPrice) && !shown(holder.saleBadge) && holder.add.isEnabled());
        adapter.bindViewHolder(holder, 0);
        // Coffee then bread: bread's buy_x_get_x_free sale must clear coffee's ring and tag and
        // leave the regular price uncrossed.
        adapter.bindViewHolder(holder, 2);
        assertFalse(shown(holder.imgInitialOfferTag) || shown(holder.rlProgress) || struck(holder.originalPrice));

        int[] count = tracked(adapter);
        // The expected count of 1 shows that after add the four earlier rows are no longer
        // counted: the wine is the only row.
        adapter.add(list("[" + WINE + "]", Product.class));
        assertEquals(1, count[0]);
        // from another thread: the list changes only when the main thread is told
        Thread thread = new Thread(() -> adapter.updateDataSet(new ArrayList<>(), null));
        thread.start();
        thread.join();
        // The call from another thread leaves the count at 1 until the main looper runs; idling it
        // applies the empty list, and the observer sees 0.
        assertEquals(1, adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, count[0]);
    }

    @Test
    public void priceModeDecidesWhatPricesShow() {
        // A multi-buy sale on one product, shared by all three adapters.
        String product = "[{name:'Jam', status:'available', price:'$4.00', sale_price:'$3.00', sale_configuration_type:'buy_x_get_x_free'}]";
        ProductGridAdapter.CustomViewHolder jam = row(grid(product, "[]"), 0);
        assertEquals("$3.00", jam.price.getText().toString());
        assertFalse("a multi-buy sale leaves the regular price uncrossed", struck(jam.originalPrice));

        // In this mode each adapter shows its select-store control, and a tap on it reports
        // "price".
        store("select_price_required_store");
        // substring strips the brackets, so the one product sits inside a cart item.
        CartItemAdapter.CustomViewHolder cartRow = (CartItemAdapter.CustomViewHolder) row(cart("[{quantity:1, product:" + product.substring(1, product.length() - 1) + "}]"), 0);
        jam = row(grid(product, "[]"), 0);
        ProductShowcaseAdapter.CustomViewHolder card = row(showcase(product, new ArrayList<>()), 0);
        assertTrue(shown(cartRow.selectStore) && shown(jam.selectStore) && shown(card.selectStore));
        assertEquals(List.of("price", "price", "price"), tap(cartRow.selectStore, jam.selectStore, card.selectStore));

        // dont_show_price hides every price view in all three adapters.
        store("dont_show_price");
        cartRow = (CartItemAdapter.CustomViewHolder) row(cart("[{quantity:1, product:" + product.substring(1, product.length() - 1) + "}]"), 0);
        jam = row(grid(product, "[]"), 0);
        card = row(showcase(product, new ArrayList<>()), 0);
        assertFalse(shown(cartRow.price) || shown(jam.price) || shown(jam.originalPrice) || shown(card.price) || shown(card.originalPrice));

        // the store configuration can hide prices whatever the store's mode
        store("price_only");
        Preferences.setStoreConfiguration(activity, json("{modules:{products:{showPrice:false}}}", JsonObject.class));
        card = row(showcase(product, new ArrayList<>()), 0);
        assertFalse(shown(card.price) || shown(card.selectStore));
    }

    @Test
    public void offerProximityDrawsTheRing() {
        // Soda at quantity 2, with the proximity field slotted in by String.format.
        String item = "{quantity:2, product:{name:'Soda', status:'available', price:'$2', sale_price:'$1.50'}, %s}";
        CartItemAdapter.CustomViewHolder partial = (CartItemAdapter.CustomViewHolder) row(cart("[" + String.format(item,
                "offer_proximity:{quantity_minimum:3, required_quantity_to_avail_offer:1}") + "]"), 0);
        assertTrue(shown(partial.rlProgress) && shown(partial.imgTag) && !shown(partial.imgCheck));
        // 2 of a minimum of 3 gives 66, the percentage cut to a whole number, drawn in the sale
        // colour with the tag icon.
        assertEquals(66, partial.circularProgressIndicator.getProgress());
        assertArrayEquals(new int[]{Theme.saleColor}, partial.circularProgressIndicator.getIndicatorColor());

        // A clippable offer's proximity counts too; with nothing more required, the ring is full
        // at 100, in the primary colour with a check.
        CartItemAdapter.CustomViewHolder met = (CartItemAdapter.CustomViewHolder) row(cart("[" + String.format(item,
                "clippable_offer_proximity:{quantity_minimum:2, required_quantity_to_avail_offer:0}") + "]"), 0);
        assertTrue(shown(met.imgCheck) && !shown(met.imgInitialOfferTag));
        assertEquals(100, met.circularProgressIndicator.getProgress());
        assertArrayEquals(new int[]{Theme.primaryColor}, met.circularProgressIndicator.getIndicatorColor());

        // A required quantity of -1 means no ring, only the plain tag.
        CartItemAdapter.CustomViewHolder none = (CartItemAdapter.CustomViewHolder) row(cart("[" + String.format(item,
                "offer_proximity:{quantity_minimum:3, required_quantity_to_avail_offer:-1}") + "]"), 0);
        assertTrue(shown(none.imgInitialOfferTag) && !shown(none.rlProgress));

        // product cards take the proximity of the list item with the product's name
        ProductGridAdapter.CustomViewHolder card = row(grid("[" + COFFEE + "]",
                "[{quantity:1, product:{name:'Coffee'}, offer_proximity:{quantity_minimum:4, required_quantity_to_avail_offer:3}}]"), 0);
        // The list item's quantity 1 of a minimum of 4 gives 25.
        assertEquals(25, card.circularProgressIndicator.getProgress());

        // a fractional minimum, as for weighed goods, counts as the next whole number
        CartItemAdapter.CustomViewHolder weighed = (CartItemAdapter.CustomViewHolder) row(cart("[" + String.format(item,
                "offer_proximity:{quantity_minimum:2.5, required_quantity_to_avail_offer:1}") + "]"), 0);
        // 2 of 3 gives 66, the same as for the whole minimum of 3 above.
        assertEquals(66, weighed.circularProgressIndicator.getProgress());
    }

    @Test
    public void ageGateHoldsBackAddUntilAnswered() {
        // Wine is in department 7, which the configuration age-gates.
        ProductGridAdapter gridAdapter = grid("[" + WINE + "]", "[]");
        ProductShowcaseAdapter showcaseAdapter = showcase("[" + WINE + "]", new ArrayList<>());
        ProductGridAdapter.CustomViewHolder gridCard = row(gridAdapter, 0);
        ProductShowcaseAdapter.CustomViewHolder card = row(showcaseAdapter, 0);
        // Add is reported as usual, but with no answer yet neither card switches to its menu.
        assertEquals(List.of("add", "add"), tap(gridCard.add, card.add));
        assertTrue("no answer yet: the host asks first", shown(gridCard.add) && !shown(gridCard.menu) && shown(card.add) && !shown(card.menu));

        // A "false" answer keeps the add button, and the card does not switch.
        Preferences.setAgeGate(activity, "false");
        tap(gridCard.add, card.add);
        assertTrue(shown(gridCard.add) && !shown(card.menu));

        // a guest's own answer counts for guests
        Preferences.setGuestLogin(activity, true);
        // Once logged in as a guest, the guest's own answer applies, and with "true" both cards
        // switch to their menus.
        Preferences.setGuestAgeGate(activity, "true");
        assertEquals(List.of("add", "add"), tap(gridCard.add, card.add));
        assertTrue(shown(gridCard.menu) && !shown(gridCard.add) && shown(card.menu) && !shown(card.add));

        // the adapters hold the context weakly: a tap after it is gone still reports "add"
        ReflectionHelpers.setField(gridAdapter, "context", new WeakReference<Context>(null));
        ReflectionHelpers.setField(showcaseAdapter, "context", new WeakReference<Context>(null));
        assertEquals(List.of("add", "add"), tap(gridCard.add, card.add));
    }
}
