/*
 * Parcels a full player profile: identity strings, avatar and picture images, position, birth
 * date, a total stat block, and lists of nationalities, season stats, last matches, careers and
 * stats by year and team. writeToParcel writes every field in a fixed order, and createFromParcel
 * reads them back in that same order, handing nested items to each type's CREATOR. Each list is
 * stored as an int count followed by that many items, so a count and its items must stay adjacent
 * and in step.
 */
package etalon.sports.ru.player.model

import android.os.Parcel
import android.os.Parcelable
import position.PlayerPosition

data class PlayerModel(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: AvatarModel,
    val position: PlayerPosition,
    val dateOfBirth: String,
    val picture: AvatarModel,
    val nationality: List<NationalityModel>,
    val stat: List<PlayerSeasonStatModel>,
    val totalStat: PlayerTotalStatModel,
    val lastMatches: List<LastMatchesModel>,
    val careers: List<PlayerCareerModel>,
    val statByYearTeam: List<StatByYearTeamModel>
) : Parcelable {

    class PlayerModelCreator : Parcelable.Creator<PlayerModel> {
        override fun createFromParcel(source: Parcel): PlayerModel =
            PlayerModel(
                id = source.readString() as String,
                name = source.readString() as String,
                firstName = source.readString() as String,
                lastName = source.readString() as String,
                avatar = AvatarModel.CREATOR.createFromParcel(source),
                position = PlayerPosition.valueOf(source.readString() as String),
                dateOfBirth = source.readString() as String,
                picture = AvatarModel.CREATOR.createFromParcel(source),
                nationality = (0 until source.readInt()).map {
                    NationalityModel.CREATOR.createFromParcel(source)
                },
                stat = (0 until source.readInt()).map {
                    PlayerSeasonStatModel.CREATOR.createFromParcel(source)
                },
                totalStat = PlayerTotalStatModel.CREATOR.createFromParcel(source),
                lastMatches = (0 until source.readInt()).map {
                    LastMatchesModel.CREATOR.createFromParcel(source)
                },
                careers = (0 until source.readInt()).map {
                    PlayerCareerModel.CREATOR.createFromParcel(source)
                },
                statByYearTeam = (0 until source.readInt()).map {
                    StatByYearTeamModel.CREATOR.createFromParcel(source)
                }
            )

        override fun newArray(size: Int): Array<PlayerModel?> = arrayOfNulls(size)
    }

    @Suppress("UNUSED")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerModel> = PlayerModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        avatar.writeToParcel(parcel, 0)
        parcel.writeString(position.name)
        parcel.writeString(dateOfBirth)
        picture.writeToParcel(parcel, 0)
        // Example: two nationalities are written as 2 followed by both bodies, while an empty list
        // is written as just 0.
        parcel.writeInt(nationality.size)
        nationality.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(stat.size)
        stat.forEach {
            it.writeToParcel(parcel, 0)
        }
        // totalStat sits between stat and lastMatches with no count or flag, matching the read
        // side.
        totalStat.writeToParcel(parcel, 0)
        parcel.writeInt(lastMatches.size)
        lastMatches.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(careers.size)
        careers.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(statByYearTeam.size)
        statByYearTeam.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
