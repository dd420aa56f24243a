/*
 * Navigation kinds; only account sign-up is defined.
 */
package com.aldabex.mobile.fortersdk.models;

public enum NavigationType {
	ACCOUNT_SIGN_UP
}
