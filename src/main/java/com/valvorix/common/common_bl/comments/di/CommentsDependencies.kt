package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.source.CommentsNetworkSource
import com.valvorix.module_injector.ModuleInjector

/**
 * What the comments module takes from the core network and utils components.
 */
interface CommentsDependencies : ModuleInjector {
    val commentsNetworkSource: CommentsNetworkSource

    val resultHandler: ResultCatcher
}
