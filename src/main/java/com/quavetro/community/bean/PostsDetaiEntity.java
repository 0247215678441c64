/*
 * Full post detail from the detail endpoint. It mirrors the list record's post fields but lacks
 * its attention and member level fields, and its liker type also carries a photo.
 */
package com.quavetro.community.bean;

import java.io.Serializable;
import java.util.List;

public class PostsDetaiEntity implements Serializable {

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
     * Refers to the nested CommentListInfo below, not to the top-level bean or to the one nested
     * in CommunityEntity, so moving data between them means copying it field by field.
     */
    public List<CommentListInfo> postsCommentListRespVos;
    public List<LikeUserInfo> getArticleLikeListVos;
    public int isLike;
    public int isMyPosts;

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
        public String photo;
    }

}
