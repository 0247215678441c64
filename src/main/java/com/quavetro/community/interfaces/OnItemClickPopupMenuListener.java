/*
 * Callbacks for the actions of an item's popup menu, each receiving the item's position.
 */
package com.quavetro.community.interfaces;

public interface OnItemClickPopupMenuListener {
    void onItemClickCopy(int position);

    void onItemClickCollection(int position);

    void onItemClickTranslation(int position);

    void onItemClickHideTranslation(int position);
}
