package com.velvevia.common.bean;

import java.util.List;

/**
 * Envelope of list answers: the list comes as data (paged lists) or as rows (table lists), with
 * total for paging.
 */
public class HttpListResult<T> {
    private int code;
    private String msg;
    private String message;
    private int total;
    private List<T> data;
    private List<T> rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The message under either key the backends use.
     */
    public String getMessage() {
        return message != null ? message : msg;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
