package com.aldabex.mobile.fortersdk;

/**
 * An app shown on the display, as reported by sendDisplayEvent.
 */
public class DisplayedApp {
	public String id;
	public String name;
	public String ownerPackageName;
}
