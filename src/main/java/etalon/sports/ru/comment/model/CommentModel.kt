/*
 * Holds one comment with its author, reactions, flags and nested child comments, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes the fields in a
 * fixed sequence, and CREATOR.createFromParcel reads them back in exactly that sequence, so the
 * two must change together. Enums travel by constant name and booleans as 1 or 0 ints. Child
 * comments travel as a count followed by each child's own parcel data.
 */
package etalon.sports.ru.comment.model

import android.os.Parcel
import android.os.Parcelable
import comments.CommentItem
import etalon.sports.ru.ObjectType
import etalon.sports.ru.ParentObject
import etalon.sports.ru.user.model.UserModel
import reactions.UserReaction

data class CommentModel(
    override val id: String,
    override val newsId: String,
    override val objectType: ObjectType,
    override val time: Long,
    override var text: String,
    override val user: UserModel,
    override var likesCount: Int,
    var threadCommentsCount: Int,
    var childCommentList: List<ChildCommentModel> = emptyList(),
    override var userReaction: UserReaction,
    val threadId: String? = null,
    override var isEdited: Boolean,
    var isDeleted: Boolean,
    var withDivider: Boolean = true,
    val parentObject: ParentObject? = null,
) : Parcelable, CommentItem {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be mirrored in createFromParcel, or every
     * later read gets shifted data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(
                id
            )
            writeString(
                newsId
            )
            // The enum is stored by name and restored with valueOf, so renaming a constant makes
            // reading fail with IllegalArgumentException.
            writeString(
                objectType.name
            )
            writeLong(
                time
            )
            writeString(
                text
            )
            writeParcelable(
                user,
                flags
            )
            writeInt(
                likesCount
            )
            writeInt(
                threadCommentsCount
            )
            // The size prefix tells the reader how many child records follow; an empty list writes
            // 0 and nothing else.
            writeInt(
                childCommentList.size
            )
            // Children are written inline with flags 0 rather than through writeParcelable, so no
            // class name or null marker precedes them and the reader must call
            // ChildCommentModel.CREATOR directly.
            childCommentList.forEach { item ->
                item.writeToParcel(
                    parcel,
                    0
                )
            }
            writeString(
                userReaction.name
            )
            // threadId may be null; writeString accepts null and readString returns it, so no
            // non-null assertion is used when reading it.
            writeString(
                threadId
            )
            writeInt(
                if (isEdited) 1 else 0
            )
            writeInt(
                if (isDeleted) 1 else 0
            )
            writeInt(
                if (withDivider) 1 else 0
            )
            writeParcelable(
                parentObject,
                flags
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentModel> {
        override fun createFromParcel(parcel: Parcel): CommentModel {
            parcel.run {
                // The !! assertions throw NullPointerException if a required string arrives as
                // null, for example when writer and reader fall out of step.
                val id = readString()!!
                val newsId = readString()!!
                val objectType = ObjectType.valueOf(readString()!!)
                val time = readLong()
                val text = readString()!!
                val user =
                    readParcelable<UserModel>(CommentModel::class.java.classLoader)!!
                val likesCount = readInt()
                val threadCommentsCount = readInt()
                val childCommentListSize = readInt()

                // Capacity is preset from the written count, so a count of 0 yields an empty list.
                val childCommentList = ArrayList<ChildCommentModel>(childCommentListSize)

                for (i in 0 until childCommentListSize) {
                    val childComment =
                        ChildCommentModel.CREATOR.createFromParcel(parcel)
                    childCommentList.add(childComment)
                }

                val userReaction =
                    UserReaction.valueOf(readString()!!)
                val threadId = readString()
                // Any non-zero int counts as true, matching the 1 or 0 written above.
                val isEdited = readInt() != 0
                val isDeleted = readInt() != 0
                val withDivider = readInt() != 0
                // parentObject is nullable, so it is read without an assertion.
                val parentObjectParcel =
                    readParcelable<ParentObject>(CommentModel::class.java.classLoader)

                return CommentModel(
                    id = id,
                    newsId = newsId,
                    objectType = objectType,
                    time = time,
                    text = text,
                    user = user,
                    likesCount = likesCount,
                    threadCommentsCount = threadCommentsCount,
                    childCommentList = childCommentList,
                    userReaction = userReaction,
                    threadId = threadId,
                    isEdited = isEdited,
                    isDeleted = isDeleted,
                    withDivider = withDivider,
                    parentObject = parentObjectParcel
                )
            }
        }

        override fun newArray(
            size: Int
        ): Array<CommentModel?> = arrayOfNulls(
            size
        )
    }
}
