package o1

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * The saved state of one back-stack entry (library internal, MultiTask kind 4): its id, destination
 * id and arguments.
 */
class m_2(
    @JvmField val id: String?,
    @JvmField val destinationId: Int,
    @JvmField val args: Bundle?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(destinationId)
        parcel.writeBundle(args)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<m_2> {
            override fun createFromParcel(source: Parcel): m_2 =
                m_2(source.readString(), source.readInt(), source.readBundle(m_2::class.java.classLoader))

            override fun newArray(size: Int): Array<m_2?> = arrayOfNulls(size)
        }
    }
}
