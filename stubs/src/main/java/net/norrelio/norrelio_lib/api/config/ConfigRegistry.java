// Replaces the maker's library (stubs/): the registered configs. Nothing else reads a client config's file, so registering
// one loads it.
package net.norrelio.norrelio_lib.api.config;

import java.util.ArrayList;
import java.util.List;

public class ConfigRegistry {
    public static final List<ConfigHandler<?>> SERVER_CONFIGS = new ArrayList<>();
    public static final List<ConfigHandler<?>> CLIENT_CONFIGS = new ArrayList<>();

    public static void registerServerConfig(ConfigHandler<?> handler) {
        SERVER_CONFIGS.add(handler);
    }

    public static void registerClientConfig(ConfigHandler<?> handler) {
        CLIENT_CONFIGS.add(handler);
        handler.handle();
    }
}
