/*
 * Display model for one leaderboard row: rank, name, description, step count, photo, level name
 * and whether the row belongs to the current user. Code that shows rows should read through the
 * getters, because SportStepsTopResult.TeamStepsTop overrides them to return its own fields.
 */
package com.quavetro.health.bean;

import java.io.Serializable;

public class RankBean implements Serializable {


    /**
     * top : 1
     * steps : 10000
     * levelName : D级
     * level : 2
     * stepsMileage : 0.0095
     * winRate : 0.0
     */

    public boolean isMine = false;
    public String userName;
    public int rank;
    public String des;
    public String stepNum;
    public String photoImg;
    public String levelName;



    /**
     * The base getters return these fields directly. In TeamStepsTop the rank comes from top
     * instead, so setting the rank field there does not change what getRank returns.
     */
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getStepNum() {
        return stepNum;
    }

    public void setStepNum(String stepNum) {
        this.stepNum = stepNum;
    }

    public String getUserName() {
        return userName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
