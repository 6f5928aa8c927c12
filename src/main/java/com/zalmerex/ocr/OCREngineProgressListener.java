/*
 * Callback that receives an integer progress value through one method.
 */
package com.zalmerex.ocr;

public interface OCREngineProgressListener {

    void updateProgress(int progress);
}
