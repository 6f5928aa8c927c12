/*
 * Mutable holder whose public fields callers assign directly before passing it on.
 */
package com.zalmerex.ocr;

import java.io.File;
import java.util.List;

public final class OcrConfiguration {

    public File trainedDataFolder;
    public List<String> languageCodes;
}
