/*
 * Turns an image file into recognized text in two stages. First the scan processor writes a
 * monochrome copy of the input into the app's external files folder. Then the OCR engine reads
 * that copy and returns its text and layout. The engine and scan processor are built once in the
 * constructor and reused on every call, and the intermediate copy is deleted after recognition,
 * whether recognition returns or throws.
 */
package com.zalmerex.ocr;

import android.content.Context;

import com.zalmerex.core.FilterType;
import com.zalmerex.core.ZalmeRex;
import com.zalmerex.core.ProcessingException;
import com.zalmerex.core.ScanProcessor;

import java.io.File;
import java.util.ArrayList;

public final class OcrProcessor {

    private final OCREngine engine;
    private final ScanProcessor scanProcessor;
    private final File temporaryFolder;

    static {
        // Runs once, when the class is initialized, so it happens before any instance can be
        // constructed.
        System.loadLibrary("gssdk-ocr");
    }

    /**
     * @param context      used to get the temporary folder and to create the scan processor
     * @param ocrConfig    a valid OCR configuration (trained data set and languages)
     * @param callback     a callback for progress feedback
     */
    public OcrProcessor(Context context,
                        OcrConfiguration ocrConfig,
                        OCREngineProgressListener callback) {
        this.temporaryFolder = context.getExternalFilesDir(null);
        this.scanProcessor = new ScanProcessor(context);

        final ArrayList<String> languages = new ArrayList<String>(ocrConfig.languageCodes);

        final OCREngineConfiguration engineConfig = new OCREngineConfiguration(
                languages,
                ocrConfig.trainedDataFolder.getAbsolutePath());

        this.engine = OCREngine.create(
                engineConfig,
                ZalmeRex.getLogger(),
                callback);
    }

    public OcrResult processImage(File input) throws ProcessingException, OcrException {
        // Only the monochrome filter changes the image; perspective, curvature and rotation are
        // left untouched, and the result is written as a file in the temporary folder.
        ScanProcessor.Configuration configuration = new ScanProcessor.Configuration<>(
            ScanProcessor.PerspectiveCorrection.none(),
            ScanProcessor.CurvatureCorrection.none(),
            ScanProcessor.Enhancement.withFilter(FilterType.MONOCHROME),
            ScanProcessor.Rotation.none(),
            ScanProcessor.OutputConfiguration.file(this.temporaryFolder)
        );

        ScanProcessor.Result result = scanProcessor.process(input, configuration);

        try {
            // The cast relies on the file output configuration above, which makes the scan
            // result's output a File.
            OCREngineInput engineInput = new OCREngineInput(((File) result.output).getAbsolutePath());
    
            OCREngineResult engineResult = engine.recognizeText(engineInput);
            // Any status other than SUCCESS becomes an OcrException naming that status, and no
            // partial text is returned.
            if (engineResult.status != OCREngineError.SUCCESS) {
                throw new OcrException("OCR failed with error: " + engineResult.status.toString());
            }
            return new OcrResult(engineResult.text, engineResult.textLayout);
        } finally {
            // We do not need the resulting image file anymore
            ((File) result.output).delete();
        }
    }
}
