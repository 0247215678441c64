/*
 * Holds an id and a name; toString returns only the name.
 */
package com.velvevia.common.bean.address;

import androidx.annotation.NonNull;

public class DistrictBean {
    public String id;
    public String name;

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
