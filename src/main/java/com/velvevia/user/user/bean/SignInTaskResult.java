/*
 * One sign-in task with its name, description, icon and type, and progress as finishCounts against
 * taskTargetCounts. It has two link lists: one of app ids with wechat ids and forward flags, and
 * one of titled urls with icons and forward flags.
 */
package com.velvevia.user.user.bean;

import java.util.List;

public class SignInTaskResult {
    public int id;
    public int taskId;
    public String signTaskName;
    public String signTaskDes;
    public int taskType;
    public String signTaskIcon;
    public int finishCounts;
    public int taskTargetCounts;
    public List<TaskAppIdList> taskAppIdList;
    public List<TaskForwardUrlList> taskForwardUrlList;


    public class TaskAppIdList {
        public String appId;
        public String wechatId;
        public int forwardFlag;
    }

    public class TaskForwardUrlList {
        public int id;
        public String icon;
        public int forwardFlag;
        public String title;
        public String url;
    }
}
