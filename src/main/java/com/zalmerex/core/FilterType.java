/*
 * Enum of image filters; MONOCHROME is the only constant defined.
 */
package com.zalmerex.core;

public enum FilterType {
    MONOCHROME
}
