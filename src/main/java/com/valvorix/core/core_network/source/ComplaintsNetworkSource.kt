/*
 * Declares one call that files a text complaint about a content object, with the parent object and
 * its type optional, and wraps the resulting ComplaintStatus in an OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsNetworkSource {
    suspend fun makeComplaint(complaintObjectId: String, complaintObjectType: ContentType, parentId: String?, parentType: ContentType?, text: String ): OperationResult<ComplaintStatus>
}
