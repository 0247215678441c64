/*
 * Avatar and scene codes of a friend plus the props worn, each prop with boxed start and end times
 * that may be null.
 */
package com.quavetro.community.bean;

import java.io.Serializable;

public class FriendAvatarProperties implements Serializable {

    public String avatarCode;

    public String sceneCode;

    public AvatarPropsPropertiesInfoVo[] friendPropsPropertiesInfoVos;

    public class AvatarPropsPropertiesInfoVo implements Serializable {
        public String propsCode;
        public Long useStartTime;
        public Long useEndTime;
    }
}
