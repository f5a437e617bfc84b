/*
 * Defines one-off events for the club feed main screen, each marking a stage of reporting content:
 * dialog, loading, success, failure, cancellation or retry.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

import com.valvorix.common.common_models.domain.ComplaintStatus

public sealed interface ClubFeedMainEvent {

    public object ShowReportFailed : ClubFeedMainEvent
    public object ShowReportLoading : ClubFeedMainEvent
    public object ShowReportDialog : ClubFeedMainEvent
    public object ShowReportCancelled : ClubFeedMainEvent
    /**
     * Only the success event carries data, the complaint status returned for the report.
     */
    public data class ShowReportSuccessful(val status: ComplaintStatus) : ClubFeedMainEvent
    public object ShowReportRetry : ClubFeedMainEvent
}
