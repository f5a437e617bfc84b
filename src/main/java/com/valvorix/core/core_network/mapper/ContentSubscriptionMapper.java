/*
 * Maps a BlogInfoFragment to the domain BlogInfo, replacing a missing description or owner id with
 * an empty string and returning null for a null fragment.
 */
package com.valvorix.core.core_network.mapper;

import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfo;
import com.valvorix.core.core_network.fragment.BlogInfoFragment;

public final class ContentSubscriptionMapper {

    public final BlogInfo mapContentSubscription(BlogInfoFragment blogInfoFragment) {
        java.lang.String ownerText = null;
        if (blogInfoFragment != null) {
            java.lang.String id = blogInfoFragment.getId();
            java.lang.String name = blogInfoFragment.getName();
            java.lang.String imageUrl = blogInfoFragment.getImage().getUrl();
            java.lang.String imageMain = blogInfoFragment.getImage().getMain();
            java.lang.String description = blogInfoFragment.getDescription();
            java.lang.String ownerIdOrEmpty = "";
            if (description == null) {
                description = "";
            }
            BlogInfoFragment.Owner owner = blogInfoFragment.getOwner();
            if (owner != null) {
                // The owner id is typed as Object and turned into text with toString. A missing
                // owner or id leaves ownerText null, and it becomes an empty string below.
                java.lang.Object ownerId = owner.getId();
                if (ownerId != null) {
                    ownerText = ownerId.toString();
                }
            }
            if (ownerText != null) {
                ownerIdOrEmpty = ownerText;
            }
            // Constructor order is id, name, owner id, description, image URL, image main. Id and
            // name are passed through without defaults.
            return new BlogInfo(id, name, ownerIdOrEmpty, description, imageUrl, imageMain);
        }
        return null;
    }
}
