/*
 * Stores fixed strings as Base64 and decodes them by array index on every request. Nothing is
 * cached, so each call decodes the entry again. Callers such as ClientSetupHandler (index 38) and
 * BiomeLocatorMod (index 21) refer to entries by position only.
 */
package net.norrelio.biome_locator.impl;

import java.util.Base64;

public class Messages {
    /**
     * Entries are looked up by position, so inserting or removing one shifts every later index
     * that callers use. New entries belong at the end.
     */
    public static String[] encodedStrings = new String[]{"aXRlbS5iaW9tZV9sb2NhdG9yLmNvbXBhc3M=", "Z3VpLmJpb21lX2xvY2F0b3Iud2FpdGluZ19mb3JfcGFja2V0", "Z3VpLmNhbmNlbA==", "Z3VpLmJpb21lX2xvY2F0b3Iuc2VhcmNo", "Z3VpLmJpb21lX2xvY2F0b3IuaW5mbw==", "Z3VpLmJpb21lX2xvY2F0b3Iuc2VhcmNoVHlwZS5uYW1l", "Z3VpLmJpb21lX2xvY2F0b3Iuc2VhcmNoVHlwZS5yZXNvdXJjZQ==", "VE9QX0xFRlQ=", "VE9QX1JJR0hU", "Qk9UVE9NX0xFRlQ=", "Qk9UVE9NX1JJR0hU", "ZGVzdA==", "eA==", "eQ==", "eg==", "YmlvbWU=", "bm9uZQ==", "ZXJyb3IuYmlvbWVfbG9jYXRvci5hZHZhbmNlbWVudF9yZXF1aXJlZA==", "d2VhdGhlci5iaW9tZV9sb2NhdG9yLnJhYmJpdA==", "dGVtcGVyYXR1cmUuYmlvbWVfbG9jYXRvci5yYWJiaXQ=", "YmlvbWUuYmlvbWVfbG9jYXRvci5yYWJiaXRfbGFuZA==", "YmlvbWVfbG9jYXRvcg==", "bWluZWNyYWZ0", "YXBwbGllZGVuZXJnaXN0aWNzMg==", "c3BhdGlhbF9zdG9yYWdl", "YmlvbWVfbG9jYXRvcl9jbGllbnQ=", "Y29uZmlnLmJpb21lX2xvY2F0b3I=", "d2VhdGhlci5iaW9tZV9sb2NhdG9yLnJhaW4=", "d2VhdGhlci5iaW9tZV9sb2NhdG9yLnNub3c=", "d2VhdGhlci5iaW9tZV9sb2NhdG9yLm5vbmU=", "dGVtcGVyYXR1cmUuYmlvbWVfbG9jYXRvci5jb2xk", "dGVtcGVyYXR1cmUuYmlvbWVfbG9jYXRvci5tZWRpdW0=", "dGVtcGVyYXR1cmUuYmlvbWVfbG9jYXRvci53YXJt", "ZW50aXR5", "SW52YWxpZCBlaXRoZXIgcmV0dXJuZWQ=", "SW52YWxpZCBlaXRoZXI=", "Y29tcGFzcw==", "YmlvbWVfbG9jYXRvcl9zZXJ2ZXI=", "YW5nbGU=", "TkFNRQ==", "UkVTT1VSQ0U=", "bWluZWNyYWZ0OmRlc2VydA==", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLm5vbmU=", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLnZlcnlfbG93", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLmxvdw==", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLmF2ZXJhZ2U=", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLmhpZ2g=", "ZGVzY3JpcHRvci5iaW9tZV9sb2NhdG9yLnZlcnlfaGlnaA==", "Z3VpLnllcw==", "Z3VpLm5v", "Z3VpLmJpb21lX2xvY2F0b3IucHJlY2lwaXRhdGlvbg==", "Z3VpLmJpb21lX2xvY2F0b3IucmFpbmZhbGw=", "Z3VpLmJpb21lX2xvY2F0b3IudGVtcGVyYXR1cmU=", "Z3VpLmJpb21lX2xvY2F0b3IuaGlnaF9odW1pZGl0eQ==", "Z3VpLmJpb21lX2xvY2F0b3Iuc2t5X2NvbG9y", "IyUwNlg=", "Z3VpLmJpb21lX2xvY2F0b3IuZm9nX2NvbG9y", "Z3VpLmJpb21lX2xvY2F0b3Iud2F0ZXJfY29sb3I=", "Z3VpLmJpb21lX2xvY2F0b3IuZm9saWFnZV9jb2xvcg==", "Z3VpLmJpb21lX2xvY2F0b3IuYmFjaw==", "Z3VpLmJpb21lX2xvY2F0b3IubmV4dA==", "cmFiYml0", "QmlvbWUgTG9jYXRvcg==", "Y2hlc3RzL2FiYW5kb25lZF9taW5lc2hhZnQ=", "Y2hlc3RzL2J1cmllZF90cmVhc3VyZQ==", "Y2hlc3RzL2Rlc2VydF9weXJhbWlk", "Y2hlc3RzL2p1bmdsZV90ZW1wbGU=", "Y2hlc3RzL3BpbGxhZ2VyX291dHBvc3Q=", "Y2hlc3RzL3NoaXB3cmVja19tYXA=", "Y2hlc3RzL3N0cm9uZ2hvbGRfbGlicmFyeQ==", "", "aHVkLmJpb21lX2xvY2F0b3Iuc3RhdHVz", "aHVkLmJpb21lX2xvY2F0b3Iuc2VhcmNoaW5n", "aHVkLmJpb21lX2xvY2F0b3Iubm90X2ZvdW5k", "aHVkLmJpb21lX2xvY2F0b3IuZm91bmQ=", "aHVkLmJpb21lX2xvY2F0b3IuYmlvbWU=", "RXJyb3I=", "aHVkLmJpb21lX2xvY2F0b3IuY29vcmRpbmF0ZXM=", "aHVkLmJpb21lX2xvY2F0b3IuZGlzdGFuY2U=", "aHVkLmJpb21lX2xvY2F0b3IucmVhY2hlZA==", "ZW50aXR5Lm1pbmVjcmFmdC5yYWJiaXQ=", "YmxvY2suYmlvbWVfbG9jYXRvci5yYWJiaXRfb3Jl", "Z3VpLmJpb21lX2xvY2F0b3IubW9icw==", "Z3VpLmJpb21lX2xvY2F0b3IucmVzb3VyY2Vz", "Z3VpLmJpb21lX2xvY2F0b3IucHJldmlvdXM="};

    /**
     * Decodes the Base64 entry at index i and reads the bytes as UTF-8. An index outside the array
     * or an invalid Base64 entry throws, and that throwable is rethrown unchanged rather than
     * wrapped.
     */
    public static String decode2(int i) {
        try {
            // The String constructor that takes a charset name declares a checked exception, which
            // is why the call sits in a try block.
            return new String(Base64.getDecoder().decode(encodedStrings[i]), "UTF-8");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows the original throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The cast is erased and does no check at runtime, and the declared return type
        // lets the caller write throw so the compiler sees the method end.
        throw (T) thrown;
    }
}
