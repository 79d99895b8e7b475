/*
 * Base for JSON model objects that check themselves once LoganSquare has finished parsing them.
 * LoganSquare calls onParseComplete after a parse, and subclasses can turn a ValidationResult into
 * an InvalidJsonException there. Because that exception is an IOException, the parse methods of
 * JsonParser catch it and return absent, so an invalid object is dropped instead of being handed
 * on.
 */
package to.talk.droid.json.util;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.google.common.base.Strings;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

@JsonObject public abstract class JsonValidator {

    /**
     * Inner, non-static class, so it can only be created with a JsonValidator instance as its
     * enclosing object, for example from inside a subclass.
     */
    public class InvalidJsonException extends IOException {
        public InvalidJsonException(String message) {
            super(message);
        }
    }

    /**
     * Perform validations on the pojo after it has been fully deserialized.
     * <p/>
     * Should throw a {@link InvalidJsonException} exception if the json is invalid.
     */
    protected abstract void validatePostDeserialization() throws InvalidJsonException;

    /**
     * Throws only when the result is invalid, using its stored reason as the message; a valid
     * result returns normally.
     */
    protected void throwExceptionIfInvalid(@NotNull ValidationResult result) throws InvalidJsonException {

        boolean validPojo = result.isValid();
        String failReason = result.getReasonForBeingInvalid();

        if (!validPojo) {
            throw new InvalidJsonException(failReason);
        }
    }

    /**
     * LoganSquare calls this after it has filled every field; an exception thrown here makes the
     * parse fail.
     */
    @SuppressWarnings("unused")
    @OnJsonParseComplete
    protected abstract void onParseComplete() throws InvalidJsonException;

    /**
     * Immutable outcome of a check; instances come only from the valid and invalid factories,
     * because the constructor is private.
     */
    public static class ValidationResult {

        private final boolean _valid;
        private final String _reasonForBeingInvalid;  // empty when valid

        private ValidationResult(boolean valid, String reasonForBeingInvalid) {
            _valid = valid;
            _reasonForBeingInvalid = reasonForBeingInvalid;
        }

        public boolean isValid() {
            return _valid;
        }

        public String getReasonForBeingInvalid() {
            return _reasonForBeingInvalid;
        }

        public static ValidationResult valid() {
            return new ValidationResult(true, "");
        }

        /**
         * A null reason is stored as "", so getReasonForBeingInvalid never returns null.
         */
        public static ValidationResult invalid(String responseString) {
            return new ValidationResult(false, Strings.nullToEmpty(responseString));
        }
    }
}
