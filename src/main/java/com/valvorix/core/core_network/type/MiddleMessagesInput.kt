package com.valvorix.core.core_network.type

import com.apollographql.apollo.api.Optional

/**
 * The messages of one chat room; with anchorMessageID, the page around that message.
 */
data class MiddleMessagesInput(
  val chatroomID: String,
  val anchorMessageID: Optional<String?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent
)
