package com.velrivel.android.consumer.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView laid out as a grid with as many columns as its width allows, each at least
 * android:columnWidth wide (150dp when the layout gives none).
 */
public class AutofitGridRecyclerView extends RecyclerView {

    private final GridLayoutManager manager;
    private int columnWidth;

    public AutofitGridRecyclerView(Context context) {
        this(context, null);
    }

    public AutofitGridRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.columnWidth});
        columnWidth = array.getDimensionPixelSize(0,
                Math.round(150 * context.getResources().getDisplayMetrics().density));
        array.recycle();
        manager = new GridLayoutManager(context, 1);
        setLayoutManager(manager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        manager.setSpanCount(Math.max(1, width / columnWidth));
    }
}
