package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.LikesUseCase;
import com.valvorix.common.common_bl.posts.domain.PostsFeedInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsUseCase;

/**
 * Public surface of the posts feature: the use cases, each built over PostsRepository.
 */
public interface PostsComponent {
	PostsUseCase providePostsUseCase();
	LikesUseCase provideLikesUseCase();
	PostsFeedInteractor providePostsFeedInteractor();
}
