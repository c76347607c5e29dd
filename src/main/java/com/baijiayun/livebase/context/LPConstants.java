/*
 * Holds the shared constants of the live-room code: default domain parts, page sizes, timing
 * values, asset addresses and many enums that pair each constant with an int or String code. Most
 * int-coded enums have a static from(...) that turns a raw code back into a constant through a
 * switch. Each from(...) picks its own fallback for unknown codes, and two of them can return
 * null, so check each one before relying on it. Constants marked with Gson's @SerializedName are
 * read and written by Gson as that string rather than as their Java name. HOSTS_WEB is the only
 * non-final static field and is not assigned here, so it is null until other code sets it.
 */
package com.baijiayun.livebase.context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 常量类
 */

public class LPConstants {

    //默认domain后缀
    public static final String DEFAULT_DOMAIN_SUFFIX = "baijiayun.com";
    //默认domain中间缀
    public static final String DEFAULT_INFIX = "at";
    //web域名列表
    public static String[] HOSTS_WEB;

    //房间默认domain前缀
    public static final String DEFAULT_APIPREFIX = "www";


    //白板文档id
    public static final String TYPE_WHITEBOARD_DOC_ID = "0";

    //ppt编辑模式
    public enum PPTEditMode {
        /**
         * Each code equals the constant's ordinal, 0 to 4 in declaration order. The enum has no
         * reverse lookup, so a raw code cannot be turned back into a mode here.
         */
        Normal(0), SelectMode(1), ShapeMode(2), EraserMode(3), PPTTouchMode(4);
        private int type;

