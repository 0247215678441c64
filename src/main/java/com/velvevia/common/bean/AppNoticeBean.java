package com.velvevia.common.bean;

/**
 * One app notice; alertModel 10 shows content as a web page.
 */
public class AppNoticeBean {
    private String no;
    private int alertModel;
    private String title;
    private String content;

    public String getNo() {
        return no;
    }

    public int getAlertModel() {
        return alertModel;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
