/*
 * Reads and writes em_users rows as the kit's EaseUser type, the parent of the stored entity. The
 * LiveData queries refresh whenever the table changes through the tracker that AppDatabase_Impl
 * sets up. The list queries name every column explicitly, and that list must match the entity.
 */
package cn.telnofen.im.common.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.telnofen.im.common.db.entity.EmUserEntity;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.List;

/**
 * The em_users table: contact 0 is a friend, 1 a blocked user. Inserts replace a user of the same
 * name and return one row id per user.
 */
@Dao
public interface EmUserDao {
    /**
     * A row with the same username is replaced whole, not merged, so columns missing from the new
     * entity lose their old values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(EmUserEntity... user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<EmUserEntity> users);

    @Query("delete from em_users")
    int clearUsers();

    @Query("delete from em_users where contact = 1")
    int clearBlackUsers();

    @Query("delete from em_users where username = :username")
    int deleteUser(String username);

    /**
     * Returns the number of rows changed, which is 0 when the user is not stored, since no row is
     * inserted.
     */
    @Query("update em_users set contact = :isContact  where username = :username")
    int updateContact(int isContact, String username);

    /**
     * Returns a list even though username is unique, so it holds at most one user.
     */
    @Query("select * from em_users where username = :userId")
    LiveData<List<EaseUser>> loadUserById(String userId);

    @Query("select * from em_users where username = :userId")
    List<EaseUser> loadUserByUserId(String userId);

    /**
     * The explicit column list keeps rows mapping onto EaseUser's fields. A column added to the
     * table must be added here and in the other queries.
     */
    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0")
    LiveData<List<EaseUser>> loadUsers();

    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0")
    List<EaseUser> loadContacts();

    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 1")
    LiveData<List<EaseUser>> loadBlackUsers();

    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 1")
    List<EaseUser> loadBlackEaseUsers();

    @Query("select username from em_users")
    List<String> loadAllUsers();

    /**
     * Every user whose contact is 0 or 1; rows with any other contact value are left out.
     */
    @Query("select username from em_users where contact = 0 or contact = 1")
    List<String> loadContactUsers();

    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users")
    List<EaseUser> loadAllEaseUsers();

    @Query("select `username`, `nickname`, `initialLetter`, `avatar`, `contact`, `lastModifyTimestamp`, `modifyInitialLetterTimestamp`, `email`, `phone`, `gender`, `sign`, `birth`, `ext`, `uid`, `official`, `star`, `show_Fpinyin`, `is_select` from em_users where contact = 0 or contact = 1")
    List<EaseUser> loadAllContactUsers();

    /**
     * Selects users whose lastModifyTimestamp plus last is at most nowTimestamp. For example, last
     * 600000, a stored 1000 and now 601000 give 601000 <= 601000, so that user is included.
     */
    @Query("select username from em_users where lastModifyTimestamp + :last  <= :nowTimestamp")
    List<String> loadTimeOutEaseUsers(long last, long nowTimestamp);

    /**
     * The same cutoff as loadTimeOutEaseUsers, restricted to rows with contact 1.
     */
    @Query("select username from em_users where lastModifyTimestamp + :last  <= :nowTimestamp and contact = 1")
    List<String> loadTimeOutFriendUser(long last, long nowTimestamp);
}
