/*
 * Holds an id, a name and a list of child districts; toString returns only the name.
 */
package com.velvevia.common.bean.address;

import androidx.annotation.NonNull;

import java.util.List;

public class CityBean {
    public String id;
    public String name;
    public List<DistrictBean> children;

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
