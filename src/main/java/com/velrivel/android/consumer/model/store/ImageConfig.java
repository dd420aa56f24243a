package com.velrivel.android.consumer.model.store;

/**
 * How product image URLs are built: prefix + cover image + a size suffix.
 */
public class ImageConfig {

    private String prefix;
    private Suffixes suffixes;

    public static class Suffixes {
        private String medium;

        public String getMedium() {
            return medium;
        }
    }

    public String getPrefix() {
        return prefix;
    }

    public Suffixes getSuffixes() {
        return suffixes;
    }
}
