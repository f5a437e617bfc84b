/*
 * Extends UserModel with a nickname, a private realname and email, and three private activity
 * counts. It overrides all twelve shared properties but passes only eight to the superclass
 * constructor, so rating, bio, country and createTime fall to the superclass defaults there.
 * Because the properties are overridden, any read of them on this instance still returns the
 * subclass values. equals, hashCode, toString and the parcel code are all redefined to cover the
 * extra fields, and only this class's CREATOR can read what its writeToParcel produces.
 */
package etalon.sports.ru.user.model

import android.os.Parcel
import android.os.Parcelable

class UserAuthorizedModel(
    override val id: String,
    override val name: String,
    val nickname: String?,
    private val realname: String?,
    private val email: String?,
    override val avatarUrl: String?,
    override val defaultAvatarPlaceholder: Int,
    override val nicknameColor: Int,
    override val daysRegistered: Int,
    private val commentsCount: Int,
    private val likesReceivedCount: Int,
    private val likesGivenCount: Int,
    override val roleList: List<UserRole>,
    override val ban: UserBan?,
    override val rating: UserRatingModel?,
    override val bio: String?,
    override val country: CountryModel?,
    override val createTime: String?
) : UserModel(
    id = id,
    name = name,
    avatarUrl = avatarUrl,
    defaultAvatarPlaceholder = defaultAvatarPlaceholder,
    nicknameColor = nicknameColor,
    daysRegistered = daysRegistered,
    roleList = roleList,
    ban = ban,
) {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // The is check accepts subclasses, while UserModel.equals compares exact classes, so an
        // authorized user and a plain UserModel are never equal in either direction.
        other !is UserAuthorizedModel -> false
        id != other.id -> false
        name != other.name -> false
        nickname != other.nickname -> false
        realname != other.realname -> false
        email != other.email -> false
        avatarUrl != other.avatarUrl -> false
        defaultAvatarPlaceholder != other.defaultAvatarPlaceholder -> false
        nicknameColor != other.nicknameColor -> false
        daysRegistered != other.daysRegistered -> false
        commentsCount != other.commentsCount -> false
        likesReceivedCount != other.likesReceivedCount -> false
        likesGivenCount != other.likesGivenCount -> false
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
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (realname?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        // Int fields are folded in directly. Each step multiplies the running result by 31, so
        // after id and name it is 31 * id.hashCode() + name.hashCode(), and Int overflow wraps
        // silently.
        result = 31 * result + defaultAvatarPlaceholder
        result = 31 * result + nicknameColor
        result = 31 * result + daysRegistered
        result = 31 * result + commentsCount
        result = 31 * result + likesReceivedCount
        result = 31 * result + likesGivenCount
        result = 31 * result + roleList.hashCode()
        result = 31 * result + (ban?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (bio?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (createTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserAuthorizedModel(id=$id, name=$name, nickname=$nickname, realname=$realname, email=$email, avatarUrl=$avatarUrl, defaultAvatarPlaceholder=$defaultAvatarPlaceholder, nicknameColor=$nicknameColor, daysRegistered=$daysRegistered, commentsCount=$commentsCount, likesReceivedCount=$likesReceivedCount, likesGivenCount=$likesGivenCount, roleList=$roleList, banned=$ban, rating=$rating, bio=$bio, country=$country, createTime=$createTime)"
    }

    /**
     * The layout differs from UserModel's: nickname, realname and email sit after name, and the
     * three counts follow daysRegistered. A parcel written here can therefore only be read back by
     * this class's CREATOR, in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nickname)
        parcel.writeString(realname)
        parcel.writeString(email)
        parcel.writeString(avatarUrl)
        parcel.writeInt(defaultAvatarPlaceholder)
        parcel.writeInt(nicknameColor)
        parcel.writeInt(daysRegistered)
        parcel.writeInt(commentsCount)
        parcel.writeInt(likesReceivedCount)
        parcel.writeInt(likesGivenCount)
        parcel.writeInt(roleList.size)
        for (role in roleList) {
            role.writeToParcel(parcel, 0)
        }
        // nullable parcelables are written as a presence flag followed by the value
        val ban = this.ban
        // Flag 1 is followed by the ban's own fields and flag 0 by nothing, so the reader must
        // branch on the same int before reading further.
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAuthorizedModel> {
            override fun createFromParcel(parcel: Parcel): UserAuthorizedModel {
                // The !! on id and name throws NullPointerException when a null was written for
                // them; the other strings may be null.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val nickname = parcel.readString()
                val realname = parcel.readString()
                val email = parcel.readString()
                val avatarUrl = parcel.readString()
                val defaultAvatarPlaceholder = parcel.readInt()
                val nicknameColor = parcel.readInt()
                val daysRegistered = parcel.readInt()
                val commentsCount = parcel.readInt()
                val likesReceivedCount = parcel.readInt()
                val likesGivenCount = parcel.readInt()
                val roleListSize = parcel.readInt()
                // The count presizes the list and drives repeat. A count of 0 gives an empty list,
                // and a negative count makes ArrayList throw IllegalArgumentException.
                val roleList = ArrayList<UserRole>(roleListSize)
                repeat(roleListSize) {
                    roleList.add(UserRole.CREATOR.createFromParcel(parcel))
                }
                // Each optional value reads its presence int first. A 0 means null with nothing
                // more consumed, and any other value passes the next bytes to that type's CREATOR.
                val ban = if (parcel.readInt() != 0) UserBan.CREATOR.createFromParcel(parcel) else null
                val rating = if (parcel.readInt() != 0) UserRatingModel.CREATOR.createFromParcel(parcel) else null
                val bio = parcel.readString()
                val country = if (parcel.readInt() != 0) CountryModel.CREATOR.createFromParcel(parcel) else null
                val createTime = parcel.readString()
                // Arguments are passed by position, so their order must match the constructor's
                // parameter list; here it also matches the parcel order.
                return UserAuthorizedModel(id, name, nickname, realname, email, avatarUrl, defaultAvatarPlaceholder, nicknameColor, daysRegistered, commentsCount, likesReceivedCount, likesGivenCount, roleList, ban, rating, bio, country, createTime)
            }
            override fun newArray(size: Int): Array<UserAuthorizedModel?> = arrayOfNulls(size)
        }
    }
}
