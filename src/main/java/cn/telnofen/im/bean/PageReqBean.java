/*
 * Paging request holding a page index and page size.
 */
package cn.telnofen.im.bean;

public class PageReqBean {
    /**
     * 第几页
     */
    public int pageIndex;
    /**
     * 每页显示的条数
     */
    public int pageSize;

    /**
     * Page size defaults to 20 and pageIndex stays 0.
     */
    public PageReqBean() {
        this.pageSize = 20;
    }

    /**
     * The pageNum argument is stored in pageIndex.
     */
    public PageReqBean(int pageNum, int pageSize) {
        this.pageIndex = pageNum;
        this.pageSize = pageSize;
    }
}
