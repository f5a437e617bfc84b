/*
 * Describes the GraphQL query that loads one user through usersQueries.get, and the nested types
 * its reply fills. The client writes userId with serializeVariables(), sends document() or id(),
 * and decodes with adapter() into Data, ProfileQueries and User, whose contents come from
 * UserFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ProfileQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.ProfileQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.UserFragment

/**
 * Loads a user's profile by id.
 */
class ProfileQuery(
    val userId: String
) : Query<ProfileQuery.Data> {
  /**
   * ProfileQuery is a plain class, so two queries for the same userId are not equal.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ProfileQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ProfileQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * profile and user are both nullable, so callers must check both before reading UserFragment.
   */
  data class Data(
      val profile: ProfileQueries?,
  ) : Query.Data

  data class ProfileQueries(
      val user: User?,
  )

  data class User(
      val __typename: String,
      val userFragment: UserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "1a8429c4975f99dfff8077207fbff6c749c9e683551099cbcdb0647d6304ce3f"

    /**
     * userId is declared ID!, so it must always be sent; CountryFragment aliases code as id, so a
     * country's id field holds its code.
     */
    const val OPERATION_DOCUMENT: String = "query Profile(\$userId: ID!) { profile: usersQueries { user: get(id: \$userId) { __typename ...UserFragment } } }  fragment UserFragment on User { id name nickname: name avatar { url } avatars { small large } photoUrl firstName lastName providerInfo { value } location { city countryRef: country { __typename ...CountryFragment } } authProvider: currentAuthProvider roles { name: role } emailVerified bio }  fragment CountryFragment on statCountry { id: code name flag: picture(format: PNG, productType: VALVORIX) { link: main } }"

    const val OPERATION_NAME: String = "Profile"
  }
}
