/*
 * Defines one Apollo mutation that signs a user in with a token and a user id. The token travels
 * as the firebaseToken variable but reaches the server as the idToken argument of
 * firebaseSigninByUid. That result is aliased to user under auth, the alias of authMutations. The
 * reply nests Data, AuthMutations and User, and User carries AuthResultFragment: a newUser flag
 * plus a session with its token and the signed-in user's UserFragment fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SignInWhenFirebaseFailedMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.SignInWhenFirebaseFailedMutation_VariablesAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

/**
 * Signs in by the Firebase user id when the Firebase token sign-in failed.
 */
class SignInWhenFirebaseFailedMutation(
    val firebaseToken: String,
    val uid: String
) : Mutation<SignInWhenFirebaseFailedMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The same obj()-wrapped adapter pattern as the queries; the reply must follow the mutation's
   * selection set, including the nested UserFragment and CountryFragment.
   */
  override fun adapter(): Adapter<Data> = SignInWhenFirebaseFailedMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the generated variables adapter with this instance; the document declares
    // $firebaseToken and $uid as String!, so both have to be sent.
    SignInWhenFirebaseFailedMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val auth: AuthMutations?,
  ) : Mutation.Data

  data class AuthMutations(
      val user: User?,
  )

  /**
   * User is null when firebaseSigninByUid returns null; otherwise __typename and the
   * AuthResultFragment fields are read from the same object.
   */
  data class User(
      val __typename: String,
      val authResultFragment: AuthResultFragment,
  )

  companion object {
    const val OPERATION_ID: String = "cc501c1665de1c4abdaeb9c18c4d190dd71a933541851d7c16bed9e74df19c23"

    const val OPERATION_DOCUMENT: String = "mutation SignInWhenFirebaseFailed(\$firebaseToken: String!, \$uid: String!) { auth: authMutations { user: firebaseSigninByUid(idToken: \$firebaseToken, uid: \$uid) { __typename ...AuthResultFragment } } }  fragment AuthResultFragment on UserSigninResult { newUser auth: session { token user { __typename ...UserFragment } } }  fragment UserFragment on User { id name nickname: name avatar { url } avatars { small large } photoUrl firstName lastName providerInfo { value } location { city countryRef: country { __typename ...CountryFragment } } authProvider: currentAuthProvider roles { name: role } emailVerified }  fragment CountryFragment on statCountry { id: code name flag: picture(format: PNG, productType: VALVORIX) { link: main } }"

    const val OPERATION_NAME: String = "SignInWhenFirebaseFailed"
  }
}
