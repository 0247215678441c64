/*
 * Response of getAvatarPropertiesInfo: the avatar and scene codes in use, and each worn prop with
 * its period of use.
 */
package com.quavetro.health.bean;

import java.util.List;

public class UserDressUpResult {


    /**
     * avatarPropsPropertiesInfoVos : [{"propsCode":"2","useStartTime":"2019-11-20","useEndTime":"2019-11-22"}]
     * avatarCode : 1
     * sceneCode : 3
     */

    public String avatarCode;
    public String sceneCode;
    public List<AvatarPropsPropertiesInfoVos> avatarPropsPropertiesInfoVos;

    public class AvatarPropsPropertiesInfoVos {
        /**
         * propsCode : 2
         * useStartTime : 2019-11-20
         * useEndTime : 2019-11-22
         */

        public String propsCode;
        /**
         * Start and end are kept as text in the server's format and are not parsed into dates.
         */
        public String useStartTime;
        public String useEndTime;
    }
}
