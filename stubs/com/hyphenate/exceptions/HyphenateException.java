/* Stands in for the Hyphenate chat SDK (io.hyphenate:hyphenate-chat:3.9.2), whose EMClient.init loads Android native
 * libraries that a JVM cannot: a local, in-memory chat client with the signatures the served jar declares. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    protected int errorCode = -1;
    protected String desc = "";

    public HyphenateException() {
    }

    public HyphenateException(String message) {
        super(message);
        desc = message;
    }

    public HyphenateException(String message, Throwable cause) {
        super(message, cause);
        desc = message;
    }

    public HyphenateException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        desc = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return desc;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
