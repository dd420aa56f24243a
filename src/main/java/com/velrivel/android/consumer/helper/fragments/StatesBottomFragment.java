/*
 * Shows the regions as rows of their names and passes the tapped region's name and abbreviation to
 * the sign-up screen.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.app.Activity;

import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.regions.Region;
import com.velrivel.android.consumer.model.regions.Regions;

import java.util.ArrayList;
import java.util.List;

/**
 * The store's states; the pick's name and abbreviation go to the screen's setSelectedState.
 */
public class StatesBottomFragment extends ListBottomFragment {

    private List<Region> regions = new ArrayList<>();

    public static StatesBottomFragment newInstance(Activity activity, Regions regions) {
        StatesBottomFragment fragment = new StatesBottomFragment();
        // A null Regions leaves the empty list, so the sheet opens with no rows instead of
        // failing.
        if (regions != null) {
            fragment.regions = regions.getRegions();
        }
        return fragment;
    }

    @Override
    List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Region region : regions) {
            labels.add(region.getName());
        }
        return labels;
    }

    @Override
    void onPick(int position) {
        // Only the sign-up screen receives the pick; elsewhere the tap just closes the sheet.
        if (getActivity() instanceof SignUpActivity) {
            ((SignUpActivity) getActivity()).setSelectedState(regions.get(position).getName(), regions.get(position).getAbbreviation());
        }
    }
}
