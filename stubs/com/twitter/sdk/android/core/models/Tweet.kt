// Stand-in for Twitter Kit's tweet model (com.twitter.sdk.android:twitter-core): no registry
// serves it. The app only keeps tweets by id and hands them on.
package com.twitter.sdk.android.core.models

class Tweet(
    val id: Long,
    val text: String,
)
