package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;

/**
 * Holds the edit-user-settings activity views, found once by bind, so callers reach them without
 * looking up ids again.
 */
public final class ActivityEditUserSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentEditUserSettingsBinding contentEditUserSettings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityEditUserSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ContentEditUserSettingsBinding contentEditUserSettings, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentEditUserSettings = contentEditUserSettings;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so the parent's layout
    // params are applied and addView does the attaching. parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it checks the view, so a break leaves id naming the view that was
    // missing.
    missingId: {
      // The included layout's root carries the include's id; its own views bind through it.
      id = R.id.content_edit_user_settings;
      View contentEditUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (contentEditUserSettings == null) {
        break missingId;
      }
      ContentEditUserSettingsBinding binding_contentEditUserSettings = ContentEditUserSettingsBinding.bind(contentEditUserSettings);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout as the root; any other root type throws ClassCastException
      // here.
      return new ActivityEditUserSettingsBinding((LinearLayout) rootView,
          binding_contentEditUserSettings, toolbar, toolbarTitle);
    }
    // Reached only through a break, for example when R.id.toolbar is absent. The id is turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
