package com.velvevia.common.bean;

/**
 * Mall (group-buy backend) tokens from innerHadLogin and refreshToken.
 */
public class MallToken {
    public String accessToken;
    public String refreshToken;
}
