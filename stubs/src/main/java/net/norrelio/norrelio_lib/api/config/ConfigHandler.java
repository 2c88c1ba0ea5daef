// Replaces the maker's library (stubs/): a config kept as json in the game's config folder; reading fills what the file
// lacks from the defaults, then the whole config is written back.
package net.norrelio.norrelio_lib.api.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ModLoader;
import net.norrelio.norrelio_lib.api.config.reference.AdvancementReference;
import net.norrelio.norrelio_lib.api.config.reference.BiomeReference;

public class ConfigHandler<T> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting()
            .registerTypeAdapter(BiomeReference.class, idAdapter(BiomeReference::new, reference -> reference.id))
            .registerTypeAdapter(AdvancementReference.class, idAdapter(AdvancementReference::new, reference -> reference.id))
            .create();
    private final Class<T> type;
    private final String name;
    private T config;

    @SuppressWarnings("unchecked")
    public ConfigHandler(T defaults, String name, String titleKey) {
        this.type = (Class<T>) defaults.getClass();
        this.config = defaults;
        this.name = name;
    }

    public T getConfig() {
        return config;
    }

    public void handle() {
        Path file = ModLoader.configDir().resolve(name + ".json");
        try {
            if (Files.exists(file))
                config = GSON.fromJson(Files.readString(file), type);
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static <R> TypeAdapter<R> idAdapter(Function<ResourceLocation, R> fromId, Function<R, ResourceLocation> toId) {
        return new TypeAdapter<>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                ResourceLocation id = toId.apply(value);
                out.value(id == null ? "" : id.toString());
            }

            @Override
            public R read(JsonReader in) throws IOException {
                String id = in.nextString();
                return fromId.apply(id.isEmpty() ? null : new ResourceLocation(id));
            }
        };
    }
}
