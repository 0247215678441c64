/*
 * An IOException that carries an integer error type next to its message. The cause constructor
 * fixes the type at 1, while the other constructor stores a caller-given code such as a server
 * response code.
 */
package com.velvevia.common.retrofit.cover;

import java.io.IOException;

public class  NetErrorException extends IOException {

    private int mErrorType;

    private String mErrorMessage;

    public NetErrorException(String message, Throwable cause) {
        super(message, cause);
        mErrorType = 1;
        mErrorMessage = message;
    }

    public NetErrorException(int errortype, String errorMessage){
        super(errorMessage);
        this.mErrorType = errortype;
        this.mErrorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        return mErrorMessage;
    }
    public int getErrorType() {
        return mErrorType;
    }

}
