/*
 * Contact row with a first-pinyin string, name, avatar and phone.
 */
package cn.telnofen.im.bean;

public class UserBean {
    public String FirstPinYin;
    public String avatar;
    public String name;
    public String phone;

    /**
     * Takes name before avatar, which is not the order the fields are declared in.
     */
    public UserBean(String PY, String name, String avatar, String phone) {
        this.FirstPinYin = PY;
        this.name = name;
        this.avatar = avatar;
        this.phone = phone;
    }
}
