/*
 * Wraps a back-side ID document result. It holds Issue, StartDate and EndDate strings under
 * Data.BackResult, plus RequestId and an image url.
 */
package com.velvevia.user.user.bean;

public class IdBackResult {
    public IDData Data;
    public String RequestId;
    public String url;

    public class IDData {
        public BackRBean BackResult;
    }

    public class BackRBean {
        public String EndDate;
        public String Issue;
        public String StartDate;
    }
}
