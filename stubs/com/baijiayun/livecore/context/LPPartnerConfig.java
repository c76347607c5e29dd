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
    public boolean enableUseHomeWork;
    public boolean enableVideoPreviewBeforeClass;
    public String largeClassLiveBackgroundUrl = "";
    public String liveCustomWebpagePosition = "";
    public String liveCustomWebpagePositionPortrait = "";
    public String liveCustomWebpageSize = "";
    public String liveCustomWebpageSizePortrait = "";
    /** 1: a student on the speakers' list may draw without a grant. */
    public int liveDisableGrantStudentBrush;
    public boolean liveEnableUseHandWritingBoard;
    public PacketLossRate packetLossRate = new PacketLossRate();
    public String productCustomRename = "";
    public String productSpeakBtnText = "";
    public String toolboxOpenUrlTemplateWebpage = "";
    public boolean distinguishChatIdentity;

    /** Packet-loss percentages that part good, normal, bad and terrible networks. */
    public static class PacketLossRate {
        public java.util.List<Double> packetLossRateLevel = java.util.Arrays.asList(5.0, 10.0, 20.0);
    }
}
