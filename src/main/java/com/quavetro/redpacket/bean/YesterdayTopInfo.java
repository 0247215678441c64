/*
 * Mutable avatar, name and amount entry with an extra hasPop flag. The flag starts false and
 * changes only through setHasPop, and toString includes it with the text fields.
 */
package com.quavetro.redpacket.bean;

public class YesterdayTopInfo {

    private String headImg;
    private String name;
    private String amount;
    private boolean hasPop = false;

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

    /**
     * Follows the bean naming for a boolean field called hasPop, so the getter is isHasPop.
     */
    public boolean isHasPop() {
        return hasPop;
    }

    public void setHasPop(boolean hasPop) {
        this.hasPop = hasPop;
    }

    @Override
    public String toString() {
        return "YesterdayTopInfo{" +
                "headImg='" + headImg + '\'' +
                ", name='" + name + '\'' +
                ", amount='" + amount + '\'' +
                ", hasPop=" + hasPop +
                '}';
    }
}
