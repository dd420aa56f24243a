/*
 * Builds rows from the option labels of a single attribute. On a tap it looks the option up again
 * by row index and either calls the settings screen or writes into the sign-up layout's fields
 * directly.
 */
package com.velrivel.android.consumer.helper.fragments;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.velrivel.android.consumer.R;
import com.velrivel.android.consumer.EditUserSettingsActivity;
import com.velrivel.android.consumer.SignUpActivity;
import com.velrivel.android.consumer.model.usercustomattributes.Option;
import com.velrivel.android.consumer.model.usercustomattributes.UserCustomAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one custom attribute. The user settings take the pick's value; on the sign-up
 * form the pick's label goes into the attribute's field (the one hinted with the attribute's
 * label), from which sign-up reads it.
 */
public class UserCustomAttributesBottomFragment extends ListBottomFragment {

    private UserCustomAttribute attribute;

    public static UserCustomAttributesBottomFragment newInstance(Activity activity, UserCustomAttribute attribute) {
        UserCustomAttributesBottomFragment fragment = new UserCustomAttributesBottomFragment();
        fragment.attribute = attribute;
        return fragment;
    }

    @Override
    List<String> labels() {
        List<String> labels = new ArrayList<>();
        // A null attribute or option list yields no rows, so onPick, which reads both without
        // checks, is then never reached.
        if (attribute != null && attribute.getOptions() != null) {
            for (Option option : attribute.getOptions()) {
                labels.add(option.getLabel());
            }
        }
        return labels;
    }

    @Override
    void onPick(int position) {
        // The index is valid because labels() added one row per option, in list order.
        Option option = attribute.getOptions().get(position);
        if (getActivity() instanceof EditUserSettingsActivity) {
            ((EditUserSettingsActivity) getActivity()).setUserCustomAttribute(attribute, option.getValue());
        } else if (getActivity() instanceof SignUpActivity) {
            ViewGroup fields = getActivity().findViewById(R.id.l_user_custom_attributes);
            // Only direct children of the custom-attributes layout are checked, and every one that
            // matches gets the text, not just the first.
            for (int i = 0; i < fields.getChildCount(); i++) {
                View field = fields.getChildAt(i);
                // A null hint becomes the text "null" through String.valueOf, so a field without a
                // hint matches only an attribute labelled "null".
                if (field instanceof TextInputLayout && attribute.getLabel() != null
                        && ((TextInputLayout) field).getEditText() != null
                        && attribute.getLabel().contentEquals(String.valueOf(((TextInputLayout) field).getHint()))) {
                    ((TextInputLayout) field).getEditText().setText(option.getLabel());
                }
            }
        }
    }
}
