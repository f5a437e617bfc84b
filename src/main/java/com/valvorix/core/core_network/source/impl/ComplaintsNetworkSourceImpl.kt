/*
 * Files a complaint about a piece of content over GraphQL and reports the resulting complaint
 * status as an OperationResult. CommentsMapper turns the complained object's type, and the parent
 * type when there is one, into object classes. ComplaintStatusMapper then maps the status the
 * server returns.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ComplaintQueryMutation
import com.valvorix.core.core_network.mapper.CommentsMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

class ComplaintsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentsMapper,
    private val complaintsMapper: ComplaintStatusMapper
) : ComplaintsNetworkSource {

    override suspend fun makeComplaint(
        complaintObjectId: String,
        complaintObjectType: ContentType,
        parentId: String?,
        parentType: ContentType?,
        text: String
    ): OperationResult<ComplaintStatus> = try {
        val data = apolloClient.mutation(
            ComplaintQueryMutation(
                objectId = complaintObjectId,
                objectClass = commentsMapper.toObjectClass(complaintObjectType),
                parentId = Optional.presentIfNotNull(parentId),
                parentType = Optional.presentIfNotNull(
                    parentType?.let { commentsMapper.toObjectClass(it) }
                ),
                text = text
            )
        ).execute()
        val status = data.data?.complaintQueryMutation?.complaint?.status
        val mappedStatus = complaintsMapper.mapComplaintStatus(status)
        // A missing or unmapped status counts as a failure for every type except ContentType.POST.
        // For a post, a null mapped status is reported as Success(ComplaintStatus.OPEN). For
        // example, a response with no complaint data gives Failure for any other type but
        // Success(OPEN) for a post.
        if (mappedStatus == null && complaintObjectType != ContentType.POST) {
            OperationResult.Failure(
                EmptyServerDataException("ComplaintQueryMutation")
            )
        } else {
            OperationResult.Success(mappedStatus ?: ComplaintStatus.OPEN)
        }
    } catch (exception: Exception) {
        // Exceptions from the mutation or the mappers become a Failure instead of propagating.
        OperationResult.Failure(exception)
    }
}
