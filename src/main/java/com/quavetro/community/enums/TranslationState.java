package com.quavetro.community.enums;

/**
 * Three translation states, declared in the order START, CENTER, END.
 */
public enum TranslationState {


    START,
    CENTER,
    END,
    ;

}
