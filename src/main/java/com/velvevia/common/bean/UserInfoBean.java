package com.velvevia.common.bean;

/**
 * The signed-in user, as the user-info call returns it; kept in CommonApplication and stored as
 * JSON in SP user_info.
 */
public class UserInfoBean {
    public String uid;
    public String name;
    public String photo;
    public String phone;
    public String inviteCode;
    public String levelCode;
    public int userLevel;
    public String userLevelName;
    public int userType;
    public int isOriginator;
    public int idStatus;
    public String idName;
    public int withdrawalPasswordStatus;
    public int wxBindStatus;
    public String wxCode;
    public String wxNickName;
    public double money;
    public int aidouNumber;
    public double redAmount;
    public double userHealthyNumber;
    public int sex;
    public long birthday;
    public String introduction;
    public String pinfo;
    public String userTeam;
    public String userTeamName;
    public int bank;

    public String getUid() {
        return uid;
    }
}
