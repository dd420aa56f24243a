package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.adapter.CartItemAdapter;
import com.velrivel.android.consumer.adapter.ProductGridAdapter;
import com.velrivel.android.consumer.adapter.ProductShowcaseAdapter;
import com.velrivel.android.consumer.api.ApiBuilder;
import com.velrivel.android.consumer.databinding.ContentCartBinding;
import com.velrivel.android.consumer.databinding.FragmentProductShowcaseBinding;
import com.velrivel.android.consumer.helper.DataHelper;
import com.velrivel.android.consumer.model.products.Product;
import com.velrivel.android.consumer.model.serviceproviderconfigurations.ServiceProviderConfigurations;
import com.velrivel.android.consumer.model.shopping.ShoppingList;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItem;
import com.velrivel.android.consumer.model.shopping.listitems.ShoppingListItems;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.substitutiontypes.SubstitutionTypes;
import com.velrivel.android.consumer.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * An example caller of the three adapters, which are made for screens the project does not hold:
 * Robolectric (in place of a device) hosts the cart's content_cart and two
 * fragment_product_showcase panes (the showcase list and the search grid), sets the adapters on
 * their lists with a few items, prints what each row shows and saves target/adapters.png.
 * Run: mvn -q test -Dtest=AdaptersExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h720dp-mdpi")
public class AdaptersExample {

    private static final Gson gson = new Gson();

    static final String STORE = "{id:'1', name:'Main Street', price_mode:'price_only', allow_shopping_list_crossing:true,"
            + " image_config:{prefix:'file:///android_asset/products/', suffixes:{medium:'_m.png'}}}";
    static final String STORE_CONFIGURATION = "{has_substitutions:true, enable_coupon_clipping:'true',"
            + " modules:{products:{enableSaleDateMd:true, ageGateDepartments:['7'], adsLabel:'Sponsored'}}}";
    static final String CURRENCY = "{items:[{id:'c1', config:{date_format:'MMM d'}}]}";

    static final String COFFEE = "{name:'Ground coffee', size:'12 oz', status:'available', price:'$5.99', sale_price:'$4.50',"
            + " sale_price_md:'**2 for $9**', sale_price_disclaimer:'Limit 4', quantity_label:'bags', quantity_label_singular:'bag',"
            + " department_id:['3'], clippable_offer:{name:'$1 off', is_clipped:true}, substitution_type_ids:['1','2']}";
    static final String CART = "[{id:'i1', quantity:2, item_total_display:'$9.00', substitution_type_id:'2', note:' Dark roast please ',"
            + " offer_proximity:{quantity_minimum:3, required_quantity_to_avail_offer:1}, product:" + COFFEE + "},"
            + " {id:'i2', quantity:1, varieties:[{identifier:'color', label:'r'}], product:{name:'Tulips', status:'available', price:'$7.99',"
            + "  size:'bunch', varieties:[{identifier:'color', label:'Color', options:[{value:'r', label:'Red'}]}]}},"
            + " {id:'i3', quantity:1, not_available:true, product:{name:'Oat milk', size:'1 L', status:'available', price:'$3.49'}}]";
    static final String PRODUCTS = "[" + COFFEE + ","
            + " {name:'Red wine', size:'750 ml', status:'available', price:'$12.00', department_id:['7'], tax_class_label:'+ deposit'},"
            + " {name:'Sourdough', size:'1 loaf', status:'sold_out', price:'$4.25', sale_price:'$3.75', sale_start_date:'2025-05-01',"
            + "  sale_finish_date:'2025-05-31', is_ad:true}]";
    static final String SUBSTITUTION_TYPES = "{items:[{id:'1', name:'No substitution'}, {id:'2', name:'Same brand, other size'}]}";

    static void setUpStore(android.content.Context context) {
        Preferences.setUserStore(context, gson.fromJson(STORE, Store.class));
        Preferences.setStoreConfiguration(context, gson.fromJson(STORE_CONFIGURATION, JsonObject.class));
        Preferences.setCurrencyConfig(context, ApiBuilder.gsonServiceProviderConfigurationsDeserializerBuilder().create()
                .fromJson(CURRENCY, ServiceProviderConfigurations.class));
    }

    static List<Product> products(String json) {
        return gson.fromJson(json, new TypeToken<List<Product>>() {}.getType());
    }

    static List<ShoppingListItem> cartItems() {
        return gson.fromJson(CART, new TypeToken<List<ShoppingListItem>>() {}.getType());
    }

    @Test
    public void show() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        setUpStore(activity);

        // The host's part: the screens' layouts, and each adapter on its list with a listener.
        LinearLayout screen = new LinearLayout(activity);
        ContentCartBinding cart = ContentCartBinding.inflate(activity.getLayoutInflater());
        FragmentProductShowcaseBinding showcase = FragmentProductShowcaseBinding.inflate(activity.getLayoutInflater());
        FragmentProductShowcaseBinding search = FragmentProductShowcaseBinding.inflate(activity.getLayoutInflater());
        for (View pane : new View[]{cart.getRoot(), showcase.getRoot(), search.getRoot()}) {
            screen.addView(pane, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        activity.setContentView(screen);

        List<ShoppingListItem> items = cartItems();
        ShoppingListItems list = new ShoppingListItems();
        list.getItems().addAll(items);
        cart.listItems.setAdapter(new CartItemAdapter(activity, gson.fromJson("{}", ShoppingList.class), items,
                gson.fromJson(SUBSTITUTION_TYPES, SubstitutionTypes.class), null,
                (all, action, item, position, holder) -> System.out.println("cart tap: " + action + " on " + item.getProduct().getName())));

        Store store = Preferences.getUserStore(activity);
        List<Product> showcaseItems = products(PRODUCTS);
        showcaseItems.add(0, gson.fromJson("{is_empty:true}", Product.class));
        DataHelper.updateProductsWithFavAndListItems(showcaseItems, list);
        showcase.productsCollection.setAdapter(new ProductShowcaseAdapter(activity, store.getImageConfig(), showcaseItems, list,
                (all, product, holder, type, position) -> System.out.println("showcase tap: " + type + " on " + product.getName()), null));

        search.swipeContainer.setVisibility(View.GONE);
        search.gridSwipeContainer.setVisibility(View.VISIBLE);
        search.productsGrid.setAdapter(new ProductGridAdapter(activity, store.getImageConfig(), products(PRODUCTS), list,
                (all, product, holder, action, position) -> System.out.println("grid tap: " + action + " on " + product.getName()), null));

        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        printRows("cart (content_cart list_items)", cart.listItems);
        printRows("showcase (fragment_product_showcase products_collection)", showcase.productsCollection);
        printRows("search grid (fragment_product_showcase products_grid)", search.productsGrid);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/adapters.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved target/adapters.png");
    }

    private static void printRows(String title, RecyclerView list) {
        System.out.println("== " + title);
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            describe(list.getChildAt(i), row);
            System.out.println("  row " + i + ": " + (row.length() > 0 ? row.substring(3) : "(placeholder)"));
        }
    }

    /** Visible texts (struck-through ones in ~~), and the offer ring's progress. */
    private static void describe(View view, StringBuilder row) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim().replace("\n", " / ") : "";
        if (!text.isEmpty()) {
            boolean struck = (((TextView) view).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
            row.append(" ; ").append(struck ? "~~" + text + "~~" : text);
        }
        if (view instanceof CircularProgressIndicator) {
            row.append(" ; offer ").append(((CircularProgressIndicator) view).getProgress()).append("%");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
