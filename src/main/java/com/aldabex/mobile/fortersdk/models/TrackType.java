/*
 * Tracking kinds; only referrer is defined.
 */
package com.aldabex.mobile.fortersdk.models;

public enum TrackType {
	REFERRER
}
