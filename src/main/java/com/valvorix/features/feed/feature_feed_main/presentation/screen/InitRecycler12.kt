/*
 * Turns the receiver's adClick into a (String) -> Unit callback that passes its string straight
 * through.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen

import com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model.MainFeedSportsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRecycler12(receiver: Any?) :
FunctionReferenceImpl(1, receiver, MainFeedSportsViewModel::class.java, "adClick", "adClick(Ljava/lang/String;)V", 0), (String) -> Unit
{
    override operator fun invoke(p0: String)
    {
        // Arity 1 and the descriptor with one String argument must stay in step with this
        // signature.
        return (this.receiver as MainFeedSportsViewModel).adClick(p0)
    }
}
