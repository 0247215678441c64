/*
 * Response of getSymptomList: each pathology with its id, its name and a list of option strings.
 */
package com.quavetro.health.bean;

import java.util.List;

public class ComptomlistResult {


    /**
     * pathology_list : [{"pathology_id":1,"name":"养生体检","pathology_options":["无"]},{"pathology_id":2,"name":"脑血管","pathology_options":["高血压","无"]},{"pathology_id":3,"name":"心血管","pathology_options":["高血压","心律不齐","脂肪肝","无"]},{"pathology_id":5,"name":"脑梗","pathology_options":["诊所输液"]}]
     */

    public List<Pathology> pathology_list;



    public class Pathology {
        /**
         * pathology_id : 1
         * name : 养生体检
         * pathology_options : ["无"]
         */

        public int pathology_id;
        public String name;
        /**
         * Option lists vary in length; the sample has entries with one to four options.
         */
        public List<String> pathology_options;
    }
}
