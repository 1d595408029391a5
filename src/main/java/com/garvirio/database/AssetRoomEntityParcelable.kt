/*
 * Wraps an AssetRoomEntity as an Android Parcelable. writeToParcel and CREATOR hand off to the
 * companion's write and read, which use an IdentityCollection so that an instance met twice in one
 * parcel is written once and later referred to by key. write emits the identity key and then nine
 * fields in a fixed order, and read must take them back in that same order. getParcel returns the
 * wrapped entity.
 */
package com.garvirio.database

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Thanks to this class, we manage instance of complexe class to serialize or deserialize these instances
 */
class `AssetRoomEntity$$Parcelable`
(private var assetRoomEntity:AssetRoomEntity): Parcelable, ParcelWrapper<AssetRoomEntity> {

    //region #Parcelable implementation
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A fresh IdentityCollection per call means duplicates are only detected within this one
        // write.
        write(assetRoomEntity, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`AssetRoomEntity$$Parcelable`> = object : Parcelable.Creator<`AssetRoomEntity$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `AssetRoomEntity$$Parcelable` {
                return `AssetRoomEntity$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`AssetRoomEntity$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: AssetRoomEntity, dest: Parcel, flags: Int, identity: IdentityCollection) {
            // -1 means the object has not been recorded yet. A repeated object is written as its
            // key only.
            val id = identity.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // A new object gets a key and is then written field by field through reflection:
                // four ints followed by five nullable strings.
                val key = identity.put(`object`)
                dest.writeInt(key)
                // getField reads by property name, so renaming a property without changing these
                // strings breaks serialization.
                dest.writeInt(InjectionUtil.getField(Integer.TYPE, AssetRoomEntity::class.java, `object`, "id") as Int)
                dest.writeInt(InjectionUtil.getField(Integer.TYPE, AssetRoomEntity::class.java, `object`, "cross_ref") as Int)
                dest.writeInt(InjectionUtil.getField(Integer.TYPE, AssetRoomEntity::class.java, `object`, "glossary_text") as Int)
                dest.writeInt(InjectionUtil.getField(Integer.TYPE, AssetRoomEntity::class.java, `object`, "content") as Int)
                dest.writeString(InjectionUtil.getField(String::class.java, AssetRoomEntity::class.java, `object`, "asset_ref") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java, AssetRoomEntity::class.java, `object`, "title") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java, AssetRoomEntity::class.java, `object`, "caption") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java, AssetRoomEntity::class.java, `object`, "source") as String?)
                dest.writeString(InjectionUtil.getField(String::class.java, AssetRoomEntity::class.java, `object`, "link") as String?)
            }
        }

        @JvmStatic
        fun read(source: Parcel, identity: IdentityCollection): AssetRoomEntity {
            val id = source.readInt()
            // The key is known, so either it points to a finished object or the object is still
            // being built.
            if (identity.containsKey(id)) {
                // A reserved slot with no object means this instance referred back to itself while
                // being built, and it cannot be constructed through its constructor.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as AssetRoomEntity
                }
            } else {
                // The slot is reserved before the fields are read, so a reference back to this
                // object during reading is caught above.
                val reservation = identity.reserve()
                // The reads mirror write exactly; reordering either side shifts every following
                // value.
                val id_1 = source.readInt()
                val cross_ref = source.readInt()
                val glossary_text = source.readInt()
                val content = source.readInt()
                val asset_ref = source.readString()
                val title = source.readString()
                val caption = source.readString()
                val sources = source.readString()
                val link = source.readString()
                val assetRoomEntity = AssetRoomEntity(id_1, cross_ref, glossary_text, content, asset_ref, title, caption, sources, link)
                // The entity is stored under both the reservation and the key read from the
                // parcel, so later references to either one resolve to it.
                identity.put(reservation, assetRoomEntity)
                identity.put(id, assetRoomEntity)
                return assetRoomEntity
            }
        }
    }

    //endregion
    //region #getter
    override fun getParcel(): AssetRoomEntity {
        return assetRoomEntity
    }
    //endregion
}
