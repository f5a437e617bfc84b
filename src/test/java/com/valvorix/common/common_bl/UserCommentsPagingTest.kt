/*
 * Checks the order in which arguments reach the network sources, through the real comments and
 * admin repositories and their interactors. Each fake records the argument list of the call it
 * gets. The assertions compare that list position by position, so two swapped arguments of the
 * same type fail.
 */
package com.valvorix.common.common_bl

import com.valvorix.common.common_bl.admin.data.AdminDeleteInteractorImpl
import com.valvorix.common.common_bl.admin.data.AdminRepositoryImpl
import com.valvorix.common.common_bl.comments.data.CommentsRepositoryImpl
import com.valvorix.common.common_bl.comments.domain.GetCommentsPagedInteractorImpl
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.user.UserComments
import com.valvorix.core.core_network.source.AdminNetworkSource
import com.valvorix.core.core_network.source.CommentsNetworkSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A page of a user's comments reaches the network as user id, offset, then limit; a moderator's
 * delete as comment id, then the content's id.
 */
class UserCommentsPagingTest {

    @Test
    fun offsetAndLimitKeepTheirPlaces() = runBlocking {
        var requested: List<Any?> = emptyList()
        // Accepts only loadUserComments and answers with an empty page that has no next one.
        val network = fakeOf<CommentsNetworkSource> { name, args ->
            check(name == "loadUserComments") { "unexpected call $name" }
            requested = args
            UserComments(comments = emptyList(), hasNext = false)
        }
        val interactor = GetCommentsPagedInteractorImpl(CommentsRepositoryImpl(network, testResultCatcher))

        interactor.execute(userId = "user", offset = 40, limit = 20)

        assertEquals(listOf<Any?>("user", 40, 20), requested)
    }

    @Test
    fun aModeratorsDeleteNamesTheCommentFirst() = runBlocking {
        var requested: List<Any?> = emptyList()
        val network = fakeOf<AdminNetworkSource> { _, args -> requested = args; true }

        // The interactor takes the content id first and the comment id second. The network gets
        // them the other way round, with the content type last.
        AdminDeleteInteractorImpl(AdminRepositoryImpl(network, testResultCatcher)).execute("n6", "c1", ContentType.NEWS)

        assertEquals(listOf<Any?>("c1", "n6", ContentType.NEWS), requested)
    }
}
