/*
 * Read-only mailing-list setting: an enabled flag plus the title and copy text shown with it.
 */
package com.velrivel.android.consumer.model.store.configuration;

public class MailingList {

    private boolean enabled;
    private String title;
    private String copy;

    public boolean getEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public String getCopy() {
        return copy;
    }
}
