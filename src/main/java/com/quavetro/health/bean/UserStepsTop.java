/*
 * Ranking entry for one user's steps that maps the accessors required by RankBean onto its own
 * public fields, so code that handles RankBean objects reads rank, photo, name and step count from
 * this entry.
 */
package com.quavetro.health.bean;

public class UserStepsTop extends RankBean {

    public int uid;
    public String photo;
    public int top;
    public String phone;
    public String name;
    public String steps;

    @Override
    public int getRank() {
        // Rank is kept in top, so setRank and getRank share that one field.
        return top;
    }

    @Override
    public void setRank(int rank) {
        this.top = rank;
    }

    @Override
    public boolean isMine() {
        // isMine is not declared here, so this reads the field inherited from RankBean.
        return isMine;
    }

    @Override
    public void setMine(boolean mine) {
        isMine = mine;
    }

    @Override
    public String getPhotoImg() {
        return photo;
    }

    @Override
    public void setPhotoImg(String imgUrl) {
        this.photo = imgUrl;
    }

    @Override
    public String getDes() {
        return "" + phone;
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
    public void setUserName(String name) {
        this.name = name;
    }
}
