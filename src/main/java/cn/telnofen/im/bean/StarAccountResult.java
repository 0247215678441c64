/*
 * Wraps a rows list of strings, which the field comment marks as imUserName values.
 */
package cn.telnofen.im.bean;

import java.util.List;

public class StarAccountResult {
    /**
     * imUserName
     */
    public List<String> rows;
}
