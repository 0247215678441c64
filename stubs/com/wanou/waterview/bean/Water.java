/*
 * Stand-in for WaterView (com.wanou.waterview), which the registry does not serve: bean.Water,
 * one drop, its number (the text in the drop) and its name (the text under it).
 */
package com.wanou.waterview.bean;

public class Water {

    private final String number;
    private final String name;

    public Water(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
