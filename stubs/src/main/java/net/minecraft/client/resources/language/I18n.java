// Stand-in of Minecraft 1.19.2's translation; there is no language file, so a key answers as itself, followed by its arguments, for the game in stubs/.
package net.minecraft.client.resources.language;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;

public class I18n {
    public static String m_118938_(String key, Object... args) {
        if (args.length == 0)
            return key;
        return key + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).collect(Collectors.joining(", ", " (", ")"));
    }
}
