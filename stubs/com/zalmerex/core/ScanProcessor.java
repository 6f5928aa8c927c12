// A stand-in for the native scanning engine: it runs GraphicsMagick (gm).
package com.zalmerex.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class ScanProcessor {

    public ScanProcessor(Context context) {
    }

    public Result process(File input, Configuration<?> configuration) throws ProcessingException {
        File output = new File(configuration.output().folder(), input.getName() + ".png");
        String filter = "-" + configuration.enhancement().filter().name().toLowerCase();
        try {
            if (new ProcessBuilder("gm", "convert", input.getPath(), filter, output.getPath()).inheritIO().start().waitFor() != 0) {
                throw new ProcessingException("gm could not convert " + input);
            }
        } catch (IOException | InterruptedException e) {
            throw new ProcessingException(e.toString());
        }
        Result result = new Result();
        result.output = output;
        return result;
    }

    public record Configuration<T>(PerspectiveCorrection perspective, CurvatureCorrection curvature, Enhancement enhancement, Rotation rotation, OutputConfiguration<T> output) {
    }

    public record PerspectiveCorrection() {
        public static PerspectiveCorrection none() { return new PerspectiveCorrection(); }
    }

    public record CurvatureCorrection() {
        public static CurvatureCorrection none() { return new CurvatureCorrection(); }
    }

    public record Rotation() {
        public static Rotation none() { return new Rotation(); }
    }

    public record Enhancement(FilterType filter) {
        public static Enhancement withFilter(FilterType filter) { return new Enhancement(filter); }
    }

    public record OutputConfiguration<T>(File folder) {
        public static OutputConfiguration<File> file(File folder) { return new OutputConfiguration<>(folder); }
    }

    public static final class Result {
        public Object output;
    }
}
