/*
 * Wraps a syllabus item with a downloaded flag and derives display text, colors and icons from the
 * item's type, status and scanRate plus that flag. Parcelable support writes m and then the flag
 * as a byte, and the Parcel constructor must read them back in that same order. CREATOR builds
 * instances through that constructor. Because downloaded is a var, changing it alters what the
 * four download helpers return on their next call.
 */
package com.solrebex.modulestudy.model

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import com.solrebex.libcommonres.R

data class CoursePlayThirdModel(
    val m: CoursePlayModel.CoursePlaySyllabusItemModel,
    var downloaded: Boolean = false
) :
    Parcelable {
    /**
     * The !! throws a NullPointerException if the parcel yields a null item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CoursePlayModel.CoursePlaySyllabusItemModel::class.java.classLoader)!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(m, flags)
        // The flag is stored as a byte, 1 or 0; the constructor treats any nonzero byte as true.
        parcel.writeByte(if (downloaded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Picks a fixed label by m.type; only type "5" also looks at m.status, and any unmatched type
     * or status gives an empty string.
     */
    fun statusStr(): String {
        return when (m.type) {
            "4" -> {
                "在线查看"
            }
            "3" -> {
                "观看视频"
            }
            "5" -> {
                when (m.status) {
                    "0" -> {
                        "进入直播间"
                    }
                    "1" -> {
                        "正在直播"
                    }
                    "2" -> {
                        "已结束"
                    }
                    "3" -> {
                        "观看回放"
                    }
                    else -> {
                        ""
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    fun statusColor(context: Context): Int {
        // Only type "5" with status "1" turns red; status "1" on any other type keeps the primary
        // text color.
        return if (m.type == "5" && m.status == "1") {
            ContextCompat.getColor(context, R.color.common_red)
        } else {
            ContextCompat.getColor(context, R.color.common_text_primary)
        }
    }

    fun scanRateStr(): String {
        // An empty scanRate shows as zero; otherwise the value is appended unchanged, so "40%"
        // yields the prefix plus "40%".
        return if (m.scanRate.isEmpty()) {
            "已学0%"
        } else {
            "已学" + m.scanRate
        }
    }

    fun scanRateInt(): Int {
        return if (m.scanRate.isEmpty()) {
            0
        } else {
            try {
                // Removes every percent sign before parsing, so "40%" gives 40, while text like
                // "40.5%" fails toInt and falls back to 0.
                m.scanRate.replace("%", "").toInt()
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    fun downloadText(): String {
        return if (this.downloaded) {
            "视频已下载"
        } else {
            "下载视频"
        }
    }

    fun downloadStrokeColor(context: Context): Int {
        return if (this.downloaded) {
            ContextCompat.getColor(context, R.color.common_red)
        } else {
            ContextCompat.getColor(context, R.color.common_gray_C7C7CC)
        }
    }

    fun downloadColor(context: Context): Int {
        return if (this.downloaded) {
            ContextCompat.getColor(context, R.color.common_red)
        } else {
            ContextCompat.getColor(context, R.color.common_text_primary)
        }
    }

    fun downloadDrawableStart(context: Context): Drawable? {
        return if (this.downloaded) {
            ContextCompat.getDrawable(context, com.solrebex.modulestudy.R.mipmap.study_icon_course_play_third_level_downloaded)
        } else {
            ContextCompat.getDrawable(context, com.solrebex.modulestudy.R.mipmap.study_icon_course_play_third_level_download)
        }
    }

    companion object CREATOR : Parcelable.Creator<CoursePlayThirdModel> {
        override fun createFromParcel(parcel: Parcel): CoursePlayThirdModel {
            return CoursePlayThirdModel(parcel)
        }

        override fun newArray(size: Int): Array<CoursePlayThirdModel?> {
            return arrayOfNulls(size)
        }
    }
}
