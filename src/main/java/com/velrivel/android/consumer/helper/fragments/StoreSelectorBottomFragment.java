/*
 * Shows the stores as rows of their display text and passes the tapped Store to the sign-up
 * screen.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.app.Activity;

import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.store.Store;
import com.velrivel.android.consumer.model.store.Stores;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores to choose from; the pick goes to the screen's setStoreSelection.
 */
public class StoreSelectorBottomFragment extends ListBottomFragment {

    private List<Store> stores = new ArrayList<>();

    public static StoreSelectorBottomFragment newInstance(Activity activity, Stores stores) {
        StoreSelectorBottomFragment fragment = new StoreSelectorBottomFragment();
        // A null Stores leaves the empty list, giving a sheet with no rows.
        if (stores != null) {
            fragment.stores = stores.getItems();
        }
        return fragment;
    }

    @Override
    List<String> labels() {
        List<String> labels = new ArrayList<>();
        for (Store store : stores) {
            labels.add(store.getDisplay());
        }
        return labels;
    }

    @Override
    void onPick(int position) {
        // The row index equals the list index because labels() walks stores in order. Only the
        // sign-up screen receives the pick.
        if (getActivity() instanceof SignUpActivity) {
            ((SignUpActivity) getActivity()).setStoreSelection(stores.get(position));
        }
    }
}
