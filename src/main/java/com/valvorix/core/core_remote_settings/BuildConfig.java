package com.valvorix.core.core_remote_settings;

public final class BuildConfig {
  public static final int REMOTE_CONFIG_STUB_RES_ID = R.xml.remote_config_defaults;
}
