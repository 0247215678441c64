/*
 * Holds answers to a question set: card and set ids, plus one entry per question with the chosen
 * indexes.
 */
package com.quavetro.health.bean;

import java.util.List;

public class AnswerReqDto {

    /**
     * card_id : 1111
     * pathology_id : 1
     * subject_id : 2
     * result_list : [{"subject_detail_id":2,"choose_index":"1,2"}]
     */

    public int card_id;
    public String pathology_id;
    public String subject_id;
    /**
     * pathology_id, subject_id and sign_index mirror the String fields of
     * SubjectListResult.SubjectInfo.
     */
    public String sign_index;

    public List<AnswerBean> result_list;

    public static class AnswerBean {
        /**
         * subject_detail_id : 2
         * choose_index : 1,2
         */

        public int subject_detail_id;
        public String choose_index;
    }
}
