/*
 * Always named delete_post, and carries the id of the deleted post as its data.
 */
package com.valvorix.common.common_models.domain.event

class DeletePostEvent(val postId: String) : DomainEvent("delete_post", postId)
