package com.velvevia.common.bean;

import java.io.Serializable;

/**
 * WeChat app-pay order as the backend signs it.
 */
public class WXPayBean implements Serializable {
    public String prepay_id;
    public String rand_string;
    public String sign;
    public String time_stamp;
}
