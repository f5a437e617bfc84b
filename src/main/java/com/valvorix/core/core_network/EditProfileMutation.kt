/*
 * Defines the EditProfile GraphQL mutation for the Apollo client. The constructor holds the
 * variables, and serializeVariables passes this instance to EditProfileMutationAdapter to write
 * them. adapter() reads the reply into the nested Data, then UsersMutations, then UpdateProfile
 * classes, which end in a UserFragment. document(), name() and id() only return the companion
 * constants, so every instance sends the same operation text and identity.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.EditProfileMutationAdapter
import com.valvorix.core.core_network.adapter.EditProfileResponseAdapter
import com.valvorix.core.core_network.fragment.UserFragment

/**
 * Each Optional field follows Apollo rules: Absent leaves the variable out, and Present(null)
 * sends an explicit null. nickname is plain String because the document declares it String!.
 */
public data class EditProfileMutation(
  public val avatar: Optional<Any?>,
  public val city: Optional<String?>,
  public val countryCode: Optional<String?>,
  public val bio: Optional<String?>,
  public val nickname: String,
) : Mutation<EditProfileMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Mutation.type
  )
      .selections(selections = emptyList())
      .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * withDefaultValues is passed through unchanged, so the adapter alone decides how defaults are
   * written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    EditProfileMutationAdapter.toJson(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so the data is read as a JSON object.
   */
  override fun adapter(): Adapter<EditProfileMutation.Data> = EditProfileResponseAdapter.obj()

  /**
   * The layers are nullable, so code reading the updated profile must handle null at
   * usersMutations and at updateProfile.
   */
  public data class Data(
    public val usersMutations: UsersMutations?,
  ) : Mutation.Data

  public data class UsersMutations(
    public val updateProfile: UpdateProfile?,
  )

  /**
   * __typename is read alongside the fragment, and the fragment's fields come from the same
   * response object.
   */
  public data class UpdateProfile(
    public val __typename: String,
    public val userProfileFragment: UserFragment,
  )

  public companion object {
    /**
     * The $avatar variable is sent as avatarUrl, and city with countryCode are nested under
     * location. In the returned UserFragment, name is also aliased as nickname and role is aliased
     * as name.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation EditProfile(${'$'}avatar: URL, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}bio: String, ${'$'}nickname: String!) { usersMutations { updateProfile(input: { profile: { avatarUrl: ${'$'}avatar location: { city: ${'$'}city countryCode: ${'$'}countryCode }  bio: ${'$'}bio nickname: ${'$'}nickname }  } ) { __typename ...UserFragment } } }  fragment UserFragment on User { id name nickname: name avatar { url } avatars { small large } photoUrl firstName lastName providerInfo { value } location { city countryRef: country { __typename ...CountryFragment } } authProvider: currentAuthProvider roles { name: role } emailVerified bio }  fragment CountryFragment on statCountry { id: code name flag: picture(format: PNG, productType: VALVORIX) { link: main } }"

    public const val OPERATION_ID: String = "c49a2a15c58bfdc126e0507f882bdce7604723b4a3b3bdbefe11e8a475b4bb40"

    public const val OPERATION_NAME: String = "EditProfile"
  }
}
