/*
 * One-shot events the tag main screen receives alongside its rendered state; ShowUserIcon,
 * ShareLink, UserInfoLoaded and ShowFollowState carry a value, every other effect is a payload-free
 * singleton.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

internal sealed interface TagsMainSideEffect {

    object NavigateBackEffect : TagsMainSideEffect
    object ShowLoginEffect : TagsMainSideEffect
    data class ShowUserIcon(val icon: String) : TagsMainSideEffect
    object ShowSearchEffect : TagsMainSideEffect
    object ShowTagDetailsEffect : TagsMainSideEffect
    object ShowErrorEffect : TagsMainSideEffect
    object ShowShareSheetEffect : TagsMainSideEffect
    data class ShareLink(val link: String) : TagsMainSideEffect
    object ClearCacheEffect : TagsMainSideEffect
    object OpenCalendar : TagsMainSideEffect
    object OpenCareer : TagsMainSideEffect
    object OpenSalaries : TagsMainSideEffect
    object OpenSquad : TagsMainSideEffect
    object OpenStatistic : TagsMainSideEffect
    object OpenTable : TagsMainSideEffect
    object OpenTransfers : TagsMainSideEffect
    data class UserInfoLoaded(val userId: String) : TagsMainSideEffect
    data class ShowFollowState(val isFollowed: Boolean) : TagsMainSideEffect
}
