/*
 * Holds one free course list entry as nine strings that kotlinx serialization can read and Android
 * Parcels can carry. writeToParcel writes the fields in declaration order, and CREATOR rebuilds an
 * item by reading them back in that order through the private constructor, so both sequences must
 * change together.
 */
package com.solrebex.modulehome.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so deserialized input that lacks a key still builds an item;
 * studyNum defaults to "0" and the rest to empty strings.
 */
@Serializable
data class HomeFreeCourseListItem(val freeId: String = "",
                                  val courseId: String = "",
                                  val courseName: String = "",
                                  val studyNum: String = "0",
                                  val hidden: String = "",
                                  val orderNum: String = "",
                                  val courseUrl: String = "",
                                  val stuId: String = "",
                                  val lessons: String = "") : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order fixes the read order, and swapping two lines would put values into the
        // wrong fields.
        dest.writeString(freeId)
        dest.writeString(courseId)
        dest.writeString(courseName)
        dest.writeString(studyNum);
        dest.writeString(hidden);
        dest.writeString(orderNum);
        dest.writeString(courseUrl);
        dest.writeString(stuId);
        dest.writeString(lessons);

    }

    class Creator : Parcelable.Creator<HomeFreeCourseListItem> {
        override fun createFromParcel(parcel: Parcel): HomeFreeCourseListItem {
            return HomeFreeCourseListItem(parcel)
        }

        override fun newArray(size: Int): Array<HomeFreeCourseListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeFreeCourseListItem> = Creator()
    }

    // Reads the fields in the order writeToParcel wrote them.
    private constructor(parcelable: Parcel) : this(
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!,
        parcelable.readString()!!
    )
}
