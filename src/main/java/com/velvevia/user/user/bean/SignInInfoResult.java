/*
 * Sign-in state: the count of consecutive days, whether today is signed, an hvalues integer and a
 * list of per-day entries with prize details. Each field is public and also has a getter and
 * setter pair that store and return it unchanged.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class SignInInfoResult {

    /**
     * continueDays : 2
     * signedList : [{"id":"4851105230","signprizeid":8,"signprizename":"100次找判断收到发生房东水电费","signprizedate":1586361600000,"userid":"3002","signprizevalue":1,"hadsigned":true},{"id":"4851105230","signprizeid":7,"signprizename":"6月课税投入利润","signprizedate":1586275200000,"userid":"3002","signprizevalue":0,"hadsigned":true}]
     */

    public int continueDays;
    public boolean todaySigned;
    public List<Signedlist> signedList;
    public int hvalues;

    /**
     * Setters assign directly with no range check, so a negative day count is stored as given.
     */
    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public void setTodaySigned(boolean todaySigned) {
        this.todaySigned = todaySigned;
    }

    public boolean getTodaySigned() {
        return todaySigned;
    }

    public void setSignedList(List<Signedlist> signedList) {
        // Stores the given list reference without copying, so later changes to the caller's list
        // show through here.
        this.signedList = signedList;
    }

    public List<Signedlist> getSignedList() {
        return signedList;
    }

    public void setHvalues(int hvalues) {
        this.hvalues = hvalues;
    }

    public int getHvalues() {
        return hvalues;
    }

    /**
     * Holds one day's entry. The sample keys are all lowercase, such as signprizeid, while the
     * fields are camelCase, such as signPrizeId. As a result, mapping by field name and mapping by
     * key name see different spellings.
     */
    public class Signedlist {

        /**
         * id : 4851105230
         * signprizeid : 8
         * signprizename : 100次找判断收到发生房东水电费
         * signprizedate : 1586361600000
         * userid : 3002
         * signprizevalue : 1
         * hadsigned : true
         */

        //签到id
        public String id;
        //奖品id
        public int signPrizeId;
        //奖品名称
        public String signPrizeName;
        //签到时间
        public long signPrizeDate;
        //用户id
        public String userId;
        //奖品总额
        public int signPrizeValue;
        // true签到  false未签到
        public boolean hadSigned;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * The accessors are spelled after the lowercase keys: for example, setUserid writes the
         * field userId.
         */
        public void setUserid(String userId) {
            this.userId = userId;
        }

        public String getUserid() {
            return userId;
        }

        public void setSignprizeid(int signPrizeId) {
            this.signPrizeId = signPrizeId;
        }

        public int getSignprizeid() {
            return signPrizeId;
        }

        public void setSignprizename(String signPrizeName) {
            this.signPrizeName = signPrizeName;
        }

        public String getSignprizename() {
            return signPrizeName;
        }

        public void setSignprizedate(long signPrizeDate) {
            this.signPrizeDate = signPrizeDate;
        }

        /**
         * Returns the raw long time from the payload, with no conversion here.
         */
        public long getSignprizedate() {
            return signPrizeDate;
        }

        public void setSignprizevalue(int signPrizeValue) {
            this.signPrizeValue = signPrizeValue;
        }

        public int getSignprizevalue() {
            return signPrizeValue;
        }

        public void setHadsigned(boolean hadSigned) {
            this.hadSigned = hadSigned;
        }

        public boolean getHadsigned() {
            return hadSigned;
        }
    }
}
