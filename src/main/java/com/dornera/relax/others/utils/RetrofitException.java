package com.dornera.relax.others.utils;

import android.content.Context;

import com.dornera.relax.R;
import com.google.gson.JsonParseException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns a failed request into an error code and a message that can be shown to the user.
 */
public class RetrofitException {

    /** A cause not covered by the other codes. */
    public static final int UNKNOWN = 1000;
    /** The response could not be parsed. */
    public static final int PARSE_ERROR = 1001;
    /** No connection to the server. */
    public static final int NETWORK_ERROR = 1002;
    /** The server did not answer in time. */
    public static final int TIMEOUT_ERROR = 1003;
    /** The secure connection failed. */
    public static final int SSL_ERROR = 1005;

    /**
     * The HTTP status for an HTTP error, otherwise one of the codes above.
     */
    public final int code;
    public final String message;
    public final Throwable cause;

    private RetrofitException(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Classifies the throwable: HTTP errors keep their status code, and connection, timeout,
     * certificate and parse failures get their own codes and messages.
     */
    public static RetrofitException retrofitException(Throwable e, Context context) {
        if (e instanceof HttpException) {
            int status = ((HttpException) e).code();
            return new RetrofitException(status, context.getString(R.string.utils_error_http, status), e);
        }
        if (e instanceof JsonParseException) {
            return new RetrofitException(PARSE_ERROR, context.getString(R.string.utils_error_parse), e);
        }
        if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return new RetrofitException(TIMEOUT_ERROR, context.getString(R.string.utils_error_timeout), e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new RetrofitException(NETWORK_ERROR, context.getString(R.string.adddevice_check_net), e);
        }
        if (e instanceof SSLException) {
            return new RetrofitException(SSL_ERROR, context.getString(R.string.utils_error_ssl), e);
        }
        return new RetrofitException(UNKNOWN, context.getString(R.string.utils_error_unknown), e);
    }

    /**
     * A failed request as an exception, carrying the same code and message.
     */
    public static class ResponeThrowable extends Exception {
        public final int code;
        public final String message;

        public ResponeThrowable(Throwable cause, int code, String message) {
            super(message, cause);
            this.code = code;
            this.message = message;
        }
    }
}
