/*
 * Carries one app task: the app's name, intro, icon, package and download address, a deep link
 * with its own name and icon, and completion fields. Each private field has a plain getter and
 * setter. These store and return the value unchanged, with no checks and no defaults beyond Java's
 * null and zero.
 */
package com.velvevia.user.user.bean;

public class AppDeepLinkBean {


    /**
     * appIntroduce : 应用简介
     * appName : 应用名称
     * deepLink : content
     * deepLinkName : 深度连接名称
     * finishDesc : 完成描述
     * finishFlag : 0
     * finishType : 1
     */

    private String appDownloadUr;
    private String appIcon;
    private String appIntroduce;
    private String appName;
    private String deepIcon;
    private String deepLink;
    private String deepLinkName;
    private String finishDesc;
    /**
     * finishFlag and finishType are raw integers, 0 and 1 in the sample. Nothing here limits their
     * values.
     */
    private int finishFlag;
    private int finishType;
    /**
     * The sample omits appDownloadUr, appIcon, deepIcon and appPackage, so those can stay null.
     */
    private String appPackage;

    public String getAppDownloadUr() {
        return appDownloadUr;
    }

    public void setAppDownloadUr(String appDownloadUr) {
        this.appDownloadUr = appDownloadUr;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getAppIntroduce() {
        return appIntroduce;
    }

    public void setAppIntroduce(String appIntroduce) {
        this.appIntroduce = appIntroduce;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getDeepIcon() {
        return deepIcon;
    }

    public void setDeepIcon(String deepIcon) {
        this.deepIcon = deepIcon;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getDeepLinkName() {
        return deepLinkName;
    }

    public void setDeepLinkName(String deepLinkName) {
        this.deepLinkName = deepLinkName;
    }

    public String getFinishDesc() {
        return finishDesc;
    }

    public void setFinishDesc(String finishDesc) {
        this.finishDesc = finishDesc;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public void setFinishFlag(int finishFlag) {
        this.finishFlag = finishFlag;
    }

    public int getFinishType() {
        return finishType;
    }

    public void setFinishType(int finishType) {
        this.finishType = finishType;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

}
