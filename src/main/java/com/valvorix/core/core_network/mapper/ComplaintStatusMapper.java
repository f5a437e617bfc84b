/*
 * Converts the network ComplaintContentStatus enum into the domain ComplaintStatus, passing null
 * through unchanged.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.ComplaintStatus;
import com.valvorix.core.core_network.type.ComplaintContentStatus;

public final class ComplaintStatusMapper {

    public final ComplaintStatus mapComplaintStatus(ComplaintContentStatus complaintContentStatus) {
        if (complaintContentStatus == null) {
            return null;
        }
        switch (complaintContentStatus) {
            case APPROVED:
                return ComplaintStatus.APPROVED;
            case OPEN:
                return ComplaintStatus.OPEN;
            // Every constant other than APPROVED and OPEN falls here and becomes DECLINED.
            default:
                return ComplaintStatus.DECLINED;
        }
    }
}
