/*
 * Post record for the friend post list: author, timing, text, counters, image URLs, embedded
 * comments and likers, plus integer flags. All of it sits in public fields with no behaviour.
 */
package com.quavetro.community.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityEntity implements Serializable {

    public String postsId;
    public long uid;
    public String userName;
    public String photo;
    public String memberLevelName;
    public String summary;
    public long publishTime;
    public int articleType;
    public String postsTitle;
    public String postsContent;
    public int readCount;
    public int commentsCount;
    public int likeCount;
    public int collectionCount;
    public List<String> imgUrlList;
    /**
     * CommentListInfo here names the nested class below, which shadows the same-named top-level
     * type in this package, so the two are not interchangeable.
     */
    public List<CommentListInfo> postsCommentListRespVos;
    public List<LikeUserInfo> getArticleLikeListVos;
    public int isAttention;
    public int memberLevel;
    public int isMyPosts; // 是否是自己发布的
    public int isLike; // 是否点赞

    /**
     * These are non-static inner classes, so creating one with new needs an enclosing
     * CommunityEntity instance.
     */
    public class CommentListInfo {
        public String commentId;
        public long uid;
        public String userName;
        public String photo;
        public int memberLevel;
        public String memberLevelName;
        public long cuid;
        public String cuserName;
        public String content;
        public int commentType;
        public long commentTime;
        // 账号类型
        public int accountType;
    }

    public class LikeUserInfo {
        public long uid;
        public String userName;
    }

}
