package cn.telnofen.im.bean;

/**
 * A user as a contact QR code carries it (JSON keys kept short): id the chat user id, n the
 * nickname, avt the avatar.
 */
public class BaseUserInfo {
    private String id;
    private String n;
    private String avt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getAvt() {
        return avt;
    }

    public void setAvt(String avt) {
        this.avt = avt;
    }
}
