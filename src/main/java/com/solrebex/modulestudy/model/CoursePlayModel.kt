/*
 * Holds the data for a course playback screen: course info, sign status, a syllabus tree and a
 * nullable list of related items. Syllabus items also expose a bindable scan-progress value and
 * can travel through a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, with the nested child list before scanRate.
 */
package com.solrebex.modulestudy.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.solrebex.libcommonres.model.CommonAssociationItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import app.constants.ItemCodes
import kotlinx.serialization.Serializable

/**
 * Default values let kotlinx.serialization build this model when fields are absent from the input.
 */
@Serializable
data class CoursePlayModel(
    val info: CoursePlayInfoModel,
    val signStatus: Boolean = false,
    val syllabusList: List<CoursePlaySyllabusItemModel> = emptyList(),
    val brotherList: List<CommonAssociationItemModel>? = emptyList()
) : BaseModel() {
    @Serializable
    data class CoursePlayInfoModel(
        val courseId: String = "",//课程id
        val name: String = "",//课程名称
        val subName: String = "",
        val label: String = "",//课程亮点
        val lessons: String = "",
        var beginTime: String = "",// 开始时间
        var endTime: String = "",// 结束时间
        val imgUrl: String = "",//图片url
        val teacherName: String = "",//导师
        val categoryName: String = "",
        val teacherHeaderQrcode: String = "",
    )

    /**
     * Each item can hold its own child items in list, so the syllabus forms a tree of any depth.
     */
    @Serializable
    data class CoursePlaySyllabusItemModel(
        val courseSyllabusId: String = "",// 课程目录id
        val name: String = "",//课次名称
        val url: String = "",//视频url
        val type: String = "",
        val duration: String = "",//净播放时长
        val old: String = "",
        val docUrl: String = "",
        val docName: String = "",
        val roomString: String = "", //直播间
        val startTime: String = "", //直播开始时间
        val status: String = "",
        val list: List<CoursePlaySyllabusItemModel> = emptyList(), //课程课节列表
    ) : BaseObservable(), Parcelable {
        // 扫码进度
        @Bindable
        var scanRate: String = ""
            set(value) {
                field = value
                // Bound views refresh through this ID on every assignment, even when the new value
                // equals the old one.
                notifyPropertyChanged(ItemCodes.scanRate)
            }

        /**
         * A null string read from the Parcel becomes an empty string, so every field stays
         * non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.createTypedArrayList(CREATOR) ?: emptyList()
        ) {
            // scanRate is not a constructor parameter, so it is read last, after the nested list,
            // to match the write order.
            scanRate = parcel.readString() ?: ""
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(courseSyllabusId)
            parcel.writeString(name)
            parcel.writeString(url)
            parcel.writeString(type)
            parcel.writeString(duration)
            parcel.writeString(old)
            parcel.writeString(docUrl)
            parcel.writeString(docName)
            parcel.writeString(roomString)
            parcel.writeString(startTime)
            parcel.writeString(status)
            // Each child is written through its own writeToParcel, so the whole subtree is written
            // recursively.
            parcel.writeTypedList(list)
            parcel.writeString(scanRate)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reading the child list calls this CREATOR for every nested item.
         */
        companion object CREATOR : Parcelable.Creator<CoursePlaySyllabusItemModel> {
            override fun createFromParcel(parcel: Parcel): CoursePlaySyllabusItemModel {
                return CoursePlaySyllabusItemModel(parcel)
            }

            override fun newArray(size: Int): Array<CoursePlaySyllabusItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
