// Stand-in for the Android ffmpeg library: hands each command to the host's `ffmpeg` and delivers
// every callback on the main thread.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {
    private static FFmpeg instance;

    private FFmpeg() {
    }

    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Loads on a worker thread: answers onSuccess when `ffmpeg -version` runs, else onFailure. */
    public void loadBinary(LoadBinaryResponseHandler listener) {
        // Never throws, unlike the library's loadBinary, which throws FFmpegNotSupportedException
        // on a device it cannot serve.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder("ffmpeg", "-version").redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            main.post(ok ? listener::onSuccess : listener::onFailure);
            main.post(listener::onFinish);
        }).start();
    }

    /** Runs `ffmpeg` with args (without the word "ffmpeg") on a worker thread. */
    public void execute(String[] args, ExecuteBinaryResponseHandler handler) {
        // Nothing stops a second command while one is running, unlike the library, which throws
        // FFmpegCommandAlreadyRunningException in that case.
        Handler main = new Handler(Looper.getMainLooper());
        main.post(handler::onStart);
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(args));
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                StringBuilder line = new StringBuilder();
                int ch;
                while ((ch = reader.read()) != -1) {
                    output.append((char) ch);
                    if (ch == '\r' || ch == '\n') {
                        postLine(main, handler, line);
                    } else {
                        line.append((char) ch);
                    }
                }
                postLine(main, handler, line);
                String all = output.toString();
                if (process.waitFor() == 0) {
                    main.post(() -> handler.onSuccess(all));
                } else {
                    main.post(() -> handler.onFailure(all));
                }
            } catch (Exception e) {
                String all = output.append(e).toString();
                main.post(() -> handler.onFailure(all));
            }
            main.post(handler::onFinish);
        }).start();
    }

    private static void postLine(Handler main, ExecuteBinaryResponseHandler handler, StringBuilder line) {
        if (line.length() > 0) {
            String text = line.toString();
            main.post(() -> handler.onProgress(text));
        }
        line.setLength(0);
    }
}
