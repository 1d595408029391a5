/*
 * Lets an Asset travel through an Android Parcel. write puts an identity key first; for an object
 * not yet written, the eight fields follow in a fixed order. read must consume them in that same
 * order. An IdentityCollection remembers objects already handled, so a repeated instance is
 * written as just its key and read back as the same object. CREATOR rebuilds the wrapper by
 * calling read with a fresh identity collection.
 */
package com.garvirio.checklistmodule.data.model

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Asset$$Parcelable`(private val asset: Asset) : android.os.Parcelable, ParcelWrapper<Asset> {

    override fun getParcel(): Asset {
        return asset
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts a fresh IdentityCollection, so keys are shared only within
        // this one call.
        write(asset, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        // Zero tells the framework the parcel holds no file descriptors.
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`Asset$$Parcelable`> {


            override fun createFromParcel(parcel: Parcel): `Asset$$Parcelable` {
                // A fresh collection here mirrors the empty one the writer started with, so the
                // keys line up.
                return `Asset$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Asset$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: Asset?, dest: Parcel, flags: Int, identity: IdentityCollection?) {
            // getKey gives -1 for an object not yet recorded; the !! throws if no collection is
            // passed.
            val id = identity!!.getKey(`object`)
            if (id != -1) {
                // Already written: only its key is stored
                dest.writeInt(id)
            } else {
                // put records the object under a new key, and that key is written ahead of the
                // fields.
                val key = identity.put(`object`)
                dest.writeInt(key)

                (Integer.TYPE as Class<Any>)?.let {
                    // Fields are fetched by name, in the order id, crossRef, content, assetRef,
                    // title, caption, source, link. read takes them in exactly this order, so any
                    // change here must be matched there.
                    dest.writeInt(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "id") as Int)
                }

                (Integer.TYPE as Class<Any>)?.let {
                    dest.writeInt(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "crossRef") as Int)
                }

                (Integer.TYPE as Class<Any>)?.let {
                    dest.writeInt(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "content") as Int)
                }

                (String::class.java as Class<Any>)?.let {
                    // writeString accepts null, so nullable strings come back as null.
                    dest.writeString(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "assetRef") as String?)
                }

                (String::class.java as Class<Any>)?.let {
                    dest.writeString(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "title") as String?)
                }

                (String::class.java as Class<Any>)?.let {
                    dest.writeString(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "caption") as String?)
                }

                (String::class.java as Class<Any>)?.let {
                    dest.writeString(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "source") as String?)
                }

                (String::class.java as Class<Any>)?.let {
                    dest.writeString(InjectionUtil.getField(it, Asset::class.java,
                            `object`, "link") as String?)
                }
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection?): Asset {
            val id = parcel.readInt()
            if (identity!!.containsKey(id)) {
                // A reserved key means that object is still being built, so a reference back to it
                // cannot be resolved.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                // Seen before: return the stored instance without reading any fields.
                return identity.get(id)
            } else {
                // Reserving a slot before reading fields marks the object as in progress for the
                // check above.
                val key = identity.reserve()
                val id_ = parcel.readInt()
                val crossRef_ = parcel.readInt()
                val content_ = parcel.readInt()
                val assetRef_ = parcel.readString()
                val title_ = parcel.readString()
                val caption_ = parcel.readString()
                val source_ = parcel.readString()
                val link_ = parcel.readString()

                // All fields are read first because the constructor needs every value at once.
                val image = Asset(id_, crossRef_, content_, assetRef_, title_, caption_, source_, link_)

                identity.put(key, image)
                // Storing it under the key read from the parcel lets a later occurrence of that
                // key return this same object.
                identity.put(id, image)
                return image
            }
        }
    }
}
