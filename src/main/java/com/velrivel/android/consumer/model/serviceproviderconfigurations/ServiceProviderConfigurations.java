package com.velrivel.android.consumer.model.serviceproviderconfigurations;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderConfigurations {

    private List<ServiceProviderConfiguration> items = new ArrayList<>();

    public List<ServiceProviderConfiguration> getItems() {
        return items;
    }

    private Integer total;

    /**
     * The answer's total; the number of items when the answer gives none.
     */
    public Integer getTotal() {
        return total != null ? total : items.size();
    }
}
