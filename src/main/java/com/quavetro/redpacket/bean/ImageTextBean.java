/*
 * Mutable avatar-name-amount triple that ImageTextAdapter displays, with headImg used as the Glide
 * load source.
 */
package com.quavetro.redpacket.bean;

public class ImageTextBean {
    private String headImg;
    private String name;
    private String amount;

    /**
     * All three parameters are Strings in the order avatar, name, amount, so swapping them still
     * compiles.
     */
    public ImageTextBean(String headImg, String name, String amount) {
        this.headImg = headImg;
        this.name = name;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "ImageTextBean{" +
                "headImg='" + headImg + '\'' +
                ", name='" + name + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
