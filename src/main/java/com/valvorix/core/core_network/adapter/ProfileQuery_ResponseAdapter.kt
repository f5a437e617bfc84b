/*
 * Maps the ProfileQuery response between JSON and Kotlin in three nested levels. Data holds the
 * nullable profile, ProfileQueries holds the nullable user, and User reads __typename before
 * passing the same object to the user fragment adapter. Because User rewinds its reader,
 * ProfileQueries wraps it with obj(true) so the object is buffered first, while the other levels
 * use plain obj(). Serialization mirrors reading: each toJson writes one name and delegates to the
 * child adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.UserFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.ProfileQuery

object ProfileQuery_ResponseAdapter {
  object User : Adapter<ProfileQuery.User> {
    /**
     * Only __typename is selected here; the rest of the user's fields belong to the fragment and
     * are read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Makes a second pass over the same object for UserFragment. Without the buffering from
      // obj(true) in ProfileQueries, this rewind would have nothing to replay.
      reader.rewind()
      val _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so if it never appeared, missingField throws instead of a User
      // being built.
      return ProfileQuery.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userFragment = _userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object ProfileQueries : Adapter<ProfileQuery.ProfileQueries> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.ProfileQueries {
      var _user: ProfileQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null user both end as null. Only a present object triggers the two-pass
          // read in User.
          0 -> _user = ProfileQuery_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProfileQuery.ProfileQueries(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.ProfileQueries) {
      writer.name("user")
      ProfileQuery_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Data : Adapter<ProfileQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
      var _profile: ProfileQuery.ProfileQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = ProfileQuery_ResponseAdapter.ProfileQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ProfileQuery.Data(
        profile = _profile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
      writer.name("profile")
      ProfileQuery_ResponseAdapter.ProfileQueries.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }
}
