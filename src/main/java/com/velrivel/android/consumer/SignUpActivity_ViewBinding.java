/*
 * All binding happens in the constructor against one root view, id by id in a fixed order. Each id
 * is looked up, checked and cast to the field's type, and assigned to the activity's field. For
 * clickable views the raw view is also kept in a private field here, and a listener is attached
 * that calls one method on the activity. Those private View fields exist only so unbind can detach
 * the listeners; views without a handler keep no copy here. Several views share a handler: logo
 * and name both call hideKeyboardOnLogoClick, and sign_in and login both call singIn.
 */
package com.velrivel.android.consumer;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Looks up each view of the sign-up form, stores it in the activity's fields, and wires the click
 * handlers. The custom-attribute text field is not bound here: the activity inflates it itself.
 * Unbind reverses all of this exactly once.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private SignUpActivity target;

  /**
   * Each View field below holds a view that carries a click listener, so unbind can remove that
   * listener. Each is the same object as the matching activity field, except loginView.
   */
  private View logoView;

  private View nameView;

  private View signupSmRetailView;

  private View signupGoogleView;

  private View signupFacebookView;

  private View signupLevelUpView;

  private View dateOfBirthView;

  private View addressStateView;

  private View phoneCountryCodeView;

  private View storeSelectionView;

  private View phoneAltCountryCodeView;

  private View privacyView;

  private View signInView;

  private View termsView;

  private View signUpView;

  /**
   * The login view is bound only for its click handler: no activity field refers to it, so this is
   * its only reference in the binding.
   */
  private View loginView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window.
   * setContentView must already have run, or the required lookups throw.
   */
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Utils throws IllegalStateException with the description string when
   * an id is missing from source, and castView throws when the view is of another type, so a
   * layout change that drops or retypes one of these views fails here at bind time.
   */
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; its value is copied into the matching private field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step, for fields that need no
    // click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.storeId = Utils.findRequiredViewAsType(source, R.id.storeId, "field 'storeId'", TextView.class);
    // The description names both the field and the method, so an error message shows everything
    // that depends on the view.
    view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'hideKeyboardOnLogoClick'");
    target.logo = Utils.castView(view, R.id.logo, "field 'logo'", ImageView.class);
    logoView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous click has been
    // handled, so a quick double tap calls the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardOnLogoClick();
      }
    });
    // The name view gets the same handler as the logo, so tapping either one hides the keyboard.
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'hideKeyboardOnLogoClick'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKeyboardOnLogoClick();
      }
    });
    // The handler is signinSmRetail, even though the field and id say signup.
    view = Utils.findRequiredView(source, R.id.signup_sm_retail, "field 'signupSmRetail' and method 'signinSmRetail'");
    target.signupSmRetail = Utils.castView(view, R.id.signup_sm_retail, "field 'signupSmRetail'", Button.class);
    signupSmRetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signinSmRetail();
      }
    });
    // Each of the Google and Facebook buttons calls the activity method with its own field's name.
    view = Utils.findRequiredView(source, R.id.signup_google, "field 'signupGoogle' and method 'signupGoogle'");
    target.signupGoogle = Utils.castView(view, R.id.signup_google, "field 'signupGoogle'", Button.class);
    signupGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.signup_facebook, "field 'signupFacebook' and method 'signupFacebook'");
    target.signupFacebook = Utils.castView(view, R.id.signup_facebook, "field 'signupFacebook'", Button.class);
    signupFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupFacebook();
      }
    });
    // oauth_layout and userTitles are bound for the activity's own use and get no handler here.
    target.oauth_layout = Utils.findRequiredViewAsType(source, R.id.oauth_layout, "field 'oauth_layout'", LinearLayout.class);
    target.userTitles = Utils.findRequiredViewAsType(source, R.id.userTitles, "field 'userTitles'", RadioGroup.class);
    // The field is signup_level_up, but the handler is signupLevelUp; the two names differ only in
    // style.
    view = Utils.findRequiredView(source, R.id.signup_level_up, "field 'signup_level_up' and method 'signupLevelUp'");
    target.signup_level_up = Utils.castView(view, R.id.signup_level_up, "field 'signup_level_up'", Button.class);
    signupLevelUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signupLevelUp();
      }
    });
    target.input_layout_firstname = Utils.findRequiredViewAsType(source, R.id.input_layout_firstname, "field 'input_layout_firstname'", TextInputLayout.class);
    target.firstname = Utils.findRequiredViewAsType(source, R.id.firstname, "field 'firstname'", TextInputEditText.class);
    target.input_layout_lastname = Utils.findRequiredViewAsType(source, R.id.input_layout_lastname, "field 'input_layout_lastname'", TextInputLayout.class);
    target.lastname = Utils.findRequiredViewAsType(source, R.id.lastname, "field 'lastname'", TextInputEditText.class);
    target.input_layout_email = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'input_layout_email'", TextInputLayout.class);
    // The email field is bound from R.id.header_email, not from an id named email, so renaming
    // that layout id means changing it here too.
    target.email = Utils.findRequiredViewAsType(source, R.id.header_email, "field 'email'", TextInputEditText.class);
    target.input_layout_password = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'input_layout_password'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextInputEditText.class);
    target.pass_instructions = Utils.findRequiredViewAsType(source, R.id.pass_instructions, "field 'pass_instructions'", TextView.class);
    // Bound from l_disclaimer, and the view there must be a MaterialTextView; a plain TextView
    // fails the cast.
    target.disclaimer = Utils.findRequiredViewAsType(source, R.id.l_disclaimer, "field 'disclaimer'", MaterialTextView.class);
    target.input_layout_date_of_birth = Utils.findRequiredViewAsType(source, R.id.input_layout_date_of_birth, "field 'input_layout_date_of_birth'", TextInputLayout.class);
    // A click on the date-of-birth text field calls setDateOfBirth; the activity still receives
    // the field as an edit text.
    view = Utils.findRequiredView(source, R.id.date_of_birth, "field 'dateOfBirth' and method 'setDateOfBirth'");
    target.dateOfBirth = Utils.castView(view, R.id.date_of_birth, "field 'dateOfBirth'", TextInputEditText.class);
    dateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDateOfBirth();
      }
    });
    // input_alternate_id is only the wrapping layout; its text field, header_alternate_id, is
    // bound further down, after the phone views.
    target.input_alternate_id = Utils.findRequiredViewAsType(source, R.id.input_alternate_id, "field 'input_alternate_id'", TextInputLayout.class);
    target.input_layout_address_1 = Utils.findRequiredViewAsType(source, R.id.input_layout_address_1, "field 'input_layout_address_1'", TextInputLayout.class);
    target.address1 = Utils.findRequiredViewAsType(source, R.id.address_1, "field 'address1'", TextInputEditText.class);
    target.input_layout_address_2 = Utils.findRequiredViewAsType(source, R.id.input_layout_address_2, "field 'input_layout_address_2'", TextInputLayout.class);
    target.address2 = Utils.findRequiredViewAsType(source, R.id.address_2, "field 'address2'", TextInputEditText.class);
    target.input_layout_city = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'input_layout_city'", TextInputLayout.class);
    target.addressCity = Utils.findRequiredViewAsType(source, R.id.address_city, "field 'addressCity'", TextInputEditText.class);
    target.l_address_state = Utils.findRequiredViewAsType(source, R.id.l_address_state, "field 'l_address_state'", TextInputLayout.class);
    // Of the state and region inputs, only the state field is clickable, calling stateSelection;
    // the region field below gets no handler.
    view = Utils.findRequiredView(source, R.id.address_state, "field 'addressState' and method 'stateSelection'");
    target.addressState = Utils.castView(view, R.id.address_state, "field 'addressState'", TextInputEditText.class);
    addressStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stateSelection();
      }
    });
    target.l_address_region = Utils.findRequiredViewAsType(source, R.id.l_address_region, "field 'l_address_region'", TextInputLayout.class);
    target.addressRegion = Utils.findRequiredViewAsType(source, R.id.address_region, "field 'addressRegion'", TextInputEditText.class);
    target.input_layout_zip_code = Utils.findRequiredViewAsType(source, R.id.input_layout_zip_code, "field 'input_layout_zip_code'", TextInputLayout.class);
    target.addressZipCode = Utils.findRequiredViewAsType(source, R.id.address_zip_code, "field 'addressZipCode'", TextInputEditText.class);
    // l_phone comes from input_layout_phone; l_phone_number further down is a separate
    // LinearLayout.
    target.l_phone = Utils.findRequiredViewAsType(source, R.id.input_layout_phone, "field 'l_phone'", TextInputLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextInputEditText.class);
    // The field and the method share the name phoneCountryCode. The field is assigned first, and
    // the listener then calls the method.
    view = Utils.findRequiredView(source, R.id.phone_country_code, "field 'phoneCountryCode' and method 'phoneCountryCode'");
    target.phoneCountryCode = Utils.castView(view, R.id.phone_country_code, "field 'phoneCountryCode'", TextInputEditText.class);
    phoneCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneCountryCode();
      }
    });
    target.l_store_selection = Utils.findRequiredViewAsType(source, R.id.input_layout_store_selection, "field 'l_store_selection'", TextInputLayout.class);
    // Store selection follows the same pattern: the storeSelection field holds the text view, and
    // a click calls the storeSelection method.
    view = Utils.findRequiredView(source, R.id.store_selection, "field 'storeSelection' and method 'storeSelection'");
    target.storeSelection = Utils.castView(view, R.id.store_selection, "field 'storeSelection'", TextInputEditText.class);
    storeSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storeSelection();
      }
    });
    // The store-card and PIN views are bound without handlers, along with the containers the
    // activity shows or hides.
    target.inputLayoutStoreCard = Utils.findRequiredViewAsType(source, R.id.input_layout_store_card, "field 'inputLayoutStoreCard'", TextInputLayout.class);
    target.storeCard = Utils.findRequiredViewAsType(source, R.id.store_card, "field 'storeCard'", TextInputEditText.class);
    target.layoutStoreCard = Utils.findRequiredViewAsType(source, R.id.layout_store_card, "field 'layoutStoreCard'", LinearLayout.class);
    target.l_store_card_pin = Utils.findRequiredViewAsType(source, R.id.input_layout_store_card_pin, "field 'l_store_card_pin'", TextInputLayout.class);
    target.storeCardPin = Utils.findRequiredViewAsType(source, R.id.store_card_pin, "field 'storeCardPin'", TextInputEditText.class);
    target.l_phone_number = Utils.findRequiredViewAsType(source, R.id.l_phone_number, "field 'l_phone_number'", LinearLayout.class);
    target.l_phone_alt_number = Utils.findRequiredViewAsType(source, R.id.l_phone_alt_number, "field 'l_phone_alt_number'", LinearLayout.class);
    // l_user_custom_attributes is the container into which the activity places the
    // custom-attribute inputs it builds itself.
    target.l_user_custom_attributes = Utils.findRequiredViewAsType(source, R.id.l_user_custom_attributes, "field 'l_user_custom_attributes'", LinearLayout.class);
    // The alternate phone number has its own country-code picker, calling phoneAltCountryCode.
    view = Utils.findRequiredView(source, R.id.phone_alt_country_code, "field 'phoneAltCountryCode' and method 'phoneAltCountryCode'");
    target.phoneAltCountryCode = Utils.castView(view, R.id.phone_alt_country_code, "field 'phoneAltCountryCode'", TextInputEditText.class);
    phoneAltCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneAltCountryCode();
      }
    });
    target.header_alternate_id = Utils.findRequiredViewAsType(source, R.id.header_alternate_id, "field 'header_alternate_id'", TextInputEditText.class);
    target.inputLayoutReferralCode = Utils.findRequiredViewAsType(source, R.id.input_layout_referral_code, "field 'inputLayoutReferralCode'", TextInputLayout.class);
    // referralCode is bound as a TextView, so any TextView subclass in the layout passes the cast.
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCode'", TextView.class);
    target.l_address = Utils.findRequiredViewAsType(source, R.id.l_address, "field 'l_address'", LinearLayout.class);
    target.cardInstructions = Utils.findRequiredViewAsType(source, R.id.card_instructions, "field 'cardInstructions'", TextView.class);
    target.cardCopy = Utils.findRequiredViewAsType(source, R.id.card_copy, "field 'cardCopy'", TextView.class);
    target.prePrivacy = Utils.findRequiredViewAsType(source, R.id.pre_privacy, "field 'prePrivacy'", TextView.class);
    // privacy calls showPrivacy; prePrivacy just above is plain text with no handler.
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'showPrivacy'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacy();
      }
    });
    // The sign_in text view calls singIn, the same method the login view at the end calls.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'sign_in' and method 'singIn'");
    target.sign_in = Utils.castView(view, R.id.sign_in, "field 'sign_in'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singIn();
      }
    });
    // terms calls showTerms.
    view = Utils.findRequiredView(source, R.id.terms, "field 'terms' and method 'showTerms'");
    target.terms = Utils.castView(view, R.id.terms, "field 'terms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTerms();
      }
    });
    // requestNewCard must be a CheckBox in the layout, or the cast fails.
    target.requestNewCard = Utils.findRequiredViewAsType(source, R.id.request_new_card, "field 'requestNewCard'", CheckBox.class);
    target.l_request_new_card = Utils.findRequiredViewAsType(source, R.id.l_request_new_card, "field 'l_request_new_card'", LinearLayout.class);
    // The sign-up button is the last view that has both a field and a handler.
    view = Utils.findRequiredView(source, R.id.sign_up, "field 'signUp' and method 'signUp'");
    target.signUp = Utils.castView(view, R.id.sign_up, "field 'signUp'", Button.class);
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp();
      }
    });
    // The description names only the method, because no activity field holds this view.
    view = Utils.findRequiredView(source, R.id.login, "method 'singIn'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singIn();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of unbind can still reach the
    // activity.
    SignUpActivity target = this.target;
    // A second call finds target null and throws, so unbind must run exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any later call is caught by the check above.
    this.target = null;

    // Every activity field set in the constructor is nulled here, in the same order, so the
    // activity keeps no view references after unbind.
    target.toolbar = null;
    target.toolbar_title = null;
    target.storeId = null;
    target.logo = null;
    target.name = null;
    target.signupSmRetail = null;
    target.signupGoogle = null;
    target.signupFacebook = null;
    target.oauth_layout = null;
    target.userTitles = null;
    target.signup_level_up = null;
    target.input_layout_firstname = null;
    target.firstname = null;
    target.input_layout_lastname = null;
    target.lastname = null;
    target.input_layout_email = null;
    target.email = null;
    target.input_layout_password = null;
    target.password = null;
    target.pass_instructions = null;
    target.disclaimer = null;
    target.input_layout_date_of_birth = null;
    target.dateOfBirth = null;
    target.input_alternate_id = null;
    target.input_layout_address_1 = null;
    target.address1 = null;
    target.input_layout_address_2 = null;
    target.address2 = null;
    target.input_layout_city = null;
    target.addressCity = null;
    target.l_address_state = null;
    target.addressState = null;
    target.l_address_region = null;
    target.addressRegion = null;
    target.input_layout_zip_code = null;
    target.addressZipCode = null;
    target.l_phone = null;
    target.phone = null;
    target.phoneCountryCode = null;
    target.l_store_selection = null;
    target.storeSelection = null;
    target.inputLayoutStoreCard = null;
    target.storeCard = null;
    target.layoutStoreCard = null;
    target.l_store_card_pin = null;
    target.storeCardPin = null;
    target.l_phone_number = null;
    target.l_phone_alt_number = null;
    target.l_user_custom_attributes = null;
    target.phoneAltCountryCode = null;
    target.header_alternate_id = null;
    target.inputLayoutReferralCode = null;
    target.referralCode = null;
    target.l_address = null;
    target.cardInstructions = null;
    target.cardCopy = null;
    target.prePrivacy = null;
    target.privacy = null;
    target.sign_in = null;
    target.terms = null;
    target.requestNewCard = null;
    target.l_request_new_card = null;
    target.signUp = null;

    // Listeners are removed after the fields. Each listener refers to the activity, so detaching
    // it drops the view's link back to it; the private copy of the view is then released.
    logoView.setOnClickListener(null);
    logoView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    signupSmRetailView.setOnClickListener(null);
    signupSmRetailView = null;
    signupGoogleView.setOnClickListener(null);
    signupGoogleView = null;
    signupFacebookView.setOnClickListener(null);
    signupFacebookView = null;
    signupLevelUpView.setOnClickListener(null);
    signupLevelUpView = null;
    dateOfBirthView.setOnClickListener(null);
    dateOfBirthView = null;
    addressStateView.setOnClickListener(null);
    addressStateView = null;
    phoneCountryCodeView.setOnClickListener(null);
    phoneCountryCodeView = null;
    storeSelectionView.setOnClickListener(null);
    storeSelectionView = null;
    phoneAltCountryCodeView.setOnClickListener(null);
    phoneAltCountryCodeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
    // The login view is cleared last, matching the order in which it was bound.
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
