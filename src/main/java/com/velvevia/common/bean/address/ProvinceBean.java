package com.velvevia.common.bean.address;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Plain data holder for one province and the cities under it.
 */
public class ProvinceBean {
    public String id;
    public String name;
    public List<CityBean> children;

    /**
     * Returns only the name, so list widgets that call toString show the bare province name.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
