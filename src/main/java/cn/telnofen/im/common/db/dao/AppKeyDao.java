/*
 * Declares storage operations for app key records: inserting entities with their returned row ids,
 * deleting by key, listing all keys, and looking one up.
 */
package cn.telnofen.im.common.db.dao;

import cn.telnofen.im.common.db.entity.AppKeyEntity;

import java.util.List;

public interface AppKeyDao {

    public abstract List<Long> insert(AppKeyEntity... appKeyEntity);

    public abstract List<Long> insert(List<AppKeyEntity> appkeyEntity);

    public abstract void deleteAppKey(String appKey);

    public abstract List<AppKeyEntity> loadAllAppKeys();

    public abstract List<AppKeyEntity> queryKey(String appKey);
}
