/*
 * Inflates the app's generated view bindings under the app theme and checks what the screens rely
 * on. It covers every public binding field being set, the gift-card views of the pay-station
 * checkout, and the column count AutofitGridRecyclerView picks from its width. It also checks
 * which dot CirclePageIndicator fills for the pager's current page. Bindings are reached by
 * reflection, and the indicator's drawing is observed through a Canvas that records circles.
 */
package com.velrivel.android.consumer.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.utils.AutofitGridRecyclerView;
import com.velrivel.android.consumer.utils.indicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    // the screens inflate these under the app's (MaterialComponents) theme
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * The inflater comes from the themed context, so views that need the theme's attributes can
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesWithAllFieldsSet() throws Exception {
        // Each listed class must expose a static inflate(LayoutInflater). It is invoked with a
        // null receiver because the method is static.
        Class<?>[] bindings = {ActivityCheckoutwithpaystationBinding.class, CartListItemBinding.class,
                ContentCartBinding.class, ContentCheckoutBinding.class, ContentCheckoutwithpaystationBinding.class,
                ContentEditUserSettingsBinding.class, ContentFestivalFuelRewardsBinding.class,
                ContentProductDetailBinding.class, FragmentProductShowcaseBinding.class,
                ProductGridItemBinding.class, ProductItemDefaultBinding.class};
        for (Class<?> type : bindings) {
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // getFields returns only public fields. Static ones are skipped, so only the view
            // references held by each binding instance are checked, and a failure message names
            // both the class and the field.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    @Test
    public void payStationCheckoutHoldsTheGiftCardViews() {
        View root = ActivityCheckoutwithpaystationBinding.inflate(inflater).getRoot();
        // The three containers must be LinearLayouts and the four inputs EditTexts. The
        // card-holder container, checked last, must be a RelativeLayout.
        int[] containers = {R.id.l_gift_card, R.id.l_gift_card_scv, R.id.l_gift_card_ean};
        int[] inputs = {R.id.gift_card_card_number, R.id.gift_card_scv, R.id.gift_card_ean, R.id.gift_card_card_holder_name};
        for (int id : containers) {
            assertTrue(root.findViewById(id) instanceof LinearLayout);
        }
        for (int id : inputs) {
            assertTrue(root.findViewById(id) instanceof EditText);
        }
        assertTrue(root.findViewById(R.id.l_gift_card_card_holder_name) instanceof RelativeLayout);
    }

    @Test
    public void autofitGridFitsTheColumnsItsWidthAllows() {
        AutofitGridRecyclerView grid = FragmentProductShowcaseBinding.inflate(inflater).productsGrid;
        // lyt_grid_column is the column width in pixels that the grid divides its measured width
        // by.
        int column = context.getResources().getDimensionPixelSize(R.dimen.lyt_grid_column);
        GridLayoutManager manager = (GridLayoutManager) grid.getLayoutManager();
        // An exact width of three and a half columns must give 3 spans. For example, with a 100 px
        // column the width is 350 px, and 350 / 100 rounds down to 3. The 800 AT_MOST height only
        // bounds the measure.
        grid.measure(View.MeasureSpec.makeMeasureSpec(column * 3 + column / 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        assertEquals(3, manager.getSpanCount());
        // Half a column fits no whole column, yet the span count is 1, so at least one column is
        // kept.
        grid.measure(View.MeasureSpec.makeMeasureSpec(column / 2, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        assertEquals(1, manager.getSpanCount());
    }

    @Test
    public void circlePageIndicatorFollowsThePagersPage() {
        ContentProductDetailBinding binding = ContentProductDetailBinding.inflate(inflater);
        ViewPager pager = binding.viewPager;
        // A minimal adapter with three TextView pages. Because instantiateItem returns the page
        // view itself, isViewFromObject can compare by identity.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                container.addView(page);
                return page;
            }
        });
        CirclePageIndicator indicator = binding.indicator;
        indicator.setViewPager(pager);
        // Laying the indicator out at 200 by 20 gives it a size to draw in before draw is called.
        indicator.layout(0, 0, 200, 20);
        // Exactly three circles are drawn, one per page in page order, and only the current page's
        // circle is filled.
        assertEquals(List.of(true, false, false), filledDots(indicator));
        // Moving the pager to its last page must move the filled dot with it, with no extra call
        // to the indicator.
        pager.setCurrentItem(2);
        assertEquals(List.of(false, false, true), filledDots(indicator));
    }

    private static List<Boolean> filledDots(View indicator) {
        List<Boolean> dots = new ArrayList<>();
        // This Canvas subclass overrides only drawCircle, so it records each circle's paint while
        // other draw calls go to the base Canvas.
        indicator.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, @NonNull Paint paint) {
                // A FILL paint counts as the filled dot; any other style counts as an empty one.
                dots.add(paint.getStyle() == Paint.Style.FILL);
            }
        });
        return dots;
    }
}
