/*
 * An exception carrying an integer error code alongside its message.
 */
package com.fyber.offerwall;

public final class CodedException extends ErrorBase{
    public final int errorCode;

    public CodedException(int errorCode, String message){
        super(message);
        this.errorCode = errorCode;
    }

}
