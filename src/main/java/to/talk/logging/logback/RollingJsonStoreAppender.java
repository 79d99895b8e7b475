package to.talk.logging.logback;

import ch.qos.logback.classic.encoder.PatternLayoutEncoder;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds each event, laid out by the encoder's pattern, to the rolling policy's store as
 * {"time", "message"}; rolls the store over first when the triggering policy says so.
 */
public class RollingJsonStoreAppender extends AppenderBase<ILoggingEvent> {
  private final SizeBasedRollingPolicy<JSONObject> _rollingPolicy;
  private final TriggeringPolicy<JSONObject> _triggeringPolicy;
  private PatternLayoutEncoder _encoder;

  public RollingJsonStoreAppender(SizeBasedRollingPolicy<JSONObject> rollingPolicy,
      TriggeringPolicy<JSONObject> triggeringPolicy) {
    _rollingPolicy = rollingPolicy;
    _triggeringPolicy = triggeringPolicy;
  }

  public void setEncoder(PatternLayoutEncoder encoder) {
    _encoder = encoder;
  }

  @Override protected void append(ILoggingEvent event) {
    try {
      JSONObject json = new JSONObject();
      json.put("time", event.getTimeStamp());
      json.put("message", _encoder.getLayout().doLayout(event));
      synchronized (_rollingPolicy) {
        if (_triggeringPolicy.isTriggeringEvent(_rollingPolicy.getStore(), json)) {
          _rollingPolicy.rollover();
        }
        _rollingPolicy.getStore().add(json);
      }
    } catch (JSONException e) {
      addError("unable to convert log event", e);
    }
  }
}
