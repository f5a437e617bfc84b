/*
 * Converts the JSON response of the sign-in-when-firebase-failed mutation into Kotlin objects and
 * back. Data reads auth, and auth reads user. The user object is read twice: once for __typename,
 * and then, after a rewind, by the auth result fragment adapter. auth and user may each be null or
 * absent and then come back as null, whereas a user object lacking __typename throws. toJson walks
 * the same chain, writing each key before its value.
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
import com.valvorix.core.core_network.fragment.AuthResultFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.SignInWhenFirebaseFailedMutation

object SignInWhenFirebaseFailedMutation_ResponseAdapter {
  object User : Adapter<SignInWhenFirebaseFailedMutation.User> {
    /**
     * Only __typename is matched here. The loop leaves every other field of the user object to the
     * fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWhenFirebaseFailedMutation.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding sends the reader back to the start of the user object so the fragment adapter
      // sees all of its fields. This relies on AuthMutations wrapping User in obj(true), which
      // buffers the object; unbuffered, the fields already read could not be replayed.
      reader.rewind()
      val _authResultFragment = AuthResultFragmentImpl_ResponseAdapter.AuthResultFragment.fromJson(reader, customScalarAdapters)
      // missingField throws, so a user object without __typename aborts parsing instead of
      // yielding a User with no type.
      return SignInWhenFirebaseFailedMutation.User(
        __typename = ___typename ?: missingField(reader, "__typename"),
        authResultFragment = _authResultFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWhenFirebaseFailedMutation.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the same object right after __typename, matching
      // the flat shape that fromJson reads.
      AuthResultFragmentImpl_ResponseAdapter.AuthResultFragment.toJson(writer, customScalarAdapters, value.authResultFragment)
    }
  }

  object AuthMutations : Adapter<SignInWhenFirebaseFailedMutation.AuthMutations> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWhenFirebaseFailedMutation.AuthMutations {
      var _user: SignInWhenFirebaseFailedMutation.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the user object for the rewind inside User.fromJson. nullable() maps
          // {"user": null} to a null user.
          0 -> _user = SignInWhenFirebaseFailedMutation_ResponseAdapter.User.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignInWhenFirebaseFailedMutation.AuthMutations(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWhenFirebaseFailedMutation.AuthMutations) {
      writer.name("user")
      SignInWhenFirebaseFailedMutation_ResponseAdapter.User.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Data : Adapter<SignInWhenFirebaseFailedMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("auth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInWhenFirebaseFailedMutation.Data {
      var _auth: SignInWhenFirebaseFailedMutation.AuthMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // auth is not buffered because AuthMutations reads its single key in one pass and never
          // rewinds. A null or absent auth gives Data.auth == null.
          0 -> _auth = SignInWhenFirebaseFailedMutation_ResponseAdapter.AuthMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SignInWhenFirebaseFailedMutation.Data(
        auth = _auth
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SignInWhenFirebaseFailedMutation.Data) {
      writer.name("auth")
      SignInWhenFirebaseFailedMutation_ResponseAdapter.AuthMutations.obj().nullable().toJson(writer, customScalarAdapters, value.auth)
    }
  }
}
