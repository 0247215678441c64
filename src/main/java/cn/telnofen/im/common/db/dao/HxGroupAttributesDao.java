/*
 * Declares storage operations for group attribute records: inserting entities with their returned
 * ids, reading attributes as LiveData or as plain lists keyed by a user id, and deleting one
 * group's attributes or all of them, each delete returning an int.
 */
package cn.telnofen.im.common.db.dao;

import androidx.lifecycle.LiveData;

import cn.telnofen.im.common.db.entity.HxGroupAttributesEntity;

import com.hyphenate.easeui.domain.HxGroupAttributes;

import java.util.List;

public interface HxGroupAttributesDao {
    abstract List<Long> insert(HxGroupAttributesEntity... hxGroupAttributesEntities);

    abstract List<Long> insert(List<HxGroupAttributesEntity> users);

    abstract LiveData<List<HxGroupAttributes>> loadUserById(String userId);

    abstract List<HxGroupAttributes> loadAllGroupAttributes();

    abstract List<HxGroupAttributes> loadUserGroupAttribute(String userId);

    abstract int deleteGroupAttributes(String hxGroupId);

    abstract int clearGroupAttributes();
}
