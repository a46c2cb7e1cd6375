/*
 * Room row of the area table that also travels through a Parcel. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them, or each later value lands in the
 * wrong field.
 */
package com.jallenia.base.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A city or district of the bundled city database (table `area`). */
@Entity(tableName = "area")
class Place() : Parcelable {
    @PrimaryKey
    var id: Int = 0

    @ColumnInfo(name = "parent_id")
    var parentId: String? = null

    var name: String = ""

    var lon: String? = null

    var lat: String? = null

    var level: String? = null

    @Ignore
    var isSelect: Boolean = false

    /** Squared distance to a located position, used only for ranking. */
    @Ignore
    var distance: Double? = null

    @Ignore
    var parentName: String? = null

    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        parentId = parcel.readString()
        // A null name read back becomes empty text, which keeps name non-null.
        name = parcel.readString() ?: ""
        lon = parcel.readString()
        lat = parcel.readString()
        level = parcel.readString()
        // The Boolean travels as an Int: 1 reads as true, and any other value reads as false.
        isSelect = parcel.readInt() == 1
        // writeValue and readValue carry a null distance through as null, which a primitive double
        // could not.
        distance = parcel.readValue(Double::class.java.classLoader) as Double?
        parentName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(parentId)
        parcel.writeString(name)
        parcel.writeString(lon)
        parcel.writeString(lat)
        parcel.writeString(level)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeValue(distance)
        parcel.writeString(parentName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place = Place(parcel)

        /**
         * Gives an array of size nulls, which Parcel fills when it reads a Place array.
         */
        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }
}
