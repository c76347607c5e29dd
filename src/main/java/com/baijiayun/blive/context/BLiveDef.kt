/*
 * Holds the value types for joining a live room and for asking for a mixed stream: enums for role,
 * fit, layout, resolution and exit reason, plus join parameters and the mix canvas and cell beans.
 * Gson's @SerializedName sets the JSON text for the annotated enum constants and cell fields.
 * MixStreamParams nests one canvas, which carries its video encoding settings, and a list of
 * cells; each cell may name one user's stream through streamIdentifier.
 */
package com.baijiayun.blive.context

import com.google.gson.annotations.SerializedName

class BLiveDef {

    enum class BLiveRoleType(val type: Int) {
        @SerializedName("0")
        BLiveRoleAudience(0),
        @SerializedName("1")
        BLiveRoleAnchor(1),
    }

    enum class BLiveFitMode(val mode: Int) {
        /// <summary>
        /// 媒体内容完全适应，宽或高会与视图尺寸等大。另一边则按比例缩放或拉伸。缩放过程中不裁剪画面
        /// </summary>
        MODE_FIT(0),

        /// <summary>
        /// 保持内容的原宽高比，尽可能地填满视图（一边会与视图等大，另一边大于视图）。缩放过程中允许裁剪画面
        /// </summary>
        MODE_ASPECTFILL(1),

        /// <summary>
        /// 媒体内容尺寸会与视图等大。不剪切画面。不保证完全显示原始画面。可能会影响画面显示比例
        /// </summary>
        MODE_FILL(2)
    }

    /// <summary>
    /// 连麦布局模式
    /// </summary>
    enum class BLiveLayoutMode(val layout: Int) {
        /// 默认布局
        LAYOUT_DEFAULT(1),
        /// 画廊布局
        LAYOUT_GALLERY(2),
        /// 演讲布局
        LAYOUT_SPEECH(3),
        /// 浮屏布局
        LAYOUT_FLOATING(4)
    }

    /**
     * toString is overridden, so type and extra are left out of the printed form.
     */
    data class BLiveParams(val appId: String, val roomId: String, val userId: String, val sig: String, var type: BLiveRoleType) {
        /**
         * Declared in the body, so equals, hashCode and copy() ignore it; a copy starts with a
         * fresh default BLiveExtraParams.
         */
        var extra: BLiveExtraParams = BLiveExtraParams()
        override fun toString(): String {
            return "BRTCParams:{app: $appId, room:$roomId, user:$userId, sign:$sig}"
        }
    }

    class BLiveExtraParams {
        var userNumber: String = ""
        var sdkVersion: String = "3.2.15"
        var endType: String = "Android"
    }

    data class MixStreamParams(@Transient val mixStreamId: String,
                               val mode: BLiveLayoutMode,
                               val forceMix: Boolean,
                               val canvas: MixLayoutCanvasBean,
                               val cells: List<MixStreamCellModel>)

    /**
     * Only width and height are required; MixLayoutCanvasBean(1280, 720) gives portrait true,
     * color "#ff0000", MODE_FIT and the default video settings.
     */
    data class MixLayoutCanvasBean(val width: Int, val height: Int,
                                   var isPortrait: Boolean = true, var color: String = "#ff0000",
                                   var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT,
                                   var video: MixLayoutVideoBean = MixLayoutVideoBean())

    data class MixLayoutVideoBean(var useQp : Boolean = true, var codec : String = "h264", var bitrate: Int = 1000,
                                  var fps : Int = 15, var gop : Int = 2)

    /**
     * Numeric fields start at 0; Gson leaves null color, cellName and streamIdentifier out of the
     * output unless null serialization is turned on.
     */
    class MixStreamCellModel {
        //自定义布局合流
        @SerializedName("x")
        var x: Int = 0

        @SerializedName("y")
        var y: Int = 0

        @SerializedName("color")
        var color: String? = null

        @SerializedName("width")
        var width: Int = 0

        @SerializedName("height")
        var height: Int = 0

        @SerializedName("zOrder")
        var zOrder: Int = 0

        @SerializedName("fitMode")
        var fitMode: BLiveFitMode = BLiveFitMode.MODE_FIT

        //格子内的cell名称
        @SerializedName("cellName")
        var cellName: String? = null

        //自定义布局
        @SerializedName("streamIdentifier")
        var streamIdentifier: StreamIdentifierBean? = null

        class StreamIdentifierBean {
            @SerializedName("type")
            var type: String? = null
            @SerializedName("data")
            var data: DataBean? = null

            class DataBean {
                @SerializedName("userId")
                var userId: String? = null
            }
        }
    }

    enum class BLiveResolution(val type: String) {
        @SerializedName("high16x9")
        High16x9("high16x9"),

        @SerializedName("high4x3")
        High4x3("high4x3"),

        @SerializedName("std16x9")
        Std16x9("std16x9"),

        @SerializedName("std4x3")
        Std4x3("std4x3"),

        @SerializedName("raw")
        Raw("raw"),
    }

    /**
     * The JSON text is the snake-case name while type holds an Int code, so Evicted serializes as
     * "evicted" but its type is 3.
     */
    enum class BLiveExitReason(val type: Int) {
        @SerializedName("none")
        None(0),

        @SerializedName("room_close")
        RoomClose(1),

        @SerializedName("token_expire")
        TokenExpire(2),

        @SerializedName("evicted")
        Evicted(3),

        @SerializedName("rejoined")
        ReJoined(4),

        @SerializedName("socket_closed")
        SocketClose(5),

        @SerializedName("sdk_close_socket")
        SdkCloseSocket(6)
    }
}
