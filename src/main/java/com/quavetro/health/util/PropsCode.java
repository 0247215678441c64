/*
 * Enumerates the prop colors, each carrying a fixed integer code from 0 to 3, read through
 * getValues.
 */
package com.quavetro.health.util;

public enum PropsCode {
    RED(0),//道具红色
    BLUE(1),   //道具蓝色
    YELLOW(2),    //道具黄色
    WHITE(3);   //道具白色
    private final int values;
    PropsCode(int values) {
        this.values = values;
    }

    public int getValues() {
        return values;
    }
}
