/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 3.0.x API), which the registry does
 * not serve: components.Description, the
 * text drawn at the chart's lower right; empty text draws nothing.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
