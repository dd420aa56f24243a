package com.velrivel.android.consumer.model.store;

public class Store {

    private String id;
    private String name;
    private String display;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplay() {
        return display;
    }
}
