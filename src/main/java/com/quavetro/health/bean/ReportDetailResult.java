package com.quavetro.health.bean;

import java.util.List;

/**
 * One questionnaire report from get_pathology_detail: who it was for, when it was made, and one
 * PlanBean per result.
 */
public class ReportDetailResult {

    /**
     * user_info : {"create_time":"2019-11-08 14:23:35"}
     * plans : [{"result_text":"1","details":"详情","symptom":"因而","name":"懂我的","attention":"就是","food_suggest":"使得","sport_suggest":"一个","ai_suggest":"一切","food":"是的"}]
     * user_subject_id : 23
     */

    public UserInfo user_info;
    public int user_subject_id;
    public List<PlanBean> plans;


    public class UserInfo {
        /**
         * create_time : 2019-11-08 14:23:35
         */

        public String name;
        /**
         * A formatted date-time String such as "2019-11-08 14:23:35", not a number.
         */
        public String create_time;

    }

    /**
     * All advice fields are free-text Strings; result_text is a String too, though the sample
     * holds "1".
     */
    public class PlanBean {
        /**
         * result_text : 1
         * details : 详情
         * symptom : 因而
         * name : 懂我的
         * attention : 就是
         * food_suggest : 使得
         * sport_suggest : 一个
         * ai_suggest : 一切
         * food : 是的
         */

        public String result_text;
        public String details;
        public String symptom;
        public String name;
        public String attention;
        public String food_suggest;
        public String sport_suggest;
        public String ai_suggest;
        public String food;

    }
}
