// Stand-in for the Adapty SDK (io.adapty:android-sdk 3.x): the unit of a billing period.
package com.adapty.models

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
