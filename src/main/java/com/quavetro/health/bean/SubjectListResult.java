/*
 * Response of getSubjectList: one question set holding its pathology and subject ids, a sign_index
 * string, and a list of questions with their answer choices. The nested types are Serializable.
 * AnswerBean carries an is_select flag, absent from the sample, that can hold the selection on
 * each choice.
 */
package com.quavetro.health.bean;

import java.io.Serializable;
import java.util.List;

public class SubjectListResult {


    /**
     * subject_info : {"pathology_id":2,"subject_id":1,"sign_index":"2,3","subject_list":[{"subject_index":1,"question":"您的饮食习惯是这样的吗？","answer_list":[{"choose_index":"1","answer":"[单选] 否"},{"choose_index":"2","answer":"[单选] 是"}],"subject_type":1,"subject_detail_id":1}]}
     */

    public SubjectInfo subject_info;



    public class SubjectInfo implements Serializable {
        /**
         * pathology_id : 2
         * subject_id : 1
         * sign_index : 2,3
         * subject_list : [{"subject_index":1,"question":"您的饮食习惯是这样的吗？","answer_list":[{"choose_index":"1","answer":"[单选] 否"},{"choose_index":"2","answer":"[单选] 是"}],"subject_type":1,"subject_detail_id":1}]
         */

        public String pathology_id;
        public String subject_id;
        /**
         * A comma-separated list, as "2,3" in the sample; AnswerReqDto has a sign_index field of
         * the same type.
         */
        public String sign_index;
        public List<SubjectBean> subject_list;

    }

    public class SubjectBean implements Serializable {
        /**
         * subject_index : 1
         * question : 您的饮食习惯是这样的吗？
         * answer_list : [{"choose_index":"1","answer":"[单选] 否"},{"choose_index":"2","answer":"[单选] 是"}]
         * subject_type : 1
         * subject_detail_id : 1
         */

        public int subject_index;
        public String question;
        public int subject_type;
        public int subject_detail_id;
        public List<AnswerBean> answer_list;

    }

    /**
     * Distinct from AnswerReqDto.AnswerBean: this class describes a choice on offer, and that one
     * describes a submitted answer.
     */
    public class AnswerBean implements Serializable {
        /**
         * choose_index : 1
         * answer : [单选] 否
         */

        public boolean is_select;
        public String choose_index;
        public String answer;
    }
}
