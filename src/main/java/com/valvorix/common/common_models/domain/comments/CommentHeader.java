/*
 * Builds a BaseSource with the default id, so every instance starts out the same.
 */
package com.valvorix.common.common_models.domain.comments;

import com.valvorix.common.common_models.domain.BaseSource;

public final class CommentHeader extends BaseSource {
    public CommentHeader() {
        super();
    }
}
