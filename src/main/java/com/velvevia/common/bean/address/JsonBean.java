/*
 * Top-level holder whose only field is a list of ProvinceBean entries.
 */
package com.velvevia.common.bean.address;

import java.util.List;

public class JsonBean {
    public List<ProvinceBean> province;
}
