// Stand-in for the Android ffmpeg library: hands each command to the host's `ffmpeg` and delivers
// every callback on the main thread.
package com.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d {
    private static d instance;

    private d() {
    }

    public static synchronized d a(Context context) {
        if (instance == null) {
            instance = new d();
        }
        return instance;
    }

    /** Loads on a worker thread: answers d() when `ffmpeg -version` runs, else b(). */
    public void a(g listener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::a);
        new Thread(() -> {
            boolean ok;
            try {
                Process process = new ProcessBuilder("ffmpeg", "-version").redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                ok = process.waitFor() == 0;
            } catch (Exception e) {
                ok = false;
            }
            main.post(ok ? listener::d : listener::b);
            main.post(listener::c);
        }).start();
    }

    /** Runs `ffmpeg` with args (without the word "ffmpeg") on a worker thread. */
    public void a(String[] args, f handler) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(handler::a);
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
                    main.post(handler::b);
                } else {
                    main.post(() -> handler.b(all));
                }
            } catch (Exception e) {
                String all = output.append(e).toString();
                main.post(() -> handler.b(all));
            }
            main.post(handler::c);
        }).start();
    }

    private static void postLine(Handler main, f handler, StringBuilder line) {
        if (line.length() > 0) {
            String text = line.toString();
            main.post(() -> handler.a(text));
        }
        line.setLength(0);
    }
}
