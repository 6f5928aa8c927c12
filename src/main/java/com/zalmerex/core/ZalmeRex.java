/*
 * Returns the logger named ZalmeRex; repeated calls look up that same name.
 */
package com.zalmerex.core;

import java.util.logging.Logger;

public final class ZalmeRex {

    public static Logger getLogger() {
        return Logger.getLogger("ZalmeRex");
    }
}
