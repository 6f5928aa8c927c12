/*
 * Checked exception built from a message alone, with no constructor taking a cause.
 */
package com.zalmerex.core;

public class ProcessingException extends Exception {

    public ProcessingException(String message) {
        super(message);
    }
}
