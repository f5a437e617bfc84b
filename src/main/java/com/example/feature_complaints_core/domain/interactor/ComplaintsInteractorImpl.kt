/*
 * Implements complaints by passing every argument unchanged, in the same order, to the network
 * source's makeComplaint and returning its result as is; the interface's null defaults for
 * parentId and parentType therefore reach the network source as nulls.
 */
package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.source.ComplaintsNetworkSource

internal class ComplaintsInteractorImpl(
    private val complaintsNetworkSource: ComplaintsNetworkSource,
) : ComplaintsInteractor {

    override suspend fun sendComplaint(
        contentId: String,
        contentType: ContentType,
        parentId: String?,
        parentType: ContentType?,
        reason: String,
    ): OperationResult<ComplaintStatus> =
        complaintsNetworkSource.makeComplaint(contentId, contentType, parentId, parentType, reason)
}
