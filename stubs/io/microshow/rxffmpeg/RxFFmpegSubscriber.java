package io.microshow.rxffmpeg;

/**
 * A stand-in for RxFFmpeg's RxFFmpegSubscriber, which no registry serves: the callbacks that the
 * RxFFmpegInvoke stand-in calls on the main thread, and dispose() that stops the running command
 * (onCancel follows).
 */
public abstract class RxFFmpegSubscriber {
    volatile Process process;
    volatile boolean disposed;

    public abstract void onFinish();

    /** progress: percent of the input's duration; progressTime: the time reached, in microseconds */
    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    public void dispose() {
        disposed = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }
}
