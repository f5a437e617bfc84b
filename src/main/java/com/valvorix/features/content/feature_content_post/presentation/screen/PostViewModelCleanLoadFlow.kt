/*
 * Adapts an untyped upstream flow into a cold flow of screen states. Each call to collect
 * subscribes to upstream once. It routes every emission through a new
 * PostViewModelCleanLoadCollector, which carries the view model, the Orbit syntax, the content
 * data and the needsScreen flag. Nothing runs until a collector subscribes.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Wraps the upstream flow so each emitted list is converted by the view model's mapper into a new
 * [ContentScreenState] and emitted downstream.
 */
internal class PostViewModelCleanLoadFlow(
    private val upstream: Flow<Any?>,
    private val model: PostViewModel,
    private val actions: SimpleSyntax<ContentScreenState, PostIntent>,
    private val data: ContentData,
    private val needsScreen: Boolean,
) : Flow<ContentScreenState> {
    override suspend fun collect(collector: FlowCollector<ContentScreenState>) {
        upstream.collect(
            PostViewModelCleanLoadCollector(
                downstream = collector,
                model = model,
                actions = actions,
                data = data,
                needsScreen = needsScreen,
            ),
        )
    }
}
