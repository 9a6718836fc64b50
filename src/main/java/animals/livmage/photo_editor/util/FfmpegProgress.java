/*
 * Tracks one ffmpeg run: percent keeps the last duration it saw in durationSeconds. Callers make a
 * new instance before every job, so one job's length never scales another's progress.
 */
package animals.livmage.photo_editor.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads one ffmpeg run's output lines: a "Duration: HH:MM:SS.xx" line sets the length, and a
 * "time=HH:MM:SS.xx" line gives the percent done of it (0..100). Every other line gives 0.
 */
public final class FfmpegProgress {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private double durationSeconds;

    public int percent(String line) {
        Matcher duration = DURATION.matcher(line);
        if (duration.find()) {
            this.durationSeconds = seconds(duration);
            return 0;
        }
        Matcher time = TIME.matcher(line);
        // Until a duration has been seen it returns 0, which also keeps a zero duration out of the
        // division.
        if (!time.find() || this.durationSeconds <= 0) {
            return 0;
        }
        // Clamped to 0..100. For example, Duration 00:00:10.00 and time=00:00:04.50 give 45.
        return (int) Math.max(0, Math.min(100, seconds(time) * 100 / this.durationSeconds));
    }

    private static double seconds(Matcher matcher) {
        // Hours and minutes are integers, seconds may have a fraction; "01:02:03.5" gives 3600 +
        // 120 + 3.5 = 3723.5.
        return Integer.parseInt(matcher.group(1)) * 3600 + Integer.parseInt(matcher.group(2)) * 60 + Double.parseDouble(matcher.group(3));
    }
}
