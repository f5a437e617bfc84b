/*
 * Models a user: identity, avatar, colour and registration data, roles, an optional ban, and
 * optional rating, bio, country and creation time, with value equality and a Parcel form.
 * writeToParcel and CREATOR.createFromParcel mirror each other field by field, so adding or moving
 * a field means changing both in the same order. The properties are open, and UserAuthorizedModel
 * overrides them and adds its own fields, equality and parcel layout with its own CREATOR.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

open class UserModel(
    open val id: String,
    open val name: String,
    open val avatarUrl: String?,
    open val defaultAvatarPlaceholder: Int,
    open val nicknameColor: Int,
    open val daysRegistered: Int,
    open val roleList: List<UserRole>,
    open val ban: UserBan?,
    open val rating: UserRatingModel? = null,
    open val bio: String? = null,
    open val country: CountryModel? = null,
    open val createTime: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Comparing javaClass instead of using is means a plain UserModel never equals a
        // UserAuthorizedModel with the same shared fields, which keeps equals symmetric with the
        // subclass's own check.
        javaClass != other?.javaClass -> false
        id != (other as UserModel).id -> false
        name != other.name -> false
        avatarUrl != other.avatarUrl -> false
        defaultAvatarPlaceholder != other.defaultAvatarPlaceholder -> false
        nicknameColor != other.nicknameColor -> false
        daysRegistered != other.daysRegistered -> false
        // roleList uses List equality, so the same roles in a different order make two users
        // unequal.
        roleList != other.roleList -> false
        ban != other.ban -> false
        rating != other.rating -> false
        bio != other.bio -> false
        country != other.country -> false
        createTime != other.createTime -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + defaultAvatarPlaceholder
        result = 31 * result + nicknameColor
        result = 31 * result + daysRegistered
        result = 31 * result + roleList.hashCode()
        result = 31 * result + (ban?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "UserModel(id='$id', name='$name', avatarUrl=$avatarUrl, defaultAvatarPlaceholder=$defaultAvatarPlaceholder, nicknameColor=$nicknameColor, daysRegistered=$daysRegistered, roleList=$roleList, banned=$ban, rating=$rating, bio=$bio, country=$country, createTime=$createTime)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(avatarUrl)
        parcel.writeInt(defaultAvatarPlaceholder)
        parcel.writeInt(nicknameColor)
        parcel.writeInt(daysRegistered)
        // Roles go out as a count followed by each role in list order; an empty list writes just
        // 0.
        parcel.writeInt(roleList.size)
        for (role in roleList) {
            role.writeToParcel(parcel, 0)
        }
        // nullable parcelables are written as a presence flag followed by the value
        val ban = this.ban
        if (ban != null) {
            parcel.writeInt(1)
            ban.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val rating = this.rating
        if (rating != null) {
            parcel.writeInt(1)
            rating.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(bio)
        val country = this.country
        if (country != null) {
            parcel.writeInt(1)
            country.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createTime)
    }

    fun hasModeratorComment(): Boolean {
        // Returns true as soon as one role's id equals "moderator_comment" and false for an empty
        // list. roleList here is the overridable property, so it also sees a subclass's roles.
        return roleList.any { it.id == "moderator_comment" }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            override fun createFromParcel(parcel: Parcel): UserModel {
                // The !! on id and name throws NullPointerException if a null string was written
                // here.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val avatarUrl = parcel.readString()
                val defaultAvatarPlaceholder = parcel.readInt()
                val nicknameColor = parcel.readInt()
                val daysRegistered = parcel.readInt()
                val roleListSize = parcel.readInt()
                // A negative count here makes the ArrayList constructor throw
                // IllegalArgumentException; a count of 0 yields an empty list and no role reads.
                val roleList = ArrayList<UserRole>(roleListSize)
                repeat(roleListSize) {
                    roleList.add(UserRole.CREATOR.createFromParcel(parcel))
                }
                // Each nullable value reads its presence int first. A 0 yields null and consumes
                // nothing more, and any other value hands the following bytes to that type's
                // CREATOR.
                val ban = if (parcel.readInt() != 0) UserBan.CREATOR.createFromParcel(parcel) else null
                val rating = if (parcel.readInt() != 0) UserRatingModel.CREATOR.createFromParcel(parcel) else null
                val bio = parcel.readString()
                val country = if (parcel.readInt() != 0) CountryModel.CREATOR.createFromParcel(parcel) else null
                val createTime = parcel.readString()
                return UserModel(id, name, avatarUrl, defaultAvatarPlaceholder, nicknameColor, daysRegistered, roleList, ban, rating, bio, country, createTime)
            }
            override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
        }
    }
}
