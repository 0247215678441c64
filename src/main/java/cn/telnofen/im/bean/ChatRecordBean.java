/*
 * Plain holder for one chat record: a name, text and a long time.
 */
package cn.telnofen.im.bean;

public class ChatRecordBean {

    public String name;

    public String txt;
    public long time;
}
