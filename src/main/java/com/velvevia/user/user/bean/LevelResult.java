/*
 * Card level status with the current and next level names and two integer flags. It also holds a
 * list of progress entries, each a current count measured against a named target count.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class LevelResult {
    public int cardLevel;
    public String cardLevelName;
    public int cardLevelStatus;
    public String nextCardLevelName;
    public int showUpLevelFlag;
    public List<LevelBean> levelProgressList;

    public class LevelBean {
        public int currentNum;
        public String targetName;
        public int targetNum;
    }
}
