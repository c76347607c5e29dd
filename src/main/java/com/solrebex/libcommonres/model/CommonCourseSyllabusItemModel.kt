/*
 * Describes one course syllabus entry, which may hold nested child entries, and supplies the
 * colours and progress text a data-bound list row shows for it. Items are decoded with
 * kotlinx.serialization, shown in an expandable list through ItemExpand, and passed between
 * Android components through a hand-written Parcelable. Setting itemExpand, playing or downloaded
 * calls notifyChange, so bound views re-read every derived value.
 */
package com.solrebex.libcommonres.model

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable

import app.theme.ColorPalette

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import com.drake.brv.item.ItemExpand

@Serializable
data class CommonCourseSyllabusItemModel(
    val courseId: String = "",
    val duration: String = "",
    val free: String = "",
    val name: String = "",
    val courseSyllabusId: String = "",
    var type: String = "",
    var status: String = "",
    val url: String = "",
    val roomString: String = "",
    var scanRate: String = "",
    var old: String = "0",
    val docUrl: String = "",
    val docName: String = "",
    val list: List<CommonCourseSyllabusItemModel> = emptyList(),
    @Transient var teacherNames: String = "",
    @Transient var endTime: String = "",
) : BaseObservable(), ItemExpand, Parcelable {
    @Transient
    override var itemGroupPosition: Int = 0

    @Transient
    override var itemExpand: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * The expandable list takes a group's children from the nested list, so a group row expands
     * into items of this same type.
     */
    override val itemSublist: List<Any>
        get() = list

    @Transient
    var playing: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @Transient
    var downloaded: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Type "4" rows are white with a cyan stroke. Type "3" rows are white with a red stroke only
     * while playing. Every other case gets the lightest grey background and a transparent stroke.
     */
    fun rootBgColor(): Int = when {
        type == "3" && playing -> ColorPalette.white
        type == "4" -> ColorPalette.white
        else -> ColorPalette.grayLightest
    }

    fun rootStrokeColor(): Int = when (type) {
        "3" -> if (playing) ColorPalette.red else ColorPalette.transparent
        "4" -> ColorPalette.cyan
        else -> ColorPalette.transparent
    }

    /**
     * The schedule methods share one order of checks: playing comes first, then "100%" marks a
     * finished item, and an empty rate or any other value gets the in-progress colours. For
     * example, scanRate "45%" while not playing gives the label 已学45% in primary colour on a white
     * background.
     */
    fun courseNameStrColor(): Int = when {
        playing -> ColorPalette.primary
        scanRate == "" -> ColorPalette.textPrimary
        scanRate == "100%" -> ColorPalette.grayDarker
        else -> ColorPalette.textPrimary
    }

    fun scheduleStr(): String = when {
        playing -> "正在学习"
        scanRate == "" -> "已学0%"
        scanRate == "100%" -> "已学完"
        else -> "已学${scanRate}"
    }

    fun scheduleStrColor(): Int = when {
        playing -> ColorPalette.white
        scanRate == "" -> ColorPalette.primary
        scanRate == "100%" -> ColorPalette.white
        else -> ColorPalette.primary
    }

    fun scheduleBgColor(): Int = when {
        playing -> ColorPalette.primary
        scanRate == "" -> ColorPalette.white
        scanRate == "100%" -> ColorPalette.grayDark
        else -> ColorPalette.white
    }

    fun scheduleStrokeColor(): Int = when {
        playing -> ColorPalette.primary
        scanRate == "" -> ColorPalette.primary
        scanRate == "100%" -> ColorPalette.grayDark
        else -> ColorPalette.primary
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later value. Null strings become empty. endTime, playing, downloaded and
     * itemExpand are not carried, so they come back at their defaults.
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
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createTypedArrayList(CREATOR) ?: emptyList(),
        parcel.readString() ?: "",
    ) {
        itemGroupPosition = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseId)
        parcel.writeString(duration)
        parcel.writeString(free)
        parcel.writeString(name)
        parcel.writeString(courseSyllabusId)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(url)
        parcel.writeString(roomString)
        parcel.writeString(scanRate)
        parcel.writeString(old)
        parcel.writeString(docUrl)
        parcel.writeString(docName)
        // Children are written recursively through this class's own writeToParcel and read back by
        // createTypedArrayList with CREATOR.
        parcel.writeTypedList(list)
        parcel.writeString(teacherNames)
        parcel.writeInt(itemGroupPosition)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonCourseSyllabusItemModel> {
        override fun createFromParcel(parcel: Parcel): CommonCourseSyllabusItemModel {
            return CommonCourseSyllabusItemModel(parcel)
        }

        override fun newArray(size: Int): Array<CommonCourseSyllabusItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
