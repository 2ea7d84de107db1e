package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for RxFFmpeg's RxFFmpegInvoke, which no registry serves (its native ffmpeg neither).
 * It runs the given command with the host's ffmpeg program (Debian's package ffmpeg; the first
 * element of the command is the program name) and reports to the subscriber on the main thread:
 * progress as a percentage of the input's duration, then finish, or error with ffmpeg's last
 * message line, or cancel after {@link RxFFmpegSubscriber#dispose()}. Called members only.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d\\d):(\\d\\d(?:\\.\\d+)?)");

    private final Handler main = new Handler(Looper.getMainLooper());

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Takes the place of the library's Flowable: the command starts when it is subscribed to. */
    public Command runCommandRxJava(String[] command) {
        return new Command(command);
    }

    public class Command {
        private final String[] command;

        Command(String[] command) {
            this.command = command;
        }

        public void subscribe(RxFFmpegSubscriber subscriber) {
            new Thread(() -> run(command, subscriber), "ffmpeg").start();
        }
    }

    private void run(String[] command, RxFFmpegSubscriber subscriber) {
        String last = "";
        int exit;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            subscriber.process = process;
            if (subscriber.disposed) {
                process.destroy();
            }
            // ffmpeg ends its progress lines with \r, its other lines with \n
            Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            long duration = 0;
            for (int c; (c = in.read()) != -1; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                String text = line.toString().trim();
                line.setLength(0);
                if (text.isEmpty()) {
                    continue;
                }
                last = text;
                Matcher m = (duration == 0 ? DURATION : TIME).matcher(last);
                if (!m.find()) {
                    continue;
                }
                long micros = (Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60) * 1000000
                        + (long) (Double.parseDouble(m.group(3)) * 1000000);
                if (duration == 0) {
                    duration = micros;
                } else {
                    int progress = (int) Math.min(100, micros * 100 / duration);
                    main.post(() -> subscriber.onProgress(progress, micros));
                }
            }
            exit = process.waitFor();
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
            exit = -1;
        }
        String message = last;
        int code = exit;
        main.post(() -> {
            if (subscriber.disposed) {
                subscriber.onCancel();
            } else if (code == 0) {
                subscriber.onFinish();
            } else {
                subscriber.onError(message);
            }
        });
    }
}
