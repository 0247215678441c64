/*
 * Friend or group member entry, Serializable, that also works out a one-letter index from the
 * pinyin of its name for alphabetic sorting. The letter is cached in the object and reused until
 * lastModifyTimestamp passes the time it was computed.
 */
package cn.telnofen.im.bean;

import android.text.TextUtils;

import com.hyphenate.easeui.utils.HanziToPinyin;

import java.io.Serializable;
import java.util.Comparator;

public class FriendBean implements Serializable {

    public long uid;
    public String avatar;
    public String nickName;
    public String imUserName;
    public String imUserId;
    public boolean star;
    public String mobile;
    public String id;
    public int sex;
    public int userType;

    /**
     * 是否选择
     */
    public int is_select;
    /**
     * 组群成员权限(1成员 2管理员 3群主 -1未登录)
     */
    public int groupRole;

    public FriendBean() {
    }

    public FriendBean(String avatar, String nickName) {
        this.avatar = avatar;
        this.nickName = nickName;
    }

    /**
     * Cache for the index letter, with the time it was last computed compared against
     * lastModifyTimestamp.
     */
    private String initialLetter;
    private long lastModifyTimestamp;
    private long modifyInitialLetterTimestamp;

    /**
     * Recomputes from nickName, or from imUserName when nickName is empty, and stores the current
     * time; assigning those public fields directly does not move either timestamp, so an old
     * letter can stay.
     */
    public String getInitialLetter() {
        if (initialLetter != null && lastModifyTimestamp <= modifyInitialLetterTimestamp) {
            return initialLetter;
        } else {
            if (!TextUtils.isEmpty(nickName)) {
                initialLetter = getInitialLetter(nickName);
            } else {
                initialLetter = getInitialLetter(imUserName);
            }
            modifyInitialLetterTimestamp = System.currentTimeMillis();
            return initialLetter;
        }
    }

    public String getInitialLetter(String name) {
        GetInitialLetter getInitialLetter = new GetInitialLetter();
        return getInitialLetter.getLetter(name);
    }

    /**
     * Sorts by index letter ignoring case; since "#" is char 35 and "A" is 65, entries filed under
     * "#" come before all letters.
     */
    public static final Comparator<FriendBean> CASE_INSENSITIVE_ORDER = new Comparator<FriendBean>() {
        @Override
        public int compare(FriendBean o1, FriendBean o2) {
            return o1.getInitialLetter().compareToIgnoreCase(o2.getInitialLetter());
        }
    };

    /**
     * 取名字拼音的首字母（大写），不是字母时返回 #
     */
    public class GetInitialLetter {

        private final String defaultLetter = "#";

        /**
         * Returns "#" for an empty name, a leading digit, or empty pinyin; otherwise the first
         * pinyin character is upper-cased and kept only if it is A to Z, so pinyin starting with
         * "z" gives "Z" and one starting with "_" gives "#".
         */
        public String getLetter(String name) {
            if (TextUtils.isEmpty(name)) {
                return defaultLetter;
            }
            if (Character.isDigit(name.toLowerCase().charAt(0))) {
                return defaultLetter;
            }
            String letter = HanziToPinyin.getPinyin(name);
            if (TextUtils.isEmpty(letter)) {
                return defaultLetter;
            }
            String firstLetter = letter.substring(0, 1);
            firstLetter = firstLetter.toUpperCase();
            char firstCh = firstLetter.charAt(0);
            if (firstCh < 'A' || firstCh > 'Z') {
                return defaultLetter;
            }
            return firstLetter;
        }

    }

}
