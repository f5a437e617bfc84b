package com.example.feature_complaints_core.domain.interactor

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult

interface ComplaintsInteractor {

    /**
     * Reports a piece of content. A reported comment names the content it belongs to in parentId
     * and parentType.
     */
    suspend fun sendComplaint(
        contentId: String,
        contentType: ContentType,
        parentId: String? = null,
        parentType: ContentType? = null,
        reason: String,
    ): OperationResult<ComplaintStatus>
}
