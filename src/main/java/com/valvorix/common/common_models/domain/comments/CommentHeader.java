/*
 * Builds a BaseSource whose three constructor arguments are always the fixed null, 1, null, so
 * every instance starts out the same.
 */
package com.valvorix.common.common_models.domain.comments;

import com.valvorix.common.common_models.domain.BaseSource;

public final class CommentHeader extends BaseSource {
    public CommentHeader() {
        super(null, 1, null);
    }
}
