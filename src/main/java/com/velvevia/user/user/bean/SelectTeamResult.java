/*
 * A team with its sub-teams. Each level carries its own isSelect flag, which is false by default.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class SelectTeamResult {
    public int teamId;
    public String teamName;
    public boolean isSelect;
    public List<TeamSecondBean> subTeamList;

    public class  TeamSecondBean{
        public int teamId;
        public String subTeamName;
        public int subTeamId;
        public boolean isSelect;
    }
}
