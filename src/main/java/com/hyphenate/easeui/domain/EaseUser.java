/*
 * Holds a chat user's profile plus a cached index letter used to sort and jump in contact lists.
 * The setters of the shown fields stamp lastModifyTimestamp with the current time.
 * getInitialLetter recomputes the letter when none is cached or when that stamp is newer than the
 * stamp of the last computation. The static parse methods turn id lists or a user-info map into
 * new users, and the inner GetInitialLetter applies the pinyin letter rule.
 */
package com.hyphenate.easeui.domain;

import android.text.TextUtils;

import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.utils.HanziToPinyin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The IM user of the kit, with the columns this app keeps in em_users besides the kit's (uid,
 * official, star, show_Fpinyin, is_select; see EmUserDao_Impl). Changing a shown field marks the
 * user modified, so the initial letter is worked out again from the nickname (or the user name).
 */
public class EaseUser implements Serializable {
    private String username;
    private String nickname;
    private String initialLetter;
    private String avatar;
    private int contact;
    /**
     * Set to the current time by the setters of the shown fields; a value newer than
     * modifyInitialLetterTimestamp marks the cached letter as stale.
     */
    private long lastModifyTimestamp;
    /**
     * Time the cached initial letter was last computed or set.
     */
    private long modifyInitialLetterTimestamp;
    private String email;
    private String phone;
    private int gender;
    private String sign;
    private String birth;
    private String ext;
    private String uid;
    private boolean official;
    private boolean star;
    private boolean show_Fpinyin;
    public int is_select;

    public EaseUser() {
    }

    /**
     * Sets the name directly without stamping; the letter is still null, so the first
     * getInitialLetter call computes it.
     */
    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    /** The nickname, or the user name when there is none. */
    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? username : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getInitialLetter() {
        // For example, a computation at t=3 followed by setNickname at t=5 gives 5 > 3, so the
        // next call recomputes.
        if (initialLetter == null || lastModifyTimestamp > modifyInitialLetterTimestamp) {
            // Reads the raw nickname field with the same fallback to the user name that
            // getNickname uses.
            initialLetter = getInitialLetter(TextUtils.isEmpty(nickname) ? username : nickname);
            modifyInitialLetterTimestamp = System.currentTimeMillis();
        }
        return initialLetter;
    }

    /**
     * A letter set here is kept until a later stamped setter runs, because its own stamp is now.
     */
    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
        modifyInitialLetterTimestamp = System.currentTimeMillis();
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public int getContact() {
        return contact;
    }

    public void setContact(int contact) {
        this.contact = contact;
        setLastModifyTimestamp(System.currentTimeMillis());
    }

    public String getUid() {
        return uid;
    }

    /**
     * This setter and those for official, star and show_Fpinyin do not stamp the time, so changing
     * them never causes the letter to be recomputed.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isOfficial() {
        return official;
    }

    public void setOfficial(boolean official) {
        this.official = official;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isShow_Fpinyin() {
        return show_Fpinyin;
    }

    public void setShow_Fpinyin(boolean show_Fpinyin) {
        this.show_Fpinyin = show_Fpinyin;
    }

    /** The upper-case first letter of the name's pinyin, "#" for a digit or anything else. */
    public String getInitialLetter(String name) {
        // Builds a new inner helper on each call; the helper needs this EaseUser as its enclosing
        // instance.
        return new GetInitialLetter().getLetter(name);
    }

    public long getLastModifyTimestamp() {
        return lastModifyTimestamp;
    }

    /**
     * Public as well: storing a value newer than modifyInitialLetterTimestamp forces the next
     * getInitialLetter call to recompute.
     */
    public void setLastModifyTimestamp(long lastModifyTimestamp) {
        this.lastModifyTimestamp = lastModifyTimestamp;
    }

    public long getModifyInitialLetterTimestamp() {
        return modifyInitialLetterTimestamp;
    }

    public void setModifyInitialLetterTimestamp(long modifyInitialLetterTimestamp) {
        this.modifyInitialLetterTimestamp = modifyInitialLetterTimestamp;
    }

    @Override
    public String toString() {
        // Leaves out the timestamps and the official, star, show_Fpinyin and is_select flags.
        return "EaseUser{username='" + username + '\'' + ", nickname='" + nickname + '\''
                + ", initialLetter='" + initialLetter + '\'' + ", avatar='" + avatar + '\''
                + ", contact=" + contact + ", email='" + email + '\'' + ", phone='" + phone + '\''
                + ", gender=" + gender + ", sign='" + sign + '\'' + ", birth='" + birth + '\''
                + ", ext='" + ext + '\'' + ", uid='" + uid + '\'' + '}';
    }

    /**
     * A null or empty list gives a new empty list; each id, duplicates included, becomes a user
     * with only the user name set.
     */
    public static List<EaseUser> parse(List<String> ids) {
        List<EaseUser> users = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return users;
        }
        for (String id : ids) {
            users.add(new EaseUser(id));
        }
        return users;
    }

    public static List<EaseUser> parse(String[] ids) {
        List<EaseUser> users = new ArrayList<>();
        if (ids == null || ids.length == 0) {
            return users;
        }
        for (String id : ids) {
            users.add(new EaseUser(id));
        }
        return users;
    }

    /**
     * Keys become user names and the order follows the map's iteration order; a null info keeps
     * only the name, otherwise nickname and avatar are copied and stamped.
     */
    public static List<EaseUser> parseUserInfo(Map<String, EMUserInfo> userInfos) {
        List<EaseUser> users = new ArrayList<>();
        if (userInfos == null || userInfos.isEmpty()) {
            return users;
        }
        for (Map.Entry<String, EMUserInfo> entry : userInfos.entrySet()) {
            EMUserInfo info = entry.getValue();
            EaseUser user = new EaseUser(entry.getKey());
            if (info != null) {
                user.setNickname(info.getNickName());
                user.setAvatar(info.getAvatarUrl());
            }
            users.add(user);
        }
        return users;
    }

    /**
     * An inner, non-static class, so it can only be created through an EaseUser instance.
     */
    public class GetInitialLetter {
        private String defaultLetter = "#";

        public String getLetter(String name) {
            if (TextUtils.isEmpty(name)) {
                return defaultLetter;
            }
            // Only the first character is checked, so "3abc" gives "#" whatever follows.
            char first = name.toLowerCase().charAt(0);
            if (Character.isDigit(first)) {
                return defaultLetter;
            }
            String pinyin = HanziToPinyin.getPinyin(name);
            if (!TextUtils.isEmpty(pinyin)) {
                // The letter is the first character of the pinyin string, upper-cased.
                String letter = pinyin.substring(0, 1).toUpperCase();
                char c = letter.charAt(0);
                // Accepts only A–Z, so a pinyin starting with "z" gives "Z", while any other first
                // character falls through to "#".
                if (c >= 'A' && c <= 'Z') {
                    return letter;
                }
            }
            return defaultLetter;
        }
    }
}
