package cn.telnofen.im.common.db.dao;

import androidx.lifecycle.LiveData;

import cn.telnofen.im.common.db.entity.EmUserEntity;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * The em_users table: contact 0 is a friend, 1 a blocked user. Inserts replace a user of the same
 * name and return one row id per user.
 */
public interface EmUserDao {
    List<Long> insert(EmUserEntity... user);

    List<Long> insert(List<EmUserEntity> users);

    int clearUsers();

    int clearBlackUsers();

    int deleteUser(String username);

    int updateContact(int isContact, String username);

    LiveData<List<EaseUser>> loadUserById(String userId);

    List<EaseUser> loadUserByUserId(String userId);

    LiveData<List<EaseUser>> loadUsers();

    List<EaseUser> loadContacts();

    LiveData<List<EaseUser>> loadBlackUsers();

    List<EaseUser> loadBlackEaseUsers();

    List<String> loadAllUsers();

    List<String> loadContactUsers();

    List<EaseUser> loadAllEaseUsers();

    List<EaseUser> loadAllContactUsers();

    List<String> loadTimeOutEaseUsers(long last, long nowTimestamp);

    List<String> loadTimeOutFriendUser(long last, long nowTimestamp);
}
