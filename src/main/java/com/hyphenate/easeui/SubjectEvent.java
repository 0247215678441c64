/*
 * Plain event holder for an id, a url and a subject flag, set directly by callers.
 */
package com.hyphenate.easeui;

public class SubjectEvent {


    public int id;
    public String url;
    public boolean isSubject;

}
