/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.chat;

public class EMOptions {
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private boolean acceptInvitationAlways = false;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean chatroomOwnerLeaveAllowed = true;
    private boolean deleteMessagesAsExitChatRoom = true;
    private boolean sortMessageByServerTime = true;
    private String appKey = "";
    private String imServer;
    private int imPort;
    private String restServer;
    private String reportServer;
    private boolean autoLogin = true;
    private boolean enableDNSConfig = true;
    private boolean usingHttpsOnly = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;
    private int fixedInterval = -1;
    private String dnsUrl;
    private boolean enableStatistics;
    private boolean useFCM = true;
    private String fcmNumber;

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean acceptInvitationAlways) {
        this.acceptInvitationAlways = acceptInvitationAlways;
    }

    public void setDeleteMessagesAsExitGroup(boolean delete) {
        this.deleteMessagesAsExitGroup = delete;
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public boolean deleteMessagesOnLeaveGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
        this.autoAcceptGroupInvitation = value;
    }

    public boolean isAutoAcceptGroupInvitation() {
        return autoAcceptGroupInvitation;
    }

    public boolean autoAcceptGroupInvitations() {
        return autoAcceptGroupInvitation;
    }

    public void allowChatroomOwnerLeave(boolean allowed) {
        this.chatroomOwnerLeaveAllowed = allowed;
    }

    public boolean isChatroomOwnerLeaveAllowed() {
        return chatroomOwnerLeaveAllowed;
    }

    public boolean canChatroomOwnerLeave() {
        return chatroomOwnerLeaveAllowed;
    }

    public void setDeleteMessagesAsExitChatRoom(boolean delete) {
        this.deleteMessagesAsExitChatRoom = delete;
    }

    public boolean isDeleteMessagesAsExitChatRoom() {
        return deleteMessagesAsExitChatRoom;
    }

    public boolean deleteMessagesOnLeaveChatroom() {
        return deleteMessagesAsExitChatRoom;
    }

    public boolean isSortMessageByServerTime() {
        return sortMessageByServerTime;
    }

    public void setSortMessageByServerTime(boolean sortByServerTime) {
        this.sortMessageByServerTime = sortByServerTime;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setIMServer(String imServer) {
        this.imServer = imServer;
    }

    public String getImServer() {
        return imServer;
    }

    public void setImPort(int imPort) {
        this.imPort = imPort;
    }

    public int getImPort() {
        return imPort;
    }

    public void setRestServer(String restServer) {
        this.restServer = restServer;
    }

    public String getRestServer() {
        return restServer;
    }

    public String getReportServer() {
        return reportServer;
    }

    public void setReportServer(String reportServer) {
        this.reportServer = reportServer;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }

    public String getFCMNumber() {
        return fcmNumber;
    }

    public void setFCMNumber(String fcmNumber) {
        this.fcmNumber = fcmNumber;
    }

    public boolean isUseFCM() {
        return useFCM;
    }

    public void setUseFCM(boolean useFCM) {
        this.useFCM = useFCM;
    }

    public void enableDNSConfig(boolean enable) {
        this.enableDNSConfig = enable;
    }

    public boolean getEnableDNSConfig() {
        return enableDNSConfig;
    }

    public void setUseHttps(boolean useHttps) {
        this.usingHttpsOnly = useHttps;
    }

    public void setUsingHttpsOnly(boolean usingHttpsOnly) {
        this.usingHttpsOnly = usingHttpsOnly;
    }

    public boolean getUsingHttpsOnly() {
        return usingHttpsOnly;
    }

    public void setAutoTransferMessageAttachments(boolean transfer) {
        this.autoTransferMessageAttachments = transfer;
    }

    public boolean getAutoTransferMessageAttachments() {
        return autoTransferMessageAttachments;
    }

    public void setAutoDownloadThumbnail(boolean autoDownload) {
        this.autoDownloadThumbnail = autoDownload;
    }

    public boolean getAutodownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setFixedHBInterval(int interval) {
        this.fixedInterval = interval;
    }

    public int getFixedInterval() {
        return fixedInterval;
    }

    public String getVersion() {
        return EMClient.VERSION;
    }

    public String getAccessToken() {
        return EMClient.getInstance().getAccessToken();
    }

    /**
     * The updateToken argument is ignored in this stub, which always hands back the client's
     * stored token; the SDK fetches a fresh token from the server when updateToken is true.
     */
    public String getAccessToken(boolean updateToken) {
        return EMClient.getInstance().getAccessToken();
    }

    public void setDnsUrl(String dnsUrl) {
        this.dnsUrl = dnsUrl;
    }

    public String getDnsUrl() {
        return dnsUrl;
    }

    public boolean isEnableStatistics() {
        return enableStatistics;
    }

    public void setEnableStatistics(boolean enable) {
        this.enableStatistics = enable;
    }
}
