package com.dornera.relax.others.utils.formatUtil;

import java.util.UUID;

/**
 * Random identifiers, used for example as unique download folder names.
 */
public class UUIDUtils {

    private UUIDUtils() {
    }

    /**
     * A new random UUID without dashes, 32 hex characters.
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
