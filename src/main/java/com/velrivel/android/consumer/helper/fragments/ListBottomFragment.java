/*
 * Base for the pick-one bottom sheets: subclasses supply row texts through labels() and react to a
 * tap through onPick(), receiving the row's index in that list. Rows are rebuilt each time the
 * view is created.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * A bottom sheet listing one row per choice; a tap hands the choice to the screen below and
 * closes the sheet.
 */
abstract class ListBottomFragment extends BottomSheetDialogFragment {

    abstract List<String> labels();

    abstract void onPick(int position);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels for the current screen and truncated; at density 2.0 this gives
        // 32.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        List<String> labels = labels();
        for (int i = 0; i < labels.size(); i++) {
            // A per-iteration final copy, so each row's listener keeps its own index.
            final int position = i;
            TextView row = new TextView(requireContext());
            row.setText(labels.get(i));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                // onPick runs before dismiss(), so subclasses read getActivity() before the sheet
                // is removed.
                onPick(position);
                dismiss();
            });
            list.addView(row);
        }
        // A ScrollView holds a single child, so the rows sit in one vertical LinearLayout that
        // scrolls when it is taller than the sheet.
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }
}
