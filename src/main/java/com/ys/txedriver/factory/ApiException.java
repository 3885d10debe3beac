package com.ys.txedriver.factory;

/**
 * A server answer whose code is not 1 (success); carries the server's message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
