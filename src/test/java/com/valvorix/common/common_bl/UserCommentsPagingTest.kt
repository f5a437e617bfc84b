package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.comments.data.CommentsRepositoryImpl
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractorImpl
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.core.core_network.source.CommentsNetworkSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A page of a user's comments reaches the network as user id, offset, then limit.
 */
class UserCommentsPagingTest {

    @Test
    fun offsetAndLimitKeepTheirPlaces() = runBlocking {
        var requested: List<Any?> = emptyList()
        val network = fakeOf<CommentsNetworkSource> { name, args ->
            check(name == "loadUserComments") { "unexpected call $name" }
            requested = args
            UserComments(comments = emptyList(), hasNext = false)
        }
        val interactor = GetCommentsPagedInteractorImpl(CommentsRepositoryImpl(network, testResultCatcher))

        interactor.execute(userId = "user", offset = 40, limit = 20)

        assertEquals(listOf<Any?>("user", 40, 20), requested)
    }
}
