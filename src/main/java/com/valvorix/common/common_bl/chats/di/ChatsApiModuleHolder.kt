package com.valvorix.common.common_bl.chats.di

/**
 * Base of the chats component built by [DaggerChatsComponent]. create builds a new graph on each call;
 * the application scope keeps one.
 */
abstract class ChatsApiModuleHolder : ChatsApi {
    companion object {
        fun create(dependencies: ChatsModuleApi): ChatsApi =
            DaggerChatsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
