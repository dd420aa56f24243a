/*
 * Wraps the region list, which starts empty and stays so when the answer has none.
 */
package com.velrivel.android.consumer.model.regions;

import java.util.ArrayList;
import java.util.List;

public class Regions {

    private List<Region> regions = new ArrayList<>();

    public List<Region> getRegions() {
        return regions;
    }
}
