/*
 * Holds one reply comment with its parent and thread ids, and can be passed through a Parcel.
 * text, likesCount, userReaction and isEdited can change in place, while the other fields stay
 * fixed. writeToParcel and the Parcel constructor must handle fields in the same order and types:
 * enums go as their names and booleans as 1 or 0.
 */
package etalon.sports.ru.comment.model

import android.os.Parcel
import android.os.Parcelable
import comments.CommentItem
import etalon.sports.ru.ObjectType
import etalon.sports.ru.user.model.UserModel
import reactions.UserReaction

data class ChildCommentModel(
        override val id: String,
        override val newsId: String,
        override val objectType: ObjectType,
        override val time: Long,
        override var text: String,
        override val user: UserModel,
        override var likesCount: Int,
        val parentId: String,
        val threadId: String,
        override var userReaction: UserReaction,
        override var isEdited: Boolean,
        val isDeleted: Boolean) : Parcelable, CommentItem {

    /**
     * Reads fields in exactly the order writeToParcel writes them. An enum name that no longer
     * exists makes enumValueOf throw IllegalArgumentException. Example: isEdited written as 1
     * reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            enumValueOf<ObjectType>(parcel.readString()),
            parcel.readLong(),
            parcel.readString(),
            parcel.readParcelable<UserModel>(ChildCommentModel::class.java.classLoader),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            enumValueOf<UserReaction>(parcel.readString()),
            parcel.readInt() != 0,
            parcel.readInt() != 0)

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor. Otherwise
     * every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(newsId)
        parcel.writeString(objectType.name)
        parcel.writeLong(time)
        parcel.writeString(text)
        // Read back with this class's class loader, which must be able to load UserModel.
        parcel.writeParcelable(user, flags)
        parcel.writeInt(likesCount)
        parcel.writeString(parentId)
        parcel.writeString(threadId)
        parcel.writeString(userReaction.name)
        parcel.writeInt(if (isEdited) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable handling finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<ChildCommentModel> {
        override fun createFromParcel(parcel: Parcel): ChildCommentModel {
            return ChildCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<ChildCommentModel?> {
            return arrayOfNulls(size)
        }
    }

}
