/*
 * Converts AuthResultFragment, its Auth and its User between JSON and the data classes, with one
 * adapter object each, chained top-down: the fragment adapter reads auth through obj(), and Auth
 * reads user through obj(true). User reads its object twice, once for __typename and once, after a
 * rewind, through UserFragment's adapter. Keys not listed in RESPONSE_NAMES are skipped, and
 * missing required fields throw via missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AuthResultFragmentImpl_ResponseAdapter {
  object User : Adapter<com.valvorix.core.core_network.fragment.AuthResultFragment.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop keeps only __typename and skips the rest; reader.rewind then returns to the
     * object's first key so UserFragment's adapter can read the same keys again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AuthResultFragment.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked after UserFragment is parsed, so a user object without it still goes
      // through that adapter before missingField throws.
      return com.valvorix.core.core_network.fragment.AuthResultFragment.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userFragment = _userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AuthResultFragment.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // UserFragment's fields are written into the same object after __typename, matching
      // fromJson, which reads both from one object.
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object Auth : Adapter<com.valvorix.core.core_network.fragment.AuthResultFragment.Auth> {
    val RESPONSE_NAMES: List<String> = listOf("token", "user")

    /**
     * token is required and user is optional: {"token":"t"} gives Auth(token "t", user null),
     * while {"user":null} alone throws for token.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AuthResultFragment.Auth {
      var _token: String? = null
      var _user: com.valvorix.core.core_network.fragment.AuthResultFragment.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the user object so User.fromJson can rewind over it; the write side
          // uses the same wrapper.
          1 -> _user = AuthResultFragmentImpl_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AuthResultFragment.Auth(
        token = _token ?: missingField(reader, "token"),
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AuthResultFragment.Auth) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("user")
      AuthResultFragmentImpl_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object AuthResultFragment : Adapter<com.valvorix.core.core_network.fragment.AuthResultFragment> {
    val RESPONSE_NAMES: List<String> = listOf("newUser", "auth")

    /**
     * Both fields are optional, so {"newUser":true} gives newUser true and auth null; an auth
     * object that is present but lacks token fails the whole fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.AuthResultFragment {
      var _newUser: Boolean? = null
      var _auth: com.valvorix.core.core_network.fragment.AuthResultFragment.Auth? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _newUser = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _auth = AuthResultFragmentImpl_ResponseAdapter.Auth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.AuthResultFragment(
        newUser = _newUser,
        auth = _auth
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.AuthResultFragment) {
      writer.name("newUser")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.newUser)
      writer.name("auth")
      AuthResultFragmentImpl_ResponseAdapter.Auth.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }
}
