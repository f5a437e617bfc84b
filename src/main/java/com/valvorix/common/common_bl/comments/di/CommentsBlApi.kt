package com.valvorix.common.common_bl.comments.di

/**
 * The name the generated application factories use for [CommentsApi]; the comments component is both.
 */
interface CommentsBlApi : CommentsApi
