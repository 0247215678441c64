/*
 * Invite sharing data: title, content, logo, registration page url, friend count and two ratios,
 * all as strings.
 */
package com.velvevia.user.user.bean;

public class InviteInfoResult {
    public String content;
    public String title;
    public String getRedRatio;
    public String inviteFriendCount;
    public String logoUrl;
    public String regH5Url;
    public String releaseRedRatio;
}
