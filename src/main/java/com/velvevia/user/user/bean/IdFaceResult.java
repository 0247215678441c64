/*
 * Wraps a front-side ID document result under Data.FrontResult: name, ID number, birth date,
 * gender, nationality and address. It also holds RequestId and an image url.
 */
package com.velvevia.user.user.bean;

public class IdFaceResult {
    public IDData Data;
    public String RequestId;
    public String url;
    public class IDData{
        public FrontBean FrontResult;
    }
    public class FrontBean{
        public String Address;
        public String BirthDate;
        //男、女
        public String Gender;
        public String IDNumber;
        public String Name;
        public String Nationality;
    }
}