        PPTEditMode(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Codes 0 to 3 rise with loudness and equal the ordinals, so comparing getLevel() values ranks
     * volume correctly.
     */
    public enum VolumeLevel {
        NONE(0), LOW(1), MIDDLE(2), HIGH(3);

        private int level;

        VolumeLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /**
     * Lower codes mean better quality: 0 is EXCELLENT and 3 is TERRIBLE. A larger getQuality() is
     * therefore a worse network.
     */
    public enum MediaNetworkQuality {
        EXCELLENT(0), GOOD(1), BAD(2), TERRIBLE(3);

        private int quality;

        MediaNetworkQuality(int quality) {
            this.quality = quality;
        }

        public int getQuality() {
            return quality;
        }
    }


    // ppt显示类型
    public enum PPTViewType {
        /**
         * These constants carry no code, so Gson writes them by name and their order is their only
         * ranking.
         */
        NOT_INIT,
        STATIC,
        ANIM,
    }

    //用户所在设备类型
    public enum LPEndType {
        @SerializedName("0")
        PC_HTML(0),
        @SerializedName("1")
        PC_Client(1),
        @SerializedName("2")
        PC_H5(2),
        @SerializedName("3")
        iOS(3),
        @SerializedName("4")
        Android(4),
        @SerializedName("5")
        PC_MAC_Client(5);

        private int type;

        LPEndType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Only codes 0 to 5 map to their own constant. Any other value, such as -1 or 6, falls to
         * PC_HTML, so an unknown device code looks the same as code 0 once converted.
         */
        public static LPEndType from(int value) {
            switch (value) {
                case 0:
                    return PC_HTML;
                case 1:
                    return PC_Client;
                case 2:
                    return PC_H5;
                case 3:
                    return iOS;
                case 4:
                    return Android;
                case 5:
                    return PC_MAC_Client;
                default:
                    return PC_HTML;
            }
        }
    }

    //用户在线状态
    public enum LPUserState {
        //在线
        @SerializedName(value = "0")
        Online(0),
        //隐身
        @SerializedName(value = "1")
        Invisible(1);

        private int type;

        LPUserState(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Only 1 gives Invisible. Every other value, including 2 or a negative number, is treated
         * as Online.
         */
        public static LPUserState from(int value) {
            switch (value) {
                case 0:
                    return Online;
                case 1:
                    return Invisible;
                default:
                    return Online;
            }
        }
    }

    //发言状态
    public enum LPSpeakState {
        @SerializedName(value = "0")
        Free(0),
        @SerializedName(value = "1")
        Limit(1);

        private int type;

        LPSpeakState(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Unlike most lookups here, an unknown code defaults to Limit rather than to the first
         * constant. For example, 7 gives Limit, so an unrecognised state errs on the restricted
         * side.
         */
        public static LPSpeakState from(int value) {
            switch (value) {
                case 0:
                    return Free;
                case 1:
                    return Limit;
                default:
                    return Limit;
            }
        }
    }

    //ppt播放模式
    public enum LPPPTShowWay {
        //适应窗口
        SHOW_FULL_SCREEN(0),
        //填充窗口
        SHOW_COVERED(1);

        private int type;

        LPPPTShowWay(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Only 1 gives SHOW_COVERED. Every other value, such as 2, falls back to SHOW_FULL_SCREEN,
         * the same as 0.
         */
        public static LPPPTShowWay from(int value) {
            switch (value) {
                case 0:
                    return SHOW_FULL_SCREEN;
                case 1:
                    return SHOW_COVERED;
                default:
                    return SHOW_FULL_SCREEN;
            }
        }
    }

    //房间类型值
    public enum LPRoomType {
        /**
         * Codes start at 1, so no constant has code 0 and the codes are one more than the
         * ordinals.
         */
        Single(1),
        Multi(2),
        SmallGroup(3),
        NewSmallGroup(4),
        DoubleTeachers(5),
        OneOnOne(6);

        private int type;

        LPRoomType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Codes 1 to 6 map directly. Anything else, including 0, gives Multi rather than Single,
         * so a missing or zero room type is read as code 2.
         */
        public static LPRoomType from(int value) {
            switch (value) {
                case 1:
                    return Single;
                case 2:
                    return Multi;
                case 3:
                    return SmallGroup;
                case 4:
                    return NewSmallGroup;
                case 5:
                    return DoubleTeachers;
                case 6:
                    return OneOnOne;
                default:
                    return Multi;
            }
        }
    }

    //房间发布类型
    public enum LPDeployType {
        /**
         * No reverse lookup exists, so converting a raw deploy code needs a match against
         * getType() elsewhere in the caller.
         */
        Test(0),
        Beta(1),
        Product(2);

        private int type;

        LPDeployType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    //连接类型，tcp还是udp
    public enum LPLinkType {
        TCP(0), UDP(1);
        private int type;

        LPLinkType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Only 1 gives UDP. Every other code falls back to TCP.
         */
        public static LPLinkType from(int value) {
            switch (value) {
                case 0:
                    return TCP;
                case 1:
                    return UDP;
                default:
                    return TCP;
            }
        }
    }

    //连麦视频分辨率
    public enum LPResolutionType {
        /**
         * Codes follow declaration order, not picture size: _360 is 4 and _540 is 5, both after
         * _1080 at 3. Compare getResolutionHeight() rather than the codes to rank resolutions.
         */
        LOW(0), HIGH(1), _720(2), _1080(3), _360(4), _540(5);

        private int type;

        /**
         * This instance method returns the constant's own code. The static overload below with the
         * same name takes a pixel height instead.
         */
        public int getTypeValue() {
            return type;
        }

        /**
         * Checks thresholds from the top down and returns the code of the first one the height
         * reaches. For example, 1080 or more gives 3, and 600 passes 540 but not 720, so it gives
         * 5. A height of 500 gives HIGH's code 1, 400 gives 4, and anything under 360, including 0
         * or a negative number, gives LOW's 0.
         */
        public static int getTypeValue(int height) {
            if (height >= 1080) {
                return LPResolutionType._1080.type;
            } else if (height >= 720) {
                return LPResolutionType._720.type;
            } else if (height >= 540) {
                return LPResolutionType._540.type;
            } else if (height >= 480) {
                return LPResolutionType.HIGH.type;
            } else if (height >= 360) {
                return LPResolutionType._360.type;
            } else {
                return LPResolutionType.LOW.type;
            }
        }

        LPResolutionType(int type) {
            this.type = type;
        }

        /**
         * Codes 0 to 5 map to their constants. Any other code gives LOW, the smallest size.
         */
        public static LPResolutionType from(int value) {
            switch (value) {
                case 0:
                    return LOW;
                case 1:
                    return HIGH;
                case 2:
                    return _720;
                case 3:
                    return _1080;
                case 4:
                    return _360;
                case 5:
                    return _540;
                default:
                    return LOW;
            }
        }

        /**
         * The switch covers all six constants, so the final return is reached by no current
         * constant. It only satisfies the compiler and repeats LOW's width.
         */
        public int getResolutionWidth() {
            switch (this) {
                case LOW:
                    return 320;
                case HIGH:
                    return 640;
                case _720:
                    return 1280;
                case _360:
                    return 480;
                case _540:
                    return 960;
                case _1080:
                    return 1920;
            }
            return 320;
        }

        /**
         * Each height pairs with the width above as a 16:9 frame. For example, _540 is 960x540 and
         * _360 is 480x270. The final return repeats LOW's height for the same reason as in the
         * width method.
         */
        public int getResolutionHeight() {
            switch (this) {
                case LOW:
                    return 180;
                case HIGH:
                    return 360;
                case _720:
                    return 720;
                case _360:
                    return 270;
                case _540:
                    return 540;
                case _1080:
                    return 1080;
            }
            return 180;
        }
    }

    /**
     * 音视频类型
     */
    public enum LPMediaType {
        /**
         * Video is 0 and Audio is 1. There is no reverse lookup.
         */
        Video(0),
        Audio(1);

        private int type;

        LPMediaType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 白板图形类型
     */
    public enum ShapeType {
        /**
         * Codes are not unique. Rect and RectSolid share 6, Oval and OvalSolid share 7, Triangle
         * and TriangleSolid share 5, StraightLine and DottedLine share 2, and Doodle and Mouse
         * share 1. getValue() alone therefore cannot tell these pairs apart, and there is no
         * lookup from a code.
         */
        StraightLine(2),
        Arrow(3),
        DoubleArrow(4),
        Rect(6),
        Oval(7),
        Triangle(5),
        RectSolid(6),
        OvalSolid(7),
        TriangleSolid(5),
        Text(9),
        Point(10),
        Bitmap(8),
        //画笔
        Doodle(1),
        DottedLine(2),
        MarkerDoodle(11),
        Mouse(1);

        private int value;

        ShapeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    //视频清晰度
    public enum VideoDefinition {
        /**
         * The string codes run from highest to lowest quality in declaration order. getType()
         * returns the lowercase code, not the Java name.
         */
        _1080P("1080p"),
        _720P("720p"),
        Super("super"),
        High("high"),
        Std("std"),
        Low("low");

        private String type;

        VideoDefinition(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * 0 returns null, so callers must handle a null result. Codes 1 to 5 rise in quality from
         * Std to _1080P. Any other value, such as 6 or -1, gives Low, the only way to reach Low
         * from a number.
         */
        public static VideoDefinition from(int value) {
            switch (value) {
                case 0:
                    return null;
                case 1:
                    return Std;
                case 2:
                    return High;
                case 3:
                    return Super;
                case 4:
                    return _720P;
                case 5:
                    return _1080P;
            }
            return Low;
        }
    }

    //播放器视图action如下:add,remove,reposition,stick,max,full,normal
    public enum LPPlayerAction {
        //添加出最小窗口
        @SerializedName(value = "add")
        ADD("add"),
        //移出放大窗口
        @SerializedName(value = "remove")
        REMOVE("remove"),
        //随意移动窗口
        @SerializedName(value = "reposition")
        REPOSITION("reposition"),
        //固定窗口位置
        @SerializedName(value = "stick")
        STICK("stick"),
        //放大窗口
        @SerializedName(value = "max")
        MAX("max"),
        //全屏
        @SerializedName(value = "full")
        FULL("full"),
        //恢复初始窗口大小
        @SerializedName(value = "normal")
        NORMAL("normal");

        private String action;

        LPPlayerAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }

    /**
     * Corners run clockwise from the top left with codes 1 to 4. No constant uses 0.
     */
    public enum LPPosition {
        LEFT_TOP(1),
        RIGHT_TOP(2),
        RIGHT_BOTTOM(3),
        LEFT_BOTTOM(4);
        private int position;

        LPPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        /**
         * Codes 1 to 4 map to their corners. Anything else, including 0, falls back to LEFT_TOP.
         */
        public static LPPosition from(int value) {
            switch (value) {
                case 1:
                    return LEFT_TOP;
                case 2:
                    return RIGHT_TOP;
                case 3:
                    return RIGHT_BOTTOM;
                case 4:
                    return LEFT_BOTTOM;
            }
            return LEFT_TOP;
        }
    }

    //视频播放器展示模式
    public enum LPAspectRatio {
        //填充，视频会被拉伸，但是还是以view的大小展示，没有留边
        Fit,
        //full，view会被视频填满，铺满view,按比例缩放，如果view比例和video不相同，会被被丢弃,
        Fill
    }

    //消息类型
    public enum MessageType {
        /**
         * These constants have no codes, so Gson uses their Java names and any numeric form must
         * come from the ordinal.
         */
        Text, Image, Emoji, EmojiWithName, Reward
    }

    public enum SmallClassTemplateType {
        @SerializedName("1")
        DEFAULT(1),
        @SerializedName("3")
        ONEONONE(3);

        private int type;

        SmallClassTemplateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LPVideoViewType {
        /**
         * No code is attached, so only the names and the ordinals 0 and 1 identify the two view
         * kinds.
         */
        SURFACE_VIEW,
        TEXTURE_VIEW
    }

    public enum RoomLayoutMode {
        GALLERY(1),
        BOARD(2),
        SPEECH(3);

        private int layoutMode;

        RoomLayoutMode(int layoutMode) {
            this.layoutMode = layoutMode;
        }

        /**
         * Unknown codes, including 0, give BOARD (2) rather than the first constant GALLERY.
         */
        public static RoomLayoutMode from(int layoutMode) {
            switch (layoutMode) {
                case 1:
                    return GALLERY;
                case 2:
                    return BOARD;
                case 3:
                    return SPEECH;
            }
            return BOARD;
        }

        public int getLayoutMode() {
            return layoutMode;
        }
    }

    /**
     * Codes 0 to 2 match the ordinals. Note that the getter here is named getSourceType(), not
     * getType().
     */
    public enum MediaSource {
        Camera(0),
        ScreenShare(1),
        MediaFile(2);

        private int source;

        MediaSource(int source) {
            this.source = source;
        }

        /**
         * Only 1 and 2 give ScreenShare and MediaFile. Anything else is treated as Camera, the
         * same as 0.
         */
        public static MediaSource from(int value) {
            switch (value) {
                case 0:
                    return Camera;
                case 1:
                    return ScreenShare;
                case 2:
                    return MediaFile;
            }

            return Camera;
        }

        public int getSourceType() {
            return source;
        }
    }

    /**
     * Codes pair a main and an extra source for each kind: camera 0/1, screen share 2/3, media
     * 4/5. An even code is therefore a main source and an odd code an extra one.
     */
    public enum MediaSourceType {
        MainCamera(0),
        ExtCamera(1),
        MainScreenShare(2),
        ExtScreenShare(3),
        Media(4),
        ExtMedia(5);

        private int value;

        MediaSourceType(int value) {
            this.value = value;
        }

        /**
         * Codes 0 to 5 map directly. Anything else gives MainCamera, the same as 0.
         */
        public static MediaSourceType from(int value) {
            switch (value) {
                case 0:
                    return MainCamera;
                case 1:
                    return ExtCamera;
                case 2:
                    return MainScreenShare;
                case 3:
                    return ExtScreenShare;
                case 4:
                    return Media;
                case 5:
                    return ExtMedia;
            }
            return MainCamera;
        }

        public int getValue() {
            return value;
        }
    }

    public enum LPScreenShareState {
        /**
         * No codes are attached. The names run from INIT through STOP, with ERROR declared last.
         */
        INIT, START, RESUME, PAUSE, STOP, ERROR
    }

    public enum TemplateType {
        @SerializedName("elite")
        ELITE("elite"),
        @SerializedName("liveWall")
        LIVE_WALL("liveWall"),
        @SerializedName("doubleCamera")
        DOUBLE_CAMERA("doubleCamera"),
        @SerializedName("video")
        VIDEO("video");

        @SerializedName(value = "template_name", alternate = {"name"})
        private String templateName;

        TemplateType(String templateName) {
            this.templateName = templateName;
        }

        public String getTemplateName() {
            return templateName;
        }
    }

    /**
     * Each constant stores a component id string, returned unchanged by getComponentType().
     */
    public enum ComponentType {
        /**
         * 答题器
         */
        Answerer("tool_answer"),
        /**
         * 抢答器
         */
        Responder("tool_answer_racer"),
        /**
         * 计时器
         */
        Timer("tool_timer");

        private String componentType;

        ComponentType(String componentType) {
            this.componentType = componentType;
        }

        public String getComponentType() {
            return componentType;
        }
    }

    /**
     * Both page sizes are 10 but are separate constants, so changing one does not change the
     * other.
     */
    public static final int DEFAULT_COUNT_PER_PAGE = 10;

    public static final int SNIPPET_COUNT_PER_PAGE = 10;


    public static final int ANIM_PPT_MAX_WAIT_TIME = 15;//动画ppt最大等待时间

    public static final int SHAPE_APPEND_TRIGGER_INTERVAL = 400;

    //预览ppt文档id后缀
    public static final String PREVIEW_PPT_DOC_ID_SUFFIX = "_preview";



    //默认位图宽度
    public static final int DEFAULT_BITMAP_WIDTH = 1080;

    // 动画PPT的基础URL
    public static final String BASE_ANIM_PPT_URL = "http://live-cdn.baijiayun.com/js-sdk/webview-v7/whiteboard/webview.html";

    public static final String SMALL_BLACKBOARD_SIGNAL_INFIX = "_";

    /**
     * These two ints tell a local source (0) from a back-stage source (1).
     */
    public static final int BINDER_SOURCE_LOCAL = 0;
    public static final int BINDER_SOURCE_BACK_STAGE = 1;

    /**
     * Both asset addresses point to .svga animation files in the same directory and differ only in
     * file name.
     */
    public static final String LIKE_URL = "https://img.baijiayun.com/0baijiatools/f5000c8c2332757d6fec37de5daec5ee/love.svga";
    public static final String SHOP_URL = "https://img.baijiayun.com/0baijiatools/f5000c8c2332757d6fec37de5daec5ee/shopping_cart.svga";

    public enum VoiceType {
        /**
         * VOICE_CALL is 0 and VOICE_MEDIA is 1. There is no reverse lookup.
         */
        VOICE_CALL(0), VOICE_MEDIA(1);

        private int voiceType;

        VoiceType(int voiceType) {
            this.voiceType = voiceType;
        }

        public int getVoiceType() {
            return voiceType;
        }
    }

    public enum H5PlayMode {
        None,
        @SerializedName(value = "teach")
        Teach,
        @SerializedName(value = "practice")
        Practice
    }

    public enum MediaState {
        @SerializedName(value = "0")
        Normal(0),
        @SerializedName(value = "1")
        Unavailable(1),
        @SerializedName(value = "2")
        PermissionDeny(2),
        @SerializedName(value = "3")
        Occupied(3),
        @SerializedName(value = "4")
        Backstage(4),
        @SerializedName(value = "5")
        None(5);

        int state;

        MediaState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }

        /**
         * Switches on the string itself. "0" to "4" map directly, while "5" and any other string
         * give None. Because a Java switch on a String calls hashCode, a null argument throws
         * NullPointerException.
         */
        public static MediaState from(String str) {
            switch (str) {
                case "0":
                    return Normal;
                case "1":
                    return Unavailable;
                case "2":
                    return PermissionDeny;
                case "3":
                    return Occupied;
                case "4":
                    return Backstage;
            }
            return None;
        }
    }

    //分组讨论类型
    public enum StudyRoomMode {
        @SerializedName(value = "0")
        None(0),
        @SerializedName(value = "1")
        SelfStudy(1),
        @SerializedName(value = "2")
        Discuss(2),
        @SerializedName(value = "3")
        Tutor(3),
        @SerializedName(value = "4")
        SingleTutor(4),
        @SerializedName(value = "5")
        GroupTutor(5);

        private int mode;

        StudyRoomMode(int mode) {
            this.mode = mode;
        }

        public int getStudyRoomModeValue() {
            return mode;
        }

        /**
         * Compares the stored ints, so the result is true only for SelfStudy (1) and Discuss (2).
         * The other four modes, including None, give false.
         */
        public boolean isGalleryLayout() {
            return mode == SelfStudy.mode || mode == Discuss.mode;
        }

        /**
         * Codes 1 to 5 map directly. Anything else, including 0, gives None.
         */
        public static StudyRoomMode from(int mode) {
            switch (mode) {
                case 1:
                    return SelfStudy;
                case 2:
                    return Discuss;
                case 3:
                    return Tutor;
                case 4:
                    return SingleTutor;
                case 5:
                    return GroupTutor;
            }
            return None;
        }
    }

    public enum CloudRecordStatus {
        /**
         * Codes 0 to 2 match the ordinals: Stopped, Recording, Paused.
         */
        Stopped(0), Recording(1), Paused(2);
        int status;

        CloudRecordStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public enum LPDualTeacherInteractionEffect {
        /**
         * Each constant stores a lowercase effect name, returned by getEffectName(). Use that
         * method rather than name(), which gives the uppercase Java name.
         */
        LIKE("like"),
        GOLD("gold"),
        BOMB("bomb");

        private String name;

        LPDualTeacherInteractionEffect(String name) {
            this.name = name;
        }

        public String getEffectName() {
            return name;
        }
    }

    public enum LPForbidChatType {
        /**
         * These two constants have no codes and are identified only by name or ordinal.
         */
        TYPE_ALL, TYPE_GROUP
    }

    public enum ZXYBConnectStatus {
        /**
         * UNKOWN is the only constant with a negative code. The other codes, 0 to 5, match their
         * cases in from().
         */
        CONNECT_STATUS_UNKOWN(-1),//未知
        CONNECT_STATUS_DISCONNECT(0),//断开连接
        CONNECT_STATUS_SUCCESS(1),//连接成功
        CONNECT_STATUS_FAIL(2),//连接失败
        CONNECT_STATUS_CONNECTING(3),//连接中
        CONNECT_STATUS_UNIT(4),//设备未绑定
        CONNECT_STATUS_SLEEP(5);//设备已休眠
        private int type;

        ZXYBConnectStatus(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Enum constants are single shared instances, so this setter changes the code seen by
         * every holder of that constant. from() still matches the hard-coded case numbers, not
         * this field.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Codes 0 to 5 map directly. Any other value, including -1, gives CONNECT_STATUS_UNKOWN.
         */
        public static ZXYBConnectStatus from(int value) {
            switch (value) {
                case 0:
                    return CONNECT_STATUS_DISCONNECT;
                case 1:
                    return CONNECT_STATUS_SUCCESS;
                case 2:
                    return CONNECT_STATUS_FAIL;
                case 3:
                    return CONNECT_STATUS_CONNECTING;
                case 4:
                    return CONNECT_STATUS_UNIT;
                case 5:
                    return CONNECT_STATUS_SLEEP;
                default:
                    return CONNECT_STATUS_UNKOWN;
            }
        }
    }

    public enum ZXYBConnectType {
        /**
         * Codes 0 to 2 follow declaration order: BLE, serial port, USB.
         */
        TYPE_BLE(0),//蓝牙
        TYPE_SERIALPORT(1),
        TYPE_USB(2);
        private int type;

        ZXYBConnectType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * As with the status enum above, this changes the shared constant's code for every user,
         * while from() keeps matching fixed case numbers.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Only 1 and 2 are checked. Every other value, including 0 and unknown codes such as 9,
         * gives TYPE_BLE.
         */
        public static ZXYBConnectType from(int type) {
            switch (type) {
                case 1:
                    return TYPE_SERIALPORT;
                case 2:
                    return TYPE_USB;
                default:
                    return TYPE_BLE;
            }
        }
    }

    public enum BonusPointType {
        @SerializedName(value = "0")
        TYPE_ALL(0),
        @SerializedName(value = "1")
        TYPE_GROUP(1),
        @SerializedName(value = "2")
        TYPE_MY(2),
        @SerializedName(value = "3")
        TYPE_MY_GROUP(3);
        private int type;

        BonusPointType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Changes the code on the shared constant, so every reader of that constant sees the new
         * value. There is no from() to keep in step.
         */
        public void setType(int type) {
            this.type = type;
        }
    }

    public enum LPCloudVideoStatus {
        /**
         * Codes 0 to 2 match the ordinals: not playing, playing, paused.
         */
        NOT_PLAY(0),
        PLAYING(1),
        PAUSE(2);
        private int status;

        LPCloudVideoStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public enum LPCDNResolution {
        /**
         * ORIGINAL is 0 and HIGH is 1. There is no reverse lookup.
         */
        ORIGINAL(0),//标清
        HIGH(1);//高清
        private int resolution;

        LPCDNResolution(int resolution) {
            this.resolution = resolution;
        }

        public int getResolution() {
            return resolution;
        }
    }

    public enum LPPKStatus {
        /**
         * The end state is declared last but has code 0, so ordinal and getStatus() differ for
         * every constant here.
         */
        @SerializedName(value = "1")
        PK_START(1),//pk开始
        @SerializedName(value = "2")
        PK_VOTE(2),//pk投票
        @SerializedName(value = "0")
        PK_END(0);//pk投票结束
        private int status;

        LPPKStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    //题目类型
    public enum LPQuizType {
        @SerializedName(value = "1")
        SINGLE_CHOICE(1),
        @SerializedName(value = "2")
        MUlTI_CHOICE(2),
        @SerializedName(value = "3")
        SHORT_QUIZ(3),
        @SerializedName(value = "4")
        JUDGEMENT_QUIZ(4);

        private int type;

        LPQuizType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    //考试测验
    public enum LPExamQuizType {
        @SerializedName(value = "0")
        EXAM_ONLY(0),
        @SerializedName(value = "1")
        EXAM_ALL(1);

        private int type;

        LPExamQuizType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LPQuizCacheStauts {
        /**
         * Codes 1 to 5 follow the order in which the constants are declared, from QUIZ_ADD to
         * QUIZ_DELETE.
         */
        @SerializedName(value = "1")
        QUIZ_ADD(1),
        @SerializedName(value = "2")
        QUIZ_START(2),
        @SerializedName(value = "3")
        QUIZ_END(3),
        @SerializedName(value = "4")
        QUIZ_SOLUTION(4),
        @SerializedName(value = "5")
        QUIZ_DELETE(5);

        private int type;

        LPQuizCacheStauts(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    public enum LPFileType {
        /**
         * 原始文件格式
         */
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "0")
        Origin(0),

        /**
         * 转换为图片类的格式
         */
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "1")
        H5(1),
        /**
         * 转换为动画格式
         */
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "2")
        Anim(2);

        int type;

        LPFileType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Scans values() in order and returns the first constant whose code matches. Unlike the
         * switch-based lookups, an unknown code such as 3 returns null, so callers must check for
         * null.
         */
        public static LPFileType from(int type) {
            for (LPFileType fileType : LPFileType.values()) {
                if (fileType.getType() == type) {
                    return fileType;
                }
            }
            return null;
        }
    }

    public enum LPUserType {
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "0")
        Student(0),
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "1")
        Teacher(1),
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "2")
        Assistant(2),
        @Expose(deserialize = true, serialize = true)
        @SerializedName(value = "3")
        Visitor(3);

        private int type;

        LPUserType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Codes 0 to 3 map directly. Any other value gives Student, the same as 0.
         */
        public static LPUserType from(int value) {
            switch (value) {
                case 0:
                    return Student;
                case 1:
                    return Teacher;
                case 2:
                    return Assistant;
                case 3:
                    return Visitor;
                default:
                    return Student;
            }
        }
    }

    //分享类型
    public enum LPShareType {
        /**
         * Codes run from 1 to 7 with no 0 constant, so each code is one more than the ordinal.
         */
        LP_SHARE_WECHAT(1),
        LP_SHARE_MOMENTS(2),
        LP_SHARE_SMS(3),
        LP_SHARE_QQ(4),
        LP_SHARE_QQ_ZONE(5),
        LP_SHARE_WEIBO(6),
        LP_SHARE_LINK(7);
        /**
         * This code field is final and has no setter, so a constant's code cannot change after
         * construction.
         */
        private final int type;

        LPShareType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * Codes 1 to 7 map directly. Anything else, including 0, falls back to LP_SHARE_LINK, the
         * last constant.
         */
        public static LPShareType from(int value) {
            switch (value) {
                case 1:
                    return LP_SHARE_WECHAT;
                case 2:
                    return LP_SHARE_MOMENTS;
                case 3:
                    return LP_SHARE_SMS;
                case 4:
                    return LP_SHARE_QQ;
                case 5:
                    return LP_SHARE_QQ_ZONE;
                case 6:
                    return LP_SHARE_WEIBO;
                case 7:
                    return LP_SHARE_LINK;
            }
            return LP_SHARE_LINK;
        }
    }
}
