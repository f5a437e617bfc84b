/*
 * Two layout ids kept as mutable static ints, like the view ids.
 */
package com.valvorix.features.clubs.club_feed;

// Layout ids of the club feed module
public abstract class ClubFeedLayouts {

    public static int feedLayoutMainId = 2131558497;
    public static int feedLayoutItemId = 2131558499;

}
