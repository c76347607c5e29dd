/*
 * Gson-mapped user record for a room, covering identity, role, client type, media states, group
 * and replacement numbers. Several fields accept both snake_case and camelCase JSON keys. The
 * transient fields are skipped by Gson and set only in code. newLPUserModel and setUser copy a
 * subset of fields from another user and turn null or empty strings into "" through checkNull.
 * equals matches users on userId or number, so hash-based collections end up comparing entries
 * with equals.
 */
package com.baijiayun.livebase.models;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.imodels.IUserModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class LPUserModel implements IUserModel {

    @SerializedName("id")
    public String                  userId;
    @SerializedName("number")
    public String                  number;
    @SerializedName("type")
    public LPConstants.LPUserType  type;
    @SerializedName("name")
    public String                  name;
    @SerializedName("avatar")
    public String                  avatar;
    @SerializedName(value = "end_type", alternate = "endType")
    public LPConstants.LPEndType   endType;
    @SerializedName("status")
    public LPConstants.LPUserState status;
    @SerializedName(value = "video_state", alternate = "videoState")
    public LPConstants.MediaState  videoState;
    @SerializedName(value = "audio_state", alternate = "audioState")
    public LPConstants.MediaState  audioState;
    @SerializedName("video_fit")
    public int                     videoFit;//画面渲染模式
    @SerializedName("camera_cover")
    public String                  cameraCover;//视频黑屏时候展示的占位图

    /**
     * With no SerializedName, ip, joinTime and groupItem are read from JSON keys equal to their
     * field names.
     */
    public String        ip;
    @SerializedName("group")
    public int           groupId;
    public Date          joinTime;
    @SerializedName(value = "is_audition", alternate = "isAudition")
    public boolean       isAudition;

    /**
     * Gson skips transient fields in both directions, so these never come from or go into JSON.
     */
    public transient String customStr;
    public transient String extraInfo;
    public transient boolean isForbidChat;

    @SerializedName(value = "session_id",alternate ="sessionId")
    public String          session;// 用户进入房间引用的session id
    @SerializedName(value = "audition_duration",alternate ="auditionDuration")
    public int             audition_duration;// 号码过期过期

    @SerializedName("replace_user_number")
    public String replaceUserNumber;//替换某人的number
    @SerializedName("user_number_replace_me")
    public String userNumberReplaceMe;//被某人替换成number

    public GroupItem groupItem;
    /**
     * 用户是否可以替换目标用户
     * number 一样，并且被某人替换成了number
     */
    @Override
    public boolean canReplaceOtherUser(IUserModel targetUser) {
        // True only when this user's replacement target is the other user's number and the other
        // user names this user's number as its replacer, e.g. replaceUserNumber "A" and number "B"
        // against a target with number "A" and userNumberReplaceMe "B". targetUser must be
        // non-null. TextUtils.equals counts two nulls as equal, so users with all four values null
        // also pass.
        return TextUtils.equals(getReplaceNumber(), targetUser.getNumber())
                && TextUtils.equals(getNumber(), targetUser.getUserNumberReplaceMe());
    }

    public LPUserModel(String userId) {
        this.userId = userId;
    }

    public LPUserModel() {
    }

    public LPUserModel(String name, String avatar, LPConstants.LPUserType type) {
        this.name = checkNull(name);
        this.avatar = checkNull(avatar);
        this.type = type;
    }

    private static String checkNull(String content) {
        // Maps both null and "" to "", so strings passed through it are never null.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public static LPUserModel newLPUserModel(IUserModel user) {
        // Copies only id, type, name, number, avatar and end type; status, media states, group and
        // the rest stay at defaults, and userId is copied without normalizing.
        LPUserModel lpUser = new LPUserModel(user.getUserId());
        lpUser.type = user.getType();
        lpUser.name = checkNull(user.getName());
        lpUser.number = checkNull(user.getNumber());
        lpUser.avatar = checkNull(user.getAvatar());
        lpUser.endType = user.getEndType();
        return lpUser;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof LPUserModel) {
            // Users are equal when either a non-empty userId or a non-empty number matches.
            // This relation is not transitive.
            return (!TextUtils.isEmpty(userId) && userId.equals(((LPUserModel) o).userId)) ||
                    (!TextUtils.isEmpty(number) && number.equals(((LPUserModel) o).number));
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Returns a constant, so users matched by either userId or number hash alike.
        return 31;
    }

    public void setUser(LPUserModel user) {
        // Overwrites identity and display fields in place from user, which must be non-null.
        // groupId, media states, session and the transient fields keep their current values.
        this.userId = checkNull(user.userId);
        this.number = checkNull(user.number);
        this.type = user.type;
        this.name = checkNull(user.name);
        this.avatar = checkNull(user.avatar);
        this.endType = user.endType;
        this.status = user.status;
        this.videoFit = user.videoFit;
        this.cameraCover = checkNull(user.cameraCover);
    }

    public String getUserId() {
        return userId;
    }

    public String getNumber() {
        return number;
    }

    public LPConstants.LPUserType getType() {
        return type;
    }

    public LPUserModel getUser() {
        return this;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public LPConstants.LPEndType getEndType() {
        return endType;
    }

    @Override
    public int getGroup() {
        return groupId;
    }

    public String getReplaceNumber() {
        return replaceUserNumber;
    }


    public String getUserNumberReplaceMe() {
        return userNumberReplaceMe;
    }

    @Override
    public String toString() {
        // Prints only a subset of fields; media states, session and replacement numbers are left
        // out.
        return "LPUserModel{" +
                "userId='" + userId + '\'' +
                ", number='" + number + '\'' +
                ", type=" + type +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", endType=" + endType +
                ", status=" + status +
                ", groupId=" + groupId +
                ", isForbidChat=" + isForbidChat +
                '}';
    }
}
