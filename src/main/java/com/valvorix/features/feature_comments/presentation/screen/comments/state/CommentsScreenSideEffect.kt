/*
 * Sealed set of one-off events that CommentsScreenViewModel posts through its Orbit container with
 * postSideEffect, so the screen handles each event once instead of keeping it in state. Most
 * members are objects without data. Error carries message text, and ScrollToCommentPosition
 * carries an index into the state's items list.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.state

/**
 * One-off events of the comments screen.
 */
sealed interface CommentsScreenSideEffect {
    object MoveToTopOfList : CommentsScreenSideEffect
    object ShowCommentAddSuccessMessage : CommentsScreenSideEffect
    object ShowCommentAddErrorMessage : CommentsScreenSideEffect
    object ShowCommentSpamMessage : CommentsScreenSideEffect
    object HideNewCommentState : CommentsScreenSideEffect
    object HideKeyboard : CommentsScreenSideEffect
    object UserBannedToPost : CommentsScreenSideEffect
    object UserBanned : CommentsScreenSideEffect
    data class Error(val text: String) : CommentsScreenSideEffect
    object ScrolledToParentComment : CommentsScreenSideEffect
    object AdCommentError : CommentsScreenSideEffect
    data class ScrollToCommentPosition(val position: Int) : CommentsScreenSideEffect
}
