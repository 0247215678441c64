/*
 * Version-check data: is_new "1" triggers the update prompt, and is_update 1 forces the update.
 */
package com.velvevia.common.update;

public class VersionResult {
    public String title;
    public String url;
    public String description;
    public String is_new;
    public int is_update;
}
