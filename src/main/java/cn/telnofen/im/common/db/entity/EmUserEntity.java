/*
 * The stored form of the kit's user, with every field held by EaseUser; this class only adds the
 * table mapping and converters. parseParent copies an EaseUser field by field into a new entity so
 * kit users can be passed to the DAO's insert.
 */
package cn.telnofen.im.common.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of em_users: an IM user with the app's columns, keyed by user name.
 */
@Entity(tableName = "em_users", primaryKeys = {"username"},
        indices = {@Index(value = {"username"}, unique = true)})
public class EmUserEntity extends EaseUser {

    // The no-argument constructor is the one Room uses to build rows, because the other is marked
    // @Ignore.
    public EmUserEntity() {
        super();
    }

    @Ignore
    public EmUserEntity(@NonNull String username) {
        super(username);
    }

    // Never returns null: a null or empty input gives an empty list. Any null element makes
    // parseParent throw a NullPointerException.
    public static List<EmUserEntity> parseList(List<EaseUser> users) {
        List<EmUserEntity> entities = new ArrayList<>();
        if (users == null || users.isEmpty()) {
            return entities;
        }
        for (EaseUser user : users) {
            entities.add(parseParent(user));
        }
        return entities;
    }

    // Copies every column, including the two timestamps and is_select, which is set on the field
    // directly. A field left out here would be stored as its default and overwrite the old value
    // on REPLACE.
    public static EmUserEntity parseParent(EaseUser user) {
        EmUserEntity entity = new EmUserEntity();
        entity.setUsername(user.getUsername());
        entity.setNickname(user.getNickname());
        entity.setAvatar(user.getAvatar());
        entity.setInitialLetter(user.getInitialLetter());
        entity.setContact(user.getContact());
        entity.setEmail(user.getEmail());
        entity.setGender(user.getGender());
        entity.setBirth(user.getBirth());
        entity.setPhone(user.getPhone());
        entity.setSign(user.getSign());
        entity.setExt(user.getExt());
        entity.setUid(user.getUid());
        entity.setOfficial(user.isOfficial());
        entity.setStar(user.isStar());
        entity.setShow_Fpinyin(user.isShow_Fpinyin());
        entity.is_select = user.is_select;
        entity.setLastModifyTimestamp(user.getLastModifyTimestamp());
        entity.setModifyInitialLetterTimestamp(user.getModifyInitialLetterTimestamp());
        return entity;
    }
}
