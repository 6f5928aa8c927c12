/*
 * Checked exception built from a message alone, with no constructor taking a cause.
 */
package com.zalmerex.ocr;

public class OcrException extends Exception {

    public OcrException(String message) {
        super(message);
    }
}
