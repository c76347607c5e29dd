// Stand-in for the live SDK's per-customer room settings (the SDK is not served by any registry);
// fields written from the UI's callers (liveRoom.partnerConfig.*), at the settings of a plain room.
package com.baijiayun.livecore.context;

public class LPPartnerConfig {
    public boolean support720p = true;
    public int PPTAnimationDisable;
    public int documentMaxSize = 100;
    public boolean enableHideOtherStudentVideo;
    public boolean enableLiveSellInteractionLike = true;
    public boolean enableLiveSellrecommendProductPopup;
    public boolean enableOpenWebPageWithIframe;
    public boolean enableProductLinkClickDataReport;
    public boolean enableShowNewTipsClassEnd;
    public boolean enableStudentOperateWebpage;
    public boolean enableSwitchMirrorMode = true;
    /** 1: students hand in homework in the room. */
    public int enableUseHomeWork;
    public boolean enableVideoPreviewBeforeClass;
    public String largeClassLiveBackgroundUrl = "";
    /** 1: a student on the speakers' list may draw without a grant. */
    public int liveDisableGrantStudentBrush;
    public boolean liveEnableUseHandWritingBoard;
    public PacketLossRate packetLossRate = new PacketLossRate();
    public String productCustomRename = "";
    public String productSpeakBtnText = "";
    public String toolboxOpenUrlTemplateWebpage = "";
    public boolean distinguishChatIdentity;
    /** A custom web page's size and place as fractions of the screen: width, height; x, y. */
    public float[] liveCustomWebpageSize = {1f, 1f};
    public float[] liveCustomWebpageSizePortrait = {1f, 1f};
    public float[] liveCustomWebpagePosition = {0f, 0f};
    public float[] liveCustomWebpagePositionPortrait = {0f, 0f};
    public boolean enableShare;
    /** 1 (or absent): the vendor's support line is not shown while the room loads. */
    public int hideBJYSupportMessage = 1;
    /** Viewers of a live-show room may ask to speak. */
    public boolean enableSellLiveStudentSpeak;
    /** The layout that a live-show presenter's speakers are mixed into by default. */
    public String liveDefaultMixTemplate = "";
    /** 1: the cloud recording's state is not shown. */
    public int liveHideRecordStatus;
    public boolean useSecretCloudRecord;
    /** The bottom menus the room leaves out, comma separated (e.g. "cloud_record"). */
    public String disableLiveRoomBottomMenus = "";
    public boolean isEnableAutoVideoFullscreen;
    /** 1: the graphic (text and picture) live of education rooms. */
    public int industryType;
    public boolean enableTipOnOffStageMic;
    public boolean enableTurnOffAllActiveUsers = true;
    /** 1: students' cameras are not offered. */
    public int liveHideStudentCamera;
    public boolean disableScreenshot;
    /** The room offers Q&A: students ask, teachers answer and publish. */
    public boolean enableQuestionAnswer = true;

    /** Packet-loss percentages that part good, normal, bad and terrible networks. */
    public static class PacketLossRate {
        public java.util.List<Double> packetLossRateLevel = java.util.Arrays.asList(5.0, 10.0, 20.0);
    }
}
