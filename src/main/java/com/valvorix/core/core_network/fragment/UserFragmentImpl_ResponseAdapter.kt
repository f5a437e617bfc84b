/*
 * Converts UserFragment to and from JSON through one adapter per nested type plus the top-level
 * UserFragment adapter. fromJson reads the fourteen user fields with selectName. It hands object
 * fields to UserAvatar, Avatars, ProviderInfo, Location and Role through obj(), list() and
 * nullable(), and the authProvider enum to AuthProviderTypeAdapter. Location hands countryRef to
 * CountryRef through a buffered obj(true), so CountryRef can read __typename, rewind, and let
 * CountryFragment parse the same object. Required fields are checked with missingField once the
 * loop ends, and optional ones stay null when absent. toJson writes every field back in
 * RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.AuthProviderType
import com.valvorix.core.core_network.type.adapter.AuthProviderTypeAdapter

object UserFragmentImpl_ResponseAdapter {
  object UserAvatar : Adapter<com.valvorix.core.core_network.fragment.UserFragment.UserAvatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.UserAvatar {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps url as an untyped JSON value, matching the Any? field, and nullable()
          // turns a JSON null into a Kotlin null.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment.UserAvatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.UserAvatar) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Both sizes are required, so {"small": "s"} alone raises missingField for large.
   */
  object Avatars : Adapter<com.valvorix.core.core_network.fragment.UserFragment.Avatars> {
    val RESPONSE_NAMES: List<String> = listOf("small", "large")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.Avatars {
      var _small: String? = null
      var _large: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _small = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _large = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment.Avatars(
        small = _small ?: missingField(reader, "small"),
        large = _large ?: missingField(reader, "large")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.Avatars) {
      writer.name("small")
      StringAdapter.toJson(writer, customScalarAdapters, value.small)
      writer.name("large")
      StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  object ProviderInfo : Adapter<com.valvorix.core.core_network.fragment.UserFragment.ProviderInfo> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.ProviderInfo {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value can hold any JSON value, including a nested object, which AnyAdapter returns
          // untyped; an absent value yields ProviderInfo(value = null).
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.UserFragment.ProviderInfo(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.ProviderInfo) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads an object that carries both its __typename and the fields of CountryFragment. It depends
   * on a reader that can rewind, which Location supplies through obj(true).
   */
  object CountryRef : Adapter<com.valvorix.core.core_network.fragment.UserFragment.CountryRef> {
    /**
     * Only __typename is matched on this pass. Every other field is skipped here and read again
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.CountryRef {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the buffered reader back to the start of this object, so CountryFragment sees
      // all of its fields, including the ones skipped above. Without it the reader would sit at
      // the end of the object and CountryFragment would find nothing left to read.
      reader.rewind()
      val _countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after CountryFragment has parsed. If both fail, the
      // CountryFragment error is the one raised.
      return com.valvorix.core.core_network.fragment.UserFragment.CountryRef(
        __typename = ___typename ?: missingField(reader, "__typename"),
        countryFragment = _countryFragment
      )
    }

    /**
     * Writes __typename, then lets CountryFragment write its fields into the same object. The
     * buffered obj(true) wrapper in Location collects both sets of fields into a single JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.CountryRef) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters, value.countryFragment)
    }
  }

  object Location : Adapter<com.valvorix.core.core_network.fragment.UserFragment.Location> {
    val RESPONSE_NAMES: List<String> = listOf("city", "countryRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.Location {
      var _city: String? = null
      var _countryRef: com.valvorix.core.core_network.fragment.UserFragment.CountryRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _city = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the countryRef object so CountryRef can rewind over it, and
          // nullable() still lets a null countryRef through as null.
          1 -> _countryRef = UserFragmentImpl_ResponseAdapter.CountryRef.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both location fields are optional, so {} gives Location(city = null, countryRef = null).
      return com.valvorix.core.core_network.fragment.UserFragment.Location(
        city = _city,
        countryRef = _countryRef
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.Location) {
      writer.name("city")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.city)
      writer.name("countryRef")
      // The buffered wrapper is used on write as well, matching the read side, so the fields from
      // CountryRef and CountryFragment land in one object.
      UserFragmentImpl_ResponseAdapter.CountryRef.obj(true).nullable().toJson(writer, customScalarAdapters, value.countryRef)
    }
  }

  object Role : Adapter<com.valvorix.core.core_network.fragment.UserFragment.Role> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment.Role {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A role without a name fails here. Because roles is a list of non-null Role, one bad entry
      // aborts the whole user read.
      return com.valvorix.core.core_network.fragment.UserFragment.Role(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment.Role) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object UserFragment : Adapter<com.valvorix.core.core_network.fragment.UserFragment> {
    /**
     * Fourteen names, whose positions 0 to 13 are the branch numbers in fromJson, so inserting a
     * name means renumbering every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "nickname", "avatar", "avatars", "photoUrl", "firstName", "lastName", "providerInfo", "location", "authProvider", "roles", "emailVerified", "bio")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.UserFragment {
      var _id: String? = null
      var _name: String? = null
      var _nickname: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.UserFragment.UserAvatar? = null
      var _avatars: com.valvorix.core.core_network.fragment.UserFragment.Avatars? = null
      var _photoUrl: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _providerInfo: com.valvorix.core.core_network.fragment.UserFragment.ProviderInfo? = null
      var _location: com.valvorix.core.core_network.fragment.UserFragment.Location? = null
      var _authProvider: AuthProviderType? = null
      var _roles: List<com.valvorix.core.core_network.fragment.UserFragment.Role>? = null
      var _emailVerified: Boolean? = null
      var _bio: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatar is optional through nullable(), while avatars on the next line is required and
          // has no nullable() wrapper.
          3 -> _avatar = UserFragmentImpl_ResponseAdapter.UserAvatar.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _avatars = UserFragmentImpl_ResponseAdapter.Avatars.obj().fromJson(reader, customScalarAdapters)
          5 -> _photoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _firstName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _lastName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _providerInfo = UserFragmentImpl_ResponseAdapter.ProviderInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _location = UserFragmentImpl_ResponseAdapter.Location.obj().nullable().fromJson(reader, customScalarAdapters)
          // authProvider is read by the enum adapter from the type package, wrapped so that a null
          // value stays null.
          10 -> _authProvider = AuthProviderTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // roles is a required array; an empty array is accepted and gives an empty list.
          11 -> _roles = UserFragmentImpl_ResponseAdapter.Role.obj().list().fromJson(reader, customScalarAdapters)
          // emailVerified is a required Boolean. A JSON false is kept, because only a missing
          // value triggers missingField.
          12 -> _emailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _bio = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six fields are required: id, name, nickname, avatars, roles and emailVerified. A response
      // with every field except nickname fails here with missingField naming nickname. One missing
      // only bio, location and authProvider still builds, with those three set to null.
      return com.valvorix.core.core_network.fragment.UserFragment(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        nickname = _nickname ?: missingField(reader, "nickname"),
        avatar = _avatar,
        avatars = _avatars ?: missingField(reader, "avatars"),
        photoUrl = _photoUrl,
        firstName = _firstName,
        lastName = _lastName,
        providerInfo = _providerInfo,
        location = _location,
        authProvider = _authProvider,
        roles = _roles ?: missingField(reader, "roles"),
        emailVerified = _emailVerified ?: missingField(reader, "emailVerified"),
        bio = _bio
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and optional fields are always written, as null
     * when absent; the enclosing braces are the caller's.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.UserFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("avatar")
      UserFragmentImpl_ResponseAdapter.UserAvatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("avatars")
      UserFragmentImpl_ResponseAdapter.Avatars.obj().toJson(writer, customScalarAdapters, value.avatars)
      writer.name("photoUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.photoUrl)
      writer.name("firstName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastName)
      writer.name("providerInfo")
      UserFragmentImpl_ResponseAdapter.ProviderInfo.obj().nullable().toJson(writer, customScalarAdapters, value.providerInfo)
      writer.name("location")
      UserFragmentImpl_ResponseAdapter.Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("authProvider")
      AuthProviderTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.authProvider)
      writer.name("roles")
      UserFragmentImpl_ResponseAdapter.Role.obj().list().toJson(writer, customScalarAdapters, value.roles)
      writer.name("emailVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
      writer.name("bio")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.bio)
    }
  }
}
