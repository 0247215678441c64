/*
 * Response of get_pathology_list: one page of past reports plus paging info in the shared
 * PageInfoBean. Each ReportBean's user_subject_id is the same kind of id that CreateReportResult
 * returns.
 */
package com.quavetro.health.bean;

import com.velvevia.common.bean.PageInfoBean;

import java.util.List;

public class ReportListResult {

    /**
     * user_subject_list : [{"gender":"先生","age":15,"height":"30","weight":"10","user_subject_id":23,"create_time_string":"2019-11-08 14:23:35"}]
     * page_info : {"total_page":1,"current_page":1,"page_size":10}
     */

    public PageInfoBean page_info;
    public List<ReportBean> user_subject_list;



    public class ReportBean {
        /**
         * gender : 先生
         * age : 15
         * height : 30
         * weight : 10
         * user_subject_id : 23
         * create_time_string : 2019-11-08 14:23:35
         */

        public String name;
        /**
         * gender arrives as display text here, while HealthBaseReqDto sends it as an int.
         */
        public String gender;
        public int age;
        public String height;
        public String weight;
        public int user_subject_id;
        public String create_time_string;
    }
}
