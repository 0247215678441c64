package com.velvevia.common.bean;

/**
 * Paging state of a list answer.
 */
public class PageInfoBean {
    public int total_page;
    public int current_page;
    public int page_size;
    public int rows;
}
