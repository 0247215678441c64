/*
 * Bank card record holding the holder's name, phone, bank, branch, card number and image. It is
 * Serializable, so it works with Java serialization.
 */
package com.velvevia.user.user.bean;

import java.io.Serializable;

public class BankInfoBean implements Serializable {
    public int id;
    // bankName : 工商银行
    public String bankBranch;
    public String bankName;
    public String bankNumber;
    public String imgUrl;
    public String phone;
    public String userName;
}
