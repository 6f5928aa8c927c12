/*
 * Immutable record of two strings: the plain text and its textLayout.
 */
package com.zalmerex.ocr;

public record OcrResult(String text, String textLayout) {
}
