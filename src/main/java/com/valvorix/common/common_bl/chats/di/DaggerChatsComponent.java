/*
 * Wires the chats graph by hand: Builder takes a ChatsModuleApi, build makes a ChatsModule and
 * returns ChatsComponentImpl, which answers each ChatsApi method by calling the matching module
 * method. The repository comes from chatsRepository, which builds a new ChatsRepositoryImpl from
 * the network source and result catcher on each call, and every interactor getter calls it first.
 * The two chat-list interactors also take AppTypeHolder straight from the dependencies.
 */
package com.valvorix.common.common_bl.chats.di;

import com.valvorix.common.common_bl.chats.domen.ChatsRepository;
import com.valvorix.common.common_bl.chats.domen.CheckUserHasUnreadMessagesInAllChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.DeleteChatMessageInteractor;
import com.valvorix.common.common_bl.chats.domen.GetChatRoomInteractor;
import com.valvorix.common.common_bl.chats.domen.GetChatsInteractor;
import com.valvorix.common.common_bl.chats.domen.GetNewChatMessagesFlowInteractor;
import com.valvorix.common.common_bl.chats.domen.GetUserChatMessagesInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.ChatsNetworkSource;

import dagger.internal.Preconditions;

/**
 * Hand-kept component of the chats graph. Get a builder with builder(), pass dependencies(),
 * then call build(). Nothing is cached: every call goes through the module again.
 */
public final class DaggerChatsComponent {
    private DaggerChatsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ChatsModule module;
        private ChatsModuleApi dependencies;

        private Builder() {
        }

        public Builder dependencies(ChatsModuleApi dependencies) {
            // A null argument fails here with a NullPointerException rather than at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public ChatsApiModuleHolder build() {
            // The builder offers no way to set module, so each build makes a new ChatsModule.
            if (module == null) {
                module = new ChatsModule();
            }
            // Throws IllegalStateException when dependencies() was never called.
            Preconditions.checkBuilderRequirement(dependencies, ChatsModuleApi.class);
            return new ChatsComponentImpl(module, dependencies);
        }
    }

    private static final class ChatsComponentImpl extends ChatsApiModuleHolder {
        private final ChatsModule module;
        private final ChatsModuleApi dependencies;

        private ChatsComponentImpl(ChatsModule module, ChatsModuleApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        @Override
        public CheckUserHasUnreadMessagesInAllChatsInteractor getCheckUserHasUnreadMessagesInAllChatsInteractor() {
            // Calls chatsRepository() first, then fetches AppTypeHolder, so each call builds a new
            // repository and a new interactor.
            return Preconditions.checkNotNullFromProvides(module.provideCheckUserHasUnreadMessagesInAllChatsInteractor(chatsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
        }

        @Override
        public GetUserChatMessagesInteractor userChatMessagesInteractor() {
            // A new repository per call: two interactors from this component do not share one.
            return Preconditions.checkNotNullFromProvides(module.provideUserChatMessagesInteractor(chatsRepository()));
        }

        @Override
        public DeleteChatMessageInteractor deleteChatMessageInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideDeleteChatMessageInteractor(chatsRepository()));
        }

        @Override
        public GetChatRoomInteractor chatRoomInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideChatRoomInteractor(chatsRepository()));
        }

        @Override
        public GetChatsInteractor chatsInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideChatsInteractor(chatsRepository(), Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())));
        }

        @Override
        public GetNewChatMessagesFlowInteractor newChatMessagesFlowInteractor() {
            return Preconditions.checkNotNullFromProvides(module.provideNewChatMessagesFlowInteractor(chatsRepository()));
        }

        /**
         * Public because ChatsApi exposes the repository; the interactor getters call it too, so
         * each of them and each direct caller gets its own instance.
         */
        @Override
        public ChatsRepository chatsRepository() {
            // checkNotNullFromComponent throws if a dependency getter returns null, and
            // checkNotNullFromProvides throws if the module returns null.
            return Preconditions.checkNotNullFromProvides(module.provideChatsRepository(Preconditions.checkNotNullFromComponent(dependencies.getChatsNetworkSource()), Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
        }
    }
}
