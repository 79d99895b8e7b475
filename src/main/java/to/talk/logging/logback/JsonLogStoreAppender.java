/*
 * Turns each logback event into one JSON object and adds it to the ILogStore given at
 * construction. AppenderBase calls append only while the appender is started. A JSONException
 * while building the object goes to addError and the event is dropped, so the caller's log call
 * never sees it.
 */
package to.talk.logging.logback;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.AppenderBase;

import org.json.JSONException;
import org.json.JSONObject;

import to.talk.logging.store.ILogStore;

/**
 * Adds every event to the store as a JSON object of its time, level, logger, marker, MDC and
 * message.
 */
public class JsonLogStoreAppender extends AppenderBase<ILoggingEvent> {
  private final ILogStore<JSONObject> _logStore;

  public JsonLogStoreAppender(ILogStore<JSONObject> logStore) {
    _logStore = logStore;
  }

  @Override protected void append(ILoggingEvent event) {
    try {
      JSONObject json = new JSONObject();
      json.put("time", event.getTimeStamp());
      json.put("level", event.getLevel().levelStr);
      json.put("logger", event.getLoggerName());
      // org.json's put removes the key when the value is null, so an event with no marker has no
      // "marker" field.
      json.put("marker", event.getMarker() == null ? null : event.getMarker().toString());
      json.put("mdc", new JSONObject(event.getMDCPropertyMap()));
      json.put("message", event.getFormattedMessage());
      _logStore.add(json);
    } catch (JSONException e) {
      addError("unable to convert log event", e);
    }
  }
}
