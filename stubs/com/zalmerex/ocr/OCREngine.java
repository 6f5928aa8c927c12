// A stand-in for the native engine of libgssdk-ocr: it runs tesseract.
package com.zalmerex.ocr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public interface OCREngine {

    OCREngineResult recognizeText(OCREngineInput input);

    static OCREngine create(OCREngineConfiguration configuration, Logger logger, OCREngineProgressListener listener) {
        return input -> {
            OCREngineResult result = new OCREngineResult();
            try {
                Process tesseract = new ProcessBuilder("tesseract", input.imagePath(), "stdout", "--tessdata-dir", configuration.trainedDataPath(), "-l", String.join("+", configuration.languages())).start();
                result.text = new String(tesseract.getInputStream().readAllBytes(), "UTF-8");
                if (tesseract.waitFor() == 0) {
                    result.status = OCREngineError.SUCCESS;
                }
            } catch (IOException | InterruptedException e) {
                logger.warning(e.toString());
            }
            listener.updateProgress(100);
            return result;
        };
    }
}

record OCREngineConfiguration(ArrayList<String> languages, String trainedDataPath) {
}

record OCREngineInput(String imagePath) {
}

enum OCREngineError { SUCCESS, FAILURE }

final class OCREngineResult {
    OCREngineError status = OCREngineError.FAILURE;
    String text;
    String textLayout;
}
