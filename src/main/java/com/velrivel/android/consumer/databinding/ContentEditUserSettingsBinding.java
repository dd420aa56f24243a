/*
 * Gives typed access to the views with IDs in the content_edit_user_settings layout, so screen
 * code can read and fill form fields without repeated lookups. Callers get an instance either
 * through inflate, which builds the view tree and may attach it to a parent, or through bind,
 * which takes a tree that is already inflated. Both routes end in bind. bind looks up each child
 * by resource ID in a fixed order, stops at the first one it cannot find, and throws an exception
 * that names it. When every lookup succeeds, it builds an instance whose final fields hold the
 * found views and whose getRoot returns the ScrollView root.
 */
package com.velrivel.android.consumer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrivel.android.consumer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, because the constructor is private, and every field is final,
 * so a binding's view references never change after creation. Creating a second binding over a new
 * tree gives new references; an older binding keeps pointing at its own views.
 */
public final class ContentEditUserSettingsBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, kept as a ScrollView. bind casts the view it is given
   * to that type, so a root of any other type fails with ClassCastException before this field is
   * set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText address1;

  @NonNull
  public final TextInputEditText address2;

  @NonNull
  public final TextInputEditText alternateId;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextView customAttr;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputEditText firstName;

  /**
   * Each TextInputLayout field comes from its own ID lookup, separate from the TextInputEditText
   * field with the similar name. The binding does not check that a layout actually contains the
   * edit text its name suggests, so code that pairs them relies on the XML.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress1;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutAlternateId;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMilitaryId;

  @NonNull
  public final TextInputLayout inputLayoutNewPassword;

  @NonNull
  public final TextInputLayout inputLayoutOldPassword;

  @NonNull
  public final TextInputLayout inputLayoutPhone;

  @NonNull
  public final TextInputLayout inputLayoutPhoneAltCountryCode;

  @NonNull
  public final TextInputLayout inputLayoutPhoneCountryCode;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputLayout inputLayoutReEnterEmail;

  @NonNull
  public final TextInputLayout inputLayoutReEnterPassword;

  @NonNull
  public final TextInputLayout inputLayoutStoreCard;

  @NonNull
  public final TextInputLayout inputLayoutStoreCardPin;

  @NonNull
  public final TextInputLayout inputLayoutZip;

  /**
   * These LinearLayout containers are found by their own IDs. Changing one of them, for example
   * its visibility, acts on the container and whatever it holds in the layout, while the inner
   * fields keep their own references.
   */
  @NonNull
  public final LinearLayout lAddress;

  @NonNull
  public final LinearLayout lPhoneAltNumber;

  @NonNull
  public final LinearLayout lPhoneNumber;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final LinearLayout layoutMailingListEdit;

  /**
   * These are typed as plain TextView, not TextInputEditText, so only TextView members are
   * reachable through them without a cast.
   */
  @NonNull
  public final TextView mailingListEditCopy;

  @NonNull
  public final TextInputEditText militaryId;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputEditText phoneAltCountryCode;

  @NonNull
  public final TextInputEditText phoneCountryCode;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText reEnterEmail;

  @NonNull
  public final TextInputEditText reEnterPassword;

  /**
   * save is the only field typed as Button, which makes it the binding's one click target.
   */
  @NonNull
  public final Button save;

  /**
   * state and stateCode are plain TextView rather than TextInputEditText like city and zip. Code
   * that fills them must use TextView methods, and it gets no editing behaviour from the type.
   */
  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateCode;

  @NonNull
  public final TextInputEditText storeCard;

  @NonNull
  public final TextInputEditText storeCardPin;

  @NonNull
  public final TextInputEditText zip;

  private ContentEditUserSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText address1, @NonNull TextInputEditText address2,
      @NonNull TextInputEditText alternateId, @NonNull TextInputEditText city,
      @NonNull TextView customAttr, @NonNull TextInputEditText email,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout inputLayoutAddress1,
      @NonNull TextInputLayout inputLayoutAddress2, @NonNull TextInputLayout inputLayoutAlternateId,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFirstName, @NonNull TextInputLayout inputLayoutLastName,
      @NonNull TextInputLayout inputLayoutMilitaryId,
      @NonNull TextInputLayout inputLayoutNewPassword,
      @NonNull TextInputLayout inputLayoutOldPassword, @NonNull TextInputLayout inputLayoutPhone,
      @NonNull TextInputLayout inputLayoutPhoneAltCountryCode,
      @NonNull TextInputLayout inputLayoutPhoneCountryCode,
      @NonNull TextInputLayout inputLayoutPhoneNumber, @NonNull TextInputLayout inputLayoutReEnterEmail,
      @NonNull TextInputLayout inputLayoutReEnterPassword,
      @NonNull TextInputLayout inputLayoutStoreCard,
      @NonNull TextInputLayout inputLayoutStoreCardPin, @NonNull TextInputLayout inputLayoutZip,
      @NonNull LinearLayout lAddress, @NonNull LinearLayout lPhoneAltNumber,
      @NonNull LinearLayout lPhoneNumber, @NonNull TextInputEditText lastName,
      @NonNull LinearLayout layoutMailingListEdit, @NonNull TextView mailingListEditCopy,
      @NonNull TextInputEditText militaryId, @NonNull TextInputEditText newPassword,
      @NonNull TextInputEditText oldPassword, @NonNull TextInputEditText phone,
      @NonNull TextInputEditText phoneAltCountryCode, @NonNull TextInputEditText phoneCountryCode,
      @NonNull TextInputEditText phoneNumber, @NonNull TextInputEditText reEnterEmail,
      @NonNull TextInputEditText reEnterPassword, @NonNull Button save, @NonNull TextView state,
      @NonNull TextView stateCode, @NonNull TextInputEditText storeCard,
      @NonNull TextInputEditText storeCardPin, @NonNull TextInputEditText zip) {
    // Each field is assigned once here; nothing else in the class writes them, and the final
    // modifier enforces that.
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.alternateId = alternateId;
    this.city = city;
    this.customAttr = customAttr;
    this.email = email;
    this.firstName = firstName;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutAlternateId = inputLayoutAlternateId;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMilitaryId = inputLayoutMilitaryId;
    this.inputLayoutNewPassword = inputLayoutNewPassword;
    this.inputLayoutOldPassword = inputLayoutOldPassword;
    this.inputLayoutPhone = inputLayoutPhone;
    this.inputLayoutPhoneAltCountryCode = inputLayoutPhoneAltCountryCode;
    this.inputLayoutPhoneCountryCode = inputLayoutPhoneCountryCode;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputLayoutReEnterEmail = inputLayoutReEnterEmail;
    this.inputLayoutReEnterPassword = inputLayoutReEnterPassword;
    this.inputLayoutStoreCard = inputLayoutStoreCard;
    this.inputLayoutStoreCardPin = inputLayoutStoreCardPin;
    this.inputLayoutZip = inputLayoutZip;
    this.lAddress = lAddress;
    this.lPhoneAltNumber = lPhoneAltNumber;
    this.lPhoneNumber = lPhoneNumber;
    this.lastName = lastName;
    this.layoutMailingListEdit = layoutMailingListEdit;
    this.mailingListEditCopy = mailingListEditCopy;
    this.militaryId = militaryId;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.phone = phone;
    this.phoneAltCountryCode = phoneAltCountryCode;
    this.phoneCountryCode = phoneCountryCode;
    this.phoneNumber = phoneNumber;
    this.reEnterEmail = reEnterEmail;
    this.reEnterPassword = reEnterPassword;
    this.save = save;
    this.state = state;
    this.stateCode = stateCode;
    this.storeCard = storeCard;
    this.storeCardPin = storeCardPin;
    this.zip = zip;
  }

  /**
   * This overrides ViewBinding.getRoot with the narrower ScrollView return type, so callers get
   * scroll-specific methods without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater does not resolve the root's layout_ attributes against a container, so the
   * root's layout parameters may be dropped until a parent is chosen.
   */
  @NonNull
  public static ContentEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A precondition holds: when attachToParent is true, parent must be non-null, because the method
   * calls parent.addView directly. With a null parent and attach true, it throws
   * NullPointerException.
   */
  @NonNull
  public static ContentEditUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach. The inflater then returns the layout's own root
    // instead of the parent, and that root is what bind needs to search. The parent is still
    // passed so the root's layout parameters are built for that container type.
    View root = inflater.inflate(R.layout.content_edit_user_settings, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception escapes
    // while the root stays added to the parent.
    return bind(root);
  }

  /**
   * The precondition is that rootView is a ScrollView whose descendants hold every ID looked up
   * below. The lookup searches beneath rootView through its children, so an ID placed on rootView
   * itself is not matched here. No state is kept between calls, so binding the same tree twice
   * gives two instances with the same view references.
   */
  @NonNull
  public static ContentEditUserSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. After a break it therefore names the view
    // that was not found, and the error path below depends on that.
    int id;
    // In this labelled block, every failed lookup breaks out to the error path after the block.
    // Only the success path returns from inside it, so control reaches the throw only when some
    // view is missing.
    missingId: {
      id = R.id.address_1;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // If a view with this ID exists but has another type, the result is ClassCastException
      // rather than null, and the missing-ID message is never reached.
      TextInputEditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and only the first failure is reported. If both
      // address_2 and zip were absent, the message would name address_2, because its check runs
      // first and breaks out before zip is tried.
      id = R.id.address_2;
      TextInputEditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.alternate_id;
      TextInputEditText alternateId = ViewBindings.findChildViewById(rootView, id);
      if (alternateId == null) {
        break missingId;
      }

      id = R.id.city;
      TextInputEditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // custom_attr is found as a plain TextView, so any TextView subclass in the layout satisfies
      // this lookup.
      id = R.id.custom_attr;
      TextView customAttr = ViewBindings.findChildViewById(rootView, id);
      if (customAttr == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      // The input_layout_* lookups are independent of the edit-text lookups above. A layout that
      // keeps an edit text but drops its wrapper still fails here.
      id = R.id.input_layout_address_1;
      TextInputLayout inputLayoutAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress1 == null) {
        break missingId;
      }

      id = R.id.input_layout_address_2;
      TextInputLayout inputLayoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAddress2 == null) {
        break missingId;
      }

      id = R.id.input_layout_alternate_id;
      TextInputLayout inputLayoutAlternateId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAlternateId == null) {
        break missingId;
      }

      id = R.id.input_layout_city;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_military_id;
      TextInputLayout inputLayoutMilitaryId = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMilitaryId == null) {
        break missingId;
      }

      id = R.id.input_layout_new_password;
      TextInputLayout inputLayoutNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutNewPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_old_password;
      TextInputLayout inputLayoutOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutOldPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_phone;
      TextInputLayout inputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_alt_country_code;
      TextInputLayout inputLayoutPhoneAltCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneAltCountryCode == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_country_code;
      TextInputLayout inputLayoutPhoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.input_layout_phone_number;
      TextInputLayout inputLayoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.input_layout_re_enter_email;
      TextInputLayout inputLayoutReEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReEnterEmail == null) {
        break missingId;
      }

      id = R.id.input_layout_re_enter_password;
      TextInputLayout inputLayoutReEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutReEnterPassword == null) {
        break missingId;
      }

      id = R.id.input_layout_store_card;
      TextInputLayout inputLayoutStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStoreCard == null) {
        break missingId;
      }

      id = R.id.input_layout_store_card_pin;
      TextInputLayout inputLayoutStoreCardPin = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStoreCardPin == null) {
        break missingId;
      }

      id = R.id.input_layout_zip;
      TextInputLayout inputLayoutZip = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZip == null) {
        break missingId;
      }

      // The container lookups also search all descendants of the root, not only its direct
      // children, so nesting depth in the XML does not affect them.
      id = R.id.l_address;
      LinearLayout lAddress = ViewBindings.findChildViewById(rootView, id);
      if (lAddress == null) {
        break missingId;
      }

      id = R.id.l_phone_alt_number;
      LinearLayout lPhoneAltNumber = ViewBindings.findChildViewById(rootView, id);
      if (lPhoneAltNumber == null) {
        break missingId;
      }

      id = R.id.l_phone_number;
      LinearLayout lPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lPhoneNumber == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.layout_mailing_list_edit;
      LinearLayout layoutMailingListEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMailingListEdit == null) {
        break missingId;
      }

      id = R.id.mailing_list_edit_copy;
      TextView mailingListEditCopy = ViewBindings.findChildViewById(rootView, id);
      if (mailingListEditCopy == null) {
        break missingId;
      }

      id = R.id.military_id;
      TextInputEditText militaryId = ViewBindings.findChildViewById(rootView, id);
      if (militaryId == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_alt_country_code;
      TextInputEditText phoneAltCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneAltCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_country_code;
      TextInputEditText phoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCountryCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextInputEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.re_enter_email;
      TextInputEditText reEnterEmail = ViewBindings.findChildViewById(rootView, id);
      if (reEnterEmail == null) {
        break missingId;
      }

      id = R.id.re_enter_password;
      TextInputEditText reEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (reEnterPassword == null) {
        break missingId;
      }

      // The save lookup accepts any Button subclass, for example a Material button, because the
      // check is an instanceof cast at assignment.
      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_code;
      TextView stateCode = ViewBindings.findChildViewById(rootView, id);
      if (stateCode == null) {
        break missingId;
      }

      id = R.id.store_card;
      TextInputEditText storeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCard == null) {
        break missingId;
      }

      id = R.id.store_card_pin;
      TextInputEditText storeCardPin = ViewBindings.findChildViewById(rootView, id);
      if (storeCardPin == null) {
        break missingId;
      }

      // zip is the last lookup. Reaching the return below proves that every earlier check found a
      // non-null view.
      id = R.id.zip;
      TextInputEditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Every lookup found a view, so every constructor argument is non-null. The cast of rootView
      // is the last check and throws ClassCastException if the root is not a ScrollView.
      return new ContentEditUserSettingsBinding((ScrollView) rootView, address1, address2,
          alternateId, city, customAttr, email, firstName, inputLayoutAddress1, inputLayoutAddress2,
          inputLayoutAlternateId, inputLayoutCity, inputLayoutEmail, inputLayoutFirstName,
          inputLayoutLastName, inputLayoutMilitaryId, inputLayoutNewPassword, inputLayoutOldPassword,
          inputLayoutPhone, inputLayoutPhoneAltCountryCode, inputLayoutPhoneCountryCode,
          inputLayoutPhoneNumber, inputLayoutReEnterEmail, inputLayoutReEnterPassword,
          inputLayoutStoreCard, inputLayoutStoreCardPin, inputLayoutZip, lAddress, lPhoneAltNumber,
          lPhoneNumber, lastName, layoutMailingListEdit, mailingListEditCopy, militaryId,
          newPassword, oldPassword, phone, phoneAltCountryCode, phoneCountryCode, phoneNumber,
          reEnterEmail, reEnterPassword, save, state, stateCode, storeCard, storeCardPin, zip);
    }
    // getResourceName converts the numeric ID into its full resource name. For a missing zip, the
    // message would read like "Missing required view with ID:
    // com.velrivel.android.consumer:id/zip", naming the view directly instead of showing a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method reports a missing view by throwing NullPointerException and never returns null.
    // Callers must treat a binding that comes back as fully populated, and catch this exception if
    // a layout variant can lack some IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
