package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.date.DateFormatter;

public abstract class DateFormatterProvider implements dagger.internal.Factory {

    /**
     * The module is the only input. The component calls this on every getDateFormatter.
     */
    public static DateFormatter provideDateFormatter(CommonUtilsApiModuleHolder component) {
        return (DateFormatter) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDateFormatter());
    }
}
