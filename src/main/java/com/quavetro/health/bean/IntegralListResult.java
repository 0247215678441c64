/*
 * Response of getIntegralList: the current healthyNum, the added and reduced totals, and one page
 * of change records in recordList. Each row gives an amount, a source code with its display text,
 * and a creation time.
 */
package com.quavetro.health.bean;

import java.util.List;

public class IntegralListResult {

    /**
     * recordList : {"total":3,"rows":[{"num":1,"numSourceType":1001,"numSource":"每日签到","createTime":1570497558},{"num":3,"numSourceType":2001,"numSource":"捐步","createTime":1570249104},{"num":5,"numSourceType":1002,"numSource":"回答体检问卷","createTime":1569250418}]}
     * healthyNum : 277758
     */

    public RecordList recordList;
    public int healthyNum;

    public int addHealthyNum, reduceHealthyNum;


    public class RecordList {
        /**
         * total : 3
         * rows : [{"num":1,"numSourceType":1001,"numSource":"每日签到","createTime":1570497558},{"num":3,"numSourceType":2001,"numSource":"捐步","createTime":1570249104},{"num":5,"numSourceType":1002,"numSource":"回答体检问卷","createTime":1569250418}]
         */

        public int total;
        public List<Rows> rows;

    }

    /**
     * Rows is a sibling of RecordList rather than nested inside it; RecordList.rows can name it
     * directly because both are members of this class.
     */
    public class Rows {
        /**
         * num : 1
         * numSourceType : 1001
         * numSource : 每日签到
         * createTime : 1570497558
         */

        public int num;
        public int numSourceType;
        public String numSource;
        public long createTime;

    }
}
