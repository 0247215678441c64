/*
 * Response of getSportStepsTop: the caller's own rank and steps, the caller's team standing, and
 * top lists of teams and users. Positions are held in top and step counts as String. TeamStepsTop
 * extends RankBean so that team rows can go to code that works with RankBean, with its getters
 * mapped onto team fields.
 */
package com.quavetro.health.bean;

import java.util.List;

public class SportStepsTopResult {


    /**
     * userSteps : {"top":1,"steps":"10000","level":0,"levelName":"E级","stepsMileage":"0","winRate":0}
     * teamStepsTop : [{"top":1,"name":"百度","steps":39106,"totalUserNum":6,"teamId":5}]
     * teamSteps : {"top":2,"name":"百度","steps":39106,"totalUserNum":6}
     * userStepsTop : [{"top":1,"steps":"10000","levelName":"E级","stepsMileage":"9.7408"}]
     */

    public UserSteps userSteps;
    public TeamSteps teamSteps;
    public List<TeamStepsTop> teamStepsTop;
    public List<UserStepsTop> userStepsTop;


    public class UserSteps {
        /**
         * top : 1
         * steps : 10000
         * level : 0
         * levelName : E级
         * stepsMileage : 0
         * winRate : 0
         */

        public int top;
        public int uid;
        public String name;
        public String photo;
        public String steps;
        public String phone;
        public String levelName;
        public String stepsMileage;
        public float winRate;
    }

    /**
     * Holds the same team data as a TeamStepsTop row but is not a RankBean.
     */
    public class TeamSteps {
        /**
         * top : 2
         * name : 百度
         * steps : 39106
         * totalUserNum : 6
         */

        public int top;
        public String name;
        public String steps;
        public String totalUserNum;
        public int teamId;
    }

    public class TeamStepsTop extends RankBean {
        /**
         * top : 1
         * name : 百度
         * steps : 39106
         * totalUserNum : 6
         * teamId : 5
         */

        public String name;
        public String photo;
        public String steps;
        public String totalUserNum;
        public int teamId;
        public int top;

        /**
         * Reads and writes top, so the inherited rank field stays 0; a row with top 3 reports
         * getRank() as 3.
         */
        @Override
        public int getRank() {
            return top;
        }

        @Override
        public void setRank(int rank) {
            this.top = rank;
        }

        @Override
        public boolean isMine() {
            return isMine;
        }

        @Override
        public void setMine(boolean mine) {
            isMine = mine;
        }

        /**
         * The photo, step and name accessors likewise redirect to photo, steps and name, which
         * leaves RankBean's photoImg, stepNum and userName unset.
         */
        @Override
        public String getPhotoImg() {
            return photo;
        }

        @Override
        public void setPhotoImg(String photoImg) {
            this.photo = photoImg;
        }

        /**
         * Builds the text from totalUserNum and ignores des: a totalUserNum of "6" gives "参与人数：6",
         * and a null count gives "参与人数：null". setDes still writes the inherited des, which this
         * getter never reads.
         */
        @Override
        public String getDes() {
            return "参与人数：" + totalUserNum;
        }

        @Override
        public void setDes(String des) {
            this.des = des;
        }

        @Override
        public String getStepNum() {
            return steps;
        }

        @Override
        public void setStepNum(String stepNum) {
            this.steps = stepNum;
        }

        @Override
        public String getUserName() {
            return name;
        }

        @Override
        public void setUserName(String userName) {
            this.name = userName;
        }
    }

}
