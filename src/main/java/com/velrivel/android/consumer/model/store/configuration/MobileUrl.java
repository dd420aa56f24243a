/*
 * Read-only triple of identifier, URL and display label strings, exposed through getters only.
 */
package com.velrivel.android.consumer.model.store.configuration;

public class MobileUrl {

    private String identifier;
    private String url;
    private String label;

    public String getIdentifier() {
        return identifier;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }
}
