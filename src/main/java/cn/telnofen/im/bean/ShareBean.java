/*
 * Serializable pair of a display name and a user id, with bean-style getters and setters over the
 * public fields.
 */
package cn.telnofen.im.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {

    public String showName;
    public String imUserId;

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    /**
     * For showName "A" and imUserId "7" this gives ShareBean{showName='A', imUserId='7'}; a null
     * field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ShareBean{" +
                "showName='" + showName + '\'' +
                ", imUserId='" + imUserId + '\'' +
                '}';
    }
}
