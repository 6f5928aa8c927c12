/*
 * Runs under Robolectric so that a real Android application context can be passed to OcrProcessor.
 * The test builds a configuration, processes one sample image and compares the exact text that
 * comes back.
 */
package com.zalmerex.ocr;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OcrProcessorTest {

    @Test
    public void readsTheTextOfAnImage() throws Exception {
        OcrConfiguration configuration = new OcrConfiguration();
        // This is an absolute host path, so the folder has to exist at exactly this location on
        // the machine running the test.
        configuration.trainedDataFolder = new File("/usr/share/tesseract-ocr/5/tessdata");
        configuration.languageCodes = List.of("eng");
        // The lambda ignores every progress update, so nothing about progress is checked.
        OcrProcessor processor = new OcrProcessor(RuntimeEnvironment.getApplication(), configuration, p -> { });
        // The check is an exact string comparison that includes a newline after each line, so any
        // change in whitespace or line breaks fails it.
        assertEquals("Quick brown fox\nreads the text\n", processor.processImage(new File("src/test/resources/fox.png")).text());
    }
}
