/*
 * Maps user-related GraphQL fragments to domain objects. An auth result becomes a NetworkResult
 * with id, name, photo URL and token, and author or user fragments become ContentUser.
 * mapUsersFromList and mapUsersFromFragments both run each item's author fragment through
 * mapUserInfo, so their entries share its defaults.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.user.ContentUser;
import com.valvorix.core.core_network.fragment.AuthResultFragment;
import com.valvorix.core.core_network.fragment.AuthorFragment;
import com.valvorix.core.core_network.fragment.PostDetailsFragment;
import com.valvorix.core.core_network.fragment.UserFragment;
import com.valvorix.core.core_network.fragment.UserFragment3;
import com.valvorix.core.core_network.models.NetworkResult;

import java.util.ArrayList;
import java.util.List;

public final class UserMapper {

    public final NetworkResult mapUserPhoto(AuthResultFragment authResultFragment) {
        java.lang.Object avatarUrl;
        // Each level of the auth, user and user fragment chain may be null, and a gap anywhere
        // returns null.
        if (authResultFragment != null) {
            AuthResultFragment.Auth auth = authResultFragment.getAuth();
            if (auth != null) {
                AuthResultFragment.User user = auth.getUser();
                if (user != null) {
                    UserFragment userFragment = user.getUserFragment();
                    if (userFragment != null) {
                        java.lang.String id = userFragment.getId();
                        java.lang.String name = userFragment.getName();
                        UserFragment.UserAvatar avatar = userFragment.getAvatar();
                        java.lang.String photoUrl = null;
                        if (avatar != null) {
                            avatarUrl = avatar.getUrl();
                        } else {
                            avatarUrl = null;
                        }
                        // The avatar URL is typed as Object. Only a String value is used; anything
                        // else, or null, becomes an empty string.
                        if (avatarUrl instanceof java.lang.String) {
                            photoUrl = (java.lang.String) avatarUrl;
                        }
                        if (photoUrl == null) {
                            photoUrl = "";
                        }
                        // The token is read through a second getAuth() call; auth was checked
                        // non-null above.
                        return new NetworkResult(id, name, photoUrl, authResultFragment.getAuth().getToken());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the fragment or its user is missing.
     */
    public final ContentUser mapUser(UserFragment3 userFragment) {
        java.lang.Object url;
        if (userFragment != null) {
            UserFragment3.User user = userFragment.getUser();
            if (user != null) {
                java.lang.String id = user.getId();
                UserFragment3.UserPhoto photo = user.getPhoto();
                java.lang.String photoUrl = null;
                if (photo != null) {
                    url = photo.getUrl();
                } else {
                    url = null;
                }
                // A photo URL that is not a String is treated as absent, giving an empty string.
                if (url instanceof java.lang.String) {
                    photoUrl = (java.lang.String) url;
                }
                if (photoUrl == null) {
                    photoUrl = "";
                }
                // Name and verified are passed through without defaults, unlike the photo URL.
                return new ContentUser(id, photoUrl, user.getName(), user.getVerified());
            }
        }
        return null;
    }

    public final List<ContentUser> mapUsersFromList(List<PostDetailsFragment.UserItem> list) {
        ArrayList<ContentUser> users;
        if (list != null) {
            users = new ArrayList<>();
            for (PostDetailsFragment.UserItem userItem : list) {
                // Entries whose author fragment is null map to null and are dropped; otherwise
                // list order is kept.
                ContentUser contentUser = mapUserInfo(userItem.getAuthorFragment());
                if (contentUser != null) {
                    users.add(contentUser);
                }
            }
        } else {
            users = null;
        }
        // A null input list yields an empty list, never null.
        if (users == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        return users;
    }

    public final List<ContentUser> mapUsersFromFragments(List<PostDetailsFragment.AuthorItem> list) {
        ArrayList<ContentUser> users;
        if (list != null) {
            users = new ArrayList<>();
            for (PostDetailsFragment.AuthorItem authorItem : list) {
                // Same mapping as mapUsersFromList, but over AuthorItem entries.
                ContentUser contentUser = mapUserInfo(authorItem.getAuthorFragment());
                if (contentUser != null) {
                    users.add(contentUser);
                }
            }
        } else {
            users = null;
        }
        if (users == null) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        return users;
    }

    /**
     * Builds a ContentUser from the author reference, reading it three times. A missing author
     * gives an empty id, an empty name and a null verified flag.
     */
    public final ContentUser mapUserInfo(AuthorFragment authorFragment) {
        java.lang.String id;
        java.lang.String name;
        Boolean verified = null;
        if (authorFragment != null) {
            AuthorFragment.PollAuthorRef authorRef = authorFragment.getAuthor();
            if (authorRef != null) {
                id = authorRef.getId();
            } else {
                id = null;
            }
            if (id == null) {
                id = "";
            }
            AuthorFragment.PollAuthorRef authorRef2 = authorFragment.getAuthor();
            if (authorRef2 != null) {
                name = authorRef2.getName();
            } else {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            AuthorFragment.PollAuthorRef authorRef3 = authorFragment.getAuthor();
            if (authorRef3 != null) {
                verified = authorRef3.getVerified();
            }
            // The photo URL argument is fixed to an empty string, and verified may be null.
            return new ContentUser(id, "", name, verified);
        }
        return null;
    }
}
