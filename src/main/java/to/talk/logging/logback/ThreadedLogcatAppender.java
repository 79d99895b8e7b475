package to.talk.logging.logback;

import ch.qos.logback.classic.android.LogcatAppender;
import ch.qos.logback.classic.spi.ILoggingEvent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Writes to logcat on a thread of its own, so logging never waits on logcat. Each event keeps the
 * MDC it was logged with.
 */
public class ThreadedLogcatAppender extends LogcatAppender {
  private final ExecutorService _executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
    @Override public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "logcat-appender");
      thread.setDaemon(true);
      return thread;
    }
  });

  @Override public void stop() {
    super.stop();
    _executor.shutdown();
  }

  @Override public void append(final ILoggingEvent event) {
    event.prepareForDeferredProcessing();
    _executor.execute(new Runnable() {
      @Override public void run() {
        ThreadedLogcatAppender.super.append(event);
      }
    });
  }
}
